/*
 * Shows a date picker and one or two booking-report buttons, then passes the picked departure date
 * to the chosen report screen. The standard report needs the bus route list, so when that list is
 * empty the inherited prefetch runs first and prefetchSuccessCallback opens the report once the
 * data is in. The stop-based report opens at once with no prefetch. Which buttons show depends on
 * the logged-in user and the stop-based report flag.
 */
package com.galvalix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.StatusBarUtils;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.BookingReportListActivity;
import com.galvalix.main.ManageBookingReportAcitivty;
import com.galvalix.main.R;

import java.util.Calendar;

public class BookingReportFra extends BasePrefetchDataFra implements View.OnClickListener {
    /**
     * Extra key under which both report screens receive the departure date.
     */
    public static final String DEPARTURE_DATE = "departure_date";
    /**
     * Starts as today formatted with DateUtils.sdf3 and is replaced in year-month-day form
     * whenever the picker changes.
     */
    private String departureDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.booking_report, container, false);
        setupView(view);
        return view;
    }

    private void setupView(View view) {
        BaseTitleBar titleBar = view.findViewById(R.id.fragment_booking_report_top_bar);
        LinearLayout linearLayout = view.findViewById(R.id.fragment_booking_report_linear);
        titleBar.setTitleText(getString(R.string.booking_report));
        titleBar.setLeftViewVisibility(false);
        StatusBarUtils.addStatusView(linearLayout, getContext());

        DatePicker datePicker = view.findViewById(R.id.index1_datePicker);
        Button btnSubmit = view.findViewById(R.id.index1_booking_report_submit);
        setDate(datePicker);
        Button btnSdbSubmit = view.findViewById(R.id.btn_sdb_booking_report);
        // User id "485" always gets both buttons with their layout labels.
        if ("485".equals(GalvaLixLoginInfo.getInstance().getUserId())) {
            btnSubmit.setVisibility(View.VISIBLE);
            btnSdbSubmit.setVisibility(View.VISIBLE);
        } else {
            // A flag of "1" shows only the stop-based button, and gives it the plain booking
            // report title.
            if ("1".equals(GalvaLixLoginInfo.getInstance().getEnable_stop_based_booking_report())) {
                btnSubmit.setVisibility(View.GONE);
                btnSdbSubmit.setVisibility(View.VISIBLE);
                btnSdbSubmit.setText(getString(R.string.booking_report));
            } else {
                btnSubmit.setVisibility(View.VISIBLE);
                btnSdbSubmit.setVisibility(View.GONE);
                btnSubmit.setText(getString(R.string.booking_report));
            }
        }
        // Both listeners are set even on a hidden button, since onClick tells them apart by view
        // id.
        btnSdbSubmit.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    private void setDate(DatePicker datePicker) {
        datePicker.setCalendarViewShown(false);
        Calendar c = Calendar.getInstance();
        // Setting the date here means a submit without touching the picker still sends today's
        // date.
        departureDate = DateUtils.sdf3.format(c.getTime());
        // monthOfYear is zero-based, so 2 becomes "03" after adding one, and days are padded the
        // same way, e.g. 7 becomes "07".
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), (view, year, monthOfYear, dayOfMonth) ->
                departureDate = year + "-" + String.format("%02d", Integer.valueOf(monthOfYear + 1)) + "-" + String.format("%02d", Integer.valueOf(dayOfMonth)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.index1_booking_report_submit:
                // An empty route list triggers the prefetch, which opens the report only on
                // success; for account types outside 3 to 5 the prefetch sends nothing and the
                // click has no effect.
                if (tools.isEmpty(GalvaLixLoginInfo.getInstance().getBusRouteNewList())) {
                    prefetchDate(true);
                } else {
                    prefetchSuccessCallback();
                }
                break;
            case R.id.btn_sdb_booking_report:
                // The stop-based report is opened with only the date and no prefetch.
                Intent intent = new Intent(getActivity(), ManageBookingReportAcitivty.class);
                intent.putExtra(DEPARTURE_DATE, departureDate);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void prefetchSuccessCallback() {
        // Also reached directly from onClick when routes are already loaded.
        Intent intent = new Intent(getActivity(), BookingReportListActivity.class);
        intent.putExtra(DEPARTURE_DATE, departureDate);
        startActivity(intent);
    }
}
