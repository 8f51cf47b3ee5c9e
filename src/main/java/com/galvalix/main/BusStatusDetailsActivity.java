/*
 * Shows the stop-by-stop status of one bus schedule on a chosen day, and lets the user change the
 * day, open a map, scan tickets and open the cash-ticket list for a stop. Each day change runs
 * updateBusScheduleDate. It posts a BusStatusDetail request and, on the UI thread, appends an
 * empty trailing stop, picks the car's row with setCarPosition, builds the adapter and places the
 * car marker using getCarLocation. The map button and the marker code both read mResultList,
 * chooseItem, lineStatus and the location fields, which are only set by a successful fetch.
 * getSchduleDate loads a booking report into mItems, which the next schedule fetch clears, and
 * jumpIntoCashTicket reads from that cache.
 */
package com.galvalix.main;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galvalix.common.activity.PActivity;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.BookingReportSummary;
import com.galvalix.entry.BusStatusDetailBean;
import com.galvalix.entry.CashTicketLevel0Item;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.tools.AppStack;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.webservice.BusStatusDetail;
import com.galvalix.webservice.ScheduleBookingReport;
import com.galvalix.widget.adapter.BusStatusDetailsAdapter;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.aldenex.common.widget.CustomAlertDialog;
import com.aldenex.common.widget.CustomDatePickerDialog;
import com.zxing.activity.CaptureActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BusStatusDetailsActivity extends BaseActivity implements PActivity {
    @BindView(R.id.ib_topbar_back)
    ImageButton mIbTopbarBack;
    @BindView(R.id.rv_busstatus_detail)
    RecyclerView mRvBusstatusDetail;
    @BindView(R.id.schedules_date)
    TextView mSchedulesDate;
    @BindView(R.id.iv_bus_map)
    ImageView mIvBusMap;
    @BindView(R.id.iv_bus_info)
    ImageView mIvBusInfo;
    @BindView(R.id.ib_check_angle_left)
    ImageButton mIbCheckAngleLeft;
    @BindView(R.id.ib_check_angle_right)
    ImageButton mIbCheckAngleRight;
    @BindView(R.id.ll_tiem_selector)
    LinearLayout mLlTiemSelector;
    @BindView(R.id.fl_car)
    FrameLayout mFlCar;
    @BindView(R.id.iv_car_point)
    ImageView mIvCarPoint;
    /**
     * Passed to the map screen when set; when it is null, the map screen gets a short route name
     * instead.
     */
    private String mProductScheduleID;
    /**
     * May come from the extras; when null, the map button builds it from the first and last real
     * stop names and keeps it for later clicks.
     */
    private String mShortRouteName;


    private Drawable leftArrow;
    private Drawable rightArrow;
    /**
     * Selected departure day as a date string. It is sent with both web requests, parsed back by
     * the arrow buttons, and shifted by a stop's dateIndex for check-in.
     */
    private String mSearchDataTime;
    private String mProductName;
    /**
     * Forwarded unchanged as the editing flag of the status request.
     */
    private boolean mEditing;
    private int mScheduleID;
    private int mProductId;
    private boolean mIsBusStatus;
    private BookingReportSummary mBookingReportSummary;
    /**
     * Chooses which stop fields name the cash-ticket groups; it is also passed to the adapter and
     * to the cash-ticket screen.
     */
    private boolean isSBD;
    private boolean isCombination;
    private String mLastUpdated;
    private boolean mIsBookingReport;
    /**
     * Grouped booking details for the current day. updateBusScheduleDate resets it to null, so a
     * new day forces a new booking request.
     */
    private ArrayList<MultiItemEntity> mItems;
    /**
     * Server's current index. A value of -1, together with a zero location index and percent,
     * hides the car; -1 also keeps it out of the map extras.
     */
    private int mCurrentIndex;
    /**
     * Sent to the map screen only when mCurrentIndex is not -1.
     */
    private BusStatusDetailBean.CurrentLocation mCurrentLocation;

    /**
     * The request code given here comes back in onActivityResult, where a RESULT_OK treats it as
     * an index into mResultList, so it has to be a row position.
     */
    public void bookstartActivityForResult(Intent in, int chooseItem) {
        startActivityForResult(in, chooseItem);
    }

    /**
     * Row the car is drawn at, set by setCarPosition: -1 when the first stop has not departed,
     * otherwise the latest stop with a passed departure or arrival.
     */
    private int chooseItem;
    /**
     * 0 means the car left chooseItem, 1 means it reached chooseItem but has not left, and 2 means
     * it reached the last real stop, in which case the marker is hidden.
     */
    private int lineStatus;
    /**
     * Calculate the position of the car
     */
    private void setCarPosition(List<BusStatusDetailBean.ResultListBean> mResultList) {
        // Match the last city on the map, the car stays at the last city
        if (mResultList.size() >= 2 && mResultList.get(mResultList.size() - 2).getArrivalStopStatus().getIsPassed() == 1) {
            // Index size-2 is the last real stop, because the fetch appends an empty entry at the
            // end; once its arrival is passed, the trip is over.
            chooseItem = mResultList.size() - 2;
            lineStatus = 2;
        } else if (mResultList.get(0).getDepartureStopStatus().getIsPassed() == 0) {// Didn't find who pass by, and the car disappeared
            // Nothing has left the first stop yet, so there is no row to draw the car in.
            chooseItem = -1;
            lineStatus = 0;
        } else {
            // Scans backwards from the stop before the last real one, so the latest passed point
            // wins. With three real stops plus the trailing entry (size 4), index 2 was checked
            // above and the loop tries 1, then 0; if stop 1 has departed, chooseItem becomes 1
            // with lineStatus 0. A departure is checked before an arrival on the same stop, and a
            // null status is skipped. If nothing matches, chooseItem and lineStatus keep their
            // previous values.
            for (int i = mResultList.size() - 3; i >= 0; i--) {
                if (mResultList.get(i).getDepartureStopStatus() != null) {
                    if (mResultList.get(i).getDepartureStopStatus().getIsPassed() == 1) {
                        chooseItem = i;
                        lineStatus = 0;
                        break;
                    } else if (mResultList.get(i).getArrivalStopStatus() != null) {
                        if (mResultList.get(i).getArrivalStopStatus().getIsPassed() == 1) {
                            chooseItem = i;
                            lineStatus = 1;
                            break;
                        }
                    }
                } else if (mResultList.get(i).getArrivalStopStatus() != null) {
                    if (mResultList.get(i).getArrivalStopStatus().getIsPassed() == 1) {
                        chooseItem = i;
                        lineStatus = 1;
                        break;
                    }
                }
            }
        }
        // The server's location index read in the fetch is replaced here, so getCarLocation and
        // the map extras use the row chosen from the pass flags.
        mLocationIndex=chooseItem;
    }

    /**
     * Handles two kinds of return. After the app settings screen, it calls the driver if
     * CALL_PHONE is now granted, using the number stored by AskForPermission. Any RESULT_OK is
     * read as a check-in update, with the request code used as the row index.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == SETTING_PERMISSION_STATUE_RESULT) {
            if(mRxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
                GalvalixTools.CallEventWithDriver(BusStatusDetailsActivity.this, selectedPhone);
            }
        }
        // Return to the scan status page after scanning is complete
        if (resultCode == RESULT_OK) {
            // Defaults to 0 when the result carries no count.
            int checkIn_number = data.getIntExtra("checkIn_number", 0);
            mResultList.get(requestCode).setCheckInPassengerNum(checkIn_number);
            // The adapter gets the list again and redraws every row, since only the count on one
            // bean changed.
            adapter.setData(mResultList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the date picker on the day held in dateCalendar, limited to the minTime and maxTime
     * set in initData.
     */
    class changeSchedulesDateListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            CustomDatePickerDialog dialog = new CustomDatePickerDialog(BusStatusDetailsActivity.this, new SchedulesDateListener(), // listener
                    dateCalendar.get(Calendar.YEAR), // Initialize the year
                    dateCalendar.get(Calendar.MONTH), // Initialize the month
                    dateCalendar.get(Calendar.DAY_OF_MONTH), // initialize day
                    minTime,
                    maxTime);
            dialog.show();
        }
    }

    /**
     * Starts as the server's location index and is then replaced by chooseItem in setCarPosition;
     * -1 makes getCarLocation return 0.
     */
    private int mLocationIndex;
    /**
     * Server fraction of the way from one stop row to the next; getCarLocation uses 0.5 as the
     * point where the car moves to the next row.
     */
    private double mLocationPercent;
    /**
     * Time listener
     */
    class SchedulesDateListener implements DatePickerDialog.OnDateSetListener {
        /**
         * Moves dateCalendar to the picked day so the picker reopens there, then formats it as
         * yyyy-MM-dd in the US locale; that string becomes the departure date of the new request.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            dateCalendar.set(Calendar.YEAR, year);
            dateCalendar.set(Calendar.MONTH, monthOfYear);
            dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String searchDateTime = sdf.format(dateCalendar.getTime());
            mSearchDataTime = searchDateTime;
            mSchedulesDate.setText(getDayWithWeekDayName(searchDateTime));
            updateBusScheduleDate();
        }
    }

    /**
     * Stop rows from the last successful fetch, with one empty entry appended at the end.
     */
    private List<BusStatusDetailBean.ResultListBean> mResultList;
    private BusStatusDetailsAdapter adapter;
    /**
     * Day shown by the picker; the arrow buttons move it by one day in step with mSearchDataTime.
     */
    private Calendar dateCalendar = Calendar.getInstance(Locale.US);
    private GalvalixTools galvalixTools = GalvalixTools.getInstance();
    /**
     * Picker bounds in milliseconds, set in initData just after the first request starts.
     */
    private Long minTime;
    private Long maxTime;

    /**
     * Binding has to come before initView and initData, which both use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busstatus_detail);
        ButterKnife.bind(this);
        mRxPermissions = new RxPermissions(this);
        initView();
        initData();
    }

    /**
     * Reads the schedule's identity and flags from the launching intent and starts the first
     * fetch. Without extras it returns before the fetch, so no list loads and the picker bounds
     * stay null.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if(extras == null) return;//防止取到空值
        mSearchDataTime = extras.getString("searchDataTime");
        mSchedulesDate.setText(DateUtils.toAmericanDateUtilsNoHour(mSearchDataTime));
        // When getNormalDate gives null, dateCalendar keeps the current day, so the picker may
        // open on a different day than the header shows.
        Date searchDate = DateUtils.getNormalDate(mSearchDataTime);
        if (searchDate != null) dateCalendar.setTime(searchDate);
        mProductName = extras.getString("productName");
        mIsBookingReport = extras.getBoolean("isBookingReport");
        mScheduleID = extras.getInt("scheduleID");
        mProductId = extras.getInt("productId");
        mEditing = extras.getBoolean("editing");
        mIsBusStatus = extras.getBoolean("isBusStatus");
        isSBD = extras.getBoolean("isSBD");
        mProductScheduleID = extras.getString("productScheduleID");
        mShortRouteName = extras.getString("shortRouteName");
        isCombination = extras.getBoolean("isCombination");
        updateBusScheduleDate();
        //限制时间范围为今天至后六个月
        Calendar minCalendar = Calendar.getInstance();
        minTime = minCalendar.getTimeInMillis();
        minCalendar.add(Calendar.MONTH, 6);
        maxTime = minCalendar.getTimeInMillis();
    }
    /**
     * Dp sizes used by getCarLocation: mWidth spans the travel between two rows, mHeight is the
     * step per stop index, and mTopbarContorllHeight is both the top offset and the step per
     * dateIndex.
     */
    private double mWidth=115.0;
    private int mHeight= 116;
    private int mTopbarContorllHeight = 30;
    /**
     * Returns the car's vertical offset in pixels inside the list frame. The offset is 30dp, plus
     * 116dp per row index, plus 30dp per dateIndex, plus the travel within the row. Each term is
     * converted with dip2px on its own, so rounding can add up to a pixel per term.
     */
    private int getCarLocation() {
        if (mLocationIndex == -1) return 0;

        int dateIndex;
        int mIndexStopName=0;
        int mPrecess;
        //大于0.5才+1
        if (mLocationPercent <= 0.5) {
            // With a percent of at most 0.5 the car stays in its own row, so a negative chooseItem
            // gives no position.
            if(chooseItem < 0) return 0;
            mIndexStopName = chooseItem;
            dateIndex = mResultList.get(chooseItem).getDateIndex();
            mPrecess = CompanyUtils.dip2px(getApplicationContext(), (float) (mWidth * (0.5 + mLocationPercent)));
        } else {
            // Past the midpoint, the car is drawn in the next row. chooseItem is at most size-2,
            // so chooseItem+1 exists because of the appended empty entry.
            mIndexStopName = chooseItem + 1;
            dateIndex = mResultList.get(chooseItem + 1).getDateIndex();
            mPrecess = CompanyUtils.dip2px(getApplicationContext(), (float) (mWidth * (mLocationPercent - 0.5)));
        }
        if(mIndexStopName < 0) mIndexStopName = 0;

        // Example: chooseItem 1, percent 0.3 and dateIndex 0 give 30 + 1*116 + 0*30 + 115*0.8 = 30
        // + 116 + 92 = 238dp. With percent 0.7 instead, the row becomes 2 and the travel is
        // 115*0.2 = 23dp, giving 30 + 232 + 23 = 285dp.
        return CompanyUtils.dip2px(getApplicationContext(), mTopbarContorllHeight) + mIndexStopName * CompanyUtils.dip2px(getApplicationContext(), mHeight) +
                dateIndex * CompanyUtils.dip2px(getApplicationContext(), mTopbarContorllHeight) + mPrecess;
    }

    /**
     * Requests the schedule's stop status for mSearchDataTime and, on success, rebuilds the list
     * and the car marker. Date changes call it after updating mSearchDataTime, so the request
     * always uses the newly shown day.
     */
    private void updateBusScheduleDate() {
        // Booking details belong to the previous day, so the cache is dropped before the new
        // request.
        mItems = null;
        BusStatusDetail busStatusDetail = new BusStatusDetail();
        busStatusDetail.setApiVersion(1);
        busStatusDetail.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(this));
        busStatusDetail.setDepartureDate(mSearchDataTime);
        busStatusDetail.setProductId(mProductId);
        busStatusDetail.setScheduleId(mScheduleID);
        busStatusDetail.setEditing(mEditing);
        GetHttpResultTool gethttp = new GetHttpResultTool(busStatusDetail);
        gethttp.setTaskListener(this);
        gethttp.setReturnType(GetHttpResultTool.returnType.json);
        gethttp.setResponseClass(BusStatusDetailBean.class);
        gethttp.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The error text is matched against the result's string form; any other
                        // result is cast to BusStatusDetailBean.
                        if (result.toString().contains("An error has occurred, please try again later.")) {
                            ToastUtil.showShortToast("An error has occurred, please try again later.");
                        } else {
                            Date dt = new Date();
                            SimpleDateFormat matter1 = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.ENGLISH);//24小时制
                            // Stamped with the device time in 24-hour form; it is passed to the
                            // map screen as the time of the last update.
                            mLastUpdated = matter1.format(dt);

                            mLocationIndex = ((BusStatusDetailBean) result).getLocationIndex();
                            mLocationPercent = ((BusStatusDetailBean) result).getLocationPercent();
                            mCurrentIndex = ((BusStatusDetailBean) result).getCurrentIndex();
                            mResultList = ((BusStatusDetailBean) result).getResultList();
                            mCurrentLocation = ((BusStatusDetailBean) result).getCurrentLocation();
                            if (mResultList != null) {
                                //判断第一个拼车节点，不再绘画拐点
                                int combinationNumber = 0;

                                //为了去掉最后一个点，给列表末尾添加一个空的节点
                                BusStatusDetailBean.ResultListBean resultListBean = new BusStatusDetailBean.ResultListBean();
                                // The appended entry only gets a departure status with isPassed 0,
                                // so setCarPosition's loop never counts it as passed.
                                BusStatusDetailBean.ResultListBean.DepartureStopStatusBean departureStopStatusBean = new BusStatusDetailBean.ResultListBean.DepartureStopStatusBean();
                                //固定状态
                                departureStopStatusBean.setIsPassed(0);
                                resultListBean.setDepartureStopStatus(departureStopStatusBean);
                                mResultList.add(resultListBean);

                                // A size above 1 means the server sent at least one real stop
                                // besides the appended one.
                                if (mResultList.size() > 1) {
                                    // Keeps the last index flagged with combinationDepCross 1; a
                                    // result of 0 (no flag, or only the first stop flagged) is not
                                    // sent to the adapter.
                                    for (int i = 0; i < mResultList.size(); i++) {
                                        if (mResultList.get(i).getCombinationDepCross() == 1) {
                                            combinationNumber = i;
                                        }
                                    }

                                    // Must run before the marker check below, which reads
                                    // chooseItem and lineStatus.
                                    setCarPosition(mResultList);

                                    adapter = new BusStatusDetailsAdapter(
                                            BusStatusDetailsActivity.this, mResultList, mLocationPercent
                                            , mIsBookingReport, mIsBusStatus);

                                    adapter.setCombination(isCombination);

                                    adapter.setSBD(isSBD);
                                    adapter.setScheduleId(mScheduleID);

                                    if (combinationNumber != 0) {
                                        adapter.setCombinationNumber(combinationNumber);
                                    }

                                    mRvBusstatusDetail.setAdapter(adapter);
                                } else {
                                    chooseItem = -1;
                                    ToastUtil.showShortToast("No Data");
                                }

                                // The car is hidden before departure, when the server reports no
                                // position (index 0, percent 0, current index -1), or after
                                // arrival at the last stop.
                                if (chooseItem == -1 || ((mLocationIndex == 0 && mLocationPercent == 0.0 && mCurrentIndex == -1) || lineStatus == 2)) {
                                    mIvCarPoint.setVisibility(View.GONE);
                                } else {
                                    FrameLayout.LayoutParams carParams = (FrameLayout.LayoutParams)
                                            mIvCarPoint.getLayoutParams();
                                    // The top margin is the computed offset moved up by 15dp, and
                                    // the left margin is fixed at 5dp.
                                    carParams.setMargins(CompanyUtils.dip2px(getApplicationContext(), 5), getCarLocation() - CompanyUtils.dip2px(getApplicationContext(), 15), 0, 0);
                                    mIvCarPoint.setLayoutParams(carParams);
                                    mIvCarPoint.setVisibility(View.VISIBLE);
                                }


                            } else {
                                ToastUtil.showShortToast("No Data");
                            }
                        }

                    }
                });
            }
            @Override
            public void fail(Object result) {
                // The header already shows the requested day, so the previous day's stops go.
                // onTaskFail tells the user.
                Log.i("", "fail:------> " + result);
                // Hiding the marker as well keeps it from pointing into a list that is now empty.
                mRvBusstatusDetail.setAdapter(null);
                mIvCarPoint.setVisibility(View.GONE);
            }
        });
        gethttp.setPost(true);
        gethttp.execute();
    }

    /**
     * Prefixes the date with DateProcessor's weekday name, separated by one space.
     */
    private String getDayWithWeekDayName(String normalDate) {
        String weekDayName = DateProcessor.getWeekDayName(normalDate);
        return weekDayName + " " + normalDate;
    }

    /**
     * Wires the date header, the map, info and back buttons, and the day arrows. The list uses a
     * vertical LinearLayoutManager with nested scrolling off.
     */
    private void initView() {
        mSchedulesDate.setOnClickListener(new changeSchedulesDateListener());
        mRvBusstatusDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvBusstatusDetail.setNestedScrollingEnabled(false);
        mIvBusMap.setImageDrawable( CompanyUtils.getFontDrawable(this.getResources().getColor(R.color.white),
                20,  this.getApplicationContext(), FontAwesome.Icon.faw_map));

        mIvBusMap.setOnClickListener(v -> {
            // Needs a list from a fetch; the size-2 lookup below relies on the appended empty
            // entry.
            if (mResultList == null || mResultList.size()  < 1) return;
            Intent intent = new Intent();
            intent.setClass(BusStatusDetailsActivity.this, BusStatusDetailsMapActivity.class);
            intent.putExtra("lastUpdated", mLastUpdated);
            intent.putExtra("scheduleID", mScheduleID);

            if(mProductScheduleID != null){
                intent.putExtra("productName", mProductName);
                intent.putExtra("productScheduleID", mProductScheduleID);
            }else {
                if(mShortRouteName == null){
                    // Index size-2 is the last real stop. Each city name is cut at its first
                    // comma, so "Springfield, IL" and "Dover, DE" give "Springfield -> Dover".
                    if(mResultList.get(0).getCityName() != null && mResultList.get(mResultList.size() - 2).getCityName() != null) {
                        String[] sts1 = mResultList.get(0).getCityName().split(",");
                        String[] sts2 = mResultList.get(mResultList.size() - 2).getCityName().split(",");
                        mShortRouteName = sts1[0] + " -> " + sts2[0];
                    }
                }
                intent.putExtra("shortRouteName", mShortRouteName);
            }
            // Position extras are sent only when the server gave a row and a non-zero fraction.
            if (mLocationIndex != -1 &&  mLocationPercent != 0.0) {
                intent.putExtra("locationPercent", mLocationPercent);
                intent.putExtra("locationIndex", mLocationIndex);
            }
            if (mCurrentIndex != -1 && mCurrentLocation != null) {
                intent.putExtra("currentIndex", mCurrentIndex);
                intent.putExtra("currentLocation", mCurrentLocation);
            }
            // The list sent includes the appended empty entry.
            intent.putExtra("busStatusList", (Serializable) mResultList);
            startActivity(intent);
        });

        mIvBusInfo.setImageDrawable(DrawableTools.getIconsDrawable(this.getApplicationContext(),
                Ionicons.Icon.ion_information_circled, this.getApplicationContext().getResources().getColor(R.color.white), 20));
        mIvBusInfo.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(BusStatusDetailsActivity.this, BusStatusInfoActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);//关闭动画
        });
        leftArrow = DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_angle_left, getResources().getColor(R.color.themeColor), 20);
        rightArrow = DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_angle_right, getResources().getColor(R.color.themeColor), 20);
        mIbCheckAngleLeft.setImageDrawable(leftArrow);
        mIbCheckAngleRight.setImageDrawable(rightArrow);
        // Moves the day back by one, updating the header and dateCalendar together, then fetches
        // again. Unlike the picker, the arrows do not check minTime or maxTime.
        mIbCheckAngleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date normalDate = DateUtils.getNormalDate(mSearchDataTime);
                String normalStringDate1 = galvalixTools.getDatestring(normalDate, -1);
                mSchedulesDate.setText(getDayWithWeekDayName(normalStringDate1));
                dateCalendar.add(Calendar.DATE, -1);
                mSearchDataTime = normalStringDate1;
                updateBusScheduleDate();
            }
        });
        // Same steps as the left arrow, one day forward.
        mIbCheckAngleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date normalDate = DateUtils.getNormalDate(mSearchDataTime);
                String normalStringDate = galvalixTools.getDatestring(normalDate, 1);
                mSchedulesDate.setText(getDayWithWeekDayName(galvalixTools.getDatestring(normalDate, 1)));
                dateCalendar.add(Calendar.DATE, 1);
                mSearchDataTime = normalStringDate;
                updateBusScheduleDate();
            }
        });
        mIbTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }
    /**
     * Number to call once the user comes back from settings; it is set only when SETTING is
     * pressed.
     */
    private String selectedPhone = "";
    /**
     * Request code that marks a return from the app settings screen in onActivityResult.
     */
    private static final int SETTING_PERMISSION_STATUE_RESULT = 10016;
    /**
     * Explains that phone permission is missing. The dialog cannot be dismissed by tapping
     * outside, and only SETTING opens this app's details page. onActivityResult then retries the
     * call with the stored number.
     */
    public void AskForPermission(final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BusStatusDetailsActivity.this);
        builder.setTitle("Info");
        builder.setMessage("Galvalix needs permission to use your Phone,you can change this in app's settings");
        builder.setNegativeButton("CANCEL", null);
        builder.setPositiveButton("SETTING", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                selectedPhone = phone;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, SETTING_PERMISSION_STATUE_RESULT);
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }
    /**
     * the method to call the camera once more
     */
    public void scanBusTicket(int dateIndex, int scheduleStopId) {
        // Check network connection
        if (!AppTools.isNetworkAvailable(this)) {
            // Without a network, only a dialog is shown and the scanner is not started.
            new CustomAlertDialog.CustomBuilder(this)
                    .setMessage(getResources().getString(R.string.could_not_connect))
                    .show();
        } else {
            String mCheckInTime = "";
            // The check-in day is the search day plus the stop's dateIndex, so a dateIndex of 1
            // gives the next day. If the search day does not parse, an empty string is stored.
            Date current = DateUtils.getNormalDate(mSearchDataTime);
            if (current != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(current);
                c.add(Calendar.DATE, dateIndex);
                String normalStringDate = DateUtils.getNormalStringDate(c.getTime());
                mCheckInTime = normalStringDate;
            }
            // The check-in day goes into AppStack, not into the intent.
            AppStack.getInstance().setCheckInFrom(mCheckInTime);

            Intent intent = new Intent(this, CaptureActivity.class);
            intent.putExtra("isBookingReport", true);
            intent.putExtra("scheduleStopId", scheduleStopId);
            startActivity(intent);
        }
        // If mobile phone does not support scanning code, non-video function
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // This check runs after either branch, so it only adds a toast and does not stop the
            // scanner from starting.
            Toast.makeText(this, "the Scan function is unavailable, check if the camera works properly", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Get the scheduleStop ID, according to the stop ID to query the current station order
     */
    public void getSchduleDate(final int scheduleStopId) {
        //在列表点击时，可使用之前取到的值资源，不需要重新取值
        if (mItems != null && mItems.size() > 0) {
            // Reuses groups loaded earlier for the same day; an empty cache counts as not loaded,
            // so the report is requested again.
            jumpIntoCashTicket(scheduleStopId);
        } else {
            // Shows the busy state; every path of the callback below ends with asynTaskComplete on
            // the UI thread.
            asynTaskBeforeSend();
            ScheduleBookingReport scheduleBookingReport = new ScheduleBookingReport();
            scheduleBookingReport.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(this));
            scheduleBookingReport.setScheduleId(mScheduleID);
            scheduleBookingReport.setDepartureDate(mSearchDataTime);
            GetHttpResultTool gethttp = new GetHttpResultTool(scheduleBookingReport);
            gethttp.setTaskListener(null);
            gethttp.setReturnType(GetHttpResultTool.returnType.json);
            gethttp.setResponseClass(BookingReportSummary.class);
            gethttp.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(Object result) {
                    if (result instanceof BookingReportSummary) {
                        mBookingReportSummary = (BookingReportSummary) result;
                        // Error code 401 sends the user to log in again.
                        if ("401".equals(mBookingReportSummary.getErrorCode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    asynTaskComplete();
                                    CompanyUtils.gotoLoginForSessionExpired(BusStatusDetailsActivity.this);
                                }
                            });
                        } else if (!TextUtils.isEmpty(mBookingReportSummary.getErrorMessage())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    asynTaskComplete();
                                    ToastUtil.showShortToast(mBookingReportSummary.getErrorMessage());
                                }
                            });
                        } else {
                            //用来存放map的value 预约列表
                            mItems = new ArrayList<>();
                            // A summary without entries still leaves mItems as an empty list,
                            // which the next call treats as not loaded.
                            if (mBookingReportSummary.getBookingReportSummaryList() != null
                                    && mBookingReportSummary.getBookingReportSummaryList().size() > 0) {
                                //通过map进行组装数据，key为出发站点id
                                LinkedHashMap<Integer, List<BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean>> map
                                        = new LinkedHashMap<>();
                                //业务所有的dertail
                                List<BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean> list = new ArrayList<>();
                                // Details from all summary entries are merged before grouping, so
                                // one stop's bookings may come from several summaries.
                                for (BookingReportSummary.BookingReportSummaryListBean bookingReportSummaryLis : mBookingReportSummary.getBookingReportSummaryList()) {
                                    list.addAll(bookingReportSummaryLis.getBookingReportDetailList());
                                }

                                // detailMap is the same object as map. Grouping by departure stop
                                // id keeps first-seen order: details for stops 7, 9 and 7 give 7
                                // -> [first, third] and 9 -> [second].
                                LinkedHashMap<Integer, List<BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean>> detailMap = map;
                                for (int i = 0; i < list.size(); i++) {
                                    BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean detailListBean = list.get(i);
                                    if (detailMap.containsKey(detailListBean.getDepartureScheduleStop().getId())) {
                                        detailMap.get(detailListBean.getDepartureScheduleStop().getId()).add(detailListBean);
                                    } else {//若map中没有key，则创建一个key，并创建对应的detailList
                                        List<BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean>
                                                detailList = new ArrayList<>();
                                        detailList.add(detailListBean);
                                        detailMap.put(detailListBean.getDepartureScheduleStop().getId(), detailList);
                                    }
                                }
                                //map数据赋值完成
                                //遍历map
                                for (Map.Entry<Integer, List<BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean>> stringListEntry : map.entrySet()) {
                                    CashTicketLevel0Item level0Item;
                                    // Each group's header comes from its first detail. isSBD picks
                                    // the flat city and station names; otherwise the nested city
                                    // and bus station objects are used.
                                    if (isSBD) {
                                        level0Item = new CashTicketLevel0Item(stringListEntry.getValue().get(0).getDepartureScheduleStop().getCityName(),
                                                stringListEntry.getValue().get(0).getDepartureScheduleStop().getStationName());
                                        level0Item.setStopId(stringListEntry.getValue().get(0).getDepartureScheduleStop().getId());
                                        for (int i = 0; i < stringListEntry.getValue().size(); i++) {
                                            level0Item.addSubItem(stringListEntry.getValue().get(i));
                                        }
                                    } else {
                                        level0Item = new CashTicketLevel0Item(stringListEntry.getValue().get(0).getDepartureScheduleStop().getCity().getName(),
                                                stringListEntry.getValue().get(0).getDepartureScheduleStop().getBusstation().getName());
                                        level0Item.setStopId(stringListEntry.getValue().get(0).getDepartureScheduleStop().getId());
                                        for (int i = 0; i < stringListEntry.getValue().size(); i++) {
                                            level0Item.addSubItem(stringListEntry.getValue().get(i));
                                        }
                                    }
                                    mItems.add(level0Item);
                                }
                            }
                            // Navigation runs on the UI thread after the busy state is cleared,
                            // even when mItems stayed empty.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    asynTaskComplete();
                                    jumpIntoCashTicket(scheduleStopId);
                                }
                            });

                        }

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                asynTaskComplete();
                                ToastUtil.showShortToast(getString(R.string.error_msg));
                            }
                        });

                    }
                }

                @Override
                public void fail(Object result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            asynTaskComplete();
                            ToastUtil.showShortToast(getString(R.string.error_msg));
                        }
                    });
                }
            });
            gethttp.setPost(true);
            gethttp.execute();
        }
    }

    /**
     * Opens CashTicketActivity for the cached group whose stop id matches. Each id is a single map
     * key, so at most one group matches, and nothing opens when none does.
     */
    private void jumpIntoCashTicket(int scheduleStopId) {
        //遍历list
        for (MultiItemEntity item : mItems) {
            CashTicketLevel0Item listBean = (CashTicketLevel0Item) item;
            if (listBean.getStopId() == scheduleStopId) {
                Intent intent = new Intent();
                intent.putExtra("isSBD", isSBD);
                ArrayList<MultiItemEntity> list = new ArrayList<>();
                list.add(item);
                // Sub items are copied into the item's items before it goes into the intent as a
                // one-element list.
                listBean.setItems(listBean.getSubItems());
                intent.putExtra("ecommerceItems", list);
                intent.setClass(BusStatusDetailsActivity.this, CashTicketActivity.class);
                startActivity(intent);
            }
        }
    }


}
