/*
 * Lets the user pick one date or a date range on a month calendar, then posts the choice as a
 * CalendarMessageEvent on EventBus and finishes. initView reads the intent, sets the allowed date
 * window and tile size, and installs the decorators and listeners. Every tap flows through
 * onDateSelected or onRangeSelected, which rewrite the shared defaultSelectDates list, forward the
 * change to each decorator and call setTop to redraw the header. getPriceDaily loads per-day
 * departure and return prices in the background and hands them to priceDecorator. The departure
 * and return panels switch which price map is shown, and can turn a one-way pick into a round trip
 * and back.
 */
package com.galvalix.common.activity.tab;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.R;
import com.galvalix.common.R2;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.DayTicketPriceBean;
import com.galvalix.common.entry.event.CalendarMessageEvent;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.calendar.CalendarAlertWindow;
import com.galvalix.common.widget.calendar.LeftSelectedDecorator;
import com.galvalix.common.widget.calendar.PriceDecorator;
import com.galvalix.common.widget.calendar.RightSelectedDecorator;
import com.galvalix.common.widget.calendar.SelectedDecorator;
import com.galvalix.common.widget.calendar.SingleSelectedDecorator;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.orhanobut.logger.Logger;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择日期页面
 */
public class CalendarChooseActivity extends CompanyBaseActivity implements OnRangeSelectedListener, OnDateSelectedListener,
        View.OnClickListener {
    //用户选中的日期
    public static final String SELECT_DATES = "defaultSelectDates";
    /**
     * Intent extra keys read in initView; callers use them to pass the route codes, the selection
     * mode, the screen mode and the title.
     */
    public static final String DEPARTURE = "departure";
    public static final String ARRIVAL = "arrival";
    public static final String MODE = "mode";
    public static final String FRAGMENT_MODE = "fragment_mode";
    public static final String TITLE = "title";

    public static final int SELECTED_DEPARTURE = 1;
    public static final int SELECTED_RETURN = 2;
    /**
     * Pixel offset added to the popup's x position in showAlertWindow, so its arrow lines up with
     * the first calendar column.
     */
    private static final int LEFT_MARGIN = 35;//定义弹出框左边的位置
    @BindView(R2.id.calendar)
    MaterialCalendarView calendarView;
    @BindView(R2.id.check_day_departure)
    TextView checkInTV;
    @BindView(R2.id.activity_calendar_departure_day_tv)
    TextView departureDayTV;
    @BindView(R2.id.activity_calendar_departure_price_tv)
    TextView departurePriceTV;
    @BindView(R2.id.activity_calendar_departure_ll)
    LinearLayout departureLL;
    @BindView(R2.id.activity_calendar_return_close_iv)
    ImageView closeImage;
    /**
     * Screen mode read from the intent: 0 starts as a round trip, 1 as one-way, and 2 and 3 use
     * check-in/check-out wording; taps on the close icon and the return panel change it between 0
     * and 1.
     */
    private int fragmentMode = 0;
    //机票所需标唯
    private String departure; //机票出发地code
    private String arrival; //机票目的地code
    /**
     * Stays null until getPriceDaily parses a response; while null, setTop hides the price labels
     * and the panel clicks keep the current price map.
     */
    private DayTicketPriceBean dayTicketPriceBean;
    /**
     * Created lazily by showAlertWindow and dismissed at the start of each selection callback.
     */
    private CalendarAlertWindow calendarAlertWindow;
    /**
     * Tile size in pixels, computed once in initView and reused by every decorator and by the
     * popup offset math.
     */
    private int tileWidth;
    private LeftSelectedDecorator leftSelectedDecorator;
    private RightSelectedDecorator rightSelectedDecorator;
    private SingleSelectedDecorator singleSelectedDecorator;
    private SelectedDecorator selectedDecorator;
    private PriceDecorator priceDecorator;
    private int tileHeight;
    /**
     * Latest selectable day, also passed to priceDecorator.
     */
    private Calendar maxCalendar;
    /**
     * The current selection in date order: one day after a single tap, or every day from first to
     * last after a range. The decorators are constructed with this list, and the done button posts
     * it.
     */
    private List<CalendarDay> defaultSelectDates;
    /**
     * Mirrors window focus so showAlertWindow can skip the popup while the activity window has no
     * focus, as during the initial selection in onCreate.
     */
    private boolean isFocus = false;

    @BindView(R2.id.check_day_return)
    TextView checkOutTV;
    @BindView(R2.id.activity_calendar_top_ll)
    LinearLayout topLL;
    @BindView(R2.id.view_indicator_departure)
    View indicatorDeparture;
    @BindView(R2.id.view_indicator_return)
    View indicatorReturn;
    @BindView(R2.id.activity_calendar_return_day_tv)
    TextView returnDayTV;
    @BindView(R2.id.activity_calendar_return_price_tv)
    TextView returnPriceTV;
    @BindView(R2.id.activity_calendar_return_ll)
    RelativeLayout returnLL;
    @BindView(R2.id.view_indicator_ll)
    LinearLayout indicatorLL;
    private int stepMode = 1; //1 为出发日期  2 为返程日期
    /**
     * Reported in the done event; set by screen mode in initView and flipped when the close icon
     * or return panel switches between one-way and round trip.
     */
    private boolean isRoundTrip;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Tracked so showAlertWindow can tell whether the window has focus yet.
        isFocus = hasFocus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_choose);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Order matters here: listeners on the panels are set before setTop, because setTop in mode 0
     * calls performClick on them, and the decorators exist before any date is marked selected.
     */
    private void initView() {
        Intent intent = getIntent();
        // This list is edited in place below, so the caller must pass SELECT_DATES; without it,
        // size() below would fail.
        defaultSelectDates = intent.getParcelableArrayListExtra(SELECT_DATES);
        departure = intent.getStringExtra(DEPARTURE);
        arrival = intent.getStringExtra(ARRIVAL);
        String title = intent.getStringExtra("title");
        // Defaults to range selection when the caller gives no mode.
        int mode = intent.getIntExtra(CalendarChooseActivity.MODE, MaterialCalendarView.SELECTION_MODE_RANGE);
        fragmentMode = intent.getIntExtra(FRAGMENT_MODE, 0);

        createTitleBar(title);

        titleBar.setRightText(getString(R.string.done));
        setThemeMode();

        titleBar.setOnTitleBarRightClickListener(() -> {
            // The lambda reads the field when the button is tapped, so it sees the latest list the
            // selection callbacks left behind.
            List<CalendarDay> defaultSelectDates = this.defaultSelectDates;
            //select hotel and check date,if return date ==  check out date
            if ((fragmentMode == 2 || fragmentMode == 3) &&
                    defaultSelectDates.size() == 1) {
                ToastUtil.showShortToast("Check-in and Check-out can't be on the same day");
                return;
            }
            // In mode 0 the return date is still pending while stepMode is 1, so finishing is
            // refused until a second date is picked.
            if (fragmentMode == 0 && stepMode == 1) {
                ToastUtil.showShortToast("Select the return date");
                return;
            }
            // The list, the current screen mode and the round-trip flag are posted together, and
            // the activity then closes.
            CalendarMessageEvent messageEvent = new CalendarMessageEvent();
            messageEvent.setDates(defaultSelectDates);
            messageEvent.setFragmentMode(fragmentMode);
            messageEvent.setRoundTrip(isRoundTrip);
            EventBus.getDefault().post(messageEvent);
            finish();
        });
        int color = getResources().getColor(R.color.themeColor);
        Drawable iconsDrawable = DrawableTools.getIconsDrawable(this, Ionicons.Icon.ion_close, color);
        closeImage.setImageDrawable(iconsDrawable);

        //设置日历显示
        int width = getResources().getDisplayMetrics().widthPixels;
        // Seven equal columns less a 10 px gap: on a 1080 px screen, 1080 / 7 = 154, minus 10
        // gives 144, and the height is (int) (144 * 1.2) = 172.
        tileWidth = width / 7 - 10;
        tileHeight = (int) (tileWidth * 1.2);

        calendarView.setTileWidth(tileWidth);
        calendarView.setTileHeight(tileHeight);

        // Today is both the minimum date and the fallback selection.
        Calendar today = Calendar.getInstance();
        calendarView.setSelectedDate(today.getTime());
        maxCalendar = Calendar.getInstance();
        // Mode 2 allows one year ahead and modes 0, 1 and 3 allow six months; any other value adds
        // nothing, so the maximum stays at the current moment.
        switch (fragmentMode) {
            case 1:
                isRoundTrip = false;
                maxCalendar.add(Calendar.MONTH, 6);
                break;
            case 2:
                maxCalendar.add(Calendar.YEAR, 1);
                break;
            case 3:
                maxCalendar.add(Calendar.MONTH, 6);
                break;
            case 0:
                isRoundTrip = true;
                maxCalendar.add(Calendar.MONTH, 6); //设置6个月
                break;
        }
        calendarView.state().edit()
                .setMinimumDate(today)
                .setMaximumDate(maxCalendar.getTime())
                .commit();
        //检查是否有默认出发日期
        while (defaultSelectDates.size() > 0) {
            // Drops leading dates that have already passed. One day is added before comparing with
            // the current moment: today at midnight plus one is tomorrow, which is not before now,
            // so it is kept, while yesterday plus one is midnight today, which is before now, so
            // it is dropped. The kept calendar is then moved back by the same day.
            Calendar calendar = defaultSelectDates.get(0).getCalendar();
            calendar.add(Calendar.DATE, 1);
            if (calendar.getTime().before(today.getTime())) {
                defaultSelectDates.remove(0);
            } else {
                calendar.add(Calendar.DATE, -1);
                break;
            }
        }
        // If every passed-in date was in the past, or none were given, today becomes the selection
        // so that setTop and the decorators always have a first day.
        if (defaultSelectDates.isEmpty()) {
            defaultSelectDates.add(CalendarDay.from(today));
        }
        // Days outside the min/max window are still drawn.
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
        calendarView.setSelectionMode(mode); //设置选择模式
        // Starts with no prices; getPriceDaily fills them in later through setPriceMap.
        priceDecorator = new PriceDecorator(this, null, "",
                defaultSelectDates, tileHeight, tileWidth, maxCalendar);
        //设置选中日期的装饰
        selectedDecorator = new SelectedDecorator(defaultSelectDates, tileHeight, tileWidth);
        singleSelectedDecorator = new SingleSelectedDecorator(defaultSelectDates, tileHeight, tileWidth);
        leftSelectedDecorator = new LeftSelectedDecorator(defaultSelectDates, tileHeight, tileWidth);
        rightSelectedDecorator = new RightSelectedDecorator(defaultSelectDates, tileHeight, tileWidth);
        // All five decorators are registered at once; which one draws a day depends on its own
        // logic over the selection it receives.
        calendarView.addDecorators(leftSelectedDecorator, rightSelectedDecorator, singleSelectedDecorator,
                selectedDecorator, priceDecorator);

        calendarView.setDateTextAppearance(R.style.calendar_date_text_transparent);

        // priceDecorator also listens for month changes.
        calendarView.setOnMonthChangedListener(priceDecorator); //日历显示每个月的回调
        calendarView.setOnRangeSelectedListener(this);
        calendarView.setOnDateChangedListener(this);

        //设置默认点击日
        try {
            // In single mode only the first date is marked; in range mode each stored day is
            // marked one by one. The view then scrolls to the month of the first date.
            if (defaultSelectDates != null && defaultSelectDates.size() > 0) {
                //设置默认点了的日期(单点与多点显示的默认日期)
                if (mode == MaterialCalendarView.SELECTION_MODE_SINGLE) {
                    calendarView.clearSelection();
                    calendarView.setDateSelected(defaultSelectDates.get(0), true);
                } else {
                    for (CalendarDay calendarDay : defaultSelectDates) {
                        calendarView.setDateSelected(calendarDay, true);
                    }
                }
                calendarView.setCurrentDate(defaultSelectDates.get(0));
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
        // Only the flight modes 0 and 1 make the departure and return panels and the close icon
        // clickable.
        if (fragmentMode == 1 || fragmentMode == 0) {
            departureLL.setOnClickListener(this);
            returnLL.setOnClickListener(this);
            closeImage.setOnClickListener(this);
        }

        // Mode 1 starts waiting for a departure date (stepMode 1) and modes 2 and 3 start as if
        // the second date were set; mode 0 is reset to 1 just below.
        if (fragmentMode != 1) {
            stepMode = 2;
        }
        // In mode 0 this runs before any prices are loaded, so clickReturnCalendar only moves the
        // indicator to the return panel; mode 0 is never changed by it.
        if (fragmentMode == 0 && fragmentMode == 0) {
            stepMode = 1;
            clickReturnCalendar();
        }

        // Drawn now with no prices; getPriceDaily calls setTop again once prices arrive.
        setTop();
        getPriceDaily();
    }

    /**
     * Rebuilds the header from defaultSelectDates, stepMode and the price data for the current
     * mode. It reads element 0 without a size check, so the list must not be empty when it is
     * called.
     */
    private void setTop() {
        switch (fragmentMode) {
            case 1:
                checkInTV.setVisibility(View.GONE);
                checkOutTV.setVisibility(View.GONE);
                closeImage.setVisibility(View.GONE);
                CalendarDay departureDay = defaultSelectDates.get(0);
                departureDayTV.setText(DateProcessor.formatDateMMMDEEE(departureDay.getDate()));
                returnDayTV.setText(getString(R.string.Return));
                returnPriceTV.setVisibility(View.VISIBLE);
                returnPriceTV.setText(getString(R.string.optional));
                titleBar.setRightTextColor(-1);
                if (dayTicketPriceBean == null) {
                    departurePriceTV.setVisibility(View.GONE);
                } else {
                    // The lookup hits only when the date formatted by DateUtils.sdf3 equals a key
                    // text in the parsed Departure map; a miss hides the label.
                    String key = DateUtils.sdf3.format(departureDay.getDate());
                    String price = dayTicketPriceBean.getDeparture().get(key);
                    if (price == null) {
                        departurePriceTV.setVisibility(View.GONE);
                    } else {
                        departurePriceTV.setVisibility(View.VISIBLE);
                        // A price of "129" is shown as "$129".
                        departurePriceTV.setText(String.format("$%s", price));
                    }
                }
                break;
            case 2:
                departurePriceTV.setVisibility(View.GONE);
                returnPriceTV.setVisibility(View.GONE);
                closeImage.setVisibility(View.GONE);
                indicatorDeparture.setVisibility(View.GONE);
                indicatorReturn.setVisibility(View.GONE);
                CalendarDay calendarDay = defaultSelectDates.get(0);
                departureDayTV.setText(DateProcessor.formatDateMMMDEEE(calendarDay.getDate()));

                // The done text colour shows whether a second date is set: stepMode 2 shows the
                // last day and one colour, otherwise the return date is hidden and another colour
                // is used.
                if (stepMode == 2) {
                    returnDayTV.setVisibility(View.VISIBLE);
                    CalendarDay calendarDayReturn = defaultSelectDates.get(defaultSelectDates.size() - 1);
                    returnDayTV.setText(DateProcessor.formatDateMMMDEEE(calendarDayReturn.getDate()));
                    titleBar.setRightTextColor(-1);
                } else {
                    returnDayTV.setVisibility(View.GONE);
                    titleBar.setRightTextColor(Color.parseColor("#88FFFFFF"));
                }
                break;
            case 3:
                checkInTV.setVisibility(View.GONE);
                checkOutTV.setVisibility(View.GONE);
                departurePriceTV.setVisibility(View.GONE);
                returnPriceTV.setVisibility(View.GONE);
                closeImage.setVisibility(View.GONE);
                indicatorDeparture.setVisibility(View.GONE);
                indicatorReturn.setVisibility(View.GONE);
                CalendarDay departureCheckIn = defaultSelectDates.get(0);
                departureDayTV.setText(DateProcessor.formatDateMMMDEEE(departureCheckIn.getDate()));
                if (stepMode == 2) {
                    CalendarDay calendarDayCheckIn = defaultSelectDates.get(defaultSelectDates.size() - 1);
                    returnDayTV.setText(DateProcessor.formatDateMMMDEEE(calendarDayCheckIn.getDate()));
                    titleBar.setRightTextColor(-1);
                } else {
                    titleBar.setRightTextColor(Color.parseColor("#88FFFFFF"));
                    returnDayTV.setText(R.string.Return);
                }
                break;
            // Round trip: the first date is the departure, and the last date, when one counts, is
            // the return.
            case 0:
                checkInTV.setVisibility(View.GONE);
                checkOutTV.setVisibility(View.GONE);
                closeImage.setVisibility(View.VISIBLE);
                CalendarDay calendarDay1 = defaultSelectDates.get(0);
                departureDayTV.setText(DateProcessor.formatDateMMMDEEE(calendarDay1.getDate()));
                CalendarDay calendarDayReturn = null;
                if (stepMode == 2) {
                    calendarDayReturn = defaultSelectDates.get(defaultSelectDates.size() - 1);
                    returnDayTV.setText(DateProcessor.formatDateMMMDEEE(calendarDayReturn.getDate()));
                    // performClick routes through onClick, which switches the price map and
                    // indicator to the return side.
                    returnLL.performClick();
                    titleBar.setRightTextColor(-1);
                } else {
                    // While stepMode is 1, a list of more than one day, as from a preset range
                    // passed in at start, is still treated as a finished round trip, and stepMode
                    // is promoted to 2.
                    if (defaultSelectDates != null && defaultSelectDates.size() > 1 && defaultSelectDates.get(defaultSelectDates.size() - 1) != null) {
                        calendarDayReturn = defaultSelectDates.get(defaultSelectDates.size() - 1);
                        returnDayTV.setText(DateProcessor.formatDateMMMDEEE(calendarDayReturn.getDate()));
                        returnLL.performClick();
                        titleBar.setRightTextColor(-1);
                        stepMode = 2;
                    } else {
                        // With only a departure chosen, the return panel shows a prompt and the
                        // departure panel takes focus.
                        returnDayTV.setText(R.string.Return);
                        returnPriceTV.setText(R.string.return_alert);
                        departureLL.performClick();
                        titleBar.setRightTextColor(Color.parseColor("#88FFFFFF"));
                    }
                }

                // Departure prices come from the Departure map and return prices from the Return
                // map; the return label is looked up only when a return day was found above.
                if (dayTicketPriceBean == null) {
                    departurePriceTV.setVisibility(View.GONE);
                    returnPriceTV.setVisibility(View.GONE);
                } else {
                    String key1 = DateUtils.sdf3.format(calendarDay1.getDate());
                    String price1 = dayTicketPriceBean.getDeparture().get(key1);
                    if (price1 == null) {
                        departurePriceTV.setVisibility(View.GONE);
                    } else {
                        departurePriceTV.setVisibility(View.VISIBLE);
                        departurePriceTV.setText(String.format("$%s", price1));
                    }

                    if (calendarDayReturn != null) {
                        String key2 = DateUtils.sdf3.format(calendarDayReturn.getDate());
                        String price2 = dayTicketPriceBean.getReturn().get(key2);
                        if (price2 == null) {
                            returnPriceTV.setVisibility(View.GONE);
                        } else {
                            returnPriceTV.setVisibility(View.VISIBLE);
                            returnPriceTV.setText(String.format("$%s", price2));
                        }
                    }

                }
                break;
        }
    }

    /**
     * select date range
     *
     * @param widget the calendar view
     * @param dates  a list of CalendarDays representing all of the days on the range that was
     *               selected
     */
    @Override
    public void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates) {
        // The popup belongs to the previous single tap, so it is dismissed before the new
        // selection is applied.
        if (calendarAlertWindow != null && calendarAlertWindow.isShowing()) {
            calendarAlertWindow.dismiss();
        }
        // When exactly one day was chosen before, the range gets special handling. If it starts
        // before that day, the tap restarts the choice from the range's first day. If it does not,
        // but a second date is already set (stepMode 2), the choice restarts from the range's last
        // day. Both cases go through onDateSelected as a single pick.
        if (defaultSelectDates.size() == 1) {
            if (dates.get(0).getDate().before(defaultSelectDates.get(0).getDate())) {
                defaultSelectDates.clear();
                calendarView.setSelectedDate(dates.get(0));
                onDateSelected(widget, dates.get(0), true);
                return;
            } else if (stepMode == 2) {
                defaultSelectDates.clear();
                CalendarDay days = dates.get(dates.size() - 1);
                calendarView.setSelectedDate(days);
                onDateSelected(widget, days, true);
                return;
            }
        }

        // The usual case replaces the list with the whole range. For example, a stored 10th and a
        // tapped 13th become 10, 11, 12 and 13, which are then passed to each decorator.
        defaultSelectDates.clear();
        defaultSelectDates.addAll(dates);
        leftSelectedDecorator.onRangeSelected(widget, dates);
        rightSelectedDecorator.onRangeSelected(widget, dates);
        singleSelectedDecorator.onRangeSelected(widget, dates);
        selectedDecorator.onRangeSelected(widget, dates);
        priceDecorator.onRangeSelected(widget, dates);
        // A range always completes the choice, so the header shows both ends.
        stepMode = 2;
        setTop();
    }

    /**
     * 日期选择回调
     */
    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Handles a tap on one day. Mode 1 just keeps that day. In the other modes, the first tap
        // sets a start day and shows the popup, and a later tap on or after it is widened into a
        // range and handed to onRangeSelected.
        if (calendarAlertWindow != null && calendarAlertWindow.isShowing()) {
            calendarAlertWindow.dismiss();
        }
        if (fragmentMode == 1) {
            defaultSelectDates.clear();
            defaultSelectDates.add(date);
        } else {
            if (selected) { //点新的时间
                // The range is built from the stored start to the tapped day, inclusive; a tapped
                // day before the start falls through and becomes the new start instead.
                if (stepMode == 1 && defaultSelectDates.size() == 1 && !date.getDate().before(defaultSelectDates.get(0).getDate())) {
                    List<CalendarDay> datesInRange = getDatesFormRangeDay(defaultSelectDates.get(0), date);
                    onRangeSelected(widget, datesInRange);
                    return;
                } else {
                    // A new start: the list holds only this day, stepMode goes back to 1, and the
                    // popup points at it.
                    defaultSelectDates.clear();
                    defaultSelectDates.add(date);
                    stepMode = 1;
                    showAlertWindow();
                }
            } else {
                //如果只有单选日期,放重新点了一下出发日期
                if (defaultSelectDates.size() == 1) {
                    // Reached when the same day is tapped again while it is the only selection.
                    // Modes 2 and 3 keep it as a start, reselect it and show the popup again; the
                    // other modes accept it as both ends, so stepMode becomes 2.
                    if (fragmentMode == 2 || fragmentMode == 3) {
                        showAlertWindow();
                        calendarView.setSelectedDate(date);
                    } else {
                        stepMode = 2;
                    }
                } else {
                    // A deselect while a range was set restarts the choice from the tapped day.
                    defaultSelectDates.clear();
                    defaultSelectDates.add(date);
                    stepMode = 1;
                    showAlertWindow();
                    calendarView.setSelectedDate(date);
                }
                // Forced to true so the decorators always treat the tapped day as selected, even
                // when the widget reported a deselect.
                selected = true;
            }
        }
        // Each decorator is told of the tap in the same order as in onRangeSelected.
        leftSelectedDecorator.onDateSelected(widget, date, selected);
        rightSelectedDecorator.onDateSelected(widget, date, selected);
        singleSelectedDecorator.onDateSelected(widget, date, selected);
        selectedDecorator.onDateSelected(widget, date, selected);
        priceDecorator.onDateSelected(widget, date, selected);


        setTop();

    }

    @Override
    public void onClick(View v) {
        // Handles the three header controls: the departure panel, the return panel and the close
        // icon, which ends the round trip.
        int id = v.getId();
        if (id == R.id.activity_calendar_departure_ll) {
            // Shows departure prices and moves the indicator; the selection itself is left
            // unchanged.
            if (dayTicketPriceBean != null) {
                priceDecorator.setPriceMap(dayTicketPriceBean.getDeparture(), dayTicketPriceBean.getDepartureLowest());
                calendarView.invalidateDecorators();
            }
            indicatorDeparture.setVisibility(View.VISIBLE);
            indicatorReturn.setVisibility(View.INVISIBLE);
        } else if (id == R.id.activity_calendar_return_ll) {
            clickReturnCalendar();
        } else if (id == R.id.activity_calendar_return_close_iv) {
            // Turns a round trip into one-way. The mode becomes 1 with single selection, departure
            // prices are shown, and only the first date is kept.
            isRoundTrip = false;
            fragmentMode = 1;
            calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
            indicatorDeparture.setVisibility(View.VISIBLE);
            indicatorReturn.setVisibility(View.INVISIBLE);
            if (dayTicketPriceBean != null) {
                priceDecorator.setPriceMap(dayTicketPriceBean.getDeparture(), dayTicketPriceBean.getDepartureLowest());
            }
            if (defaultSelectDates.size() > 0) {
                CalendarDay departureCalendarDay = defaultSelectDates.get(0);
                defaultSelectDates.clear();
                defaultSelectDates.add(departureCalendarDay);
                calendarView.setDateSelected(departureCalendarDay, true);
                stepMode = 1;
                // Re-running onDateSelected with stepMode 1 in mode 1 just stores the day again,
                // notifies the decorators and redraws the header.
                onDateSelected(calendarView, departureCalendarDay, true);
            }
        }
    }

    /**
     * Shows return prices and moves the indicator to the return panel. In mode 1 it also turns the
     * one-way pick into a round trip: the mode becomes 0, range selection is turned on, and the
     * day after the departure is added as the return.
     */
    private void clickReturnCalendar() {
        if (dayTicketPriceBean != null) {
            priceDecorator.setPriceMap(dayTicketPriceBean.getReturn(), dayTicketPriceBean.getReturnLowest());
            calendarView.invalidateDecorators();
        }
        indicatorDeparture.setVisibility(View.INVISIBLE);
        indicatorReturn.setVisibility(View.VISIBLE);
        //设置日期选择模式为范围选择
        if (fragmentMode == 1) {
            fragmentMode = 0;
            isRoundTrip = true;
            calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
            final CalendarDay departureDay = defaultSelectDates.get(0);
            final Date date = departureDay.getDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date); //出发日期
            calendar.add(Calendar.DATE, 1);
            final CalendarDay pairingCalendarDay = CalendarDay.from(calendar);
            // For example, a departure on the 10th gets the 11th added, and the range 10 to 11 is
            // applied.
            defaultSelectDates.add(pairingCalendarDay);
            // A copy is passed because onRangeSelected clears defaultSelectDates before adding the
            // given dates; passing the same list would leave it empty.
            List<CalendarDay> datesInRangeFormDefault = new ArrayList<>(defaultSelectDates);
            stepMode = 2;
            onRangeSelected(calendarView, datesInRangeFormDefault);
            // Marks the stored days on the widget itself, since onRangeSelected only updated the
            // list, the decorators and the header.
            for (CalendarDay selectedDay : defaultSelectDates) {
                calendarView.setDateSelected(selectedDay, true);
            }
        }

    }

    /**
     * Lists every day from startDay to endDay inclusive; for the 3rd to the 5th it returns three
     * days, and an end before the start gives an empty list.
     */
    private List<CalendarDay> getDatesFormRangeDay(CalendarDay startDay, CalendarDay endDay) {
        List<CalendarDay> calendarDays = new ArrayList<>();

        Calendar c1 = Calendar.getInstance();
        c1.setTime(startDay.getDate());
        Calendar c2 = Calendar.getInstance();
        c2.setTime(endDay.getDate());
        // Both calendars come from Calendar.getInstance, so equals holds once c1 has been stepped
        // to the same time as c2.
        while (c1.before(c2) || c1.equals(c2)) {
            calendarDays.add(CalendarDay.from(c1));
            c1.add(Calendar.DATE, 1);
        }
        return calendarDays;
    }

    /**
     * 显示日期单选对话中
     */
    private void showAlertWindow() {
        // Positions the popup over the tile of the first selected day. Without window focus it
        // returns at once, and it also returns when no day is selected.
        if (!isFocus) return;
        if (null == calendarAlertWindow) {
            calendarAlertWindow = new CalendarAlertWindow(this);
        }
        if (defaultSelectDates.isEmpty()) {
            return;
        }
        // The popup's day text is formatted in Chinese or English, depending on LanguageUtils.
        Date date = defaultSelectDates.get(0).getDate();
        SimpleDateFormat sdf;
        if (LanguageUtils.isChinese()) {
            sdf = new SimpleDateFormat("MMM dd", Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
        }
        calendarAlertWindow.setDayText(sdf.format(date));
        if (fragmentMode == 2) {
            calendarAlertWindow.setAlertText(getString(R.string.Select_check_out_date));
        }
        // Finds the row of the target day. WEEK_OF_MONTH is taken from the target date, and is
        // raised by one when the target's weekday comes before the weekday of the 1st of the month
        // shown on screen.
        Calendar firstDayOfWeek = Calendar.getInstance();
        firstDayOfWeek.setTime(date);
        CalendarDay cDay = calendarView.getCurrentDate();
        int targetDayOfWeek = firstDayOfWeek.get(Calendar.DAY_OF_WEEK);
        int weekOfMonthTarget = firstDayOfWeek.get(Calendar.WEEK_OF_MONTH);
        Calendar firstDayOfWeekCurrent = Calendar.getInstance();
        firstDayOfWeekCurrent.setTime(cDay.getDate());
        firstDayOfWeekCurrent.set(Calendar.DAY_OF_MONTH, 1);
        if (targetDayOfWeek < firstDayOfWeekCurrent.get(Calendar.DAY_OF_WEEK)) {
            weekOfMonthTarget++;
        }
        //默认选的日期是周几
        int yOffset = -(tileHeight * (7 - weekOfMonthTarget) + calendarAlertWindow.getContentViewHeight());
        // The y offset lifts the popup from the bottom of the calendar by the rows below it plus
        // its own height: with a tile height of 172 and row 2, it is -(172 * 5 + content height).
        int xOffset;
        // Sunday and Saturday are clamped to the left and right edges (modes 1 and 3); other days
        // centre the popup on their column.
        switch (targetDayOfWeek) {
            case Calendar.SUNDAY:
                xOffset = LEFT_MARGIN;
                calendarAlertWindow.setMode(1);
                break;
            case Calendar.SATURDAY:
                xOffset = LEFT_MARGIN + tileWidth * 7 -
                        (calendarAlertWindow.getContentViewWidth());
                calendarAlertWindow.setMode(3);
                break;
            default:
                // For example, on a Wednesday (DAY_OF_WEEK 4) with a tile width of 144 and a popup
                // 200 wide, the offset is 35 + 144 * 3 - (100 - 72) = 439.
                int alertHalf = calendarAlertWindow.getContentViewWidth() / 2;
                xOffset = LEFT_MARGIN +
                        tileWidth * (targetDayOfWeek - 1) - (alertHalf - tileWidth / 2);
                calendarAlertWindow.setMode(2);
                break;
        }
        // Offsets are relative to the calendar view's lower-left corner, as with any
        // showAsDropDown.
        calendarAlertWindow.showAsDropDown(calendarView, xOffset, yOffset);
    }

    /**
     * 获取机票每天的最低价,放到 map 中
     */
    private void getPriceDaily() {
        // Prices are requested only when both route codes were passed in; otherwise the calendar
        // works without prices.
        if (TextUtils.isEmpty(departure) || TextUtils.isEmpty(arrival)) return;
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the views can be updated in onNext. The third argument is a fixed string when
        // CompanyConfig.isCoachRun() is true, and empty otherwise.
        RetrofitManager.getInstance()
                .getServer()
                .getPriceDaily(departure, arrival, CompanyConfig.isCoachRun() ? "1350154" : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base activity's addDisposable.
                        CalendarChooseActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read as text and parsed by hand: the lowest prices and
                            // the endpoints are copied, then the Departure and Return objects are
                            // flattened into date-key to price-string maps.
                            String jsonStr = new String(responseBody.bytes());
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            dayTicketPriceBean = new DayTicketPriceBean();
                            dayTicketPriceBean.setDepartureLowest(jsonObject.optString("DepartureLowest"));
                            dayTicketPriceBean.setReturnLowest(jsonObject.optString("ReturnLowest"));
                            dayTicketPriceBean.setFrom(jsonObject.optString("From"));
                            dayTicketPriceBean.setTo(jsonObject.optString("To"));
                            JSONObject jsonObjectDeparture = jsonObject.optJSONObject("Departure");
                            Iterator<String> iterator = jsonObjectDeparture.keys();
                            String key;
                            Map<String, String> mapDeparture = new HashMap<>();
                            while (iterator.hasNext()) {
                                key = iterator.next();
                                mapDeparture.put(key, jsonObjectDeparture.optString(key));
                            }
                            JSONObject jsonObjectReturn = jsonObject.optJSONObject("Return");
                            Map<String, String> mapReturn = new HashMap<>();
                            iterator = jsonObjectReturn.keys();
                            while (iterator.hasNext()) {
                                key = iterator.next();
                                mapReturn.put(key, jsonObjectReturn.optString(key));
                            }
                            dayTicketPriceBean.setDeparture(mapDeparture);
                            dayTicketPriceBean.setReturn(mapReturn);
                            // Departure prices are shown first, whatever panel is active. The
                            // decorators are then redrawn, and setTop refreshes the header labels
                            // with the new prices.
                            priceDecorator.setPriceMap(dayTicketPriceBean.getDeparture(), dayTicketPriceBean.getDepartureLowest());
                            calendarView.invalidateDecorators();
                            setTop();
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is only logged; dayTicketPriceBean stays null, so
                        // the price labels remain hidden.
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
