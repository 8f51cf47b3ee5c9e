/*
 * Runs the bus-ticket search tab, where the user picks one-way or round trip, departure and
 * arrival cities, travel dates and passenger counts. On submit it builds a search URL and opens it
 * in CommonWebViewActivity. initView binds the views, then init sets default dates and reads the
 * route map from the BusRoute singleton, then setupView wires listeners and starts in one-way
 * mode; loadData fetches routes in the background while that map is empty. City pickers return
 * through onActivityResult and calendar choices arrive as CalendarMessageEvent via EventBus. Each
 * step mirrors its choice into the shared BookInfo singleton, which ticketSubmit reads.
 */
package com.galvalix.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galvalix.asynchronous.SearchDataInitAsynTask;
import com.galvalix.common.activity.CommonWebViewActivity;
import com.galvalix.common.activity.IndexableSearchableListViewNewActivity;
import com.galvalix.common.activity.tab.BaseTabFragment;
import com.galvalix.common.activity.tab.GetLocationNameClass;
import com.galvalix.common.activity.tab.PlaceMatchClass;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.event.CalendarMessageEvent;
import com.galvalix.common.entry.listViewModel.IndexOption;
import com.galvalix.common.entry.listViewModel.IndexOptionGroup;
import com.galvalix.common.entry.listViewModel.ListDataConfig;
import com.galvalix.common.entry.listViewModel.LocationItem;
import com.galvalix.common.exception.NetErrorException;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.AddAndSubView;
import com.galvalix.entry.BusRoute;
import com.galvalix.entry.GetSearchDataSourceRseponse;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.R;
import com.galvalix.main.TrackStatusActivity;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.DBHelper;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.tools.SearchDataHelper;
import com.galvalix.widget.SegmentedGroup;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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
 * Listens to its own clicks and to segmented radio changes. The date-selection state it keeps in
 * step (picDateMode, defaultSelectDates and the two CalendarDay fields) is inherited rather than
 * declared here.
 */
public class TabBusTicketFra extends BaseTabFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Both branches of setupView set this to GONE.
     */
    @BindView(R.id.ll_check_bus_status)
    LinearLayout busStatusLinear;// bus status

    @BindView(R.id.ticket_sg_segment)
    SegmentedGroup segmentedGroup;//有RadioButton组成,roundtrip or one way

    @BindView(R.id.ticket_rb_oneway)
    RadioButton oneWayRB;// one way

    @BindView(R.id.ticket_rb_roundtrip)
    RadioButton roundTripRB;// roundtrip

    @BindView(R.id.ticket_lay_depart)
    RelativeLayout departureRelative;// departure

    @BindView(R.id.ticket_lay_destination)
    RelativeLayout arrivalRelative;// arrival

    /**
     * Visible only in round-trip mode and hidden again when one-way is checked.
     */
    @BindView(R.id.ticket_tv_bottom_line)
    View dateLine;// date line

    @BindView(R.id.ticket_ll_departure_date)
    LinearLayout departureDateLinear;// departure date

    @BindView(R.id.date1)
    TextView departureDateText;//depature date

    @BindView(R.id.ticket_ll_return_date)
    LinearLayout returnDateLinear;// return date

    /**
     * Shows the return date, not an arrival time; it is cleared whenever the form falls back to
     * one-way.
     */
    @BindView(R.id.date2)
    TextView arrivalDateText;// arrival date

    /**
     * setupView calls setNum(1,1,50) on the adult counter and setNum(0,0,50) on the child counter;
     * ticketSubmit reads both through getNum.
     */
    @BindView(R.id.ticke_ll_adult)
    AddAndSubView adultAddSubView;

    @BindView(R.id.ticke_ll_child)
    AddAndSubView childAddSubView;

    // 切换departure & arrival
    @BindView(R.id.ticket_ib_switch)
    ImageButton switchDA;

    @BindView(R.id.ticket__btn_submit)
    Button submitBtn;

    @BindView(R.id.ticket_tv_depart)
    TextView departureCityText;//渲染出城市名称

    @BindView(R.id.ticket_tv_arrival)
    TextView arrivalCityText;

    @BindView(R.id.fragment_bus_departure_arrow)
    ImageView departureArrow;

    @BindView(R.id.fragment_bus_arrival_arrow)
    ImageView arrivalArrow;

    // 日期

    private String departDateTime;
    /**
     * Return date as an sdf3-formatted string; checkArrivalDate compares it with departDateTime,
     * and ticketSubmit converts it with formatDateTwo.
     */
    private String arrivalDateTime;

    //departureDestinationMap

    private Map<String, ArrayList<String>> departDestmap;//出发城市和目的地城市的map
    /**
     * Keys of departDestmap; these fill the normal (full) group of the departure picker.
     */
    private ArrayList<String> departList;
    /**
     * Read from BusRoute's cached search-data response; it may be null, which goSearchDeparture
     * checks before building the popular group.
     */
    private List<String> hotDepartList;// 热门出发城市

    //排序规则

    private static final int OPTION_LOCATION = 0; //快速集合
    private static final int OPTION_POPULAR = 1; // 常用集合
    private static final int OPTION_NORMAL = 2; //普通集合
    private static final int OPTION_RECENT = 3; //最近选择集合



    /**
     * Let onActivityResult tell which city picker returned a result.
     */
    private static final int DEPART_REQUEST_CODE = 101;
    private static final int ARRIVAL_REQUEST_CODE = 102;

    @BindView(R.id.return_close_iv)
    ImageView closeImage;// x

    @BindView(R.id.ll_pic_date)
    LinearLayout ll_pic_date;

    @BindView(R.id.iv_date)
    ImageView picDate;

    @BindView(R.id.iv_account)
    ImageView picAccount;

    /**
     * Epoch milliseconds six months after init ran; checkArrivalDate never pushes the return date
     * past it.
     */
    private Long maxTime;// 最大时间

    /**
     * Creates the collections so they are non-null before init replaces departDestmap with the
     * BusRoute map.
     */
    public TabBusTicketFra(){
        departDestmap = new HashMap<>();
        departList = new ArrayList<>();
        hotDepartList = new ArrayList<>();
    }

    /**
     * Supplies an empty arguments Bundle so getArguments() in setupView is non-null and isWebView
     * reads false.
     */
    public static TabBusTicketFra newInstance(){
        TabBusTicketFra fragment = new TabBusTicketFra();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_ticket,container,false);  // 设置title控件隐藏
        view.findViewById(R.id.title_bar).setVisibility(View.GONE);
        // Binding has to come before init and setupView because both use the bound views;
        // setupView also depends on defaultSelectDates, which init builds.
        ButterKnife.bind(this,view);
        init();
        setupView();
        return view;
    }

    /**
     * Sets the default dates to now and now plus 86,400,000 ms; for example, 10:00 on the 1st
     * gives the 1st as departure and the 2nd as return, both formatted with sdf3.
     */
    private void init(){
        BookInfo.getInstance().setRoundTrip(true);//默认配置设置往返
        Calendar calendar = Calendar.getInstance();
        departDateTime = DateUtils.sdf3.format(calendar.getTime());
        long arrivelTime = calendar.getTime().getTime()+24*60*60*1000;// 默认离开时间延后兑24小时为返回时间
        arrivalDateTime = DateUtils.sdf3.format(arrivelTime);

        departureCalendarDay = CalendarDay.from(DateProcessor.parseDateTime(departDateTime));
        arrivalCalendarDay = CalendarDay.from(DateProcessor.parseDateTime(arrivalDateTime));
        // The full departure-to-return range built here is cut back to its first day at the end of
        // setupView.
        defaultSelectDates = dispatchOnRangeSelected(departureCalendarDay,arrivalCalendarDay);

        // The calendar is moved only after departDateTime was read from it, so the six-month shift
        // affects maxTime alone.
        calendar.add(Calendar.MONTH,6);// 往后加六个月
        maxTime = calendar.getTimeInMillis();// 获得6个月后的时间

        //init departDestmap
        departDestmap = BusRoute.getInstance().getBusRouteMap();
    }

    private void setupView(){
        int gray = getResources().getColor(R.color.gray_tips);
        segmentedGroup.setTintColor(getResources().getColor(R.color.themeColor));// radio选中颜色
        segmentedGroup.setOnCheckedChangeListener(this);

        //设置选择日期的icon
        Drawable picImage = DrawableTools.getIconsDrawable(mActivity, FontAwesome.Icon.faw_calendar,gray);
        picDate.setImageDrawable(picImage);
        Drawable accountImage = DrawableTools.getIconsDrawable(mActivity, FontAwesome.Icon.faw_user,gray);
        picAccount.setImageDrawable(accountImage);

        // 乘客人数设置
        adultAddSubView.setNum(1,1,50);
        childAddSubView.setNum(0,0,50);
        adultAddSubView.setEditEnable();
        childAddSubView.setEditEnable();

        // get parameters
        Boolean isWebView = getArguments().getBoolean("isWebView");

        if(isWebView){
            String departureCity = getArguments().getString("bus_from");
            String arrivalCity = getArguments().getString("bus_to");
            departureCityText.setText(departureCity);
            arrivalCityText.setText(arrivalCity);
            busStatusLinear.setVisibility(View.GONE);

            // In this branch the city texts are prefilled from the arguments, and the picker lists
            // are built at once from the route map already held.
            departList = new ArrayList<>(departDestmap.keySet());
            hotDepartList = BusRoute.getInstance().getGetSearchDataSourceRseponse().getHot_departures();

        }else{
            // 如果没有穿参数进来
            departureCityText.setText("");
            arrivalCityText.setText("");
            busStatusLinear.setVisibility(View.GONE);
        }
        // set onClick Listener

        departureRelative.setOnClickListener(this);
        arrivalRelative.setOnClickListener(this);
        switchDA.setOnClickListener(this);
        ll_pic_date.setOnClickListener(this);
        returnDateLinear.setOnClickListener(this);
        departureDateLinear.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        int Orange = getResources().getColor(R.color.themeColor);//x
        Drawable x = DrawableTools.getIconsDrawable(getContext(), Ionicons.Icon.ion_close,Orange);//x
        closeImage.setImageDrawable(x);

        Drawable arrow = DrawableTools.getIconsDrawable(getContext(),FontAwesome.Icon.faw_angle_right,Orange,(int)20);
        departureArrow.setImageDrawable(arrow);
        arrivalArrow.setImageDrawable(arrow);

        updateDepartureDate(departDateTime);
        // The form always starts one-way, even though init set round trip: picDateMode becomes 1,
        // BookInfo round trip becomes false, and the selection keeps only the departure day.
        BookInfo info = BookInfo.getInstance();
        picDateMode =1 ; // 1: one way

        info.setRoundTrip(false);
        CalendarDay calendarDay = defaultSelectDates.get(0); // 选择最开始一天
        defaultSelectDates.clear();
        defaultSelectDates.add(calendarDay);

    }

    @Override
    public void loadData() {
        // Returns early when the fragment has no host activity.
        if (mActivity == null) {
            return;
        }
        // An empty route map starts the background fetch; otherwise the picker lists are refreshed
        // from the map already held.
        if(tools.isEmpty(departDestmap)){
            optionDepartureMap();
        }else{
            departList = new ArrayList<>(departDestmap.keySet());
            hotDepartList = BusRoute.getInstance().getGetSearchDataSourceRseponse().getHot_departures();
        }
    }
    @Override
    public void resetUI() {
    }

    @Override
    public void reLoadData() {
        // Copies the city texts into BookInfo; an empty text leaves the matching BookInfo value
        // unchanged.
        BookInfo info = BookInfo.getInstance();
        if (!departureCityText.getText().toString().equals("")) {// 如果选择了地点
            info.setDeparture(departureCityText.getText().toString());
        }
        if (!arrivalCityText.getText().toString().equals("")) {
            info.setArrival(arrivalCityText.getText().toString());
        }
    }

    /**
     * 是否需要刷新城市相关数据
     */
    @Override
    public boolean needRefreshData() {
        // Reports that a refresh is needed for as long as the route map is still empty.
        if (tools.isEmpty(departDestmap))
        {
            return true;
        } else{
            return false;
        }
    }

    /**
     * Emits true after SearchDataInitAsynTask completes, emits false when
     * AppTools.initSearchBusData returns false, and raises NetErrorException when no network is
     * available. The subscriber then re-reads routes and hot departures from BusRoute on the main
     * thread.
     */
    private void optionDepartureMap(){
        asynTaskBeforeSend();
        // The emitter body runs on an io thread; in the network case the stream ends only when the
        // task's complete callback fires.
        addDisposable(Observable.create((ObservableEmitter<Boolean> emitter) ->{
            if(AppTools.initSearchBusData(getActivity())){
                if(AppTools.isNetworkAvailable(getActivity())){
                    new SearchDataInitAsynTask(getActivity(),true){
                        @Override
                        public void complete() {
                            emitter.onNext(true);
                            emitter.onComplete();
                        }
                    }.execute();
                }else{
                    emitter.onError(new NetErrorException());
                    emitter.onComplete();
                }
            }else{
                emitter.onNext(false);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Boolean b) ->{
            asynTaskComplete();
            departDestmap = BusRoute.getInstance().getBusRouteMap();
            BusRoute.getInstance().setBusRouteMap(departDestmap);// set data
            departList = new ArrayList<>(departDestmap.keySet());

            // When no fetch was done, hot departures are restored from JSON saved in shared
            // preferences under "hot_departures".
            if (!b){ // b is false
                Gson gson = new Gson();
                GetSearchDataSourceRseponse response = null;
                SharedPreferences staticData = mActivity.getSharedPreferences(GalvalixConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
                // With the empty-string default, Gson returns null, so the cached BusRoute
                // response is not replaced.
                String j = staticData.getString("hot_departures", "");
                try {
                    response = gson.fromJson(j, GetSearchDataSourceRseponse.class);
                }catch(Exception e){
                    // A JSON parse failure does not reach the error handler; it only calls
                    // connectServer on the host activity.
                    mActivity.connectServer();
                }
                if(response!=null){
                    BusRoute.getInstance().setGetSearchDataSourceRseponse(response);
                }
            }

            hotDepartList = BusRoute.getInstance().getGetSearchDataSourceRseponse().getHot_departures();

        },(Throwable e) ->{
            // The error path touches the UI only while the fragment is still added and attached.
            if (isAdded() && getActivity() != null){
                asynTaskComplete();
                AppTools.connectServer(getActivity());
            }
        }));
    }

    /*
    *  设置date日期样式oneway,往返。布局样式
     */

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One-way keeps just the first selected day and sets mode 1; round trip lets setRoundTrip
        // check and rebuild the range before the selection is cut back below.
        BookInfo info = BookInfo.getInstance();
        if (checkedId == R.id.ticket_rb_oneway){//oneway
            dateLine.setVisibility(View.GONE);
            info.setRoundTrip(false);
            CalendarDay calendarDay = defaultSelectDates.get(0);
            defaultSelectDates.clear();
            defaultSelectDates.add(calendarDay);
            picDateMode = 1;
        } else if (checkedId == R.id.ticket_rb_roundtrip){//roundtrip
            dateLine.setVisibility(View.VISIBLE);
            setRoundTrip();
            // Re-renders the return text from arrivalDateTime, which checkArrivalDate inside
            // setRoundTrip may have moved.
            updateArrivalDate(arrivalDateTime);
            // Only the departure day stays selected, so the calendar then asks for the return day.
            CalendarDay calendarDay = defaultSelectDates.get(0);
            defaultSelectDates.clear();
            defaultSelectDates.add(calendarDay);
        }
    }

    /**
     * Checks the return date first, so the range built from departDateTime to arrivalDateTime
     * never runs backwards, then sets mode 3. The close icon runs the same steps as setOneWay.
     */
    private void setRoundTrip() {
        BookInfo info = BookInfo.getInstance();
        checkArrivalDate();// 往返有效性
        info.setRoundTrip(true);
        departureCalendarDay = CalendarDay.from(DateProcessor.parseDateTime(departDateTime));//开始有效日期
        arrivalCalendarDay = CalendarDay.from(DateProcessor.parseDateTime(arrivalDateTime));//结束有效日期
        defaultSelectDates = dispatchOnRangeSelected(departureCalendarDay, arrivalCalendarDay);
        picDateMode = 3;// 往返模式

        closeImage.setVisibility(View.VISIBLE);
        // A new listener is attached on each call and replaces the previous one.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookInfo info = BookInfo.getInstance();
                arrivalDateText.setText("");
                info.setRoundTrip(false);
                CalendarDay calendarDay = defaultSelectDates.get(0);
                defaultSelectDates.clear();
                defaultSelectDates.add(calendarDay);
                picDateMode = 1;
                closeImage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clears only the shown return text; arrivalDateTime keeps its value, but ticketSubmit leaves
     * returnDate out of the URL when round trip is off.
     */
    private void setOneWay() {
        BookInfo info = BookInfo.getInstance();
        arrivalDateText.setText("");
        info.setRoundTrip(false);
        CalendarDay calendarDay = defaultSelectDates.get(0);
        defaultSelectDates.clear();
        defaultSelectDates.add(calendarDay);
        picDateMode = 1;
        closeImage.setVisibility(View.GONE);
    }

    /**
     *  获得数据观察者
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CalendarMessageEvent event) {
        // Only modes 0 and 1 are handled, the two values onClick passes to goCalendarChoose; any
        // other mode is ignored.
        int calendarMode = event.getFragmentMode();
        if (calendarMode == 1 || calendarMode == 0) {
            onDateRangeSelected(event);
        }
    }

    @Override
    public void onDateRangeSelected(CalendarMessageEvent event) {
        // The event must carry at least one date, because the first and last entries are read
        // without a size check.
        List<CalendarDay> dates = event.getDates();
        BookInfo bookInfo = BookInfo.getInstance();
        bookInfo.setRoundTrip(event.isRoundTrip());
        defaultSelectDates.clear();// 清空原来的数据
        defaultSelectDates.addAll(dates);// 添加新的数据




        // The first date becomes the departure; the last becomes the return, so a single-date list
        // gives the same day for both.
        updateDepartureDate(DateUtils.sdf3.format(dates.get(0).getDate()));// 渲染出出发时间


        // This check compares the new departure with the old return date; updateArrivalDate on the
        // next line then overwrites the return. For example, dates [5th, 8th] with round trip give
        // departure 5th and return 8th.
        checkArrivalDate();
        updateArrivalDate(DateUtils.sdf3.format(dates.get(dates.size()-1).getDate())); // 默认显示最后一个日期


        // Mode handling follows the flag that came with the event, not the radio buttons.
        if(BookInfo.getInstance().isRoundTrip())
        {
            setRoundTrip();
        }
        else{
            setOneWay();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_check_bus_status:
                Intent intent = new Intent(getActivity(), TrackStatusActivity.class);
                startActivity(intent);
                break;
            case R.id.ticket_lay_depart:
                goSearchDeparture();
                break;
            case R.id.ticket_lay_destination:
                goSearchArrival();
                break;
            case R.id.ticket_ll_departure_date:
                String departure = departureCityText.getText().toString();
                String arrival  = arrivalCityText.getText().toString();
                // In one-way mode the departure calendar opens in mode 1; otherwise, like the
                // return date, it opens in mode 0.
                int mode = picDateMode == 1?1:0;
                goCalendarChoose(mode,departure,arrival);
                break;
            case R.id.ticket__btn_submit:
                ticketSubmit();
                break;
            case R.id.ticket_ll_return_date:
                String returnDeparture = departureCityText.getText().toString();
                String returnArrival  = arrivalCityText.getText().toString();
                goCalendarChoose(0,returnDeparture,returnArrival);
                break;
            case R.id.ticket_ib_switch:
                // Swapping is tried only when an arrival city has been chosen.
                if (!tools.isEmpty(arrivalCityText.getText().toString())) {
                    switchDepartAndDestination();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getTabTitle() {
        return "Buses";
    }

    @Override
    public String getDateDialogTitle(){
        return "Departure & Return";
    }

    /*
    * 交换departure和arrival
     */
    private void switchDepartAndDestination(){
        // Placeholder texts "Departure City" and "Arrival City" count as empty, and the swap then
        // does nothing.
        String o = "";
        String d = "";
        if (!(departureCityText.getText().toString().equals("Departure City")))
        {
            o = departureCityText.getText().toString();
        }
        if (!(arrivalCityText.getText().toString().equals("Arrival City"))){
            d = arrivalCityText.getText().toString();
        }
        if(!tools.isEmpty(o) && !tools.isEmpty(d))
        {
            //有效性判断
            List<String> areaList = departDestmap.get(d);
            if(areaList == null || areaList.size() == 0){
                ToastUtil.showShortToast("no schedule");
            } else{
                departureCityText.setText(d);
                arrivalCityText.setText(o);
                BookInfo bookInfo = BookInfo.getInstance();
                bookInfo.setArrival(o);
                bookInfo.setDeparture(d);
            }

        }


    }


    /*
    * 点击submit后的动作
     */

    private void ticketSubmit(){
        // Validation uses BookInfo's cities rather than the text views, so a city must have
        // reached BookInfo through a picker, a swap or reLoadData.
        BookInfo bookInfo = BookInfo.getInstance();
        if(tools.isEmpty(bookInfo.getDeparture())){ // 如果出发地为空
            ToastUtil.showShortCenterToast("Please enter Departure Location !");
        } else if(tools.isEmpty(bookInfo.getArrival())){ // 如果到达地为空
            ToastUtil.showShortCenterToast("Please enter Arrival Location !");
        }else{
            String departureDate = DateProcessor.formatDateTwo(departDateTime);
            String arrivalDate = DateProcessor.formatDateTwo(arrivalDateTime);

            // A checked one-way radio forces round trip off; otherwise BookInfo's flag stands,
            // which the close icon or a calendar event may already have cleared.
            if (oneWayRB.isChecked()){
                bookInfo.setRoundTrip(false);
            }
            BookInfo.getInstance().setDepartSchedule(true);
            bookInfo.setDepartureDate(departureDate);
            // The return date is stored even for one-way trips; the URL below includes it only
            // when round trip is on.
            bookInfo.setReturnDate(arrivalDate);
            bookInfo.setReschedule(false);

            int goAdultsNumber = adultAddSubView.getNum();
            int goChildrenNumber = childAddSubView.getNum();

            bookInfo.setGoAdultsNumber(String.valueOf(goAdultsNumber));
            bookInfo.setGoChildrenNumber(String.valueOf(goChildrenNumber));

            String departureCity = departureCityText.getText().toString();
            if (!departureCity.equals("")) {// 如果选择了地点
                bookInfo.setDeparture(departureCityText.getText().toString());
            }
            if (!arrivalCityText.getText().toString().equals("")) {
                bookInfo.setArrival(arrivalCityText.getText().toString());
            }

            // Return passenger counts are copied from the outbound counts, and only for round
            // trips.
            if (bookInfo.isRoundTrip()) {
                bookInfo.setReturnAdultsNumber(String.valueOf(goAdultsNumber));
                bookInfo.setReturnChildrenNumber(String.valueOf(goChildrenNumber));
            }
            bookInfo.setPageUrl("");

            Intent intent = new Intent(mActivity, CommonWebViewActivity.class);

            //get Intent
            StringBuilder url = new StringBuilder();
            // Cities are URL-encoded as UTF-8, so "New York" becomes "New+York"; dates and counts
            // are appended unencoded, and empty counts are sent as "0".
            url.append(ServerManager.getInstance().getBaseServer().getSearchServer()).append("/bus/search?");
            try {
                url.append("departureCity=").append(TextUtils.isEmpty(bookInfo.getDeparture()) ? "" : URLEncoder.encode(bookInfo.getDeparture(), "UTF-8"))
                        .append("&arrivalCity=").append(TextUtils.isEmpty(bookInfo.getArrival()) ? "" : URLEncoder.encode(bookInfo.getArrival(), "UTF-8"))
                        .append("&departureDate=").append(TextUtils.isEmpty(bookInfo.getDepartureDate()) ? "" : bookInfo.getDepartureDate())
                        .append("&returnDate=").append(bookInfo.isRoundTrip()
                                ? (TextUtils.isEmpty(bookInfo.getReturnDate()) ? "" : bookInfo.getReturnDate()) : "")
                        .append("&adult=").append(TextUtils.isEmpty(bookInfo.getGoAdultsNumber()) ? "0" : bookInfo.getGoAdultsNumber())
                        .append("&child=").append(TextUtils.isEmpty(bookInfo.getGoChildrenNumber()) ? "0" : bookInfo.getGoChildrenNumber())
                        .append("&target=").append(CompanyConfig.getVendorId()).append("&client=").append(CompanyConfig.getDomainId());

            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                e.printStackTrace();
            }
            intent.putExtra("urlKey", url.toString());

            startActivity(intent);
        }
    }

    /*
    * 点击后跳转列表按键
     */
    private void goSearchDeparture(){
        // Builds the departure picker from up to three groups (recent cities from the local
        // database, popular cities and all route keys), plus a location item. Each option is
        // indexed by the first character of the name, so city names must be non-empty.
        ArrayList<String> cityRecent = new ArrayList<>();
        Map<String, ArrayList<String>> recentBusRoute = new HashMap<>();
        // try-with-resources closes the DBHelper once the recent routes have been read.
        try (DBHelper dbHelper = new DBHelper(getActivity())) {
            SearchDataHelper searchDataHelper = new SearchDataHelper(dbHelper);
            recentBusRoute = searchDataHelper.getRecentlyBusRoute();
        }
        // 获取城市数据
        for (Map.Entry<String, ArrayList<String>> entry : recentBusRoute.entrySet()) {
            cityRecent.add(entry.getKey());
        }
        Intent intent = new Intent(mActivity,IndexableSearchableListViewNewActivity.class);

        // 当前已选的出发城市
        String departureCity = departureCityText.getText().toString();
        if(!tools.isEmpty(departureCity))
        {
            intent.putExtra("specialItem", departureCity);
        }

        intent.putExtra("title", getResources().getString(R.string.departure_city));

        IndexOptionGroup recentGroup = new IndexOptionGroup();
        recentGroup.setType(OPTION_LOCATION);

        ListDataConfig config = new ListDataConfig();

        //热门城市数据
        if (hotDepartList != null && hotDepartList.size() > 0) {
            IndexOptionGroup popularOptionGroup = new IndexOptionGroup();
            popularOptionGroup.setType(OPTION_POPULAR);
            popularOptionGroup.setTitle(getString(R.string.indexable_popular));
            ArrayList<IndexOption> popularOptions = new ArrayList<IndexOption>();
            for (String item : hotDepartList) {
                popularOptions.add(new IndexOption(item, item.substring(0, 1)));
            }
            // Popular and normal groups are both ordered with CompanyUtils.comparator.
            Collections.sort(popularOptions,CompanyUtils.comparator);
            popularOptionGroup.setIndexOptionArrayList(popularOptions);
            config.setHotGroup(popularOptionGroup);
        }
        //最近搜索数据
        if (cityRecent.size() > 0) {
            IndexOptionGroup recentOptionGroup = new IndexOptionGroup();
            recentOptionGroup.setType(OPTION_RECENT);
            recentOptionGroup.setTitle(getString(R.string.indexable_recent));
            ArrayList<IndexOption> recentOptions = new ArrayList<IndexOption>();
            for (String item : cityRecent) {
                recentOptions.add(new IndexOption(item, item.substring(0, 1)));
            }
            recentOptionGroup.setIndexOptionArrayList(recentOptions);
            config.setmRecentlyGroup(recentOptionGroup);
        }
        //普通城市展示
        IndexOptionGroup normalOptionGroup = new IndexOptionGroup();
        normalOptionGroup.setType(OPTION_NORMAL);
        normalOptionGroup.setTitle(getResources().getString(R.string.departure_city));
        ArrayList<IndexOption> normalOptions = new ArrayList<>();
        for (String item: departList){
            normalOptions.add(new IndexOption(item, item.substring(0,1)));
        }
        Collections.sort(normalOptions,CompanyUtils.comparator);
        normalOptionGroup.setIndexOptionArrayList(normalOptions);
        config.setSearchGroup(normalOptionGroup);

        //快速集合
        LocationItem locationItem = new LocationItem();
        locationItem.setGetLocationNameInterface(new GetLocationNameClass());
        locationItem.setPlaceMatchCallback(new PlaceMatchClass());
        config.setLocationItem(locationItem);
        config.setHasLocationItem(true);
        intent.putExtra("GroupList",config);
        startActivityForResult(intent, DEPART_REQUEST_CODE); // 等待查询结果
    }



    /*
    * 跳转到达城市列表
     */
    private void goSearchArrival(){
        // Needs a departure in BookInfo; without one a toast is shown and no picker opens.
        String departure = BookInfo.getInstance().getDeparture();// 已选出发城市
        if (tools.isEmpty(departure)){
            ToastUtil.showShortCenterToast(getResources().getString(R.string.please_select_depart));
        }else{
            Intent intent = new Intent(mActivity, IndexableSearchableListViewNewActivity.class);
            intent.putExtra("title", getResources().getString(R.string.arrival_city));

            String destination = BookInfo.getInstance().getArrival();
            if (!tools.isEmpty(destination)) {
                intent.putExtra("specialItem", destination);
            }

            IndexOptionGroup indexOptionGroup = new IndexOptionGroup();
            indexOptionGroup.setType(2);//选择到达地

            ArrayList<IndexOption> departureOptions = new ArrayList<>();
            String realDeparture = null;
            for(Map.Entry<String, ArrayList<String>> item: departDestmap.entrySet()){
                // The chosen departure is matched by substring against the route keys, so "Boston"
                // matches a key "Boston, MA". An exact key match takes precedence; otherwise, when
                // several keys match, the last one visited wins, which depends on map iteration order.
                if(item.getKey().contains(departure))
                {
                    realDeparture = item.getKey();
                }
            }
            if(departDestmap.containsKey(departure)){
                realDeparture = departure;
            }
            // If no key matched, the picker opens with an empty list.
            if(realDeparture!=null && departDestmap.get(realDeparture)!=null){
                for(String item: departDestmap.get(realDeparture)){
                    departureOptions.add(new IndexOption(item,item.substring(0,1)));
                }

            }
            Collections.sort(departureOptions,CompanyUtils.comparator);
            indexOptionGroup.setIndexOptionArrayList(departureOptions);
            ListDataConfig config = new ListDataConfig();
            config.setSearchGroup(indexOptionGroup);
            config.setHasLocationItem(false);
            intent.putExtra("GroupList",config);
            startActivityForResult(intent,ARRIVAL_REQUEST_CODE);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        // Starts as empty strings so a cancelled picker that returns no intent still reaches the
        // result-code check.
        String result = "";
        String location = "";
        if(returnIntent!=null){
            result = returnIntent.getStringExtra("selectedString");
            location = returnIntent.getStringExtra("rightLocation");
        }
        switch(requestCode) { // 区分两个请求结果的标志
            case DEPART_REQUEST_CODE:{// 如果选择了departure
                // The picker's "rightLocation" is preferred over "selectedString" whenever it is
                // non-null.
                String rightLoc = location==null?result:location;
                // Results are accepted only when resultCode equals 2576; any other code leaves the
                // form unchanged.
                if(resultCode==2576){
                    BookInfo bookInfo = BookInfo.getInstance();

                    // Choosing the same departure again keeps the current arrival. A new departure
                    // fills the arrival automatically when it has exactly one destination, for
                    // example ["Albany"], and clears it when it has zero or several.
                    if(!departureCityText.getText().toString().equals(rightLoc))// 如果新点击的出发城市和原先城市不相同
                    {
                        departureCityText.setText(rightLoc);
                        bookInfo.setDeparture(rightLoc);
                        String realArrival = "";
                        if(departDestmap !=null && departDestmap.get(rightLoc)!=null && departDestmap.get(rightLoc).size()==1){
                            realArrival = departDestmap.get(rightLoc).get(0);
                        }
                        if(!tools.isEmpty(realArrival)){
                            bookInfo.setArrival(realArrival);
                            arrivalCityText.setText(realArrival);
                        }else{
                            bookInfo.setArrival("");
                            arrivalCityText.setText("");
                        }
                    }
                }
                break;
            }
            case ARRIVAL_REQUEST_CODE: {
                if (resultCode==2576){
                    // Uses "selectedString" as returned, without "rightLocation" and without
                    // checking the departure's destination list.
                    arrivalCityText.setText(result);
                    BookInfo.getInstance().setArrival(result);
                }
            }
        }
    }


    // 与日期有关的方法
    private void updateDepartureDate(String dateTime) {
        // Keeps the raw sdf3 string, which checkArrivalDate and ticketSubmit read, in step with
        // the US-formatted text the user sees.
        departDateTime = dateTime;
        departureDateText.setText(DateProcessor.formateDateToUs(dateTime, false));

    }

    private void updateArrivalDate(String dateTime) {
        arrivalDateTime = dateTime;
        arrivalDateText.setText(DateProcessor.formateDateToUs(dateTime, false));
    }

    /*
    * 回程后期限不能早于去程
     */
    private void checkArrivalDate() {
        try {
            Date departDateTimeDate = DateUtils.sdf3.parse(departDateTime);
            Date arrivalDateTimeDate = DateUtils.sdf3.parse(arrivalDateTime);
            if (arrivalDateTimeDate.before(departDateTimeDate)) {
                Date arrivalDateTimeDateNew = new Date(departDateTimeDate.getTime() + 24 * 60 * 60 * 1000 * 2);

                if (arrivalDateTimeDateNew.after(new Date(maxTime))) {
                    arrivalDateTime = departDateTime;
                } else {
                    arrivalDateTime = DateUtils.sdf3.format(arrivalDateTimeDateNew);
                }
                updateArrivalDate(arrivalDateTime);
            }
        } catch (Exception e) {

        }
    }
}
