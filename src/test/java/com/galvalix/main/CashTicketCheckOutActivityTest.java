/*
 * Drives a dispatcher from the booking report to the status screen of the first schedule listed.
 * It sells a cash ticket for one stop pair at the suggested fare and checks that the first stop's
 * pick-up count then grows by one. statusScreen opens the status screen, and pickUps reads the
 * count from the first stop row, both before the sale and after it. Because the original screen is
 * not refreshed, the status screen is launched again from its own intent to load the new count.
 * Lists filled after loading are waited on with AppDriver.await before any row is read.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * A cash ticket sold by an agent from a schedule's status screen (the stop-based report): the stop pairs of the
 * schedule (booking-report-detail), the fares of the travellers, and BookBus with the cash collected, after which the
 * schedule counts the new traveller at the stop.
 */
@RunWith(AppTestRunner.class)
public class CashTicketCheckOutActivityTest {

    @After
    public void tearDown() {
        // JUnit runs this after every test, including one that failed, so the next test starts
        // from a fresh login.
        AppDriver.closeAll();
    }

    /** The status screen of schedule 501 of today, opened from the stop-based report. */
    private static BusStatusDetailsActivity statusScreen() {
        MainFragmentActivity main = (MainFragmentActivity) AppDriver.logIn("dispatcher", "dispatcher123");
        AppDriver.clickText(main, "Booking Report");
        main.findViewById(R.id.btn_sdb_booking_report).performClick();
        ManageBookingReportAcitivty report = AppDriver.launchNext(main, ManageBookingReportAcitivty.class);
        RecyclerView schedules = report.findViewById(R.id.rv_manage_booking);
        // getChildAt returns null while the list is empty, so clicking row 0 before this wait
        // would throw instead of opening a schedule.
        assertTrue(AppDriver.await(() -> schedules.getChildCount() > 0));
        schedules.getChildAt(0).performClick();
        BusStatusDetailsActivity status = AppDriver.launchNext(report, BusStatusDetailsActivity.class);
        RecyclerView stops = status.findViewById(R.id.rv_busstatus_detail);
        // At least two stop rows must be laid out before the caller reads row 0 and its cash
        // ticket button.
        assertTrue(AppDriver.await(() -> stops.getChildCount() > 1));
        return status;
    }

    private static int pickUps(BusStatusDetailsActivity status) {
        RecyclerView stops = status.findViewById(R.id.rv_busstatus_detail);
        // parseInt throws NumberFormatException if the field is empty or holds anything but
        // digits, which fails the test at this point.
        return Integer.parseInt(((TextView) stops.getChildAt(0).findViewById(R.id.tv_pickup_passenger)).getText().toString());
    }

    @Test
    public void aCashTicketIsSoldFromAStopAndTheScheduleCountsItsTraveller() {
        BusStatusDetailsActivity status = statusScreen();
        int before = pickUps(status);
        RecyclerView stops = status.findViewById(R.id.rv_busstatus_detail);
        // The cash ticket button sits on the first stop row, the same row whose pick-up count is
        // compared at the end.
        stops.getChildAt(0).findViewById(R.id.tv_cash_ticket).performClick();
        CashTicketActivity pairs = AppDriver.launchNext(status, CashTicketActivity.class);
        RecyclerView rows = pairs.findViewById(R.id.rvTrace);
        // Exactly four stop-pair rows are expected, and the startsWith check below covers the text
        // of the first rows in list order.
        assertTrue(AppDriver.await(() -> rows.getChildCount() == 4));
        String text = AppDriver.screenText(rows);
        assertTrue(text, text.startsWith("New York, NY\nChinatown\nNew York, NY\nMidtown\nPhiladelphia, PA\nChinatown\n"));

        // Row 2 is the third stop pair, and its fare is the one the suggested price must match.
        rows.getChildAt(2).performClick();
        CashTicketCheckOutActivity checkOut = AppDriver.launchNext(pairs, CashTicketCheckOutActivity.class);
        TextView suggested = checkOut.findViewById(R.id.tv_suggest_price);
        // The suggested fare depends on the day: $20 on a weekend day and $15 otherwise.
        String fare = AppDriver.weekendToday() ? "$20" : "$15";
        assertTrue(AppDriver.await(() -> suggested.getText().toString().equals("(Suggest Price: " + fare + ")")));
        // Removes every character except digits and dots, so "(Suggest Price: $15)" becomes "15"
        // and the cash entered equals the suggested fare.
        String price = suggested.getText().toString().replaceAll("[^0-9.]", "");
        ((EditText) checkOut.findViewById(R.id.edt_money)).setText(price);
        checkOut.findViewById(R.id.ticket__btn_submit).performClick();
        // Success is recognised only by a showing AlertDialog whose window text contains the
        // success message.
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Booking Bus Successful")));

        // A new instance built from the first screen's intent loads the stops again, so it shows
        // the count after the sale.
        BusStatusDetailsActivity again = AppDriver.launch(status.getIntent());
        RecyclerView stopsNow = again.findViewById(R.id.rv_busstatus_detail);
        assertTrue(AppDriver.await(() -> stopsNow.getChildCount() > 1));
        // One ticket sold at the first stop adds exactly one pick-up there.
        assertEquals(before + 1, pickUps(again));
    }
}
