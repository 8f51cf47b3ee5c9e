/*
 * Shows the bus schedules for one leg of a trip, departing or returning, and lets the user change
 * the travel date, filter the list and open a schedule's details. Trip state lives in the BookInfo
 * singleton: this screen reads the leg and date from it and writes changed dates and the leg flag
 * back. Loading goes through BusSchedulesPresenter. Schedules come back through setResultData,
 * which fills the rows, and live prices come back through onOptionDynamicPriceSuccess, which
 * patches the rows in place and starts a five-minute timer that shows a refresh overlay. Date
 * buttons, the date picker and the refresh button each request a new load.
 */
package com.galvalix.mvp.schedulesList;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.entry.BusStation;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.book.PeopleType;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.FontIconTextView;
import com.galvalix.entry.CityStation;
import com.galvalix.entry.Filter;
import com.galvalix.entry.Schedule;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.entry.search.SpecialRemark;
import com.galvalix.main.BaseActivity;
import com.galvalix.main.BusScheduleDetailActivity;
import com.galvalix.main.FillPageActivity;
import com.galvalix.main.R;
import com.galvalix.main.SearchBusFilterWebViewActivity;
import com.galvalix.webservice.GetPricesResponse;
import com.galvalix.widget.adapter.BusScheduleListViewAdapter;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.aldenex.common.widget.CustomAlertDialog;
import com.aldenex.common.widget.CustomDatePickerDialog;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click listener for the date arrows, date label and edit row, the item
 * listener for the list, and the date-set listener for the picker dialog.
 */
public class BusSchedulesActivity extends BaseActivity<BusSchedulesContract.Presenter> implements View.OnClickListener,
        AdapterView.OnItemClickListener, BusSchedulesContract.View, DatePickerDialog.OnDateSetListener {

    /**
     * 1000 * 60 * 5 = 300000 ms. This is the wait after live prices arrive before the refresh
     * overlay appears, used by both onResume and initTimer.
     */
    private final static int REFRESH_DURATION = 1000 * 60 * 5;
    /**
     * Request code for the filter screen, matched in onActivityResult to take back the filtered
     * rows.
     */
    private static final int BUS_FILTER_REQ = 1234;

    @BindView(R.id.activity_bus_schedule_description)
    TextView descriptionTV;

    @BindView(R.id.activity_bus_schedules_edit_iv)
    ImageView editIV;

    @BindView(R.id.activity_bus_schedules_edit_ll)
    LinearLayout editLL;

    @BindView(R.id.activity_bus_schedules_remark_promotion_ll)
    LinearLayout remarkPromotionLL;

    @BindView(R.id.activity_bus_schedules_remark_promotion_tv)
    TextView remarkPromotionTV;

    @BindView(R.id.activity_bus_schedules_date_pre_btn)
    ImageButton schedulesPreButton;

    @BindView(R.id.activity_bus_schedules_date_next_btn)
    ImageButton schedulesNextButton;

    @BindView(R.id.activity_bus_schedules_date_tv)
    TextView scheduleDate;

    @BindView(R.id.activity_bus_schedules_lv)
    ListView listView;

    /**
     * Registered with setEmptyView in init, so the ListView shows this view whenever the adapter
     * has no rows.
     */
    @BindView(R.id.activity_bus_schedules_empty)
    View emptyView;
    /**
     * The stub is inflated the first time it is made visible, so the views that showRefreshDialog
     * looks up inside it only exist after that.
     */
    @BindView(R.id.activity_bus_schedule_stub)
    ViewStub timeOutViewStub;

    private BusScheduleListViewAdapter adapter;
    /**
     * Rows currently shown in the list. After a filter result this is a subset of result_list_all.
     */
    private final List<Map<String, Object>> result_list = new ArrayList<>();
    /**
     * Full rows of the last load, kept apart from result_list so the filter screen always receives
     * the complete set even after a filter narrowed the visible rows.
     */
    private final List<Map<String, Object>> result_list_all = new ArrayList<>();
    /**
     * Read once in init from BookInfo. It decides whether dates are written to the departure or
     * the return field and whether onItemClick runs the round-trip checks.
     */
    private boolean isDepartSchedule;
    /**
     * Date of the shown schedules. It is moved by the arrow buttons and the picker, and set from
     * the BookInfo trip date in initDateTitle.
     */
    private Calendar dateCalendar = Calendar.getInstance(Locale.US);
    /**
     * Today formatted with DateUtils.sdf3. It is compared as a string with the trip date, so both
     * must use that same format.
     */
    private String today;

    private Drawable leftArrow;
    private Drawable leftArrowGary;
    private Drawable rightArrow;
    /**
     * True when the presenter reports dynamic pricing for the loaded schedules. It gates the
     * refresh timer in onResume and the filter button.
     */
    private boolean isDynamic = false;
    /**
     * Set once live prices have arrived, which unlocks the filter button while isDynamic is true.
     */
    private boolean isDynamicPriceQuestOver;
    private List<Schedule> schedulesList;
    /**
     * Replaced in initTimer and not reused, because a java.util.Timer that has been cancelled
     * rejects new tasks.
     */
    private Timer timer = new Timer();
    /**
     * Moment the current prices were received, or 0 before any arrived. initTimer measures the
     * remaining wait from it.
     */
    private long mStartTime;
    private boolean isWebView;
    /**
     * Set by initBookInfo so that the first setResultData redraws the date title once.
     */
    private boolean resetDateTitle = false;
    private String mPageUrl;
    /**
     * Filter returned by the filter screen and passed back to it. It is cleared on every new load
     * because it described the old rows.
     */
    private Filter mFilter;

    private Drawable timeOutPic;
    /**
     * Used only in initBookInfo to build today's date and the date two days later.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind looks up the views, and init runs after
        // bind because it uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_schedules);
        MatomoManager.get().trackPage("/BusSchedulesActivity", "BusSchedulesActivity");
        ButterKnife.bind(this);
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer is cancelled in onPause, so it is rebuilt here. If five minutes passed while
        // paused, the overlay is shown at once. For example, with prices received 360000 ms ago,
        // 360000 >= 300000 shows it and restarts the clock.
        long curTime = System.currentTimeMillis();
        if (isDynamic) {
            initTimer();
            if (curTime - mStartTime >= REFRESH_DURATION) {
                mStartTime = curTime;
                showRefreshDialog();
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a pending refresh task while the screen is hidden. onResume schedules a fresh one
        // when dynamic pricing is active.
        timer.cancel();

    }

    private void init() {
        // initBookInfo must run before the leg flag is read below, because it resets BookInfo to a
        // one-way departing trip.
        isWebView = getIntent().getBooleanExtra("isWebView", false);
        mPageUrl = getIntent().getStringExtra("pageUrl");

        if (isWebView)
            initBookInfo(mPageUrl);

        isDepartSchedule = BookInfo.getInstance().isDepartSchedule();
        // The presenter must exist before initTopBar, which calls getCityTitle on it.
        mPresenter = new BusSchedulesPresenter(this, isDepartSchedule, isWebView);
        adapter = new BusScheduleListViewAdapter(this);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        // Kept invisible until the presenter sets the list visibility through setListViewVisiable.
        listView.setVisibility(View.INVISIBLE);

        schedulesPreButton.setOnClickListener(this);
        schedulesNextButton.setOnClickListener(this);
        scheduleDate.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        editLL.setOnClickListener(this);
        initDateTitle();
        initTopBar();
        initEditImageView();

        // Records the route, then starts the first load. The results arrive later through
        // setResultData.
        mPresenter.saveRecentlyRouteToDB();
        mPresenter.obtainBusSchedules(this);

    }

    private void initDateTitle() {
        String tripDate;
        BookInfo busInfo = BookInfo.getInstance();

        // Picks the date of the leg being shown. If it is missing, a toast is shown and the label,
        // calendar and arrows are left untouched.
        if (isDepartSchedule) {
            tripDate = busInfo.getDepartureDate();
        } else {
            tripDate = busInfo.getReturnDate();
        }

        if (TextUtils.isEmpty(tripDate)) {
            ToastUtil.showShortToast("Encountered some problems, please try again!");
            return;
        }

        scheduleDate.setText(DateProcessor.formateDateToUs(tripDate, false));

        try {
            // On a parse failure dateCalendar keeps its previous value, which at first is the
            // current time.
            dateCalendar.setTime(DateUtils.sdf3.parse(tripDate));
        } catch (Exception e) {
            ToastUtil.showShortToast("Encountered some problems, please try again!");
        }

        leftArrow = DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_angle_left,
                getResources().getColor(R.color.themeColor), 20);

        leftArrowGary = DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_angle_left,
                getResources().getColor(R.color.grey_line_2), 20);

        rightArrow = DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_angle_right,
                getResources().getColor(R.color.themeColor), 20);

        schedulesPreButton.setImageDrawable(leftArrow);
        schedulesNextButton.setImageDrawable(rightArrow);

        today = DateUtils.sdf3.format(new Date());

        // The previous-day arrow is disabled when the trip date is today, so the arrows cannot
        // move the date before today.
        if (today.equals(tripDate)) {
            setPreButtonFouces(false);
        } else {
            setPreButtonFouces(true);
        }

    }

    @Override
    public void setDescriptionTV(String departPlaceName, String arrivalPlaceName) {
        // titleBar is created in initTopBar, so a call that comes before then is ignored.
        if (titleBar == null)
            return;

        titleBar.setTitleText(mPresenter.getCityTitle(departPlaceName, arrivalPlaceName));
    }

    private void initTopBar() {
        BookInfo busInfo = BookInfo.getInstance();
        // With no departure city in BookInfo, the title is left empty instead of calling
        // getCityTitle.
        createTitleBar(TextUtils.isEmpty(busInfo.getDeparture()) ? "" : mPresenter.getCityTitle(busInfo.getDeparture
                (), busInfo.getArrival()));

        String description = isDepartSchedule ? getResources().getString(R.string.select_departing_schedule) :
                getResources().getString(R.string.select_returning_schedule);
        descriptionTV.setText(description);

        titleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
            @Override
            public void rightClick() {
                // Filtering is allowed without dynamic pricing, or once prices arrived. The rows
                // in result_list_all are the same map objects that onOptionDynamicPriceSuccess
                // updates with "realPrice", so after that the filter screen sees live prices.
                if (!isDynamic || isDynamicPriceQuestOver) {
                    // handleRightBtnClick
                    Intent intent = new Intent(mContext, SearchBusFilterWebViewActivity.class);
                    // The cast is needed because putExtra takes a Serializable and the field is
                    // typed as List. The ArrayList behind it is Serializable.
                    intent.putExtra("result_list", (Serializable) result_list_all);
                    intent.putExtra("filter", mFilter);
                    startActivityForResult(intent, BUS_FILTER_REQ);
                } else {
                    ToastUtil.showShortToast("Please wait until the price is available.");
                }
            }

            @Override
            public void leftClick() {
                // handleLeftBtnClick
                if (BookInfo.getInstance().isDepartSchedule()) {
                    BookInfo.getInstance().setDepartSchedule(false);
                } else {
                    BookInfo.getInstance().setDepartSchedule(true);
                }
                finish();
            }
        });
        // Enabled before any data arrives. setResultData then enables or disables it by the number
        // of schedules.
        setTopBarRightButtonClickable(true);

    }

    private void initBookInfo(String mPageUrl) {
        // An empty URL leaves BookInfo and resetDateTitle unchanged.
        if (TextUtils.isEmpty(mPageUrl))
            return;
        resetDateTitle = true;
        BookInfo busInfo = BookInfo.getInstance();
        Date date = new Date();
        String dateStr = sdf.format(date);
        // two days later
        String dateStr1 = sdf.format(date.getTime() + 172800000L);
        String departureDate = DateProcessor.formatDateTwo(dateStr);
        String returnDate = DateProcessor.formatDateTwo(dateStr1);

        busInfo.setRoundTrip(false);
        busInfo.setDepartSchedule(true);
        busInfo.setDepartureDate(departureDate);
        busInfo.setReturnDate(returnDate);
        // Resets passengers to one adult and no children for the outbound leg.
        busInfo.setGoAdultsNumber("1");
        busInfo.setGoChildrenNumber("0");
        busInfo.setPageUrl(mPageUrl);
        if (busInfo.isRoundTrip()) {
            busInfo.setReturnAdultsNumber("1");
            busInfo.setReturnChildrenNumber("0");
        }

    }

    private void initEditImageView() {
        // The edit row only shows on the departure leg of a screen opened with isWebView.
        // Otherwise its whole container is hidden.
        if (isDepartSchedule && isWebView) {
            Drawable drawable = CompanyUtils.getFontDrawable(getResources().getColor(R.color.themeColor), 20,
                    BusSchedulesActivity.this, FontAwesome.Icon.faw_edit);
            editIV.setImageDrawable(drawable);
        } else {
            editLL.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        BookInfo busInfo = BookInfo.getInstance();
        switch (v.getId()) {
            case R.id.activity_bus_schedules_date_pre_btn:
                // Moves back one day, stores the new date in the field of the current leg, shows
                // it and reloads. For example, from tomorrow one tap reaches today and disables
                // the arrow.
                dateCalendar.add(Calendar.DAY_OF_MONTH, -1);
                Date date = dateCalendar.getTime();
                String strTime = DateUtils.sdf3.format(date);
                if (isDepartSchedule) {
                    busInfo.setDepartureDate(strTime);
                } else {
                    busInfo.setReturnDate(strTime);
                }
                scheduleDate.setText(DateUtils.sdf4.format(date));

                today = DateUtils.sdf3.format(new Date());
                // This only disables the arrow. It is re-enabled by the next-day arrow or the
                // picker.
                if (today.equals(strTime)) {
                    setPreButtonFouces(false);
                }

                mPresenter.obtainBusSchedules(this);
                break;

            case R.id.activity_bus_schedules_date_next_btn:
                // Moves forward one day the same way. Any result other than today makes the
                // previous-day arrow usable again.
                dateCalendar.add(Calendar.DAY_OF_MONTH, 1);
                Date tempDate = dateCalendar.getTime();
                String tempStrTime = DateUtils.sdf3.format(tempDate);
                if (isDepartSchedule) {
                    busInfo.setDepartureDate(tempStrTime);
                } else {
                    busInfo.setReturnDate(tempStrTime);
                }
                scheduleDate.setText(DateUtils.sdf4.format(tempDate));

                today = DateUtils.sdf3.format(new Date());
                if (!today.equals(tempStrTime)) {
                    setPreButtonFouces(true);
                }
                mPresenter.obtainBusSchedules(this);
                break;

            case R.id.activity_bus_schedules_date_tv:
                // The picker is limited from now to six months ahead: minDate is taken before the
                // add, and maxDate after it.
                Calendar nowCalendar = Calendar.getInstance();
                long minDate = nowCalendar.getTimeInMillis();
                nowCalendar.add(Calendar.MONTH, 6);
                long maxDate = nowCalendar.getTimeInMillis();
                // Calendar.MONTH is zero-based, the same as the month the DatePicker expects, so
                // it is passed unchanged.
                new CustomDatePickerDialog(this, this, dateCalendar.get(Calendar.YEAR),
                        dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH),
                        minDate, maxDate).show();

                break;
            case R.id.activity_bus_schedules_edit_ll:
                // Opens the search form pre-filled with the current route, so the user can change
                // the cities.
                String from = busInfo.getDeparture();
                String to = busInfo.getArrival();
                Bundle bundle = new Bundle();
                bundle.putString("bus_from", from);
                bundle.putString("bus_to", to);
                bundle.putString("title", getString(R.string.findBusTickets));
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(this, FillPageActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayNum) {
        // monthOfYear from the picker is zero-based, which matches Calendar.MONTH directly.
        dateCalendar.set(Calendar.YEAR, year);
        dateCalendar.set(Calendar.MONTH, monthOfYear);
        dateCalendar.set(Calendar.DAY_OF_MONTH, dayNum);

        String strTime = DateUtils.sdf3.format(dateCalendar.getTime());

        if (isDepartSchedule) {
            // For a bus plus hotel booking, the hotel check-in follows the departure date, and
            // check-out below follows the return date.
            if (HotelForm.getInstance().isBusHotel()) {
                HotelForm.getInstance().setCheck_in(strTime);
            }

            BookInfo.getInstance().setDepartureDate(strTime);
        } else {
            if (HotelForm.getInstance().isBusHotel()) {
                HotelForm.getInstance().setCheck_out(strTime);
            }

            BookInfo.getInstance().setReturnDate(strTime);
        }

        scheduleDate.setText(DateProcessor.formateDateToUs(strTime, false));

        // today here is the value stored by initDateTitle or the last arrow tap, not freshly
        // computed.
        if (today.equals(strTime)) {
            setPreButtonFouces(false);
        } else {
            setPreButtonFouces(true);
        }
        mPresenter.obtainBusSchedules(this);
    }

    /**
     * 设置箭头图标是否可点击
     * @param enabled
     */
    private void setPreButtonFouces(boolean enabled) {
        // Besides the grey icon, setClickable(false) keeps touches from firing the click listener
        // set in init.
        if (enabled) {
            schedulesPreButton.setImageDrawable(leftArrow);
            schedulesPreButton.setClickable(true);
        } else {
            schedulesPreButton.setImageDrawable(leftArrowGary);
            schedulesPreButton.setClickable(false);
        }
    }

    @Override public void setListViewVisiable(int visiable) {
        // Called by the presenter to show or hide the list, which starts hidden in init.
        listView.setVisibility(visiable);
    }

    @Override public void setTimeOutViewVisiable(int visiable) {
        // Making the stub visible inflates it the first time. Later calls only toggle visibility.
        timeOutViewStub.setVisibility(visiable);
    }

    @Override
    public void setResultData(List<Schedule> schedules, List<SpecialRemark> specialRemark) {
        // The old filter is dropped along with the old full list. Both are rebuilt below.
        mFilter = null;
        result_list_all.clear();
        schedulesList = schedules;
        // The filter button is usable only when at least one schedule was returned.
        if (schedules.size() > 0)
            setTopBarRightButtonClickable(true);
        else
            setTopBarRightButtonClickable(false);
        result_list.clear();
        isDynamic = false;
        // With no schedules the list is emptied and the method returns before remarks, prices or
        // the date title are handled, leaving isDynamic false.
        if (tools.isEmpty(schedulesList)) {
            adapter.notifyData(result_list);
            return;
        }

        remarkPromotionLL.setVisibility(View.GONE);
        StringBuilder builder = new StringBuilder();
        // Each remark that has a promotion adds a bold name, a colon, its text and a line break.
        for (SpecialRemark remark : specialRemark) {
            if (!tools.isEmpty(remark.getPromotion())) {
                builder.append("<b>");
                builder.append(remark.getName());
                builder.append(": </b>");
                builder.append(remark.getPromotion());
                builder.append("</br>");
            }
        }
        if (builder.length() != 0) {
            remarkPromotionLL.setVisibility(View.VISIBLE);
            // Drops the trailing "</br>", which is 5 characters. For example "<b>A: </b>B</br>"
            // becomes "<b>A: </b>B".
            String html = builder.substring(0, builder.length() - 5);
            remarkPromotionTV.setText(Html.fromHtml(html));
        }

        // Decides from the schedules and remarks whether live prices apply. This drives the timer
        // and the filter gating.
        isDynamic = mPresenter.obtainDynamicPid(schedulesList, specialRemark);

        // The same map objects go into both lists, so later price updates on shown rows also
        // appear in the full list.
        result_list.addAll(mPresenter.schedulesToMap(schedulesList));
        result_list_all.addAll(result_list);
        adapter.notifyData(result_list);

        adapter.setMinPrice(mPresenter.getMinPrice(result_list));
        // Runs after the rows are shown, so the list first shows listed prices until live ones
        // arrive.
        mPresenter.refreshDynamicPrice();

        // Runs once after the first load of a screen opened with a page URL, then is cleared so
        // later loads keep the current date title.
        if (resetDateTitle == true) {
            initDateTitle();
            resetDateTitle = false;
        }


    }

    @Override
    public void onOptionDynamicPriceSuccess(
            GetPricesResponse getPricesResponse) {
        // Marks prices as received, which unlocks the filter button.
        isDynamicPriceQuestOver = true;
        List<GetPricesResponse.PricesBean> bean = getPricesResponse.getPrices();
        for (int num = 0; num < bean.size(); num++) {
            String pid = bean.get(num).getPid();
            List<GetPricesResponse.PricesBean.PriceBean> realPriceBean = bean.get(num).getPrice();
            // The row's shown price is the first price entry for that pid.
            String realPrice = realPriceBean.get(0).getPeoplePrice();
            // Matches price results to rows by "pid". Each row's schedule is looked up by
            // schedule_id and pid, so the row order need not match schedulesList.
            for (int i = 0; i < result_list.size(); i++) {
                if (result_list.get(i).get("pid").equals(pid)) {
                    result_list.get(i).put("realPrice", realPrice);
                    Schedule schedule = findSchedule(result_list.get(i));
                    if (schedule != null) {
                        schedule.setAfterDynamicPrice(true);
                        List<PeopleType> peopleTypelist = schedule.getPeopleTypeList();
                        // Each passenger type takes price, age range and remark from the price
                        // entry with the same name. Types with no matching name keep their old
                        // values.
                        for (int n = 0; n < peopleTypelist.size(); n++) {
                            for (GetPricesResponse.PricesBean.PriceBean priceBean : bean.get(num).getPrice()) {
                                if (peopleTypelist.get(n).getName().equals(priceBean.getName())) {
                                    peopleTypelist.get(n).setPeople_price(priceBean.getPeoplePrice());
                                    peopleTypelist.get(n).setAgeFrom(priceBean.getAgeFrom());
                                    peopleTypelist.get(n).setAgeTo(priceBean.getAgeTo());
                                    peopleTypelist.get(n).setRemark(priceBean.getRemark());
                                }
                            }

                        }
                        schedule.setPeopleTypeList(peopleTypelist);
                    }
                }
            }
        }
        // The minimum price is recomputed from the updated rows before the list is redrawn.
        adapter.setMinPrice(mPresenter.getMinPrice(result_list));
        adapter.notifyData(result_list);

        // The five-minute refresh wait starts now. For example, prices arriving at time t show the
        // overlay at t + 300000 ms unless the screen is paused.
        mStartTime = System.currentTimeMillis();
        initTimer();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The return leg is checked against the departure already chosen and stored in BookInfo
        // before the details open.
        if (!isDepartSchedule) {
            BookInfo no = BookInfo.getInstance();
            Schedule dSchedule = no.getGoSchedules();
            boolean isPurchased_separately_d = dSchedule.isPurchased_separately();     // need bought separately
            String operator_d = dSchedule.getOperator();
            // With no schedules loaded, the problem is reported with the route and both dates, and
            // the tap is ignored.
            if (schedulesList.isEmpty()) {
                ToastUtil.showShortToast(getString(R.string.error_msg_finish));
                MatomoManager.get().uploadErrorByService("BusSchedules: d:" + no.getDeparture()
                        + " a:" + no.getArrival()
                        + " dd:" + no.getDepartureDate()
                        + " rd:" + no.getReturnDate());
                return;
            }

            Schedule rSchedule = findSchedule(result_list.get(position));
            // Despite its name, dEndTime is when the tapped return schedule departs, and
            // rStartTime is when the chosen departure arrives.
            String dEndTime = rSchedule.getDate() + " " + rSchedule.getDisplayTime();    // departure date and time
            String rStartTime = dSchedule.getDate() + " " + dSchedule.getDisplayArrivalTime();
            String nextDay = dSchedule.getNextDay(no.getArrival()); //0-false, 1-the next day, 2-the next 2 days
            // The pattern is the date, the short weekday name, then 12-hour time with AM/PM,
            // parsed in English.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd E hh:mma", Locale.ENGLISH);
            try {
                Date dEndTimeDate = sdf.parse(dEndTime);
                Date rStartTimeDate = sdf.parse(rStartTime);
                Calendar tempCalendar = Calendar.getInstance();
                tempCalendar.setTime(rStartTimeDate);
                // nextDay moves the departure's arrival forward by one or two days. For example,
                // arriving at 10:00PM with "1" becomes 10:00PM the next day.
                if ("1".equals(nextDay)) {
                    tempCalendar.add(Calendar.DATE, 1);
                } else if ("2".equals(nextDay)) {
                    tempCalendar.add(Calendar.DATE, 2);
                }

                // The return must start after the departure trip arrives, otherwise the tap is
                // refused with a message.
                if (tempCalendar.getTime().after(dEndTimeDate)) {
                    ToastUtil.showLongToast("Please check departure time of your return trip. Return trip can only " +
                            "start after " +
                            "departure trip is complete.");
                    return;
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

            boolean isPurchased_separately_r = rSchedule.isPurchased_separately();     // need bought separately
            String operator_r = rSchedule.getOperator();

            // 去程或返程需要单独购买，并且Operator不同
            if ((isPurchased_separately_r || isPurchased_separately_d) && !operator_d.equals(operator_r)) {
                // The message names the departure's operator when that leg is sold separately,
                // otherwise the return's operator.
                if (isPurchased_separately_d) {
                    String message = "Sorry! " + operator_d + " tickets cannot be combined with other services. You may select " +
                            operator_d + " tickets for your round-trip, or try to book the other service separately. We are working " +
                            "on a solution; thanks for your patience!";
                    new CustomAlertDialog.CustomBuilder(this)
                            .setMessage(message)
                            .show();
                } else {
                    String message = "Sorry! " + operator_r + " tickets cannot be combined with other services. You may select " +
                            "another schedule, or book " +
                            operator_r + " tickets only for your round-trip. We are working on a solution; thanks for your patience!";
                    new CustomAlertDialog.CustomBuilder(this)
                            .setMessage(message)
                            .show();
                }
                return;
            }
            if (dSchedule.getVendorId().equals(rSchedule.getVendorId())) {//同一个供应商才检测
                // The station check applies only when both schedules flag it and the return
                // schedule has exactly one departure station and one arrival station.
                if ("1".equals(dSchedule.getNeedExchangeRoundtripStation())
                        && "1".equals(rSchedule.getNeedExchangeRoundtripStation())
                        && rSchedule.getDepartures().size() == 1
                        && rSchedule.getDepartures().get(0).getStations().size() == 1
                        && rSchedule.getArrivals().size() == 1
                        && rSchedule.getArrivals().get(0).getStations().size() == 1) {//检测去程和返程是否准备需要判断站点
                    // These stay empty if no station matches the selected name and time, and then
                    // the comparison below fails.
                    String dStationIndex = "";
                    String rStationIndex = "";
                    for (CityStation cityStation : dSchedule.getDepartures()) {
                        for (BusStation item : cityStation.getStations()) {
                            if (item.getNameAndTime().equals(dSchedule.getSelectedDeparture())) {
                                dStationIndex = item.getAid();
                            }
                        }
                    }
                    for (CityStation cityStation : dSchedule.getArrivals()) {
                        for (BusStation item : cityStation.getStations()) {
                            if (item.getNameAndTime().equals(dSchedule.getSelectedArrival())) {
                                rStationIndex = item.getAid();
                            }
                        }
                    }
                    // The return must mirror the departure: it must arrive at the station where
                    // the departure boards and board where the departure drops off, compared by
                    // aid. For example, A to B needs B to A.
                    if (!dStationIndex.equals(rSchedule.getArrivals().get(0).getStations().get(0).getAid())
                            || !rStationIndex.equals(rSchedule.getDepartures().get(0).getStations().get(0).getAid())) {
                        String message = "Sorry, you have " + operator_r + " ticket(s) with different stations selected in shopping cart which " +
                                "can't be purchased together. Please book tickets separately or select schedule which has same stations.";
                        new CustomAlertDialog.CustomBuilder(this)
                                .setMessage(message)
                                .show();
                        return;
                    }
                }
            }
        }

        // Guards the departure leg too, which skips the checks above.
        if (result_list.size() == 0) {
            ToastUtil.showShortToast(getString(R.string.error_msg_finish));
            return;
        }

        Intent intent = new Intent(this, BusScheduleDetailActivity.class);
        Map<String, Object> item = result_list.get(position);
        // Rating values come from the row's map, while places and times are read from the tapped
        // row's views.
        String vendor_rating_value = (String) item.get("vendor_rating_value");
        String three_star_rating_count = (String) item.get("three_star_rating_count");

        String vendorId = (String) item.get("vendorId");
        intent.putExtra("vendorId", vendorId);
        TextView dep = view.findViewById(R.id.tv_depart_place);
        TextView ari = view.findViewById(R.id.tv_arrival_place);
        FontIconTextView nextDay1 = view.findViewById(R.id.tv_nextday1);
        FontIconTextView nextDay2 = view.findViewById(R.id.tv_nextday2);
        // The next-day value comes from which icon is visible: tv_nextday1 gives 1, else
        // tv_nextday2 gives 2, else 0.
        int nextDay = nextDay1.getVisibility() == View.VISIBLE ? 1 : nextDay2.getVisibility() == View.VISIBLE ? 2 : 0;
        intent.putExtra("departure_place", dep.getText().toString());
        intent.putExtra("arrival_place", ari.getText().toString());
        intent.putExtra("duration", ((TextView) view.findViewById(R.id.duration)).getText().toString());
        intent.putExtra("arrival_time", ((TextView) view.findViewById(R.id.arrival_time)).getText().toString());
        intent.putExtra("departure_time", ((TextView) view.findViewById(R.id.depart_time)).getText().toString());
        intent.putExtra("vendor_rating_value", vendor_rating_value);
        intent.putExtra("next_day", nextDay);
        intent.putExtra("three_star_rating_count", three_star_rating_count);
        // When rescheduling, the old operator passed to this screen is forwarded unchanged.
        if (BookInfo.getInstance().isReschedule())
            intent.putExtra("old_Operate", getIntent().getStringExtra("old_Operate"));
        // The matching Schedule object goes along with the intent, and the leg flag is written
        // back to BookInfo before the details open.
        if (schedulesList != null && schedulesList.size() > 0) {
            Schedule schedules = findSchedule(item);
            if (schedules != null) {
                intent.putExtra("extra_schedule", schedules);
                if (schedules.getFlexiReschedulePolicy() != null)
                    intent.putExtra("flexiReschedule_Policy", schedules.getFlexiReschedulePolicy());
            }
            BookInfo.getInstance().setDepartSchedule(isDepartSchedule);
            startActivity(intent);
        } else {
            ToastUtil.showShortToast(getString(R.string.error_msg_finish));
        }
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result from the filter screen is used. The shown rows are replaced, and
        // result_list_all is kept so the next filter starts from the full set.
        if (requestCode == BUS_FILTER_REQ && resultCode == RESULT_OK) {
            mFilter = (Filter) data.getSerializableExtra("filter");
            List<Map<String, Object>> data_all = (List<Map<String, Object>>) data.getSerializableExtra("result_list");
            result_list.clear();
            result_list.addAll(data_all);
            adapter.notifyData(result_list);
        }
    }

    private void initTimer() {
        // The old timer is cancelled and a new one created, because a cancelled Timer cannot
        // schedule again.
        timer.cancel();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the overlay is shown on the UI
                // thread.
                runOnUiThread(() -> {
                    showRefreshDialog();
                });
            }
        };
        timer = new Timer();

        // With no price time recorded, the full five minutes apply.
        if (mStartTime <= 0) {
            timer.schedule(task, REFRESH_DURATION);
        } else { // 非第一次进入，则根据mStartTime计算定时
            // Only the rest of the five minutes is waited. For example, 120000 ms after prices the
            // delay is 300000 − 120000 = 180000. Anything at or below 200 ms is raised to 200.
            long delay = REFRESH_DURATION - (System.currentTimeMillis() - mStartTime);
            if (delay <= 200) {
                timer.schedule(task, 200);
            } else {
                timer.schedule(task, delay);
            }
        }
    }

    private void showRefreshDialog() {
        // A task can fire after the screen stops running, so nothing is shown then.
        if (!isActivityRunning()) {
            return;
        }
        // Inflates the stub on first use, so the views inside it can be looked up below.
        timeOutViewStub.setVisibility(View.VISIBLE);
        // The clock icon is built and set only once. Later calls reuse the inflated view.
        if (timeOutPic == null) {
            timeOutPic = DrawableTools.getIconsDrawable(this, Ionicons.Icon.ion_android_time, getResources()
                    .getColor(R.color.grey_text));
            ImageView timeOutIconIV = (ImageView) findViewById(R.id.iv_time_out);
            if (timeOutIconIV != null) {
                timeOutIconIV.setImageDrawable(timeOutPic);
            }
        }

        View btnRefresh = findViewById(R.id.btn_refresh);
        if (btnRefresh != null) {
            // Each call sets the listener again, replacing the previous one. A tap reloads the
            // schedules.
            btnRefresh.setOnClickListener(v -> {
                mPresenter.obtainBusSchedules(this);
            });
        }
    }


    //禁止点击Menu键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Menu and back are consumed here. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning true consumes the menu key so nothing else handles it.
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first back event acts, so holding the key does not flip the leg flag
            // repeatedly. The flip matches leftClick in the title bar.
            if (event.getRepeatCount() == 0) {
                if (BookInfo.getInstance().isDepartSchedule()) {
                    BookInfo.getInstance().setDepartSchedule(false);
                } else {
                    BookInfo.getInstance().setDepartSchedule(true);
                }
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The loop does not stop at the first match. If several schedules share both schedule_id and
     * pid, the last one is returned.
     */
    private Schedule findSchedule(Map<String, Object> item) {
        Schedule found = null;
        // Before the first load there are no schedules to match, and callers check for null.
        if (schedulesList == null)
            return null;
        for (Schedule schedule : schedulesList) {
            // The row's "schedule_id" and "pid" values are compared with equals, so a row missing
            // either key would fail here.
            if (item.get("schedule_id").equals(schedule.getScheduleID())
                    && item.get("pid").equals(schedule.getPid())) {
                found = schedule;
            }
        }
        return found;
    }

    private void setTopBarRightButtonClickable(boolean clickable) {
        // Both icons are rebuilt on every call with the same square size from title_bar_drawable:
        // white when enabled, disable_color when not.
        int resId = getResources().getColor(R.color.defaultWhite);
        Drawable normalIconDrawable = DrawableTools.getIconsDrawable(BusSchedulesActivity.this, CommunityMaterial
                .Icon.cmd_filter_outline,
                resId);
        normalIconDrawable.setBounds(0, 0, getResources()
                .getDimensionPixelOffset(R.dimen.title_bar_drawable), getResources()
                .getDimensionPixelOffset(R.dimen.title_bar_drawable));

        Drawable disableIconDrawable = DrawableTools.getIconsDrawable(BusSchedulesActivity.this, CommunityMaterial
                .Icon.cmd_filter_outline,
                getResources().getColor(R.color.disable_color));
        disableIconDrawable.setBounds(0, 0, getResources()
                .getDimensionPixelOffset(R.dimen.title_bar_drawable), getResources()
                .getDimensionPixelOffset(R.dimen.title_bar_drawable));

        // Clickability is set together with the icon, so the look and the behaviour stay in step.
        titleBar.setRightViewClickable(clickable);

        if (clickable) {
            titleBar.setRightImageDrawable(normalIconDrawable);
        } else {
            titleBar.setRightImageDrawable(disableIconDrawable);
        }
    }


}
