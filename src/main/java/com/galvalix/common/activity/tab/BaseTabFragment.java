/*
 * Base for tab fragments that pick dates through CalendarChooseActivity. The fragment keeps its
 * host as a CompanyBaseActivity from onAttach to onDetach, and it is registered on the default
 * EventBus from onCreate to onDestroy, so a CalendarMessageEvent can reach a subclass's
 * onDateRangeSelected. goCalendarChoose sends the preselected dates, the date mode and the
 * subclass's title to the calendar screen. dispatchOnRangeSelected expands a chosen start and end
 * into the days between them.
 */
package com.galvalix.common.activity.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.entry.event.CalendarMessageEvent;
import com.galvalix.common.fragment.BaseLazyLoadFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 @Description: Abstract tab item
 */
public abstract class BaseTabFragment extends BaseLazyLoadFragment {

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that span.
     */
    protected CompanyBaseActivity mActivity;
    /**
     * Sent as the "mode" extra; the default 3 equals BUS_HOTEL_MODE.
     */
    protected int picDateMode = 3;// default date mode

    /**
     * Passed to the calendar screen as preselected days; it must be an ArrayList or null, because
     * goCalendarChoose casts it.
     */
    protected List<CalendarDay> defaultSelectDates;

    protected CalendarDay departureCalendarDay, arrivalCalendarDay;
    /**
     * Values passed as the fragment_mode extra; BUS_ONE_MODE works out to 1.
     */
    protected static final int BUS_ROUND_MODE = 0;
    protected static final int BUS_ONE_MODE = BUS_ROUND_MODE + 1;
    static final int HOTEL_MODE = 2;
    protected static final int BUS_HOTEL_MODE = 3;

    public abstract String getDateDialogTitle();

    /**
     * 重置视图
     */
    @Override
    public abstract void resetUI();

    /**
     * 重新加载数据
     */
    public abstract void reLoadData();

    /**
     * 是否需要刷新数据
     */
    @Override
    public abstract boolean needRefreshData();



    /**
     * departure and arrival are passed through unchanged as extras, next to the caller's
     * fragment_mode.
     */
    protected void goCalendarChoose(final int fragment_mode, final String departure,  final String arrival) {
        Intent intent = new Intent(getActivity(), CalendarChooseActivity.class);
        intent.putParcelableArrayListExtra("defaultSelectDates", (ArrayList<? extends Parcelable>) defaultSelectDates);
        intent.putExtra("mode", picDateMode);
        intent.putExtra("fragment_mode", fragment_mode);
        intent.putExtra("title", getDateDialogTitle());
        intent.putExtra("departure", departure);
        intent.putExtra("arrival", arrival);
        getActivity().startActivity(intent);

    }

    public abstract void onDateRangeSelected(CalendarMessageEvent event);

    /**
     * 返回从开始日期到结束日期（含）的每一天
     */
    protected List<CalendarDay> dispatchOnRangeSelected(CalendarDay start, CalendarDay end) {
        List<CalendarDay> dateList = new ArrayList<>();
        Calendar start_cal = Calendar.getInstance();
        start_cal.setTime(start.getDate());

        Calendar end_cal = Calendar.getInstance();
        end_cal.setTime(end.getDate());

        // The before-or-equal test includes the end day, so a start three days before the end
        // gives four entries, and a start after the end gives an empty list.
        while (start_cal.before(end_cal) || start_cal.equals(end_cal)) {
            dateList.add(CalendarDay.from(start_cal));
            start_cal.add(Calendar.DATE, 1);
        }

        return dateList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires every host to be a CompanyBaseActivity; any other host throws
        // ClassCastException.
        mActivity = (CompanyBaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so that events stop once the fragment is destroyed.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }



}
