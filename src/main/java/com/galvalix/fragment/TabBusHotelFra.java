/*
 * Runs the Bus+Hotel search tab, where the user picks a departure city, an arrival city, a date
 * range and rooms with guests, then opens the bus schedules screen. initView sets defaults (today
 * to two days later, one room, two adults) and wires the click listeners. loadData runs a two-step
 * background load that fetches the bus route map and the hotel city list when they are empty. The
 * city pickers and the room picker are started for a result and answer through onActivityResult,
 * while calendar picks arrive as event bus messages. Choices live in this fragment's fields and in
 * the BookInfo and HotelForm singletons, which submitSearch fills before it starts the next
 * screen.
 */
package com.galvalix.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalix.asynchronous.SearchDataInitAsynTask;
import com.galvalix.common.activity.IndexableSearchableListViewNewActivity;
import com.galvalix.common.activity.hotel.BaseHotelPickRoomActivity;
import com.galvalix.common.activity.tab.BaseTabFragment;
import com.galvalix.common.activity.tab.GetLocationNameClass;
import com.galvalix.common.activity.tab.PlaceMatchClass;
import com.galvalix.common.entry.BaseHotel;
import com.galvalix.common.entry.BasePassenger;
import com.galvalix.common.entry.BaseRoom;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.HotelSearchData;
import com.galvalix.common.entry.event.CalendarMessageEvent;
import com.galvalix.common.entry.listViewModel.IndexOption;
import com.galvalix.common.entry.listViewModel.IndexOptionGroup;
import com.galvalix.common.entry.listViewModel.ListDataConfig;
import com.galvalix.common.entry.listViewModel.LocationItem;
import com.galvalix.common.enums.BasePeopleType;
import com.galvalix.common.exception.NetErrorException;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.BusRoute;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.R;
import com.galvalix.mvp.schedulesList.BusSchedulesActivity;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.DBHelper;
import com.galvalix.tools.SearchDataHelper;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * City choices are kept both in the two text views and in the BookInfo singleton, and several
 * methods read one or the other, so any code that changes a city must update both.
 */
public class TabBusHotelFra extends BaseTabFragment implements View.OnClickListener {

    /**
     * Request codes that onActivityResult uses to tell the departure picker, arrival picker and
     * room picker results apart.
     */
    public static final int DEPART_REQUEST_CODE = 101;
    public static final int ARRIVAL_REQUEST_CODE = 102;
    public static final int PICK_ROOM_CODE = 103;

    protected BaseHotel baseHotel;
    /**
     * Group type tags passed to IndexOptionGroup.setType when building the city picker lists.
     */
    private static final int OPTION_LOCATION = 0;
    private static final int OPTION_POPULAR = 1;
    private static final int OPTION_NORMAL = 2;
    public static final int OPTION_RECENT = 3;
    private View mRootView;
    private TextView tvDepartDate;
    private TextView tvArrivalDate;
    private TextView tvRoomInfo;
    private ImageView ivDeparture;
    private ImageView ivArrival;
    private TextView tvDepart;
    private TextView tvArrival;
    /**
     * The departDestmap key matched to the chosen departure in goSearchArrival; it persists
     * between calls.
     */
    private String mRightSelectedDepart;
    /**
     * Maps each departure city to the destinations reachable from it; it is replaced from BusRoute
     * in initData and again after the bus data step loads.
     */
    private Map<String, ArrayList<String>> departDestmap = new HashMap<>();
    /**
     * Keys of departDestmap, filled only by the load subscriber; until that runs, the normal
     * departure group in the picker is empty.
     */
    private ArrayList<String> departList = new ArrayList<>();
    private List<String> hotDepartList = new ArrayList<>();
    /**
     * Hotel destination names; submitSearch rejects an arrival city missing from this list, but
     * skips the check when the list is null or empty.
     */
    private List<String> hotelCityList;
    /**
     * Both are strings in DateUtils.sdf3 format and serve as the bus depart and return dates as
     * well as the hotel check-in and check-out.
     */
    private String departDateTime, arrivalDateTime;
    /**
     * Epoch milliseconds six months after initData ran; checkArrivalDate will not auto-move the
     * arrival past it.
     */
    private Long maxTime;
    /**
     * Defaults of one room and two adults match the "1 room, 2 guests" label set in initView; the
     * room picker result overwrites all of these counts.
     */
    private int roomNum = 1;
    List<Integer> ageList = new ArrayList<>();
    private int adultNum, childNum;

    /**
     * Lets needRefreshData skip the first check, since initData has just loaded the cached data.
     */
    private boolean isFirstLoad = true;

    /**
     * Arguments are set to an empty Bundle so getArguments is not null for this fragment.
     */
    public static TabBusHotelFra newInstance() {
        TabBusHotelFra fragment = new TabBusHotelFra();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public String getDateDialogTitle() {
        return "Dates";
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bus_hotel, container, false);
        View title_bar = view.findViewById(R.id.title_bar);
        title_bar.setVisibility(View.GONE);
        mRootView = view;
        initData();
        initView();

        return view;
    }

    @Override
    public void loadData() {
        if (mActivity == null) {
            return;
        }
        optionDepartureMapOrHotelList();
    }

    @Override
    public boolean needRefreshData() {
        if (this.isFirstLoad) {
            this.isFirstLoad = false;
            return false;
        }

        return tools.isEmpty(this.departDestmap).booleanValue() || this.hotelCityList.isEmpty();
    }

    @Override
    public void resetUI() {
    }

    /**
     * Seeds defaults from the current time, and picks up whatever bus route and hotel city data is
     * already cached in memory, which may be empty.
     */
    private void initData() {
        baseHotel = new BaseHotel();
        adultNum = 2;
        childNum = 0;

        Calendar instance = Calendar.getInstance();
        defaultSelectDates = new ArrayList<>();
        defaultSelectDates.add(CalendarDay.from(instance));


        Date currentDate = new Date();
        departDateTime = DateUtils.sdf3.format(currentDate);
        // two days in milliseconds
        Date arrivalDate = new Date(currentDate.getTime() + 172800000L);
        arrivalDateTime = DateUtils.sdf3.format(arrivalDate);

        departureCalendarDay = CalendarDay.from(DateProcessor.parseDateTime(departDateTime));
        arrivalCalendarDay = CalendarDay.from(DateProcessor.parseDateTime(arrivalDateTime));

        // The single-day list set above is replaced with the value dispatchOnRangeSelected returns
        // for the depart-to-arrival range.
        defaultSelectDates = dispatchOnRangeSelected(departureCalendarDay, arrivalCalendarDay);

        // instance still holds the moment it was created, so maxTime falls six calendar months
        // from now.
        instance.add(Calendar.MONTH, 6);
        maxTime = instance.getTimeInMillis();

        departDestmap = BusRoute.getInstance().getBusRouteMap();

        hotelCityList = HotelSearchData.getInstance().getDesCityList(false);
    }

    /**
     * Both arrow icons share one Drawable. The city labels start blank, so
     * switchDepartAndDestination and submitSearch do nothing useful until cities are picked.
     */
    private void initView() {
        Resources resources = getResources();
        int color = resources.getColor(R.color.gray_tips);

        ImageView iv_date = (ImageView) mRootView.findViewById(R.id.iv_date);
        ImageView iv_bed = (ImageView) mRootView.findViewById(R.id.iv_bed);
        iv_date.setImageDrawable(DrawableTools.getIconsDrawable(mActivity, FontAwesome.Icon.faw_calendar, color));
        iv_bed.setImageDrawable(DrawableTools.getIconsDrawable(mActivity, FontAwesome.Icon.faw_bed, color));

        ivDeparture = (ImageView) mRootView.findViewById(R.id.activity_bus_hotel_departure_iv);
        ivArrival = (ImageView) mRootView.findViewById(R.id.activity_bus_hotel_arrival_iv);
        Drawable drawable = DrawableTools.getIconsDrawable(mActivity, FontAwesome.Icon.faw_angle_right, resources.getColor(R.color.themeColor), 20);
        ivArrival.setImageDrawable(drawable);
        ivDeparture.setImageDrawable(drawable);

        ImageView ticket_switch = (ImageView) mRootView.findViewById(R.id.ticket_switch);
        Button btn_submit = (Button) mRootView.findViewById(R.id.btn_submit);

        tvDepart = (TextView) mRootView.findViewById(R.id.tv_depart);
        tvDepart.setText("");
        tvArrival = (TextView) mRootView.findViewById(R.id.tv_arrival);
        tvArrival.setText("");
        tvDepartDate = (TextView) mRootView.findViewById(R.id.date1);
        tvArrivalDate = (TextView) mRootView.findViewById(R.id.date2);
        tvRoomInfo = (TextView) mRootView.findViewById(R.id.room_info);

        RelativeLayout rel_depart = (RelativeLayout) mRootView.findViewById(R.id.rel_depart);
        RelativeLayout rel_arrival = (RelativeLayout) mRootView.findViewById(R.id.rel_arrival);

        LinearLayout ll_pic_date = mRootView.findViewById(R.id.ll_pic_date);
        LinearLayout ll_rooms = mRootView.findViewById(R.id.ll_rooms);
        ll_pic_date.setOnClickListener(this);
        ll_rooms.setOnClickListener(this);

        tvDepartDate.setText(DateProcessor.formateDateToUs(departDateTime, false));
        tvArrivalDate.setText(DateProcessor.formateDateToUs(arrivalDateTime, false));
        tvRoomInfo.setText("1 room, 2 guests");

        ticket_switch.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rel_depart.setOnClickListener(this);
        rel_arrival.setOnClickListener(this);
    }

    /**
     * concat subscribes to the hotel source only after the bus source completes. The bus step
     * emits true and the hotel step emits false, so the subscriber's Boolean tells which step
     * finished. Each step fetches only when its data is empty and AppTools.init... returns true,
     * running SearchDataInitAsynTask and emitting from its complete callback. The progress
     * indicator started here ends only after the hotel step or on an error.
     */
    private void optionDepartureMapOrHotelList()
    {
        mActivity.asynTaskBeforeSend();
        addDisposable(Observable.concat(Observable.create(emitter -> {
            if(tools.isEmpty(departDestmap)) {
                if (AppTools.initSearchBusData(mActivity)) {
                    if (AppTools.isNetworkAvailable(mActivity)) {
                        new SearchDataInitAsynTask(mActivity, true) {

                            @Override
                            public void complete(){
                                emitter.onNext(true);
                                emitter.onComplete();
                            }
                        }.execute();
                    } else {
                        // With no network the stream errors, which stops concat, so the hotel step
                        // never runs and the error handler below takes over.
                        emitter.onError(new NetErrorException());
                    }

                } else {
                    emitter.onNext(true);
                    emitter.onComplete();

                }
            }else{
                emitter.onNext(true);
                emitter.onComplete();
            }
        }), Observable.create(e -> {
            if (hotelCityList.isEmpty()) {
                if (AppTools.initSearchHotelData(mActivity)) {
                    if (AppTools.isNetworkAvailable(mActivity)) {
                        new SearchDataInitAsynTask(mActivity, false) {
                            @Override
                            public void complete(){
                                e.onNext(false);
                                e.onComplete();

                            }
                        }.execute();
                    }else{
                        e.onError(new NetErrorException());
                        e.onComplete();
                    }
                } else {
                    e.onNext(false);
                    e.onComplete();

                }
            }else{
                e.onNext(false);
                e.onComplete();

            }
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // true marks the bus step. It emits true on every path that does not fail, so
                    // departList and the hot departures are rebuilt even when the map was already
                    // cached.
                    if ((Boolean) result) {
                        departDestmap = BusRoute.getInstance().getBusRouteMap();
                        departList = new ArrayList<String>(departDestmap.keySet());
                        hotDepartList = BusRoute.getInstance().getGetSearchDataSourceRseponse().getHot_departures();
                    } else {
                        // false marks the hotel step, the last emission of the chain, so the
                        // progress state is cleared here.
                        mActivity.asynTaskComplete();
                        hotelCityList = HotelSearchData.getInstance().getDesCityList(false);
                    }
                }, throwable -> {
                    // Any failure in either step clears the progress state and hands off to
                    // AppTools.connectServer.
                    mActivity.asynTaskComplete();
                    AppTools.connectServer(mActivity);
                }));
    }


    @Override
    public void onDateRangeSelected(CalendarMessageEvent calendarMessageEvent) {
        List<CalendarDay> dates = calendarMessageEvent.getDates();
        defaultSelectDates.clear();
        defaultSelectDates.addAll(dates);
        updateDepartureDate(DateUtils.sdf3.format(dates.get(0).getDate()));
        checkArrivalDate();
        updateArrivalDate(DateUtils.sdf3.format(dates.get(dates.size() - 1).getDate()));
    }

    /**
     * Passes the current baseHotel so the picker starts from the previous selection; the answer
     * returns under PICK_ROOM_CODE.
     */
    public void goPickRoom() {
        Intent intent = new Intent(mActivity, BaseHotelPickRoomActivity.class);
        intent.putExtra("BASE_HOTEL", baseHotel);
        startActivityForResult(intent, PICK_ROOM_CODE);
    }

    /**
     * Keeps the stored sdf3 string and the US-formatted label in step.
     */
    private void updateDepartureDate(String text) {
        departDateTime = text;
        tvDepartDate.setText(DateProcessor.formateDateToUs(text, false));
    }

    private void updateArrivalDate(String text) {
        arrivalDateTime = text;
        tvArrivalDate.setText(DateProcessor.formateDateToUs(text, false));
    }

    /**
     * If the arrival is before the departure, it is moved to two days after the departure, or to
     * the departure day itself if that would pass maxTime. Example: departure on day 10 and
     * arrival on day 8 gives an arrival on day 12. Parse failures are printed and leave both dates
     * unchanged.
     */
    private void checkArrivalDate() {
        try {
            Date startDate = DateUtils.sdf3.parse(departDateTime);
            Date endDate = DateUtils.sdf3.parse(arrivalDateTime);
            boolean b = endDate.before(startDate);
            if (b) {
                // two days after the departure date
                Date arrivalDate = new Date(startDate.getTime() + 172800000L);
                if (arrivalDate.after(new Date(maxTime))) {
                    arrivalDateTime = departDateTime;
                    updateArrivalDate(arrivalDateTime);
                } else {
                    arrivalDateTime = DateUtils.sdf3.format(arrivalDate);
                    updateArrivalDate(arrivalDateTime);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks, in this order, that a departure is set, that an arrival is set, and that the arrival
     * is a known hotel city, showing a toast for the first failure. Otherwise it writes the trip
     * into the BookInfo and HotelForm singletons and starts BusSchedulesActivity. The Bundle
     * passed is empty, so the next screen reads these singletons.
     */
    public void submitSearch() {
        BookInfo instance = BookInfo.getInstance();
        String arrivalCity = instance.getArrival();

        if (tools.isEmpty(instance.getDeparture())) {
            ToastUtil.showShortCenterToast("Please enter Departure Location !");
        } else if (tools.isEmpty(arrivalCity)) {
            ToastUtil.showShortCenterToast("Please enter Arrival Location !");
        } else if (hotelCityList != null && !hotelCityList.isEmpty() && !hotelCityList.contains(arrivalCity)) {
            ToastUtil.showShortCenterToast(getString(R.string.change_search));
        } else {
            // Bus dates are reformatted with formatDateTwo, while the hotel check-in and check-out
            // below keep the raw sdf3 strings.
            String departDate = DateProcessor.formatDateTwo(departDateTime);
            String arrivalDate = DateProcessor.formatDateTwo(arrivalDateTime);
            Intent intent = new Intent(mActivity, BusSchedulesActivity.class);
            Bundle bundle = new Bundle();
            BookInfo.getInstance().setDepartSchedule(true);
            intent.putExtras(bundle);

            instance.setDepartureDate(departDate);
            instance.setReturnDate(arrivalDate);
            instance.setReschedule(false);
            instance.setBusHotelPackage(true);
            instance.setGoAdultsNumber(String.valueOf(adultNum));
            instance.setGoChildrenNumber(String.valueOf(childNum));
            instance.setRoundTrip(true);
            instance.setPageUrl("");


            HotelForm hotelForm = HotelForm.getInstance();
            hotelForm.setBusHotel(true);
            hotelForm.setRoomNum(roomNum);
            hotelForm.setChildAges(ageList);
            hotelForm.setDestination(arrivalCity);
            hotelForm.setCheck_in(departDateTime);
            hotelForm.setCheck_out(arrivalDateTime);
            hotelForm.setKeywords("");
            // The hotel destination id is looked up by the arrival city name together with the
            // current language flag.
            hotelForm.setDestinationId(HotelSearchData.getId(arrivalCity, LanguageUtils.isChinese()));
            hotelForm.setRoomInfo(HotelUtils.getRoomInfo(this.baseHotel));


            // The return leg reuses the outbound passenger counts.
            instance.setReturnAdultsNumber(String.valueOf(adultNum));
            instance.setReturnChildrenNumber(String.valueOf(childNum));


            startActivity(intent);

        }
    }

    /**
     * Builds the departure picker from up to three groups: popular cities (sorted), recent cities
     * from the local database (kept in map iteration order), and every departure in departList
     * (sorted), plus a current-location item. Each option's index letter is its first character,
     * so an empty city name would make substring throw. The DBHelper is closed by
     * try-with-resources once the recent routes are read.
     */
    public void goSearchDeParture() {
        final List<String> recentlyBusCities = new ArrayList<>();
        Map<String, ArrayList<String>> recentlyBusRoute = new HashMap<>();
        try (DBHelper dbHelper = new DBHelper(getActivity())) {
            SearchDataHelper searchDataHelper = new SearchDataHelper(dbHelper);
            recentlyBusRoute = searchDataHelper.getRecentlyBusRoute();
        }

        for (Map.Entry<String, ArrayList<String>> entry : recentlyBusRoute.entrySet()) {
            recentlyBusCities.add(entry.getKey());
        }

        Intent intent = new Intent(mActivity, IndexableSearchableListViewNewActivity.class);
        String departure = tvDepart.getText().toString();
        // The current departure label is passed as specialItem only when it is not empty.
        if (!tools.isEmpty(departure)) {
            intent.putExtra("specialItem", departure);
        }
        intent.putExtra("title", getResources().getString(R.string.departure_city));
        IndexOptionGroup popularLocationGroup = new IndexOptionGroup();
        popularLocationGroup.setType(OPTION_LOCATION);
        ListDataConfig listDataConfig = new ListDataConfig();

        // Hot
        if (hotDepartList != null && hotDepartList.size() > 0) {
            IndexOptionGroup hotDepartuteGroup = new IndexOptionGroup();
            hotDepartuteGroup.setType(OPTION_POPULAR);
            hotDepartuteGroup.setTitle(getString(R.string.indexable_popular));
            ArrayList<IndexOption> indexOptionsList = new ArrayList<>();
            for (String popularCity : (ArrayList<String>) hotDepartList) {
                indexOptionsList.add(new IndexOption(popularCity, popularCity.substring(0, 1)));
            }
            Collections.sort(indexOptionsList, CompanyUtils.comparator);
            hotDepartuteGroup.setIndexOptionArrayList(indexOptionsList);
            listDataConfig.setHotGroup(hotDepartuteGroup);
        }


        //recentlybusCities
        if (recentlyBusCities.size() > 0) {
            IndexOptionGroup mRecentlyDepartureGroup = new IndexOptionGroup();
            mRecentlyDepartureGroup.setType(OPTION_RECENT);
            mRecentlyDepartureGroup.setTitle(getString(R.string.indexable_recent));
            ArrayList<IndexOption> indexOptionsList = new ArrayList<>();
            for (String recently : (ArrayList<String>) recentlyBusCities) {
                indexOptionsList.add(new IndexOption(recently, recently.substring(0, 1)));
            }
            mRecentlyDepartureGroup.setIndexOptionArrayList(indexOptionsList);
            listDataConfig.setmRecentlyGroup(mRecentlyDepartureGroup);
        }

        // Normal
        IndexOptionGroup normalDepartureGroup = new IndexOptionGroup();
        normalDepartureGroup.setType(OPTION_NORMAL);
        normalDepartureGroup.setTitle(getResources().getString(R.string.departure_city));
        ArrayList<IndexOption> indexOptionsList = new ArrayList<>();
        // departList stays empty until the bus data step has run, leaving this group empty in the
        // meantime.
        for (String recently : departList) {
            indexOptionsList.add(new IndexOption(recently, recently.substring(0, 1)));
        }
        Collections.sort(indexOptionsList, CompanyUtils.comparator);
        normalDepartureGroup.setIndexOptionArrayList(indexOptionsList);
        listDataConfig.setSearchGroup(normalDepartureGroup);


        // The location item is enabled only for departures; the arrival picker turns it off.
        LocationItem locationItem = new LocationItem();
        locationItem.setGetLocationNameInterface(new GetLocationNameClass());
        locationItem.setPlaceMatchCallback(new PlaceMatchClass());
        listDataConfig.setLocationItem(locationItem);
        listDataConfig.setHasLocationItem(true);

        intent.putExtra("GroupList", listDataConfig);

        startActivityForResult(intent, DEPART_REQUEST_CODE);
    }

    /**
     * Needs a departure already stored in BookInfo and shows a toast otherwise. The arrival list
     * holds only the destinations of the matched route key, sorted.
     */
    public void goSearchArrival() {
        String departure = BookInfo.getInstance().getDeparture();
        if (tools.isEmpty(departure)) {
            AppTools.showCenterToast(mActivity, getResources().getString(R.string.please_select_depart), 0);
            return;
        }

        Intent intent = new Intent(mActivity, IndexableSearchableListViewNewActivity.class);
        intent.putExtra("title", getResources().getString(R.string.arrival_city));
        String arrival = BookInfo.getInstance().getArrival();
        if (!tools.isEmpty(arrival)) {
            intent.putExtra("specialItem", arrival);
        }
        IndexOptionGroup arrvialGroup = new IndexOptionGroup();
        arrvialGroup.setType(OPTION_NORMAL);
        ArrayList<IndexOption> indexOptions = new ArrayList<>();


        // An exact key is preferred. Otherwise this picks the map key that contains the chosen
        // departure as a substring; if several keys match, the last one in the map's iteration
        // order wins. If none match, the key from an earlier call is kept.
        for (Map.Entry<String, ArrayList<String>> entry : departDestmap.entrySet()) {
            if(entry.getKey().equals(departure)){
                mRightSelectedDepart = entry.getKey();
                break;
            }
            if(entry.getKey().contains(departure)){
                mRightSelectedDepart = entry.getKey();
            }
        }

        // If no key has ever matched, the arrival list is opened empty.
        if(mRightSelectedDepart != null && departDestmap.get(mRightSelectedDepart) != null) {
            for (String destination : departDestmap.get(mRightSelectedDepart)) {
                indexOptions.add(new IndexOption(destination, destination.substring(0,1)));
            }
        }



        Collections.sort(indexOptions, CompanyUtils.comparator);

        arrvialGroup.setIndexOptionArrayList(indexOptions);
        ListDataConfig listDataConfig = new ListDataConfig();
        listDataConfig.setSearchGroup(arrvialGroup);
        listDataConfig.setHasLocationItem(false);
        intent.putExtra("GroupList", listDataConfig);

        startActivityForResult(intent, ARRIVAL_REQUEST_CODE);

    }


    /**
     * Swaps the two cities only when both are set and the current destination has routes of its
     * own as a departure in departDestmap. Otherwise nothing changes, with a "no schedule" toast
     * in the second case. Labels and BookInfo are swapped together.
     */
    private void switchDepartAndDestination() {

        String departure = tvDepart.getText().toString();
        String destination = tvArrival.getText().toString();

        if (tools.isEmpty(destination) || tools.isEmpty(departure) ) {
            return;
        }

        List<String> destinations = departDestmap.get(destination);
        if(destinations == null || destinations.size() == 0) {
            ToastUtil.showShortToast("no schedule");
            return;
        }

        tvDepart.setText(destination);
        tvArrival.setText(departure);

        BookInfo bookInfo = BookInfo.getInstance();
        bookInfo.setArrival(departure);
        bookInfo.setDeparture(destination);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String selectedName = "";
        String rightLocation = "";
        if (data != null) {
            selectedName = data.getStringExtra("selectedString");
            rightLocation = data.getStringExtra("rightLocation");
        }
        switch (requestCode) {
            case DEPART_REQUEST_CODE:
                // rightLocation, when present, replaces the selected name for departures.
                if (rightLocation != null) {
                    selectedName = rightLocation;
                }
                if(resultCode == 2576) {
                    BookInfo bookInfo = BookInfo.getInstance();
                    String departure = tvDepart.getText().toString();
                    // Picking the same departure again leaves the arrival as it was. A new
                    // departure with exactly one destination fills the arrival automatically; with
                    // several destinations, or none, the arrival is cleared. Example: destinations
                    // [X] gives arrival X, while [X, Y] gives an empty arrival.
                    if (!departure.equals(selectedName)) {
                        tvDepart.setText(selectedName);
                        bookInfo.setDeparture(selectedName);
                        String arrival = departDestmap.get(selectedName).size() == 1 ? departDestmap.get(selectedName).get(0) : "";

                        if(!tools.isEmpty(arrival)) {
                            bookInfo.setArrival(arrival);
                            tvArrival.setText(arrival);
                        }else{
                            bookInfo.setArrival("");
                            tvArrival.setText("");
                        }
                    }
                }
                break;
            case ARRIVAL_REQUEST_CODE:
                if(resultCode == 2576) {
                    tvArrival.setText(selectedName);
                    BookInfo.getInstance().setArrival(selectedName);
                }
                break;
            case PICK_ROOM_CODE:

                // Recounts the guests from the returned rooms: adults are counted, and every other
                // passenger counts as a child whose age goes into ageList. Example: room one with
                // two adults and room two with one adult and a child aged 5 gives adultNum 3,
                // childNum 1, ageList [5] and the label "2 rooms, 4 guests".
                if(resultCode == 2574 && data != null) {
                    baseHotel = (BaseHotel)data.getSerializableExtra("BASE_HOTEL");
                    ageList = new ArrayList<>();
                    int adultHead = 0;
                    int childHead = 0;
                    List<BaseRoom> rooms = baseHotel.getRooms();
                    int roomHead = rooms.size();
                    for(BaseRoom room : rooms) {
                        List<BasePassenger> passengers = room.getPassengers();
                        for(BasePassenger passenger : passengers) {
                            if(passenger.getPeopleType().equals(BasePeopleType.adult)) {
                                adultHead++;
                            }else {
                                ageList.add(passenger.getAge());
                                childHead++;
                            }
                        }
                    }

                    adultNum = adultHead;
                    childNum = childHead;
                    int guestNum = adultHead + childHead;

                    StringBuilder sb = new StringBuilder();
                    sb.append(roomHead);
                    sb.append(" ");
                    // The singular is used only for exactly one room, and likewise for one guest
                    // below.
                    if(roomHead > 1) {
                        sb.append("rooms");
                    }else {
                        sb.append("room");
                    }

                    if(guestNum > 1) {
                        sb.append(", ");
                        sb.append(guestNum);
                        sb.append(" ");
                        sb.append("guests");
                    }else {
                        sb.append(", ");
                        sb.append(guestNum);
                        sb.append(" ");
                        sb.append("guest");
                    }

                    tvRoomInfo.setText(sb.toString());
                    roomNum = roomHead;

                }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CalendarMessageEvent calendarMessageEvent) {
        int fragmentMode = calendarMessageEvent.getFragmentMode();
        if (fragmentMode == 3) {
            onDateRangeSelected(calendarMessageEvent);
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ticket_switch:
                switchDepartAndDestination();
                break;
            case R.id.rel_depart:
                goSearchDeParture();
                break;
            case R.id.rel_arrival:
                goSearchArrival();
                break;
            case R.id.btn_submit:
                submitSearch();
                break;
            case R.id.ll_pic_date:
                goCalendarChoose(3, "", "");
                break;
            case R.id.ll_rooms:
                goPickRoom();
                break;
        }
    }

    @Override
    public String getTabTitle() {
        return "Bus+Hotel";
    }

    @Override
    public void reLoadData() {
        BookInfo bookInfo = BookInfo.getInstance();
        if (!tvDepart.getText().toString().equals("")) {
            bookInfo.setDeparture(tvDepart.getText().toString());
        }
        if (!tvArrival.getText().toString().equals("")) {
            bookInfo.setArrival(tvArrival.getText().toString());
        }
    }
}
