/*
 * Tests the driver tabs of the main screen against the replacement server, logging in as the
 * seeded driver or relief accounts. My Schedule asks for today's trips and shows them in a dialog.
 * When there are none, it shows an alert whose button leads to the no-schedule view. Schedules
 * lists a day's assignments in the main screen itself. One test points the server property at a
 * socket that never answers, closes every screen and waits for the tab to log the failure.
 */
package com.galvalix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.entry.DriverAssignInfoScheduleDetailResponse;
import com.galvalix.main.BusStatusDetailsActivity;
import com.galvalix.main.R;
import com.galvalix.mvp.driverLocation.DriverLocationMapActivity;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.LocalDate;

import server.ReplacementServer;

/**
 * The driver's tabs: My Schedule finds today's assigned trips (the choose dialog, or "No schedule assigned"), and
 * Schedules lists the assigned schedules of a day and opens one as the driver.
 */
@RunWith(AppTestRunner.class)
public class DriverSchedulesTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /** The dialog the tab shows once the server has answered, with a view of that id. */
    private static Dialog shownDialog(int id) {
        // The dialog must also hold a view with the given id, so a different dialog that shows
        // earlier is not taken for it.
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void myScheduleOffersTodaysTripsAndARowStartsItsLiveTrip() {
        MainFragmentActivity main = (MainFragmentActivity) AppDriver.logIn("driver", "driver123");
        AppDriver.clickText(main, "My Schedule");
        Dialog dialog = shownDialog(R.id.rv_schedule_driver_info);
        RecyclerView rows = dialog.findViewById(R.id.rv_schedule_driver_info);
        // Rows are bound after the dialog appears, so the wait is for both of today's trips. Each
        // row shows the route over today's date and its start time.
        assertTrue(AppDriver.await(() -> rows.getChildCount() == 2));
        String text = AppDriver.screenText(rows);
        assertTrue(text, text.contains("New York - Philadelphia - Washington\n" + LocalDate.now() + " 08:00"));
        assertTrue(text, text.contains("New York - Boston\n" + LocalDate.now() + " 07:30"));

        // Clicking the second row must close the dialog and start the live-trip map for schedule
        // 521. The intent must carry today's date, editing turned on, and a route list with two
        // entries.
        rows.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        Intent trip = AppDriver.nextStarted(main);
        assertEquals(DriverLocationMapActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(521, trip.getIntExtra("scheduleID", 0));
        assertEquals(LocalDate.now().toString(), trip.getStringExtra("searchDataTime"));
        assertTrue(trip.getBooleanExtra("editing", false));
        DriverAssignInfoScheduleDetailResponse.ResponseBean bean =
                (DriverAssignInfoScheduleDetailResponse.ResponseBean) trip.getSerializableExtra("routeList");
        assertEquals(2, bean.getResultList().size());
    }

    @Test
    public void aDriverWithoutATripTodayIsToldSoAndSentToHisSchedules() {
        MainFragmentActivity main = (MainFragmentActivity) AppDriver.logIn("relief", "relief123");
        AppDriver.clickText(main, "My Schedule");
        // the loading dialog shows first, so the wait is for the one with the message
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No schedule assigned for today.")));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the alert must show the tab's no-schedule view.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.await(() -> main.findViewById(R.id.tv_noschedule) != null && main.findViewById(R.id.tv_noschedule).isShown()));
    }

    @Test
    public void aLookupThatFailsAfterTheDriverHasLeftIsDropped() throws IOException {
        MainFragmentActivity main = (MainFragmentActivity) AppDriver.logIn("driver", "driver123");
        // The current server address is kept so that the finally block can restore it for the
        // tests that follow.
        String server = System.getProperty(ReplacementServer.SERVER_PROPERTY);
        // a server that takes the connection and never answers, until it goes away
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // The lookup started by the click below goes to this silent socket.
        System.setProperty(ReplacementServer.SERVER_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort());
        try {
            AppDriver.clickText(main, "My Schedule");
            // Closing the screens before the socket closes means the failure arrives after the tab
            // is gone. The test then waits for that late failure to reach the log.
            AppDriver.closeAll();
            silent.close();
            // the tab reports the failure to the analytics log (this build's tracker only logs) and drops it
            assertTrue(AppDriver.await(() -> ShadowLog.getLogsForTag("PiwikTracker").stream()
                    .anyMatch(log -> log.msg.contains("schedulesCondition") && log.msg.contains("error: "))));
        } finally {
            System.setProperty(ReplacementServer.SERVER_PROPERTY, server);
        }
    }

    @Test
    public void schedulesListsTheDaysAssignmentsAndOpensTheChosenOneAsItsDriver() {
        MainFragmentActivity main = (MainFragmentActivity) AppDriver.logIn("driver", "driver123");
        AppDriver.clickText(main, "Schedules");
        // Schedules lists its rows in the main screen's own RecyclerView, which has the same id as
        // the dialog's list. Its rows show the route and the time without the date.
        RecyclerView rows = main.findViewById(R.id.rv_schedule_driver_info);
        assertTrue(AppDriver.await(() -> rows.isShown() && rows.getChildCount() == 2));
        String text = AppDriver.screenText(rows);
        assertTrue(text, text.contains("New York - Philadelphia - Washington\n08:00") && text.contains("New York - Boston\n07:30"));

        // Selecting the first row and then the see-detail link must start the detail screen as
        // that row's driver, for schedule 501, and leave the list visible.
        rows.getChildAt(0).performClick();
        main.findViewById(R.id.tv_myschedule_seeDetail).performClick();
        Intent detail = AppDriver.nextStarted(main);
        assertNotNull(detail);
        assertEquals(BusStatusDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(501, detail.getIntExtra("scheduleID", 0));
        assertTrue(detail.getBooleanExtra("editing", false) && detail.getBooleanExtra("isDriver", false));
        assertEquals(View.VISIBLE, rows.getVisibility());
    }
}
