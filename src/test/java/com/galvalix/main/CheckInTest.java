/*
 * Tests a driver checking travellers in from the status screen of one of the two schedules listed
 * for today. driversStatusScreen opens that screen by schedule row. scan taps the first stop's
 * scan button and, like typeInScanner, types the code into the capture screen's form to open the
 * ticket screen. The first test checks a ticket in, opens its order, then scans the next ticket
 * from the ticket screen itself. Another test checks an unknown code, and the last checks in the
 * travellers boarding at a stop together and passes the result back to the status screen.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * Checking travellers in on the driver's status screen of a schedule: a scanned ticket (the scanner stand-in takes
 * the code) is found at its stop (scan-ticket-barcode) and checked in (update-stocks-check-in), the next one is
 * scanned from the result (QuickScanTicket, which checks it in), an unknown code shows the server's message; the
 * travellers boarding at a stop (customer-list-page) are checked in together and get their boarding numbers.
 */
@RunWith(AppTestRunner.class)
public class CheckInTest {

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so the driver's login and screens do not
        // carry into the next test.
        AppDriver.closeAll();
    }

    /** The driver's status screen of a schedule of today (row 0: 501, row 1: 521), opened from the Schedules tab. */
    private static BusStatusDetailsActivity driversStatusScreen(int schedule) {
        MainFragmentActivity main = (MainFragmentActivity) AppDriver.logIn("driver", "driver123");
        AppDriver.clickText(main, "Schedules");
        RecyclerView schedules = main.findViewById(R.id.rv_schedule_driver_info);
        // The driver has exactly two schedules today, so this waits for both rows, which are then
        // chosen by index.
        assertTrue(AppDriver.await(() -> schedules.getChildCount() == 2));
        schedules.getChildAt(schedule).performClick();
        main.findViewById(R.id.tv_myschedule_seeDetail).performClick();
        BusStatusDetailsActivity status = AppDriver.launchNext(main, BusStatusDetailsActivity.class);
        RecyclerView stops = status.findViewById(R.id.rv_busstatus_detail);
        // The adapter must be set and at least two stop rows laid out before a caller reads row 0.
        assertTrue(AppDriver.await(() -> stops.getAdapter() != null && stops.getChildCount() > 1));
        return status;
    }

    /** Scans at the first stop of the screen: the scanner stand-in is given the code, and the ticket screen opens. */
    private static ScanBarcodeActivity scan(BusStatusDetailsActivity status, String code) {
        RecyclerView stops = status.findViewById(R.id.rv_busstatus_detail);
        stops.getChildAt(0).findViewById(R.id.tv_scan_code).performClick();
        return typeInScanner(status, code);
    }

    private static ScanBarcodeActivity typeInScanner(Activity from, String code) {
        // The capture screen's form is read by position: child 1 of the content's first view is
        // the code field and child 2 is the button that submits it, so a change to that layout
        // order breaks this helper.
        CaptureActivity scanner = AppDriver.launchNext(from, CaptureActivity.class);
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(code);
        form.getChildAt(2).performClick();
        return AppDriver.launchNext(scanner, ScanBarcodeActivity.class);
    }

    @Test
    public void aTicketScannedAtItsStopIsCheckedInAndTheNextOneIsScannedFromTheResult() {
        BusStatusDetailsActivity status = driversStatusScreen(0);
        ScanBarcodeActivity ticket = scan(status, "CT1000031");
        Button toggle = ticket.findViewById(R.id.toggle_check_in);
        // The check-in toggle is shown only after the ticket has been found, so this wait also
        // waits for the lookup.
        assertTrue(AppDriver.await(toggle::isShown));
        String text = AppDriver.screenText(ticket);
        assertTrue(text, text.contains("Peter Chen\nCN: H2W9L5") && text.contains("The ticket is valid for this stop."));
        // A ticket that is not yet checked in offers Check In; after the click below, the same
        // toggle offers Undo Check In.
        assertEquals("Check In", toggle.getText().toString());

        toggle.performClick();
        assertTrue(AppDriver.await(() -> "Undo Check In".contentEquals(toggle.getText())));
        assertEquals("The ticket is checked in", ((TextView) ticket.findViewById(R.id.check_tip_text)).getText().toString());
        // Tapping the check-in area opens the order's details screen for the scanned ticket.
        ticket.findViewById(R.id.check_in_relative).performClick();
        DetailActivity order = AppDriver.launchNext(ticket, DetailActivity.class);
        // The details show the code CT100003, which differs from the scanned CT1000031 only by the
        // last digit.
        assertTrue(AppDriver.await(() -> AppDriver.screenText(order).contains("CT100003")));
        assertTrue(AppDriver.screenText(order).contains("Peter Chen"));
        // Finishing the order screen returns to the ticket screen, whose scan-next button is used
        // next.
        order.finish();

        ticket.findViewById(R.id.scan_next_ticket).performClick();
        ScanBarcodeActivity next = typeInScanner(ticket, "CT1000032");
        assertTrue(AppDriver.await(() -> AppDriver.screenText(next).contains("Mei Chen\nCN: H2W9L6")));
        // The second ticket is checked in by the scan itself, with no toggle click.
        assertTrue(AppDriver.screenText(next).contains("The ticket is checked in"));
        // the ticket is for the day of the schedule, so no date note follows
        assertEquals("The ticket is checked in", ((TextView) next.findViewById(R.id.check_tip_text)).getText().toString());
    }

    @Test
    public void anUnknownCodeShowsTheServersMessage() {
        BusStatusDetailsActivity status = driversStatusScreen(0);
        ScanBarcodeActivity ticket = scan(status, "XX0000000");
        // The server's message for an unknown code reaches the user only as a toast.
        assertTrue(AppDriver.await(() -> "No ticket has the code XX0000000.".equals(ShadowToast.getTextOfLatestToast())));
        // With no ticket found, the check-in toggle stays hidden.
        assertFalse(ticket.findViewById(R.id.toggle_check_in).isShown());
    }

    @Test
    public void theTravellersBoardingAtAStopAreCheckedInTogetherAndGetBoardingNumbers() {
        // Schedule row 1 is the second of today's schedules, whose first stop has one traveller
        // boarding.
        BusStatusDetailsActivity status = driversStatusScreen(1);
        RecyclerView stops = status.findViewById(R.id.rv_busstatus_detail);
        stops.getChildAt(0).findViewById(R.id.ll_boarding).performClick();
        // The intent is kept without launching it so it can go back with receiveResult, and its
        // isCheckIn extra must be true for the check-in list.
        Intent intent = AppDriver.nextStarted(status);
        assertTrue(intent.getBooleanExtra("isCheckIn", false));
        BookingReportCheckInDetailActivity list = AppDriver.launch(intent);
        RecyclerView travellers = list.findViewById(R.id.rv_checkin_detail);
        assertTrue(AppDriver.await(() -> travellers.getChildCount() == 1));
        assertTrue(AppDriver.screenText(travellers).contains("Laura Diaz\nR5T1B7"));

        // Selecting the traveller's row comes before the check-in button, which then checks in the
        // selected travellers.
        travellers.getChildAt(0).findViewById(R.id.rl_item_height).performClick();
        list.findViewById(R.id.tv_passenger_checkIn).performClick();
        // The checked counter shows 1 once the single traveller is checked in.
        assertTrue(AppDriver.await(() -> "1".contentEquals(((TextView) list.findViewById(R.id.tv_checkin_checked)).getText())));
        list.findViewById(R.id.ll_checkin_checked).performClick();
        // The checked list shows the boarding number after the confirmation code, as BS:1.
        assertTrue(AppDriver.await(() -> AppDriver.screenText(travellers).contains("R5T1B7 BS:1")));

        // The list's result is passed back by hand so the status screen refreshes its check-in
        // count.
        shadowOf(status).receiveResult(intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The first stop's checked-in count becomes 1 after the result arrives.
        assertTrue(AppDriver.await(() -> "1".contentEquals(((TextView) stops.getChildAt(0).findViewById(R.id.tv_checkin_passenger)).getText())));
    }
}
