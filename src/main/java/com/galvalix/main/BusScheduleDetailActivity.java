/*
 * Shows one bus schedule's times, duration, operator logo, amenities, stops, rating and prices,
 * then writes the user's choice into the shared BookInfo state. init reads the intent extras and
 * BookInfo, fills the views and starts pricing. Dynamic schedules are priced through
 * DynamicPriceAsyncTask, whose result arrives in onTaskSucceed, and ai schedules through
 * getDynamicPrice; both paths, like the static path, end in changePriceShowWay. The Value and
 * Flexi rows set checkedItem, which becomes the schedule's price type when the main button is
 * pressed. init must run before addListener, because addListener reads row visibility that init
 * may already have changed.
 */
package com.galvalix.main;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galvalix.asynchronous.DynamicPriceAsyncTask;
import com.galvalix.common.activity.HotelWebViewActivity;
import com.galvalix.common.entry.BusStation;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.book.PeopleType;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.FontIconTextView;
import com.galvalix.entry.DynamicPrice;
import com.galvalix.entry.ProductPrice;
import com.galvalix.entry.Schedule;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.mvp.schedulesList.BusSchedulesActivity;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.webservice.GetPrices;
import com.galvalix.webservice.GetPricesResponse;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.widget.CustomAlertDialog;
import com.aldenex.common.widget.CustomDatePickerDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BusScheduleDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the Schedule; when it is missing, init shows a toast and skips
     * everything after reading BookInfo.
     */
    public static final String INTENT_SCHEDULE = "extra_schedule";

    @BindView(R.id.title_bar)
    BaseTitleBar topBar;
    @BindView(R.id.ll_reviews)
    LinearLayout llReviews;
    @BindView(R.id.sr_reviews_simpleRatingBar)
    SimpleRatingBar srReviewsSimpleRatingBar;
    @BindView(R.id.reviews_number)
    TextView reviewsNumber;
    @BindView(R.id.tv_bus_logo)
    TextView tvBusLogo;
    @BindView(R.id.ll_departure_place)
    LinearLayout llDeparturePlace;
    @BindView(R.id.ll_arrival_place)
    LinearLayout llArrivalPlace;
    @BindView(R.id.tv_departure_place)
    TextView tvDeparturePlace;
    @BindView(R.id.tv_arrival_place)
    TextView tvArrivalPlace;
    @BindView(R.id.btSchedule1st)
    Button btSchedule1st;
    @BindView(R.id.btnChoose_returning_schedule)
    Button btnChooseReturningSchedule;
    @BindView(R.id.rl_next_day)
    RelativeLayout rl_next_day;
    @BindView(R.id.iv_movies)
    ImageView ivMovies;
    @BindView(R.id.iv_green_certified)
    ImageView ivGreenCertified;
    @BindView(R.id.icon_duration)
    FontIconTextView iconDuration;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_bus_id)
    TextView tvBusId;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_departure_time)
    TextView tvDepartureTime;
    @BindView(R.id.tv_arrival_time)
    TextView tvArrivalTime;
    @BindView(R.id.iv_bus_logo)
    ImageView ivBusLogo;
    @BindView(R.id.tv_nextday1)
    FontIconTextView tv_nextday1;
    @BindView(R.id.tv_nextday2)
    FontIconTextView tv_nextday2;
    @BindView(R.id.tv_restroom_equipped)
    FontIconTextView tvRestroomEquipped;
    @BindView(R.id.tv_tv)
    FontIconTextView tvTv;
    @BindView(R.id.tv_ac)
    FontIconTextView tvAc;
    @BindView(R.id.tv_reclining_seats)
    FontIconTextView tvRecliningSeats;
    @BindView(R.id.tv_mobile_tickets)
    FontIconTextView tvMobileTickets;
    @BindView(R.id.tv_refreshment_onboard)
    FontIconTextView tvRefreshmentOnboard;
    @BindView(R.id.si_iv_sheshi1)
    ImageView siIvSheshi1;
    @BindView(R.id.si_iv_sheshi2)
    ImageView siIvSheshi2;
    @BindView(R.id.si_iv_sheshi3)
    ImageView siIvSheshi3;
    @BindView(R.id.si_iv_sheshi4)
    ImageView siIvSheshi4;
    @BindView(R.id.schedule_detail_specil_mark)
    RelativeLayout schedule_detail_specil_mark;
    @BindView(R.id.tv_detail_policy)
    TextView tv_detail_policy;
    @BindView(R.id.tv_flexi_ticket)
    TextView tvFlexiTicket;
    @BindView(R.id.tv_flexi_ticket_price)
    TextView tvFlexiTicketPrice;
    @BindView(R.id.tv_value_ticket)
    TextView tvValueTicket;
    @BindView(R.id.tv_value_ticket_price)
    TextView tvValueTicketPrice;
    @BindView(R.id.iv_check_value_ticket)
    ImageView ivCheckValueTicket;
    @BindView(R.id.iv_check_flexi_ticket)
    ImageView ivCheckFlexiTicket;
    @BindView(R.id.rl_value_ticket)
    RelativeLayout rlValueTicket;
    @BindView(R.id.rl_flexi_ticket)
    RelativeLayout rlFlexiTicket;
    @BindView(R.id.iv_flexi_ticket_info)
    ImageView ivFlexiTicketInfo;
    @BindView(R.id.iv_value_ticket_info)
    ImageView ivValueTicketInfo;
    @BindView(R.id.tv_select_departure_station)
    TextView tvSelectDepartureStation;
    @BindView(R.id.tv_select_arrival_station)
    TextView tvSelectArrivalStation;
    @BindView(R.id.tv_feature_flexi_ticket)
    FontIconTextView tvFeatureFlexiTicket;
    @BindView(R.id.ll_features)
    LinearLayout llFeatures;
    @BindView(R.id.ll_ticket_type)
    LinearLayout llTicketType;
    @BindView(R.id.ll_normal_price)
    LinearLayout ll_normal_price;
    @BindView(R.id.tv_normal_ticket_price)
    TextView tv_normal_ticket_price;
    @BindView(R.id.departure_points)
    FontIconTextView departurePoints;
    @BindView(R.id.arrival_points)
    FontIconTextView arrivalPoints;

    /**
     * Request codes passed to the map screen; onActivityResult looks only at the result code, so
     * both are handled the same way.
     */
    private static final int REQUEST_CODE_ARRIVAL = 0;
    private static final int REQUEST_CODE_DEPART = 1;

    /**
     * Set by SchedulesDateListener once a one-way traveller picks a return date; after that the
     * main button books this schedule as a one-way go leg.
     */
    private boolean isSingleTripToReturn;
    /**
     * Seeds the return-date picker, starting at today, and keeps the last picked date so the
     * picker reopens on it.
     */
    private Calendar dateCalendar = Calendar.getInstance(Locale.US);
    /**
     * Check-circle drawable built in init and shared by both ticket rows when they swap their
     * checked state.
     */
    private Drawable checkedIcon;
    /**
     * Millisecond bounds for the return-date picker, set in addListener: from the current moment
     * to six calendar months later.
     */
    private Long minTime, maxTime;

    private String departure_place;
    private String arrival_place;
    /**
     * Raw extras: the rating is parsed to a float in init, and the count is shown unparsed in
     * front of " reviews".
     */
    private String mVendor_rating_value;
    private String mThree_star_rating_count;

    private Schedule schedule;
    private String detailArrival;
    private String detailDeparture;
    /**
     * Stop names for this leg; when there is exactly one, it fills the stop text so the user need
     * not pick it.
     */
    private String[] sd_departures;
    private String[] sd_arrivals;
    /**
     * Flexi surcharge string taken from the reschedule policy; null means no flexi option, and
     * then only the single normal price row is shown.
     */
    private String mFlexi_price;
    /**
     * Parsed surcharge; it stays null until a price display first parses mFlexi_price, and adding
     * the surcharge is skipped while it is null.
     */
    private Float mFlexi_priceFloat;
    /**
     * Price per person from the ai price request, used as the value-ticket price.
     */
    private String mDynamicPrice;
    private String mPid;
    /**
     * Date sent with price requests: the departure date on the go leg and the return date on the
     * return leg.
     */
    private String mServiceDate;
    /**
     * Selected ticket type: -1 none, 0 Value, 1 Flexi; the main button turns it into the
     * schedule's selected price type, and price replies use it to pick the list the schedule
     * keeps.
     */
    private int checkedItem = -1;

    private Schedule.FlexiReschedulePolicy mFlexiReschedulePolicy;
    /**
     * How many days after departure the arrival falls; 0, 1 and 2 are handled, and a missing extra
     * reads as 0.
     */
    private int mNext_day;
    /**
     * Copied from the schedule in init; mIs_dynamic also decides whether onTaskSucceed handles a
     * result, and is cleared when the server reports the price is not dynamic.
     */
    private boolean mIs_dynamic, mIs_ai;

    /**
     * Views must be bound before init touches them, and init must run before addListener so the
     * visibility checks there see the final row state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_schedules_detail);
        ButterKnife.bind(this);
        createTitleBar(getString(R.string.schedule_detail));

        init();
        addListener();
    }

    /**
     * Fills the duration and the two time labels from two time strings. sdf7 parses each time, and
     * sdf10 reformats it behind a fixed reference day; the arrival day moves forward by mNext_day,
     * so an arrival after midnight still sorts after the departure. Example: departure 22:30 and
     * arrival 01:15 with next_day 1 become the reference day at 22:30 and the following day at
     * 01:15. The duration is recomputed only when both times are present.
     */
    private void setTimeAndDuration(String departure_time, String arrival_time) {
        if (departure_time != null && arrival_time != null) {
            Date departureTime_sdf = null;
            Date arrivalTime_sdf = null;
            try {
                departureTime_sdf = DateUtils.sdf7.parse(departure_time);
                arrivalTime_sdf = DateUtils.sdf7.parse(arrival_time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The reference day only exists so getDurationFormat receives full date-times; its
            // calendar value plays no part beyond the one-day or two-day offset.
            String departureTime = "2017-05-05 " + DateUtils.sdf10.format(departureTime_sdf);
            String arrivalTime;
            switch (mNext_day) {
                case 1:
                    arrivalTime = "2017-05-06 " + DateUtils.sdf10.format(arrivalTime_sdf);
                    break;
                case 2:
                    arrivalTime = "2017-05-07 " + DateUtils.sdf10.format(arrivalTime_sdf);
                    break;
                case 0:
                default:
                    arrivalTime = "2017-05-05 " + DateUtils.sdf10.format(arrivalTime_sdf);
                    break;
            }
            String trip_time = DateUtils.getDurationFormat(arrivalTime,
                    departureTime);
            tvDuration.setText(trip_time);

        }
        // A one-character hour gets a leading zero so both labels line up: "7:45" has "7" before
        // the colon and becomes "07:45".
        if (departure_time != null && departure_time.split(":")[0].length() == 1)
            departure_time = "0" + departure_time;
        SpannableString departureString = new SpannableString(departure_time);
        // The last two characters are drawn at 70% size and everything before them in bold; for
        // "07:45", "07:" is bold and "45" is smaller.
        departureString.setSpan(new RelativeSizeSpan(0.7f), departure_time.length() - 2, departure_time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        departureString.setSpan(new StyleSpan(Typeface.BOLD), 0, departure_time.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDepartureTime.setText(departureString);

        if (arrival_time != null && arrival_time.split(":")[0].length() == 1)
            arrival_time = "0" + arrival_time;
        SpannableString arrivalString = new SpannableString(arrival_time);
        arrivalString.setSpan(new RelativeSizeSpan(0.7f), arrival_time.length() - 2, arrival_time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        arrivalString.setSpan(new StyleSpan(Typeface.BOLD), 0, arrival_time.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvArrivalTime.setText(arrivalString);
    }

    /**
     * Sets the date-picker bounds and wires the reviews link, both ticket rows and the two info
     * icons.
     */
    private void addListener() {
        Calendar calendar = Calendar.getInstance();
        minTime = calendar.getTimeInMillis();
        calendar.add(Calendar.MONTH, 6);
        maxTime = calendar.getTimeInMillis();

        llReviews.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusScheduleDetailActivity.this, BusVendorReviewsActivity.class);
                // The reviews screen is keyed only by the vendor id held on the schedule.
                intent.putExtra("vendorId", schedule.getVendorId());
                startActivity(intent);
            }

        });
        // Selecting Flexi marks the row, recomputes the headline flexi price as surcharge plus the
        // first passenger type's price, and rebuilds the per-person tip shown when that price is
        // tapped.
        rlFlexiTicket.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                checkedItem = 1;
                ivCheckFlexiTicket.setImageDrawable(BusScheduleDetailActivity.this.checkedIcon);
                ivCheckValueTicket.setImageResource(R.drawable.icon_no_check);
                // Starts at zero so a surcharge that fails to parse adds nothing. Because the
                // parse and the mDynamicPrice check share one try block, a failed parse also skips
                // turning an empty mDynamicPrice into "0".
                mFlexi_priceFloat = (float) 0.00;
                try {
                    mFlexi_priceFloat = Float.valueOf(mFlexi_price);
                    if (mDynamicPrice.equals("")) {
                        mDynamicPrice = "0";
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The first passenger type is the headline price; with a surcharge of "5" and a
                // first price of "20", 25.0 is shown.
                float f = mFlexi_priceFloat + Float.valueOf(schedule.getPeopleTypeList().get(0).getPeople_price());
                GalvalixTools.setFormatPrice(String.valueOf(f), tvFlexiTicketPrice);

                // Works on fresh copies, so adding the surcharge below leaves the schedule's own
                // passenger list unchanged.
                final List<PeopleType> peopleTypeList = new ArrayList<>();
                for (int i = 0; i < schedule.getPeopleTypeList().size(); i++) {
                    PeopleType p = new PeopleType();
                    p.setAgeTo(schedule.getPeopleTypeList().get(i).getAgeTo());
                    p.setAgeFrom(schedule.getPeopleTypeList().get(i).getAgeFrom());
                    p.setPeople_price(schedule.getPeopleTypeList().get(i).getPeople_price());
                    p.setName(schedule.getPeopleTypeList().get(i).getName());
                    p.setRemark(schedule.getPeopleTypeList().get(i).getRemark());
                    peopleTypeList.add(p);
                }
                // Each copied price becomes surcharge plus base, for example "12" with surcharge 5
                // becomes "17.0".
                for (int i = 0; i < peopleTypeList.size(); i++) {
                    float reduce = Float.valueOf(peopleTypeList.get(i).getPeople_price());
                    float flexi_price1 = mFlexi_priceFloat + reduce;
                    peopleTypeList.get(i).setPeople_price(String.valueOf(flexi_price1));
                }
                if (tools.isEmpty(peopleTypeList)) {
                    return;
                }
                // Only named entries go into the tip, one age description per line.
                final StringBuffer priceTips = new StringBuffer();
                for (PeopleType item : peopleTypeList) {
                    if (!tools.isEmpty(item.getName())) {
                        priceTips.append(item.getAgeDes());
                        priceTips.append("\n");
                    }
                }
                // Removes the trailing newline, so the tip holds a newline only when it has at
                // least two entries; a single entry therefore opens no dialog.
                priceTips.deleteCharAt(priceTips.length() - 1);
                // Replaces any listener set earlier on this price text, so the tip always matches
                // the last built list.
                tvFlexiTicketPrice.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (priceTips.toString().contains("\n")) {
                            ShowMessage("Per Person", priceTips.toString());
                        }
                    }
                });
            }
        });
        // Selecting Value marks the row and shows the first passenger type's price in both the
        // value and the normal price text, formatted with two decimals, so 12.5 is shown as
        // "12.50".
        rlValueTicket.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                checkedItem = 0;
                ivCheckValueTicket.setImageDrawable(BusScheduleDetailActivity.this.checkedIcon);
                ivCheckFlexiTicket.setImageResource(R.drawable.icon_no_check);
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                String price = schedule.getPeopleTypeList().get(0).getPeople_price();
                GalvalixTools.setFormatPrice(decimalFormat.format(Float.parseFloat(price)), tvValueTicketPrice);
                GalvalixTools.setFormatPrice(decimalFormat.format(Float.parseFloat(price)), tv_normal_ticket_price);
                if (tools.isEmpty(schedule.getPeopleTypeList())) {
                    return;
                }
                final StringBuffer priceTips = new StringBuffer();
                for (PeopleType item : schedule.getPeopleTypeList()) {
                    // Entries with an empty or negative price are left out, which also drops the
                    // child placeholder priced "-1" that onTaskSucceed may add.
                    if (!tools.isEmpty(item.getName()) && !tools.isEmpty(item.getPeople_price()) && Double.parseDouble(item.getPeople_price()) >= 0) {
                        priceTips.append(item.getAgeDes());
                        priceTips.append("\n");
                    }
                }
                priceTips.deleteCharAt(priceTips.length() - 1);
                tvValueTicketPrice.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (priceTips.toString().contains("\n")) {
                            ShowMessage("Per Person", priceTips.toString());
                        }
                    }
                });
                tv_normal_ticket_price.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (priceTips.toString().contains("\n")) {
                            ShowMessage("Per Person", priceTips.toString());
                        }
                    }
                });
            }
        });

        // When init has hidden the value row for a rescheduled flexi ticket, it has already
        // pointed this icon at the flexi-only terms, and this check keeps that listener in place.
        if (rlValueTicket.getVisibility() != View.GONE) {
            // 点击后跳转到页面
            ivFlexiTicketInfo.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    setValueTicketClick();
                }
            });
        }
        // The value info icon opens the combined Value and Flexi terms, whichever row is selected.
        ivValueTicketInfo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setValueTicketClick();
            }
        });

    }

    /**
     * Fills the screen from the intent extras and the shared booking state, chooses the button
     * labels for the leg being booked, starts pricing and wires the main button. The extras bundle
     * must be present, and vendor_rating_value must be non-null because it is compared with equals
     * further down.
     */
    private void init() {
        MatomoManager.get().trackPage("/BusScheduleDetailActivity", "BusScheduleDetailActivity");
        Bundle extras = getIntent().getExtras();
        mVendor_rating_value = extras.getString("vendor_rating_value");
        mThree_star_rating_count = extras.getString("three_star_rating_count");
        departure_place = extras.getString("departure_place");
        arrival_place = extras.getString("arrival_place");
        mNext_day = extras.getInt("next_day");
        // The passed duration stays on screen unless setTimeAndDuration receives both times and
        // overwrites it.
        String duration = extras.getString("duration");
        tvDuration.setText(duration);

        // Shows the next-day badge for 1 or 2; any other value leaves the layout's visibility
        // untouched.
        switch (mNext_day) {
            case 0:
                rl_next_day.setVisibility(View.GONE);

                break;
            case 2:
                rl_next_day.setVisibility(View.VISIBLE);
                tv_nextday2.setVisibility(View.VISIBLE);

                break;
            case 1:
                rl_next_day.setVisibility(View.VISIBLE);
                tv_nextday1.setVisibility(View.VISIBLE);

                break;

        }
        setTimeAndDuration(extras.getString("departure_time"), extras.getString("arrival_time"));

        // The operator logo is fetched by vendor id. If loading fails, the image is hidden and the
        // operator name is shown as text instead; returning false in both callbacks lets Glide
        // carry on with its own handling of the target.
        Glide.with(this).load("https://www.coachline.example/images/logo/vendor/" + extras.getString("vendorId") + ".jpg").listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                ivBusLogo.setVisibility(View.GONE);
                tvBusLogo.setVisibility(View.VISIBLE);
                tvBusLogo.setText(schedule.getOperator());
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        }).into(ivBusLogo);
        // The policy is optional; without it mFlexi_price stays null and every flexi element is
        // hidden or skipped.
        mFlexiReschedulePolicy = (Schedule.FlexiReschedulePolicy) extras.getSerializable("flexiReschedule_Policy");
        if (mFlexiReschedulePolicy != null)
            mFlexi_price = mFlexiReschedulePolicy.getFlexi_price();

        String tripDate = null;
        BookInfo bookInfo = BookInfo.getInstance();
        // Clears the PayPal restriction on the shared booking state each time this screen opens.
        bookInfo.setNotSupportPayPal(false);
        String departureDate = bookInfo.getDepartureDate();
        String returnDate = bookInfo.getReturnDate();
        String departure = bookInfo.getDeparture();
        String arrival = bookInfo.getArrival();

        schedule = (Schedule) getIntent().getSerializableExtra(INTENT_SCHEDULE);
        if (schedule == null) {
            ToastUtil.showShortToast(getString(R.string.error_msg_finish));
            return;
        }
        // On the go leg, prices are requested for the departure date. A one-way go leg also offers
        // a return-date button, and a reschedule relabels the main button and hides that return
        // button.
        if (BookInfo.getInstance().isDepartSchedule()) {
            mServiceDate = departureDate;
            tripDate = departureDate;
            tvDeparturePlace.setText(departure_place);
            tvArrivalPlace.setText(arrival_place);
            if (!BookInfo.getInstance().isRoundTrip()) {
                btSchedule1st.setText(getString(R.string.add_to_cart));
                btnChooseReturningSchedule.setVisibility(View.VISIBLE);
                // The picker is bounded by minTime and maxTime, which addListener sets before the
                // user can tap this button.
                btnChooseReturningSchedule.setOnClickListener(view -> {
                    SchedulesDateListener listener = new SchedulesDateListener();
                    CustomDatePickerDialog dialog = new CustomDatePickerDialog(
                            this, listener,
                            dateCalendar.get(Calendar.YEAR),
                            dateCalendar.get(Calendar.MONTH),
                            dateCalendar.get(Calendar.DAY_OF_MONTH), minTime, maxTime);

                    dialog.show();
                });
            }
            if (bookInfo.isReschedule()) {
                btSchedule1st.setText(getString(R.string.select_continue));
                btnChooseReturningSchedule.setVisibility(View.GONE);
            }
        } else {
            // On the return leg, prices are requested for the return date and the main button
            // always adds to the cart.
            mServiceDate = returnDate;
            tripDate = returnDate;
            tvDeparturePlace.setText(departure_place);
            tvArrivalPlace.setText(arrival_place);
            btSchedule1st.setText(getString(R.string.add_to_cart));
        }

        // A bus-with-hotel flow overrides the label set above, on either leg.
        if (HotelForm.getInstance().isBusHotel()) {
            btSchedule1st.setText(R.string.select_continue);
        }
        mIs_dynamic = schedule.getDynamic();
        mIs_ai = schedule.getAi();
        GalvalixConfig.statisticalEvents(schedule.getPname(), "bus", schedule.getScheduleID());
        tvData.setText(DateProcessor.formateDateToUs(tripDate, false));
        tvBusId.setText(schedule.getSchedule_code());

        // All amenity icons are drawn from the icon font in black at size 23; the blocks below
        // decide which of them are visible.
        int mIconColor = getResources().getColor(R.color.black);
        ivMovies.setImageDrawable(DrawableTools.getIconsDrawable(BusScheduleDetailActivity.this, FontAwesome.Icon.faw_film, mIconColor, 23));
        ivGreenCertified.setImageDrawable(DrawableTools.getIconsDrawable(BusScheduleDetailActivity.this, FontAwesome.Icon.faw_leaf, mIconColor, 23));
        siIvSheshi1.setImageDrawable(DrawableTools.getIconsDrawable(BusScheduleDetailActivity.this, FontAwesome.Icon.faw_wifi, mIconColor, 23));
        siIvSheshi2.setImageDrawable(DrawableTools.getIconsDrawable(BusScheduleDetailActivity.this, FontAwesome.Icon.faw_ticket, mIconColor, 23));
        siIvSheshi3.setImageDrawable(DrawableTools.getIconsDrawable(BusScheduleDetailActivity.this, FontAwesome.Icon.faw_retweet, mIconColor, 23));
        siIvSheshi4.setImageDrawable(DrawableTools.getIconsDrawable(BusScheduleDetailActivity.this, FontAwesome.Icon.faw_plug, mIconColor, 23));
        // 选中状态的图标
        Drawable drawable = DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_check_circle,
                getResources().getColor(R.color.themeColor), 24);
        // Kept for the row toggles; the Value row starts with the check, matching the default of
        // checkedItem 0 set further down when a flexi option exists.
        this.checkedIcon = drawable;
        ivCheckValueTicket.setImageDrawable(drawable);

        if (!tools.isEmpty(schedule.getnTickets())) {
            siIvSheshi2.setVisibility(View.VISIBLE);
        }
        if (!tools.isEmpty(schedule.getRoundtrip_discount())) {
            siIvSheshi3.setVisibility(View.VISIBLE);
        }
        // wifiSupport codes: "1" shows the first facility icon, "3" the fourth, and "2" shows
        // both.
        if (schedule.getWifiSupport() != null) {
            if (!schedule.getWifiSupport().equals("")) {
                if (schedule.getWifiSupport().equals("1") || schedule.getWifiSupport().equals("2")) {
                    siIvSheshi1.setVisibility(View.VISIBLE);
                }
                if (schedule.getWifiSupport().equals("3") || schedule.getWifiSupport().equals("2")) {
                    siIvSheshi4.setVisibility(View.VISIBLE);
                }
            }
        }
        if (!tools.isEmpty(mFlexi_price)) {
            tvFeatureFlexiTicket.setVisibility(View.VISIBLE);
        }
        // Each code is found by a substring test on the raw string, so the separator format does
        // not matter; for "3,10" the restroom and refreshment items show and the others hide. A
        // null or empty string leaves every item as the layout set it.
        if (schedule.getAdditional_amenities() != null) {
            if (!schedule.getAdditional_amenities().equals("")) {
                if (schedule.getAdditional_amenities().contains("3")) {
                    tvRestroomEquipped.setVisibility(View.VISIBLE);//洗手间
                } else {
                    tvRestroomEquipped.setVisibility(View.GONE);
                }
                if (schedule.getAdditional_amenities().contains("4")) {
                    tvTv.setVisibility(View.VISIBLE);//电视
                } else {
                    tvTv.setVisibility(View.GONE);
                }

                if (schedule.getAdditional_amenities().contains("5")) {
                    tvAc.setVisibility(View.VISIBLE);//有没有空调
                } else {
                    tvAc.setVisibility(View.GONE);//有没有空调
                }
                if (schedule.getAdditional_amenities().contains("6")) {
                    ivMovies.setVisibility(View.VISIBLE);//电影
                } else {
                    ivMovies.setVisibility(View.GONE);//电影
                }
                if (schedule.getAdditional_amenities().contains("7")) {
                    tvRecliningSeats.setVisibility(View.VISIBLE);//座位
                } else {
                    tvRecliningSeats.setVisibility(View.GONE);//座位
                }
                if (schedule.getAdditional_amenities().contains("8")) {
                    ivGreenCertified.setVisibility(View.VISIBLE);//环保
                } else {
                    ivGreenCertified.setVisibility(View.GONE);//环保

                }
                if (schedule.getAdditional_amenities().contains("9")) {
                    tvMobileTickets.setVisibility(View.VISIBLE);//手机票
                } else {
                    tvMobileTickets.setVisibility(View.GONE);//手机票
                }
                if (schedule.getAdditional_amenities().contains("10")) {
                    tvRefreshmentOnboard.setVisibility(View.VISIBLE);//车上食物
                } else {
                    tvRefreshmentOnboard.setVisibility(View.GONE);//车上食物
                }
            }
        }
        // The features screen receives the raw codes and flags and decodes them itself;
        // isDynamicPrice is sent only when it is true.
        llFeatures.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("additional_amenities", schedule.getAdditional_amenities());
                intent.putExtra("roundtrip_discount", schedule.getRoundtrip_discount());
                intent.putExtra("n_ticket", schedule.getnTickets());
                if (schedule.getDynamic() || schedule.getAi()) {
                    intent.putExtra("isDynamicPrice", true);
                }
                intent.putExtra("flexi_price", mFlexi_price);
                intent.putExtra("wifiSupport", schedule.getWifiSupport());
                intent.setClass(BusScheduleDetailActivity.this, FeaturesInfoActivity.class);
                BusScheduleDetailActivity.this.startActivity(intent);
            }
        });

        // Dynamic or ai schedules not yet priced get placeholder prices and a request: dynamic
        // ones go through the async task, handled in onTaskSucceed, and ai ones through
        // getDynamicPrice. Every other case draws the schedule's static list at once.
        if (schedule.getDynamic() || schedule.getAi()) {
            if (!schedule.getAfterDynamicPrice()) {
                mPid = schedule.getPid();
                tvValueTicketPrice.setText("$0.0");
                tv_normal_ticket_price.setText("$0.0");
                tvFlexiTicketPrice.setText("$0.0");

                if (mIs_dynamic) {
                    DynamicPriceAsyncTask dynamicPriceAsyncTask = new DynamicPriceAsyncTask(BusScheduleDetailActivity.this, mPid, mServiceDate);
                    asynTaskBeforeSend(dynamicPriceAsyncTask);
                } else if (mIs_ai) {
                    getDynamicPrice(mServiceDate, mPid);
                }

            } else {
                // Passing null lets changePriceShowWay build the flexi list from the schedule's
                // list plus the surcharge.
                changePriceShowWay(schedule.getPeopleTypeList(), null);
            }
        } else {
            changePriceShowWay(schedule.getPeopleTypeList(), null);
        }

        if (!TextUtils.isEmpty(schedule.getPolicy())) {
            // The policy is read as HTML, and five non-breaking spaces act as a first-line indent.
            tv_detail_policy.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + schedule.getPolicy()));
            schedule_detail_specil_mark.setVisibility(View.VISIBLE);
        } else {
            schedule_detail_specil_mark.setVisibility(View.GONE);
        }

        // The stored cities describe the go leg, so they are swapped on the return leg before
        // looking up this leg's stops.
        if (!bookInfo.isDepartSchedule()) {
            String temp = departure;
            departure = arrival;
            arrival = temp;
        }

        sd_departures = schedule.getDepartureStationName(departure).toArray(new String[0]);
        sd_arrivals = schedule.getArrivalStationName(arrival).toArray(new String[0]);

        // With several stops, only a hint is set; a hint is not text, so the main button keeps
        // refusing until the user picks a stop on the map.
        if (sd_departures.length == 1) {
            tvSelectDepartureStation.setText(sd_departures[0]);
        } else {
            tvSelectDepartureStation.setHint("Select pick up stop");
        }

        if (sd_arrivals.length == 1) {
            tvSelectArrivalStation.setText(sd_arrivals[0]);
        } else {
            tvSelectArrivalStation.setHint("Select drop off stop");
        }

        // The map-points icons stay only if at least one stop at that end has both a latitude and
        // a longitude.
        boolean hasDeparturePoints = false;
        boolean hasArrivalPoints = false;

        if (schedule.getDepartureStations(departure) != null) {
            for (BusStation item : schedule.getDepartureStations(departure)) {
                if (item.getLatitude() != null && item.getLongitude() != null) {
                    hasDeparturePoints = true;
                    break;
                }
            }
        }

        if (schedule.getArrivalStations(arrival) != null) {
            for (BusStation item : schedule.getArrivalStations(arrival)) {
                if (item.getLatitude() != null && item.getLongitude() != null) {
                    hasArrivalPoints = true;
                    break;
                }
            }
        }

        if (!hasDeparturePoints) {
            departurePoints.setVisibility(View.GONE);
        }

        if (!hasArrivalPoints) {
            arrivalPoints.setVisibility(View.GONE);
        }

        // The main button requires both stops, records them and the price type on the schedule,
        // and then takes one of three routes: reschedule, one-way after a dropped return, or
        // normal booking.
        btSchedule1st.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                BookInfo bookInfo = BookInfo.getInstance();
                detailArrival = tvSelectArrivalStation.getText().toString();
                detailDeparture = tvSelectDepartureStation.getText().toString();
                if (!TextUtils.isEmpty(detailArrival) && !TextUtils.isEmpty(detailDeparture)) {
                    schedule.setSelectedDeparture(detailDeparture);
                    schedule.setSelectedArrival(detailArrival);
                    // checkedItem -1 stores no price type; this happens when no flexi option
                    // exists and no row was ever tapped.
                    if (checkedItem == 1) {
                        schedule.setSelectedPriceType("Flexi Ticket");
                    } else if (checkedItem == 0) {
                        schedule.setSelectedPriceType("Value Ticket");
                    } else {
                        schedule.setSelectedPriceType(null);
                    }
                } else {
                    ToastUtil.showShortToast("Please select pick up stop or drop off stop.");
                    return;
                }

                // When rescheduling, the new schedule is stored first, then the user must confirm
                // if the operator differs from the old_Operate extra; when either name is empty or
                // they match, the screen goes straight on.
                if (bookInfo.isReschedule()) {
                    bookInfo.setNewSchedule(schedule);
                    //判断是否更换供应商
                    String lastBus = getIntent().getStringExtra("old_Operate");
                    if (!BaseInterface.tools.isEmpty(schedule.getOperator())
                            && !BaseInterface.tools.isEmpty(lastBus)
                            && !schedule.getOperator().equals(lastBus)) {
                        new CustomAlertDialog.CustomBuilder(BusScheduleDetailActivity.this)
                                .setMessage(String.format(getString(R.string.change_schedule_vendor), lastBus, schedule.getOperator()))
                                .setNegativeButton(getString(R.string.cancel),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                .setPositiveButton(getString(R.string.done),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                rescheduleSelected();
                                            }
                                        }).show();
                    } else {
                        rescheduleSelected();
                    }

                } else if (isSingleTripToReturn) {
                    // Reached after the user picked a return date and came back to this screen;
                    // round trip is turned off again and this schedule is booked alone as the go
                    // leg.
                    bookInfo.setRoundTrip(false);
                    Intent intent = new Intent();
                    bookInfo.setGoSchedules(schedule);
                    // With no child fare on the schedule, the child count is forced to "0" so the
                    // booking never carries children it cannot price.
                    if (!schedule.isHasChild()) {
                        bookInfo.setGoChildrenNumber("0");
                    }
                    intent.setClass(BusScheduleDetailActivity.this, BookStepOneActivity.class);
                    BusScheduleDetailActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    // Round trip on the go leg: store the go schedule, switch the shared state to
                    // the return leg, clear the page URL and open the schedule list to pick the
                    // return.
                    if (bookInfo.isRoundTrip() && bookInfo.isDepartSchedule()) {
                        bookInfo.setGoSchedules(schedule);
                        if (!schedule.isHasChild()) {
                            bookInfo.setGoChildrenNumber("0");
                        }
                        bookInfo.setDepartSchedule(false);
                        bookInfo.setPageUrl("");
                        intent.setClass(BusScheduleDetailActivity.this, BusSchedulesActivity.class);
                        BusScheduleDetailActivity.this.startActivity(intent);
                    } else {
                        // Round trip on the return leg: the return passenger counts copy the go
                        // counts, and the child count drops to "0" when this schedule has no child
                        // fare.
                        if (bookInfo.isRoundTrip()) {
                            bookInfo.setReturnAdultsNumber(bookInfo.getGoAdultsNumber());
                            bookInfo.setReturnChildrenNumber(bookInfo.getGoChildrenNumber());
                            bookInfo.setReturnSchedules(schedule);
                            if (!schedule.isHasChild()) {
                                bookInfo.setReturnChildrenNumber("0");
                            }

                        } else {
                            bookInfo.setGoSchedules(schedule);
                            if (!schedule.isHasChild()) {
                                bookInfo.setGoChildrenNumber("0");
                            }
                        }
                        // A bus-with-hotel booking continues in the hotel web view, and every
                        // other booking continues to the first booking step.
                        if (HotelForm.getInstance().isBusHotel()) {
                            // 跳到Webview页面填写Hotel的订单
                            intent.setClass(BusScheduleDetailActivity.this, HotelWebViewActivity.class);
                            BusScheduleDetailActivity.this.startActivity(intent);
                        } else {
                            intent.setClass(BusScheduleDetailActivity.this, BookStepOneActivity.class);
                            BusScheduleDetailActivity.this.startActivity(intent);
                        }
                    }
                }
            }
        });

        // A rating that fails to parse leaves the bar at its default value.
        if (!mVendor_rating_value.equals("")) {
            try {
                float value = Float.parseFloat(mVendor_rating_value);

                srReviewsSimpleRatingBar.setRating(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        reviewsNumber.setText(mThree_star_rating_count + " reviews");

        // With a flexi option, the two-row chooser replaces the normal price and Value starts
        // selected. A reschedule without advanced rescheduling keeps the earlier price type: Flexi
        // hides the Value row and preselects Flexi, Value keeps the chooser, and no type falls
        // back to the single normal price.
        if (mFlexi_price != null) {
            checkedItem = 0;
            llTicketType.setVisibility(View.VISIBLE);
            ll_normal_price.setVisibility(View.GONE);
            if (bookInfo.isReschedule() && !bookInfo.isEnable_advanced_reschedule()) {
                if (bookInfo.getPriceType() != null && bookInfo.getPriceType().equals("Flexi Ticket")) {
                    checkedItem = (1);
                    ivCheckFlexiTicket.setImageDrawable(checkedIcon);
                    rlValueTicket.setVisibility(View.GONE);
                    // The info icon opens only the flexi terms here; addListener sees the value
                    // row hidden and leaves this listener in place.
                    ivFlexiTicketInfo.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            setFlexiTicketClick();
                        }
                    });
                } else if (bookInfo.getPriceType() != null && bookInfo.getPriceType().equals("Value Ticket")) {
                    llTicketType.setVisibility(View.VISIBLE);
                    ll_normal_price.setVisibility(View.GONE);
                } else {
                    llTicketType.setVisibility(View.GONE);
                    ll_normal_price.setVisibility(View.VISIBLE);
                }
            }
        } else {
            llTicketType.setVisibility(View.GONE);
            ll_normal_price.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the value and normal prices from the first entry of peopleTypeList_value and sets
     * their per-person tips. When a flexi option exists, it also draws the flexi tips from
     * peopleTypeList. A null peopleTypeList makes it build that list from the schedule's list plus
     * the surcharge and set the headline flexi price; when a list is passed, the headline flexi
     * price is left as the caller set it.
     */
    private void changePriceShowWay(final List<PeopleType> peopleTypeList_value, List<PeopleType> peopleTypeList) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        GalvalixTools.setFormatPrice(decimalFormat.format(Float.parseFloat(peopleTypeList_value.get(0).getPeople_price())), tvValueTicketPrice);
        GalvalixTools.setFormatPrice(decimalFormat.format(Float.parseFloat(peopleTypeList_value.get(0).getPeople_price())), tv_normal_ticket_price);

        if (tools.isEmpty(peopleTypeList_value)) {
            return;
        }
        // A single passenger type gets a flat disabled-look background; several get a dashed
        // underline, marking the price as tappable for the per-person tip.
        if (peopleTypeList_value.size() == 1) {
            tvValueTicketPrice.setBackgroundColor(getResources().getColor(R.color.white_disable));
            tv_normal_ticket_price.setBackgroundColor(getResources().getColor(R.color.white_disable));
        } else {
            tvValueTicketPrice.setBackground(getResources().getDrawable(R.drawable.under_gash_line));
            tv_normal_ticket_price.setBackground(getResources().getDrawable(R.drawable.under_gash_line));
        }
        final StringBuffer priceTips = new StringBuffer();
        for (PeopleType item : peopleTypeList_value) {
            // Entries priced -1 are left out, so the child placeholder added in onTaskSucceed
            // never appears in the tip.
            if (!tools.isEmpty(item.getName()) && !tools.isEmpty(item.getPeople_price()) && Double.parseDouble(item.getPeople_price()) != -1) {
                priceTips.append(item.getAgeDes());
                priceTips.append("\n");
            }
        }
        priceTips.deleteCharAt(priceTips.length() - 1);

        tvValueTicketPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (priceTips.toString().contains("\n")) {
                    ShowMessage("Per Person", priceTips.toString());
                }
            }
        });
        tv_normal_ticket_price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (priceTips.toString().contains("\n")) {
                    ShowMessage("Per Person", priceTips.toString());
                }
            }
        });

        // The flexi section is skipped entirely when there is no surcharge string.
        if (mFlexi_price != null) {
            mFlexi_priceFloat = (float) 0;
            try {
                mFlexi_priceFloat = Float.valueOf(mFlexi_price);
                if (mDynamicPrice.equals("")) {
                    mDynamicPrice = "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example of the built list: entries "20" and "10" with surcharge "5" become "25.0"
            // and "15.0", on copies that leave the schedule's list untouched.
            if (peopleTypeList == null) {
                float f = mFlexi_priceFloat + Float.valueOf(schedule.getPeopleTypeList().get(0).getPeople_price());
                GalvalixTools.setFormatPrice(String.valueOf(f), tvFlexiTicketPrice);

                peopleTypeList = new ArrayList<>();
                for (int i = 0; i < schedule.getPeopleTypeList().size(); i++) {
                    PeopleType p = new PeopleType();
                    p.setAgeTo(schedule.getPeopleTypeList().get(i).getAgeTo());
                    p.setAgeFrom(schedule.getPeopleTypeList().get(i).getAgeFrom());
                    p.setPeople_price(schedule.getPeopleTypeList().get(i).getPeople_price());
                    p.setName(schedule.getPeopleTypeList().get(i).getName());
                    p.setRemark(schedule.getPeopleTypeList().get(i).getRemark());
                    peopleTypeList.add(p);
                }
                for (int i = 0; i < peopleTypeList.size(); i++) {
                    float reduce = Float.valueOf(peopleTypeList.get(i).getPeople_price());
                    float flexi_price1 = mFlexi_priceFloat + reduce;
                    peopleTypeList.get(i).setPeople_price(String.valueOf(flexi_price1));
                }
            }
            // Unlike the value tip, the flexi tip lists every named entry, without a price filter.
            if (tools.isEmpty(peopleTypeList)) {
                return;
            }
            if (peopleTypeList.size() == 1) {
                tvFlexiTicketPrice.setBackgroundColor(getResources().getColor(R.color.white_disable));
            } else {
                tvFlexiTicketPrice.setBackground(getResources().getDrawable(R.drawable.under_gash_line));
            }
            final StringBuffer priceTips_flexi = new StringBuffer();
            for (PeopleType item : peopleTypeList) {
                if (!tools.isEmpty(item.getName())) {
                    priceTips_flexi.append(item.getAgeDes());
                    priceTips_flexi.append("\n");
                }
            }
            // Removing the last newline means the dialog opens only when two or more entries were
            // listed.
            priceTips_flexi.deleteCharAt(priceTips_flexi.length() - 1);
            tvFlexiTicketPrice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (priceTips_flexi.toString().contains("\n")) {
                        ShowMessage("Per Person", priceTips_flexi.toString());
                    }
                }
            });
        }
    }

    /**
     * Requests ai prices for one product and date with a GET, parsed as JSON into
     * GetPricesResponse. On success it shows the first returned price as the value price and that
     * price plus the surcharge as the flexi price, merges the returned prices into a flexi copy
     * and into the schedule's own list, then redraws through changePriceShowWay. On failure it
     * only logs, so the placeholders stay on screen.
     */
    private void getDynamicPrice(String s_date, final String pid) {
        GetPrices getPrices = new GetPrices();
        getPrices.setPids(pid);
        getPrices.setService_date(s_date);
        getPrices.setIs_api("1");
        GetHttpResultTool tool = new GetHttpResultTool(getPrices);
        tool.setTaskListener(this);
        tool.setReturnType(GetHttpResultTool.returnType.json);
        tool.setResponseClass(GetPricesResponse.class);
        // The callback may run off the UI thread, so all view work is posted to it.
        tool.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                BusScheduleDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null result, or one whose text contains "error" or "Error", is treated
                        // as failure and the prices are not touched.
                        if (result == null || result.toString().contains("error") || result.toString().contains("Error")) {
                            Toast.makeText(BusScheduleDetailActivity.this, "An error has occurred, please try again later.", Toast.LENGTH_SHORT).show();
                        } else {
                            List<GetPricesResponse.PricesBean> prices_beanList = ((GetPricesResponse) result).getPrices();
                            try {
                                // The first price of the first product becomes the value price; an
                                // empty product or price list shows the error toast and stops.
                                mDynamicPrice = prices_beanList.get(0).getPrice().get(0).getPeoplePrice();

                            } catch (IndexOutOfBoundsException e) {
                                Toast.makeText(BusScheduleDetailActivity.this, "An error has occurred, please try again later.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Float f = Float.valueOf(mDynamicPrice);
                            try {
                                mFlexi_priceFloat = Float.valueOf(mFlexi_price);
                                if (mDynamicPrice.equals("")) {
                                    mDynamicPrice = "0";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            DecimalFormat decimalFormat = new DecimalFormat("#.00");
                            GalvalixTools.setFormatPrice(String.valueOf(decimalFormat.format(f)), tvValueTicketPrice);
                            GalvalixTools.setFormatPrice(String.valueOf(decimalFormat.format(f)), tv_normal_ticket_price);

                            // The flexi headline is shown only after the surcharge has parsed; for
                            // example, 30 plus 5 gives 35.0.
                            if (mFlexi_price != null && mFlexi_priceFloat != null) {
                                float out = mFlexi_priceFloat + f;
                                GalvalixTools.setFormatPrice(String.valueOf(out), tvFlexiTicketPrice);
                            }

                            // The flexi list is a copy, while the value list is the schedule's own
                            // list and is updated in place.
                            List<PeopleType> peopleTypeList = copyPeopleTypeList(schedule.getPeopleTypeList());
                            List<PeopleType> peopleTypeList_value = schedule.getPeopleTypeList();
                            // 设置第一种（Flexi Ticket）可供选择的价格
                            for (int j = 0; j < peopleTypeList.size(); j++) {
                                List<GetPricesResponse.PricesBean.PriceBean> price_bean = prices_beanList.get(0).getPrice();
                                for (GetPricesResponse.PricesBean.PriceBean price : price_bean) {
                                    // Entries are matched by passenger name; a matching entry
                                    // takes the returned price and age range, plus the surcharge
                                    // in the flexi list, so adult "30" with surcharge 5 becomes
                                    // "35.0". Entries with no match keep their earlier values.
                                    if (peopleTypeList.get(j).getName().equals(price.getName())) {
                                        peopleTypeList.get(j).setPeople_price(price.getPeoplePrice());
                                        peopleTypeList.get(j).setAgeFrom(price.getAgeFrom());
                                        peopleTypeList.get(j).setAgeTo(price.getAgeTo());
                                        float reduce = Float.valueOf(price.getPeoplePrice());
                                        // 多了一个再加上底价
                                        if (mFlexi_price != null && mFlexi_priceFloat != null) {
                                            float flexi_price1 = mFlexi_priceFloat + reduce;
                                            peopleTypeList.get(j).setPeople_price(String.valueOf(flexi_price1));
                                        }
                                    }
                                }
                            }
                            // 设置第二种（Value Ticket）可供选择的价格
                            for (int j = 0; j < peopleTypeList_value.size(); j++) {
                                List<GetPricesResponse.PricesBean.PriceBean> price_bean = prices_beanList.get(0).getPrice();
                                for (GetPricesResponse.PricesBean.PriceBean price : price_bean) {
                                    if (peopleTypeList_value.get(j).getName().equals(price.getName())) {
                                        peopleTypeList_value.get(j).setPeople_price(price.getPeoplePrice());
                                        peopleTypeList_value.get(j).setAgeFrom(price.getAgeFrom());
                                        peopleTypeList_value.get(j).setAgeTo(price.getAgeTo());
                                    }

                                }
                            }
                            // The schedule keeps the list of the row currently selected, so a
                            // later main-button press books the prices that are on screen.
                            if (checkedItem == 1) {
                                schedule.setPeopleTypeList(peopleTypeList);
                            } else
                                schedule.setPeopleTypeList(peopleTypeList_value);// 表示选择的Value Ticket，默认是被选中的
                            // Both lists are passed, so changePriceShowWay does not rebuild the
                            // flexi list or overwrite the flexi headline set above.
                            changePriceShowWay(peopleTypeList_value, peopleTypeList);
                        }
                    }
                });
            }

            @Override
            public void fail(Object result) {
                Log.i("", "fail:------> " + result);
            }
        });
        // Sent as a GET request; execute starts the request, and its result arrives in the
        // callback above.
        tool.setPost(false);
        tool.execute();
    }

    /**
     * Value Ticket, Flexi Ticket 申明
     */
    private void setValueTicketClick() {
        // Both strings are formatted from the reschedule policy, so this must only be called when
        // that policy was supplied.
        String valueString = String.format(getResources().getString(R.string.value_ticket_str),
                mFlexiReschedulePolicy.getBase_times(), mFlexiReschedulePolicy.getBase_hours());
        String flexiString = String.format(getResources().getString(R.string.flexi_ticket_str),
                mFlexiReschedulePolicy.getBefore_times(), mFlexiReschedulePolicy.getAfter_times(),
                mFlexiReschedulePolicy.getAfter_hours(), mFlexiReschedulePolicy.getFlexi_price());
        Intent intent = new Intent();
        intent.putExtra("valueString", valueString);
        intent.putExtra("flexiString", flexiString);
        intent.putExtra("title", "Terms and Conditions");
        intent.setClass(this, BusStatusInfoActivity.class);
        startActivity(intent);
        // Passing 0 for both animations opens the terms screen without a transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Shows only the flexi terms, used when a rescheduled flexi ticket hides the Value row.
     */
    private void setFlexiTicketClick() {
        String flexiString = String.format(getResources().getString(R.string.flexi_ticket_str),
                mFlexiReschedulePolicy.getBefore_times(), mFlexiReschedulePolicy.getAfter_times(),
                mFlexiReschedulePolicy.getAfter_hours(), mFlexiReschedulePolicy.getFlexi_price());
        Intent intent = new Intent();
        intent.putExtra("flexiString", flexiString);
        intent.putExtra("title", "Terms and Conditions");
        intent.setClass(this, BusStatusInfoActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Builds new objects so prices can change without touching the source list; only age range,
     * price, name and remark are carried over, and any other PeopleType state keeps the new
     * object's defaults.
     */
    private List<PeopleType> copyPeopleTypeList(List<PeopleType> source) {
        List<PeopleType> copy = new ArrayList<>();
        for (PeopleType item : source) {
            PeopleType p = new PeopleType();
            p.setAgeTo(item.getAgeTo());
            p.setAgeFrom(item.getAgeFrom());
            p.setPeople_price(item.getPeople_price());
            p.setName(item.getName());
            p.setRemark(item.getRemark());
            copy.add(p);
        }
        return copy;
    }

    /**
     * A one-button dialog, where OK only dismisses it.
     */
    public void ShowMessage(String titleString, String content) {
        new AlertDialog.Builder(this).setTitle(titleString).setMessage(content).setPositiveButton("OK", null).show();
    }

    /**
     * The flag is set on the shared state before starting RescheduleActivity so that screen sees
     * the selection. CLEAR_TOP with SINGLE_TOP brings an existing RescheduleActivity in the back
     * stack to the front, closing the screens above it, instead of stacking a new one.
     */
    protected void rescheduleSelected() {
        Intent intent = new Intent();
        intent.setClass(BusScheduleDetailActivity.this, RescheduleActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        BookInfo.getInstance().setRescheduleSelected(true);
        BusScheduleDetailActivity.this.startActivity(intent);
    }

    /**
     * Handles the return date picked on a one-way go leg, turning the booking into a round trip.
     */
    class SchedulesDateListener implements DatePickerDialog.OnDateSetListener, DialogInterface.OnDismissListener {

        /**
         * 设置的日期
         */
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Both stops must be filled first, because they are written onto the go schedule
            // below.
            if (TextUtils.isEmpty(tvSelectArrivalStation.getText().toString()) || TextUtils.isEmpty(tvSelectDepartureStation.getText().toString())) {
                ToastUtil.showShortToast("Please select pick up stop or drop off stop.");
                return;
            }
            dateCalendar.set(Calendar.YEAR, year);
            dateCalendar.set(Calendar.MONTH, monthOfYear);
            dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // The picked day is stored as the return date in sdf3 format, and the calendar keeps
            // it for the next time the picker opens.
            String dateString = DateUtils.sdf3.format(dateCalendar.getTime());
            BookInfo.getInstance().setReturnDate(dateString);

            // Set before leaving, so if the user returns here the main button books this schedule
            // as one-way.
            isSingleTripToReturn = true;

            BookInfo bookInfo = BookInfo.getInstance();
            bookInfo.setRoundTrip(true);
            Intent intent = new Intent();
            // The picker is offered only on the go leg, so after round trip is set this branch
            // runs: it stores the go schedule with its stops, switches to the return leg and opens
            // the return schedule list. No price type is written to the schedule on this route.
            if (bookInfo.isRoundTrip() && bookInfo.isDepartSchedule()) {
                detailArrival = tvSelectArrivalStation.getText().toString();
                detailDeparture = tvSelectDepartureStation.getText().toString();
                schedule.setSelectedDeparture(detailDeparture);
                schedule.setSelectedArrival(detailArrival);
                bookInfo.setGoSchedules(schedule);
                if (!schedule.isHasChild()) {
                    bookInfo.setGoChildrenNumber("0");
                }
                bookInfo.setDepartSchedule(false);
                bookInfo.setPageUrl("");
                intent.setClass(BusScheduleDetailActivity.this, BusSchedulesActivity.class);
                BusScheduleDetailActivity.this.startActivity(intent);
            }

        }

        /**
         * Dismissing the picker changes nothing.
         */
        @Override
        public void onDismiss(DialogInterface dialog) {
        }

    }

    /**
     * Both place rows open the map with the current stop and city names and the schedule; isDepart
     * tells the map which end is being changed.
     */
    @OnClick({R.id.ll_arrival_place, R.id.ll_departure_place})
    public void onStationClickToMap(View view) {
        String departure = tvSelectDepartureStation.getText().toString();
        String arrival = tvSelectArrivalStation.getText().toString();
        String arrivalCityName = tvArrivalPlace.getText().toString();
        String departureCityName = tvDeparturePlace.getText().toString();

        switch (view.getId()) {
            case R.id.ll_arrival_place:
                Intent intentArrival = new Intent(this, SchedulesMap.class);
                intentArrival.putExtra("DepartName", departure);
                intentArrival.putExtra("ArrivalName", arrival);
                intentArrival.putExtra("ArrivalCityName", arrivalCityName);
                intentArrival.putExtra("DepartCityName", departureCityName);
                intentArrival.putExtra("isDepart", false);
                intentArrival.putExtra("extra_schedule", schedule);
                startActivityForResult(intentArrival, REQUEST_CODE_ARRIVAL);
                break;
            case R.id.ll_departure_place:
                Intent intentDeparture = new Intent(this, SchedulesMap.class);
                intentDeparture.putExtra("DepartName", departure);
                intentDeparture.putExtra("ArrivalName", arrival);
                intentDeparture.putExtra("ArrivalCityName", arrivalCityName);
                intentDeparture.putExtra("DepartCityName", departureCityName);
                intentDeparture.putExtra("isDepart", true);
                intentDeparture.putExtra("extra_schedule", schedule);
                startActivityForResult(intentDeparture, REQUEST_CODE_DEPART);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code SCHEDULE_DETAIL_RESULT_CODE is acted on, and then data must carry all
        // four names. Any other result leaves the current places and stops as they are.
        if (resultCode == SchedulesMap.SCHEDULE_DETAIL_RESULT_CODE) {
            String departName = data.getStringExtra("DepartName");
            String departCityName = data.getStringExtra("DepartCityName");
            String arrivalName = data.getStringExtra("ArrivalName");
            String arrivalCityName = data.getStringExtra("ArrivalCityName");
            // The city labels and both stops are replaced with the map's choices, and then the
            // first space-separated word of each stop label is passed as the time; for a label
            // whose first word is 08:15, the time passed is 08:15.
            tvDeparturePlace.setText(departCityName);
            tvArrivalPlace.setText(arrivalCityName);
            tvSelectDepartureStation.setText(departName);
            tvSelectArrivalStation.setText(arrivalName);
            setTimeAndDuration(tvSelectDepartureStation.getText().toString().split(" ")[0], tvSelectArrivalStation.getText().toString().split(" ")[0]);
        }
    }

    /**
     * Handles the dynamic price result from DynamicPriceAsyncTask, and only while mIs_dynamic is
     * set. It returns true when the base class accepted the result, even when no prices were
     * applied, and false otherwise.
     */
    @Override
    public boolean onTaskSucceed(int taskId, String... data) {
        if (mIs_dynamic) {
            boolean flag = super.onTaskSucceed(taskId, data);
            if (flag) {
                // The first data string holds the JSON body, parsed into DynamicPrice; a null
                // parse skips every update but still returns true.
                DynamicPrice dynamicPrice = HotelUtils.toBean(data[0], DynamicPrice.class);
                if (dynamicPrice != null) {
                    ProductPrice product_price = dynamicPrice.getProductPrice();
                    if (product_price != null) {
                        List<PeopleType> list_DynamicPrice = product_price.getList();
                        if (!tools.isEmpty(list_DynamicPrice)) {
                            boolean hasChild = false;
                            List<String> passengerType = new ArrayList<>();
                            // Collects every passenger type name for setPassengerType and checks
                            // whether a child type exists.
                            for (PeopleType people : schedule.getPeopleTypeList()) {
                                String name = people.getName();
                                passengerType.add(name);

                                if (name.equals("child"))
                                    hasChild = true;
                            }
                            // With no child type, a placeholder child aged 0 to 12 and priced "-1"
                            // is added; the -1 price keeps it out of every value price tip.
                            if (!hasChild) {
                                PeopleType child = new PeopleType();
                                child.setName("child");
                                child.setAgeFrom("0");
                                child.setAgeTo("12");
                                child.setPeople_price("-1");
                                schedule.getPeopleTypeList().add(child);
                                passengerType.add("child");
                            }
                            // Set in every handled result, whether or not a child type came from
                            // the schedule.
                            schedule.setHasChild(true);
                            // The surcharge is added to a copy only once mFlexi_priceFloat has been
                            // parsed by an earlier price display. Before that, the dynamic prices
                            // stay as returned.
                            List<PeopleType> list_Flexi = copyPeopleTypeList(list_DynamicPrice);
                            for (int j = 0; j < list_Flexi.size(); j++) {
                                float reduce = Float.valueOf(list_Flexi.get(j).getPeople_price());
                                //多了一个再加上底价
                                if (mFlexi_price != null && mFlexi_priceFloat != null) {
                                    float flexi_price1 = mFlexi_priceFloat + reduce;
                                    list_Flexi.get(j).setPeople_price(String.valueOf(flexi_price1));
                                }
                            }
                            for (int j = 0; j < list_DynamicPrice.size(); j++) {
                                String peoplePrice = list_DynamicPrice.get(j).getPeople_price();
                                list_DynamicPrice.get(j).setPeople_price(peoplePrice);
                            }
                            // The collected names, including any placeholder child, become the
                            // schedule's passenger types.
                            String[] types = new String[passengerType.size()];
                            passengerType.toArray(types);
                            schedule.setPassengerType(types);

                            // The schedule keeps the list of the selected row, Flexi or Value, the
                            // same way getDynamicPrice chooses.
                            if (checkedItem == 1) {
                                schedule.setPeopleTypeList(list_Flexi);
                            } else
                                schedule.setPeopleTypeList(list_DynamicPrice);//表示选择的Value Ticket，默认是被选中的
                            // Passing the flexi list stops changePriceShowWay from rebuilding it;
                            // the flexi headline price is not recomputed on this path.
                            changePriceShowWay(list_DynamicPrice, list_Flexi);
                            // Any value other than 1 turns dynamic pricing off on the schedule and
                            // here, so later task results are no longer handled.
                            if (dynamicPrice.getIsDynamic() != 1) {
                                schedule.setDynamic(false);
                                mIs_dynamic = false;
                            }
                        }
                    } else {
                        // A reply without a product price sets all three prices to zero.
                        tvFlexiTicketPrice.setText("$0.00");
                        tvValueTicketPrice.setText("$0.00");
                        tv_normal_ticket_price.setText("$0.00");

                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
