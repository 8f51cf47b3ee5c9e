/*
 * Lists the driver's assigned routes for one departure date and lets the driver page that date
 * back or forward a day at a time. The shared state is mSearchDataTime, a yyyy-MM-dd string that
 * starts at today. The arrow buttons shift it by one day and call updateDate. updateDate posts a
 * ScheduleDriverAssignInfo request and, on the UI thread, either fills the RecyclerView with a
 * MyScheduleListAdapter or switches to the no-schedule view. The detail button opens
 * BusStatusDetailsActivity for the row the adapter reports as selected. The host must be a
 * MainFragmentActivity, since getActivity() is cast without a check.
 */
package com.galvalix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.StatusBarUtils;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.DestinationRoute;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.ScheduleDriverAssignInfo;
import com.galvalix.main.BusStatusDetailsActivity;
import com.galvalix.main.R;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.widget.adapter.MyScheduleListAdapter;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @Description 司机查询行程
 */
public class MyScheduleListFra extends BaseFragment {

    @BindView(R.id.ib_check_angle_left)
    ImageButton mIbCheckAngleLeft;
    @BindView(R.id.schedules_date)
    TextView mSchedulesDate;
    @BindView(R.id.ib_check_angle_right)
    ImageButton mIbCheckAngleRight;
    @BindView(R.id.ll_tiem_selector)
    LinearLayout mLlTiemSelector;
    @BindView(R.id.rv_schedule_driver_info)
    RecyclerView mRvScheduleDriverInfo;
    @BindView(R.id.tv_myschedule_checkIn)
    TextView mTvMyscheduleCheckIn;
    @BindView(R.id.tv_myschedule_seeDetail)
    TextView mTvMyscheduleSeeDetail;
    @BindView(R.id.tv_noschedule)
    TextView mTvNoschedule;
    private Unbinder mBind;

    @BindView(R.id.fragment_my_schedule_top_bar)
    BaseTitleBar topBar;
    @BindView(R.id.fragment_my_schedule_linear)
    LinearLayout linearLayout;

    /**
     * Theme-coloured and grey arrow icons, built once in initView; setPreButtonFouces and
     * setNextButtonFouces swap between them.
     */
    private Drawable leftArrow;
    private Drawable leftArrowGary;
    private Drawable rightArrow;
    private Drawable rightArrowGary;
    /**
     * Set once in initView from the creation time; the arrow handlers use their own local
     * variables instead.
     */
    private String today;
    private String beforeYesterday;
    private String yesterday;
    /**
     * Same yyyy-MM-dd form as mSearchDataTime; the US locale keeps the digits and separators
     * independent of the device language.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Moved one day with each arrow tap, in step with mSearchDataTime; the request itself is built
     * from mSearchDataTime only.
     */
    private Calendar dateCalendar = Calendar.getInstance(Locale.US);
    private GalvalixTools galvalixTools = GalvalixTools.getInstance();
    /**
     * Sent as the departure date; it starts empty and is set to today in initView before initData
     * sends the first request.
     */
    private String mSearchDataTime = "";
    private List<DestinationRoute.RouteListBean> mRouteList;
    /**
     * Null until the first non-empty response; a later empty date hides the list but keeps the
     * previous adapter here.
     */
    private MyScheduleListAdapter myScheduleListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_schedule_list, container, false);

        mBind = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        topBar.setTitleText(getString(R.string.my_schedules));
        topBar.setLeftViewVisibility(false);
        StatusBarUtils.addStatusView(linearLayout, getContext());

        leftArrow = DrawableTools.getIconsDrawable(getContext(), FontAwesome.Icon.faw_angle_left, getResources().getColor(R.color.themeColor), 20);
        leftArrowGary = DrawableTools.getIconsDrawable(getContext(), FontAwesome.Icon.faw_angle_left, getResources().getColor(R.color.grey_line_2), 20);
        rightArrow = DrawableTools.getIconsDrawable(getContext(), FontAwesome.Icon.faw_angle_right, getResources().getColor(R.color.themeColor), 20);
        rightArrowGary = DrawableTools.getIconsDrawable(getContext(), FontAwesome.Icon.faw_angle_right, getResources().getColor(R.color.grey_line_2), 20);

        Date date = new Date();
        today = sdf.format(date);
        beforeYesterday = galvalixTools.getDatestring(date, -2);
        yesterday = galvalixTools.getDatestring(date, -1);
        // The label uses the display form from toAmericanDateUtilsNoHour, while mSearchDataTime
        // keeps the yyyy-MM-dd form for the request.
        mSchedulesDate.setText(DateUtils.toAmericanDateUtilsNoHour(today));
        mSearchDataTime = today;

        // Parses the current search date, moves it back one day, shows it, steps the calendar
        // back, re-enables the right arrow and requests that day. The local today shadows the
        // field, so the field keeps the creation date.
        mIbCheckAngleLeft.setOnClickListener(v -> {
            Date date1 = DateUtils.getNormalDate(mSearchDataTime);
            String today = galvalixTools.getDatestring(date1, -1);
            mSchedulesDate.setText(DateUtils.toAmericanDateUtilsNoHour(today));
            dateCalendar.add(Calendar.DATE, -1);
            setNextButtonFouces(true);
            mSearchDataTime = today;
            updateDate();
        });
        // Mirrors the left arrow with a shift of +1 and re-enables the left arrow; getDatestring
        // is called twice with the same arguments, once for the label and once for
        // mSearchDataTime.
        mIbCheckAngleRight.setOnClickListener(v -> {
            Date date1 = DateUtils.getNormalDate(mSearchDataTime);
            String today = galvalixTools.getDatestring(date1, 1);
            mSchedulesDate.setText(DateUtils.toAmericanDateUtilsNoHour(galvalixTools.getDatestring(date1, 1)));
            dateCalendar.add(Calendar.DATE, 1);
            setPreButtonFouces(true);
            mSearchDataTime = today;
            updateDate();
        });

        // Three cases: with no adapter yet, it shows a generic error toast. With an adapter but no
        // selection, it asks the driver to choose. With a selection, it opens
        // BusStatusDetailsActivity with the date, three flags and the schedule id.
        mTvMyscheduleSeeDetail.setOnClickListener(v -> {
            if (myScheduleListAdapter != null) {
                if(myScheduleListAdapter.getSelectedSchedule() != null) {
                    Intent intent = new Intent(getContext(), BusStatusDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("searchDataTime", mSearchDataTime);
                    bundle.putBoolean("editing", true);
                    bundle.putBoolean("isBusStatus", false);
                    bundle.putBoolean("isDriver", true);
                    bundle.putInt("scheduleID", myScheduleListAdapter.getSelectedSchedule().getId());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "You need to choose a schedule!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "An error has occurred, please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * The first request is for today, because initView set mSearchDataTime just before.
     */
    private void initData() {
        updateDate();
    }

    /**
     * 按时间查询
     */
    private void updateDate() {
        // Each call builds a fresh request and task, carrying the stored token, the current
        // mSearchDataTime and the user id.
        ScheduleDriverAssignInfo scheduleDriverAssignInfo = new ScheduleDriverAssignInfo();
        scheduleDriverAssignInfo.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(getContext()));
        scheduleDriverAssignInfo.setDepartureDate(mSearchDataTime);
        try {
            scheduleDriverAssignInfo.setUserId(Integer.valueOf(GalvaLixLoginInfo.getInstance().getUserId()));
        }catch (NumberFormatException e){
            // A non-numeric user id shows a log-in-again dialog, but execution continues and the
            // request is still sent without setUserId having been called.
            CompanyUtils.createCustomDialog(getActivity(), "", "A logon status exception has been detected.\nPlease try to log in again after exiting.", "OK");
        }

        final GetHttpResultTool taskscheduleDriverAssignInfo = new GetHttpResultTool(scheduleDriverAssignInfo);
        //设置主类
        taskscheduleDriverAssignInfo.setTaskListener((MainFragmentActivity) getActivity());
        taskscheduleDriverAssignInfo.setReturnType(GetHttpResultTool.returnType.json);
        // The response is parsed into DestinationRoute; the new instance only supplies its class.
        taskscheduleDriverAssignInfo.setResponseClass(new DestinationRoute().getClass());
        taskscheduleDriverAssignInfo.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                // The UI work is moved onto the UI thread with runOnUiThread. It is dropped if the
                // fragment has no activity, or, inside the runnable, no view, since the bound
                // views are nulled after onDestroyView.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (getView() == null) {
                        return;
                    }
                    // Errors are detected by matching this literal English message in
                    // result.toString(), and they are shown the same way as an empty day.
                    if (result.toString().contains("An error has occurred, please try again later.")) {
                        setNoSchedule();
                    } else {
                        mRouteList = ((DestinationRoute) result).getRouteList();
                        if (mRouteList == null || mRouteList.size() == 0) { //该天没有分配行程
                            setNoSchedule();
                        } else {
                            // For a non-empty list, the empty message is hidden and the list and
                            // detail button are shown. A new adapter is built each time, so any
                            // earlier selection is dropped.
                            mTvNoschedule.setVisibility(View.GONE);
                            mRvScheduleDriverInfo.setVisibility(View.VISIBLE);
                            mTvMyscheduleSeeDetail.setVisibility(View.VISIBLE);
                            //设置适配器
                            myScheduleListAdapter = new MyScheduleListAdapter(getContext(), mRouteList);
                            mRvScheduleDriverInfo.setLayoutManager(new LinearLayoutManager(getContext()));
                            mRvScheduleDriverInfo.setAdapter(myScheduleListAdapter);
                        }
                    }
                });
            }

            @Override
            public void fail(Object result) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        // A failed request looks the same to the driver as a day with no routes.
                        setNoSchedule();
                    }
                });

            }
        });
        taskscheduleDriverAssignInfo.setPost(true);
        taskscheduleDriverAssignInfo.execute();
    }

    /**
     * Shows only the empty message: the list, the check-in text and the detail button are all
     * hidden.
     */
    private void setNoSchedule() {
        mTvNoschedule.setVisibility(View.VISIBLE);
        mRvScheduleDriverInfo.setVisibility(View.GONE);
        mTvMyscheduleCheckIn.setVisibility(View.GONE);
        mTvMyscheduleSeeDetail.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the binding object, which throws if unbind has
        // already run.
        mBind.unbind();
    }

    /**
     * true shows the theme-coloured arrow and makes it clickable, while false shows the grey one
     * and blocks clicks; the arrow handlers here pass true.
     */
    private void setPreButtonFouces(boolean isSet) {
        if (isSet) {
            mIbCheckAngleLeft.setImageDrawable(leftArrow);
            mIbCheckAngleLeft.setClickable(true);
        } else {
            mIbCheckAngleLeft.setImageDrawable(leftArrowGary);
            mIbCheckAngleLeft.setClickable(false);
        }
    }

    /**
     * Same pattern as setPreButtonFouces, applied to the right arrow.
     */
    private void setNextButtonFouces(boolean isSet) {
        if (isSet) {
            mIbCheckAngleRight.setImageDrawable(rightArrow);
            mIbCheckAngleRight.setClickable(true);
        } else {
            mIbCheckAngleRight.setImageDrawable(rightArrowGary);
            mIbCheckAngleRight.setClickable(false);
        }
    }
}
