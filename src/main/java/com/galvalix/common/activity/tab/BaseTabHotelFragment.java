/*
 * Hotel search tab: it builds a form for destination, check-in and check-out dates, rooms with
 * guests and optional keywords, then launches a results web view. initView binds the views, fills
 * the labels with Chinese or English strings, sets the default dates (today and two days later)
 * and draws the icons. Destination, rooms and dates each come back asynchronously: through
 * onActivityResult from the destination list and room picker, and through a CalendarMessageEvent
 * for the date range. SubmitSearch validates the fields and copies them into the shared HotelForm
 * singleton. It then records the destination as a recent search in the database on a background
 * scheduler before opening the results.
 */
package com.galvalix.common.activity.tab;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.activity.HotelWebViewActivity;
import com.galvalix.common.activity.IndexableSearchableListViewNewActivity;
import com.galvalix.common.activity.hotel.BaseHotelPickRoomActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.BaseCity;
import com.galvalix.common.entry.BaseHotel;
import com.galvalix.common.entry.BaseRoom;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.HotelSearchData;
import com.galvalix.common.entry.event.CalendarMessageEvent;
import com.galvalix.common.entry.listViewModel.IndexOption;
import com.galvalix.common.entry.listViewModel.IndexOptionGroup;
import com.galvalix.common.entry.listViewModel.ListDataConfig;
import com.galvalix.common.entry.listViewModel.LocationItem;
import com.galvalix.common.rx.RxUtil;
import com.galvalix.common.tools.DBHelper;
import com.galvalix.common.tools.SearchDataHelper;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.PinYinUtil;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.utils.UIUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract because loadData delegates to optionDepartureMap. The fragment is the click listener
 * for the destination, date, room and search views that unit wires up.
 */
public abstract class BaseTabHotelFragment extends BaseTabFragment implements View.OnClickListener {

    /**
     * Request code for the destination picker. onActivityResult acts on it only when the result
     * code equals INDEXABLE_LISTVIEW_DEST_REQUEST_CODE.
     */
    public static final int DEST_REQUEST_CODE = 101;
    /**
     * Used as the expected result code from the destination list activity, not as a request code.
     */
    public static final int INDEXABLE_LISTVIEW_DEST_REQUEST_CODE = 2576;

    /**
     * Group type passed to IndexOptionGroup.setType for the location group built in goSearchDest.
     */
    private static final int OPTION_LOCATION = 0;

    /**
     * Group type for the full, indexed city list that becomes the search group.
     */
    private static final int OPTION_NORMAL = 2;

    /**
     * Group type for the recent-destinations group, which is only added when the database holds
     * recent entries.
     */
    public static final int OPTION_RECENT = 3;

    /**
     * Request code for the room picker. The matching result code checked in onActivityResult is
     * 2574.
     */
    public static final int PICK_ROOM_CODE = 102;

    /**
     * Extras key for the Serializable BaseHotel, used both when sending it to the room picker and
     * when reading the returned one.
     */
    public static final String BASEHOTEL = "BASE_HOTEL";
    /**
     * Argument keys read by unit only when the "isWebView" argument is true.
     */
    public static final String CITY_NAME = "cityName";
    public static final String CHECK_IN = "check_in";
    public static final String CHECK_OUT = "check_out";

    /**
     * Singular guest label, used when the summed guest count is 1 or less; guestsStr is the
     * plural.
     */
    private String guestStr;
    private String guestsStr;


    /**
     * Title for the destination list, recomputed from the current language on every goSearchDest
     * call.
     */
    protected String destinationsStr;

    /**
     * 显示城市名/开始时间/退出时间
     */
    private TextView sp_tv_city, sp_tv_inDate, sp_tv_outDate, sp_rooms;
    /**
     * Optional keyword field; its trimmed text goes to HotelForm.setKeywords on submit.
     */
    private EditText sp_tv_key;
    private TextView tv_city, tv_inDate, tv_outDate;
    private Button btn_search;
    private String roomStr;
    private String roomsStr;
    /**
     * Toast texts shown by Check when the check-in or check-out display is empty.
     */
    private String selectCheckIn;
    private String selectCheckOut;
    /**
     * Raw date strings in DateUtils.sdf3 format, and these are what is submitted. The visible
     * TextViews may show a US-formatted version instead.
     */
    private String checkInTime;
    private String checkOutTime;
    /**
     * First loaded from the plain resource, then overwritten by initStr with the language-specific
     * variant.
     */
    private String noSelectWarn;
    /**
     * Captured in initView and refreshed in goSearchDest. It picks the label set, the date display
     * format and the language used for the destination id lookup.
     */
    private boolean isChinese;
    private View mRootView;
    /**
     * Room and passenger selection. It starts as an empty BaseHotel and is replaced by the room
     * picker's result; SubmitSearch reads its rooms.
     */
    private BaseHotel baseHotel;
    private StringBuffer roomBuffer;

    /**
     * Makes the first needRefreshData call return false without checking the destination list.
     */
    private boolean isFirstLoad = true;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.tab_findhotels, container, false);
        // The embedded title bar is hidden, although initStr still sets its title text.
        mRootView.findViewById(R.id.title_bar).setVisibility(View.GONE);
        baseHotel = new BaseHotel();
        noSelectWarn = getString(R.string.selectDesCity);
        isChinese = LanguageUtils.isChinese();
        // Order matters: unit binds the views that initStr and initImage then write to; calling
        // initStr first would dereference null fields.
        unit();
        initStr();
        initImage();
        return mRootView;
    }

    @Override
    public String getTabTitle() {
        return  getString(R.string.hotels);
    }

    @Override
    public void loadData() {
        // Skips loading until the fragment has a host activity.
        if(mActivity==null) return;

        // Subclass hook that supplies the destination data.
        optionDepartureMap();

    }

    @Override
    public boolean needRefreshData() {
        // Returns true only from the second call onward, and only when the destination list for
        // the current language is empty. Example: the first call gives false; a later call with
        // zero cached destinations gives true.
        boolean needRefresh = false;
        if(isFirstLoad) {
            isFirstLoad = false;
            return false;
        }
        List<BaseCity> destinationList = HotelSearchData.getInstance().getDestinationsList(LanguageUtils.isChinese());
        if( destinationList.size() == 0 ) {
            needRefresh = true;
        }
        return needRefresh;
    }

    /**
     * 绑定控件并设置默认入住/退房日期
     */
    private void unit() {
        // Binds the form views, registers click targets and seeds both dates plus the calendar's
        // default selection.
        sp_tv_city = (TextView) mRootView.findViewById(R.id.sp_tv_city);
        sp_tv_inDate = (TextView) mRootView.findViewById(R.id.sp_tv_inDate);
        sp_tv_outDate = (TextView) mRootView.findViewById(R.id.sp_tv_outDate);
        sp_rooms = (TextView) mRootView.findViewById(R.id.sp_rooms);

        sp_tv_key = (EditText) mRootView.findViewById(R.id.sp_tv_key);
        tv_city = (TextView) mRootView.findViewById(R.id.tv_city);
        tv_inDate = (TextView) mRootView.findViewById(R.id.tv_inDate);
        tv_outDate = (TextView) mRootView.findViewById(R.id.tv_outDate);
        btn_search = (Button) mRootView.findViewById(R.id.sp_btn_search);

        LinearLayout ll_pic_date = (LinearLayout) mRootView.findViewById(R.id.ll_pic_date);
        ll_pic_date.setOnClickListener(this);

        RelativeLayout rl_dest = (RelativeLayout) mRootView.findViewById(R.id.rl_dest);
        rl_dest.setOnClickListener(this);

        RelativeLayout rl_goPickRoom = (RelativeLayout) mRootView.findViewById(R.id.rl_goPickRoom);
        rl_goPickRoom.setOnClickListener(this);

        btn_search.setOnClickListener(this);

        // The fragment expects arguments to be set, since the bundle is read without a null check.
        Bundle extras = getArguments();
        // When opened from the web view, the city and both dates come from the arguments. The city
        // only fills the TextView; HotelForm's destination is left unchanged here.
        if (extras.getBoolean("isWebView")) {
            sp_tv_city.setText(extras.getString(CITY_NAME));
            checkInTime = extras.getString(CHECK_IN);
            checkOutTime = extras.getString(CHECK_OUT);
        } else {
            Date todayDate = new Date();
            checkInTime = DateUtils.sdf3.format(todayDate);
            // 默认退房日期为两天后
            checkOutTime = DateUtils.sdf3.format( new Date( todayDate.getTime() + 172800000L));
        }
        // Each update call stores the raw string and refreshes the visible text in the current
        // language's format.
        updateCheckInTime(checkInTime);
        updateCheckOutTime(checkOutTime);

        // Parses the same strings back into CalendarDay values so the date dialog opens with this
        // range already selected.
        defaultSelectDates = dispatchOnRangeSelected(CalendarDay.from(DateProcessor.parseDateTime(checkInTime)),
                CalendarDay.from(DateProcessor.parseDateTime(checkOutTime)));
    }


    /**
     * choose english or chinese
     */

    public void initStr() {
        BaseTitleBar baseTitleBar = (BaseTitleBar) mRootView.findViewById(R.id.title_bar);
        Resources resources = getResources();

        if (isChinese) {
            tv_inDate.setText(resources.getString(R.string.checkInDate_zh));
            tv_city.setText(resources.getString(R.string.destination_zh));
            tv_outDate.setText(resources.getString(R.string.checkOutDate_zh));
            roomsStr = resources.getString(R.string.lrooms_zh);
            btn_search.setText(resources.getString(R.string.findHotels_zh));
            sp_tv_inDate.setHint(resources.getString(R.string.anyDay_zh));
            sp_tv_outDate.setHint(resources.getString(R.string.anyDay_zh));
            sp_tv_city.setHint(resources.getString(R.string.city_zh));
            sp_tv_key.setHint(resources.getString(R.string.optionalKeys_zh));
            noSelectWarn = resources.getString(R.string.selectDesCity_zh);
            roomStr = resources.getString(R.string.lroom_zh);
            guestStr = resources.getString(R.string.guest_zh);
            guestsStr = resources.getString(R.string.guests_zh);
            selectCheckIn = resources.getString(R.string.selectCheckIn_zh);
            selectCheckOut = resources.getString(R.string.selectCheckOut_zh);
            baseTitleBar.setTitleText(resources.getString(R.string.findHotels_zh));

        } else {
            tv_inDate.setText(resources.getString(R.string.checkInDate_en));
            tv_city.setText(resources.getString(R.string.destination_en));
            tv_outDate.setText(resources.getString(R.string.checkOutDate_en));
            roomsStr = resources.getString(R.string.lrooms_en);
            btn_search.setText(resources.getString(R.string.findHotels_en));
            sp_tv_inDate.setHint(resources.getString(R.string.anyDay_en));
            sp_tv_outDate.setHint(resources.getString(R.string.anyDay_en));
            sp_tv_city.setHint(resources.getString(R.string.city_en));
            sp_tv_key.setHint(resources.getString(R.string.optionalKeys_en));
            noSelectWarn = resources.getString(R.string.selectDesCity_en);
            roomStr = resources.getString(R.string.lroom_en);
            guestStr = resources.getString(R.string.guest_en);
            guestsStr = resources.getString(R.string.guests_en);
            selectCheckIn = resources.getString(R.string.selectCheckIn_en);
            selectCheckOut = resources.getString(R.string.selectCheckOut_en);
            baseTitleBar.setTitleText(resources.getString(R.string.findHotels_en));
        }

        // The initial summary is fixed text ("1 room, 2 guests") and is not derived from baseHotel
        // until the room picker returns.
        roomBuffer = new StringBuffer();
        roomBuffer.append("1 ");
        roomBuffer.append(roomStr);
        roomBuffer.append(", ");
        roomBuffer.append("2 ");
        roomBuffer.append(guestsStr);
        sp_rooms.setText(roomBuffer.toString());

    }

    private void initImage() {

        // All four icons share the gray tint and the space11 dimension as their size.
        int color = getResources().getColor(R.color.gray_tips);
        int iconSize = (int)getResources().getDimension(R.dimen.space11);
        Drawable drawableCity = DrawableTools.getIconsDrawable(mActivity, FontAwesome.Icon.faw_map_marker, color, iconSize);
        ImageView picCity = ((ImageView)mRootView.findViewById(R.id.picCity));
        picCity.setImageDrawable(drawableCity);
        Drawable drawableDate = DrawableTools.getIconsDrawable(mActivity, FontAwesome.Icon.faw_calendar,color, iconSize);
        ImageView picInDate = ((ImageView) mRootView.findViewById(R.id.picInDate));
        picInDate.setImageDrawable(drawableDate);
        Drawable drawableRoom = DrawableTools.getIconsDrawable(mActivity, FontAwesome.Icon.faw_bed,color, iconSize);
        ImageView picRoom = ((ImageView)mRootView.findViewById(R.id.picRoom));
        picRoom.setImageDrawable(drawableRoom);

        Drawable drawableKeys = DrawableTools.getIconsDrawable(getContext(), GoogleMaterial.Icon.gmd_sms,color, iconSize);
        ImageView picKeys = ((ImageView) mRootView.findViewById(R.id.pic_keys));
        picKeys.setImageDrawable(drawableKeys);

        // For this company configuration the icons become 20dp squares, the three labels use 14sp
        // text, and the content gets 10dp horizontal padding.
        if (CompanyConfig.isTakeTours()) {
            int iconHeight = UIUtil.dip2px(getContext(), 20);
            int margin = UIUtil.dip2px(getContext(), 10);

            ViewGroup.LayoutParams cityParams = picCity.getLayoutParams();
            cityParams.height = iconHeight;
            cityParams.width = iconHeight;
            ViewGroup.LayoutParams dateParams = picInDate.getLayoutParams();
            dateParams.height = iconHeight;
            dateParams.width = iconHeight;
            ViewGroup.LayoutParams roomParams = picRoom.getLayoutParams();
            roomParams.height = iconHeight;
            roomParams.width = iconHeight;
            ViewGroup.LayoutParams keysParams = picKeys.getLayoutParams();
            keysParams.height = iconHeight;
            keysParams.width = iconHeight;

            tv_city.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_inDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_outDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            LinearLayout llContent = (LinearLayout)mRootView.findViewById(R.id.fragment_search_hotels_content_LL);


            llContent.setPadding(margin,0,margin,0);



        }
    }


    @Override
    public void reLoadData() {
        // Copies the visible city into HotelForm only when it is non-empty, so a blank field never
        // clears an existing destination.
        if( !sp_tv_city.getText().toString().equals("")) {
            HotelForm.getInstance().setDestination(sp_tv_city.getText().toString());
        }
    }




    @Override
    public void onDateRangeSelected(CalendarMessageEvent event) {
        // Takes the first element as check-in and the last as check-out. Example: a list of days
        // 5, 6 and 7 gives check-in 5 and check-out 7. An empty list would throw on get(0).
        List<CalendarDay> selectedDates = event.getDates();
        // Replaces the stored default selection so the calendar reopens on the range just chosen.
        defaultSelectDates.clear();
        defaultSelectDates.addAll(selectedDates);
        updateCheckInTime(DateUtils.sdf3.format(selectedDates.get(0).getDate()));
        updateCheckOutTime(DateUtils.sdf3.format(selectedDates.get(selectedDates.size() - 1).getDate()));

    }

    @Override
    public String getDateDialogTitle() {
        return getString(R.string.dates);
    }

    /**
     * No-op; the form keeps its current values.
     */
    @Override
    public void resetUI() {

    }


    /**
     * In Chinese the raw sdf3 string is shown; otherwise DateProcessor.formateDateToUs renders it.
     * checkOutTime always keeps the raw form.
     */
    private void updateCheckOutTime(String date) {
        checkOutTime = date;
        if (isChinese) {
            sp_tv_outDate.setText(date);
        } else {
            sp_tv_outDate.setText(DateProcessor.formateDateToUs(date, false));
        }
    }

    private void updateCheckInTime(String date) {
        checkInTime = date;
        if (isChinese) {
            sp_tv_inDate.setText(date);
        } else {
            sp_tv_inDate.setText(DateProcessor.formateDateToUs(date, false));
        }
    }


    /**
     * Both the request code and the result code must match before a result is applied, so results
     * from other screens fall through both branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        //是否点击目的地更新
        if (resultCode == INDEXABLE_LISTVIEW_DEST_REQUEST_CODE && requestCode == DEST_REQUEST_CODE) {
            // The chosen destination comes back under "selectedString" and is written to both the
            // form singleton and the visible field.
            String en = returnIntent.getStringExtra("selectedString");
            //输入目的地返回的
            HotelForm.getInstance().setDestination(en);
            sp_tv_city.setText(en);
        }
        //是否点击房间更新
        if (resultCode == 2574 && requestCode == PICK_ROOM_CODE) {
            baseHotel = (BaseHotel) returnIntent.getSerializableExtra(BASEHOTEL);
            // Rooms are counted and each room's passengers are summed. Example: rooms with 2 and 1
            // passengers produce "2 rooms, 3 guests". One room with one passenger produces "1
            // room, 1 guest", and a total of 0 also takes the singular guest label.
            int roomCount = baseHotel.getRooms().size();
            int guestCount = 0;

            for (BaseRoom baseRoom : baseHotel.getRooms()) {
                guestCount += baseRoom.getPassengers().size();
            }
            roomBuffer = new StringBuffer();
            roomBuffer.append(roomCount);
            roomBuffer.append(" ");
            if(roomCount > 1) {
                roomBuffer.append(roomsStr);
            }else{
                roomBuffer.append(roomStr);
            }
            if (guestCount> 1){
                roomBuffer.append(", ").append(guestCount).append(" ").append(guestsStr);
            }else {
                roomBuffer.append(", ").append(guestCount).append(" ").append(guestStr);
            }
            //选择房间返回的
            sp_rooms.setText(roomBuffer.toString());
            // Only the room count reaches HotelForm here; the full room list and room info are
            // written in SubmitSearch.
            HotelForm.getInstance().setRoomNum(roomCount);
        }

    }

    /**
     * 这里对查询条件做出限制
     *
     * @return true 可以提交请求表单
     */
    protected Boolean Check() {
        // Checks the destination first, then the check-in text, then the check-out text, and shows
        // only the first failing message. The destination is read from HotelForm, not from the
        // city TextView.
        Boolean ok = false;
        if (tools.isEmpty(HotelForm.getInstance().getDestination())) {
            ToastUtil.showShortToast(noSelectWarn);
            return ok;
        } else if (tools.isEmpty(sp_tv_inDate.getText().toString().trim())) {
            ToastUtil.showShortToast(selectCheckIn);
            return ok;
        } else if (tools.isEmpty(sp_tv_outDate.getText().toString().trim())) {
            ToastUtil.showShortToast(selectCheckOut);
            return ok;
        }
        return true;
    }



    /**
     * "目的地"按钮跳转到目的地搜索
     */
    public void goSearchDest() {

        //近期的行程
        ArrayList<String> recentlyList = new ArrayList<String>();
        // Recent destinations are the keys of the map loaded from the database. A HashMap iterates
        // them in no defined order.
        Map<String, ArrayList<String>> recentlyBusRouteMap = new HashMap<String, ArrayList<String>>();
        // try-with-resources closes the DBHelper once the map is read.
        try (DBHelper db = new DBHelper(getActivity())) {
            SearchDataHelper dataHelper = new SearchDataHelper(db);
            recentlyBusRouteMap = dataHelper.getRecentlyBusRoute();
        }

        for (Map.Entry<String, ArrayList<String>> entry : recentlyBusRouteMap.entrySet()) {
            recentlyList.add(entry.getKey());
        }

        Intent shIntent = new Intent(mActivity, IndexableSearchableListViewNewActivity.class);
        Resources resources = getResources();
        // Re-reads the language so the title and city list follow any change since initView.
        isChinese = LanguageUtils.isChinese();
        if (isChinese) {
            destinationsStr = resources.getString(R.string.Destinations_zh);
        } else {
            destinationsStr = resources.getString(R.string.Destinations_en);
        }

        //排序后的list
        List<String> entierCityString = HotelSearchData.getInstance().getDesCityList(isChinese);
        // Initial natural sort; optionArrayList2 is sorted again below with a language-specific
        // comparator.
        Collections.sort(entierCityString);

        // The current destination is passed as "specialItem" with the list title.
        shIntent.putExtra("specialItem", HotelForm.getInstance().getDestination());
        shIntent.putExtra("title", destinationsStr);


        //group-1
        IndexOptionGroup group1 = new IndexOptionGroup();
        group1.setType(OPTION_LOCATION);

        //全部城市
        IndexOptionGroup group2 = new IndexOptionGroup();
        group2.setType(OPTION_NORMAL);
        ArrayList<IndexOption> optionArrayList2 = new ArrayList<IndexOption>();


        if (LanguageUtils.isChinese()) {
            for (final String city : entierCityString) {
                // In Chinese the index key is the pinyin first character, and MyComparator places
                // "#" keys after the letters.
                String cityNamePinyin = PinYinUtil.getFirstChar(city);
                IndexOption indexOption = new IndexOption(city, cityNamePinyin);
                optionArrayList2.add(indexOption);
            }
            Collections.sort(optionArrayList2,new MyComparator());
        } else {
            for (final String city : entierCityString) {
                // In English the index key is the first character of the name, so an empty city
                // name would throw here.
                IndexOption indexOption = new IndexOption(city, city.substring(0, 1));
                optionArrayList2.add(indexOption);
            }

            Collections.sort(optionArrayList2, CompanyUtils.comparator);
        }
        group2.setIndexOptionArrayList(optionArrayList2);
        //push group in
        ListDataConfig listDataConfig = new ListDataConfig();
        //recentlyGroup
        if (recentlyList.size() > 0) {
            // The recent group is attached only when at least one recent destination exists.
            IndexOptionGroup recentGroup = new IndexOptionGroup();
            recentGroup.setType(OPTION_RECENT);
            recentGroup.setTitle(getString(R.string.indexable_recent));
            ArrayList<IndexOption> recentOptionList = new ArrayList<IndexOption>();
            for (final String city : recentlyList) {
                IndexOption indexOption = new IndexOption(city, city.substring(0, 1));
                recentOptionList.add(indexOption);
            }
            recentGroup.setIndexOptionArrayList(recentOptionList);
            listDataConfig.setmRecentlyGroup(recentGroup);
        }

        // The sorted full city list becomes the searchable group.
        listDataConfig.setSearchGroup(group2);
        // Enables the location row, supplying callbacks for resolving the location name and
        // matching it to a place.
        LocationItem locationItem = new LocationItem();
        locationItem.setGetLocationNameInterface(new GetLocationNameClass());
        locationItem.setPlaceMatchCallback(new PlaceMatchClass());
        listDataConfig.setLocationItem(locationItem);
        listDataConfig.setHasLocationItem(true);
        shIntent.putExtra("GroupList", listDataConfig);
        // The choice returns through onActivityResult with DEST_REQUEST_CODE.
        startActivityForResult(shIntent, BaseTabHotelFragment.DEST_REQUEST_CODE);

    }

    /**
     * go hotel pick room
     */
    public void goPickRoom() {
        // Passes the current baseHotel so the picker starts from the previous room selection.
        Intent intent = new Intent(mActivity, BaseHotelPickRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(BASEHOTEL, baseHotel);
        intent.putExtras(bundle);
        startActivityForResult(intent, PICK_ROOM_CODE);
    }

    /**
     * 提交查询前的保存信息
     */
    public void SubmitSearch() {
        // Nothing is written when validation fails.
        if (Check()) {
            HotelForm hotelForm = HotelForm.getInstance();
            hotelForm.setCheck_in(checkInTime);
            hotelForm.setCheck_out(checkOutTime);
            hotelForm.setKeywords(sp_tv_key.getText().toString().trim());
            // Resolves the destination id by looking up the visible city name in the current
            // language's data.
            String dest_id = HotelSearchData.getId(sp_tv_city.getText().toString().trim(), isChinese);

            hotelForm.setDestinationId(dest_id);
            String roomInfo = HotelUtils.getRoomInfo(baseHotel);
            hotelForm.setRoomNum(baseHotel.getRooms().size());
            hotelForm.setRoomInfo(roomInfo);
            hotelForm.setRooms(baseHotel.getRooms());
            // Clears the amenity, brand, board, star and price filters so filters from an earlier
            // search do not carry into a new one.
            hotelForm.setAmenities(null);
            hotelForm.setBrands(null);
            hotelForm.setBoards(null);
            hotelForm.setStars(null);
            hotelForm.setMax_price(null);
            hotelForm.setMin_price(null);

            // The recent-destination save runs on another scheduler, so the results screen may
            // open before the row is written.
            saveRecentlyRouteToDB();
            Intent intent = new Intent(mActivity, HotelWebViewActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 最近的行程存入database
     */
    private void saveRecentlyRouteToDB() {
        // Deletes any existing row for this destination before inserting, so each destination is
        // stored once. The arrival column is always "hotel".
        Observable<Boolean> observable = Observable.create(emitter -> {

            ArrayList<ContentValues> valueList = new ArrayList<>();
            ContentValues valueToDb = new ContentValues();
            valueToDb.put("departure", HotelForm.getInstance().getDestination());
            valueToDb.put("arrival", "hotel");
            valueList.add(valueToDb);

            try (DBHelper db = new DBHelper(getActivity())) {
                SearchDataHelper dataHelper = new SearchDataHelper(db);
                dataHelper.deleteSameRecentlyBusRoute(HotelForm.getInstance().getDestination());
                dataHelper.insertList("table_recently_bus_route", valueList);
            }
            // Only onComplete is emitted, never a value, so the success consumer below is never
            // invoked. Errors reach the empty error handler.
            emitter.onComplete();
        });
        Disposable disposable = observable.compose(RxUtil.applySchedulers()).subscribe(aBoolean -> {
        }, throwable -> {

        });
        // Registers the subscription so it can be disposed with the fragment.
        addDisposable(disposable);
    }

    @Override
    public void onClick(View v) {
        // Clicks on views other than these four are ignored.
        int id = v.getId();
        if (id == R.id.rl_dest) {
            goSearchDest();
        } else if (id == R.id.ll_pic_date) {
            // 2: 日期范围选择模式
            goCalendarChoose(2, "", "");
        } else if (id == R.id.rl_goPickRoom) {
            goPickRoom();
        } else if (id == R.id.sp_btn_search) {
            SubmitSearch();
        }
    }


    /**
     * Orders city names whose pinyin first character is "#" after all others, then compares
     * character by character using PinYinUtil.getCharASCII, also putting "#" last. When one name
     * is a prefix of the other, the shorter comes first. Example: "ab" against "abc" returns 2 − 3
     * = −1.
     */
    class MyComparator implements Comparator<IndexOption> {
        @Override
        public int compare(IndexOption city1, IndexOption city2) {
            String str1 = city1.getName();
            String str2 = city2.getName();

            if (!PinYinUtil.getFirstChar(str2).equals(PinYinUtil.getFirstChar(str1))) {
                if (PinYinUtil.getFirstChar(str2).equals("#")) {
                    return -1;
                } else if (PinYinUtil.getFirstChar(str1).equals("#")) {
                    return 1;
                }
            }

            for (int i = 0; i < str1.length() && i < str2.length(); ) {
                int cur1 = PinYinUtil.getCharASCII(str1.charAt(i));
                int cur2 = PinYinUtil.getCharASCII(str2.charAt(i));
                if (cur1 == cur2) {
                    i++;
                } else {
                    if (cur2 == (int) '#') {
                        return -1;
                    } else if (cur1 == (int) '#') {
                        return 1;
                    }
                    return cur1 > cur2 ? 1 : -1;
                }
            }
            return str1.length() - str2.length();
        }
    }

    /**
     * EventBus delivers this on the main thread; only range-mode events (mode 2) are applied, and
     * other modes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CalendarMessageEvent event) {
        // 2: 日期范围选择模式
        if(event.getFragmentMode() == 2){
            onDateRangeSelected(event);
        }

    }

    /**
     * Called from loadData once a host activity exists; subclasses supply the destination data
     * here.
     */
    protected abstract void optionDepartureMap();


}
