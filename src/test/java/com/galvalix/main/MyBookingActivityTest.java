package com.galvalix.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * My bookings, opened from the More tab by a logged-in user: the upcoming and past orders the server keeps for that
 * user, and the empty state of a user without orders.
 */
@RunWith(AppTestRunner.class)
public class MyBookingActivityTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /** Logs in, then taps More and its My Bookings row on the main screen. */
    static MyBookingActivity openMyBookings(String name, String password) {
        Activity main = AppDriver.logIn(name, password);
        LinearLayout tabs = main.findViewById(R.id.ll_main_tabs);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        AppDriver.await(() -> main.findViewById(R.id.more_my_bookings_page) != null);
        main.findViewById(R.id.more_my_bookings_page).performClick();
        return AppDriver.launchNext(main, MyBookingActivity.class);
    }

    @Test
    public void theUpcomingOrderIsListedAndThePastOneUnderPast() {
        MyBookingActivity bookings = openMyBookings("customer", "customer123");
        assertTrue(AppDriver.await(() -> AppDriver.screenText(bookings).contains("CT100001")));
        String upcoming = AppDriver.screenText(bookings);
        assertTrue(upcoming, upcoming.contains("Itinerary ID: 90001\nSchedule: New York-->Washington"));
        assertFalse(upcoming.contains("CT100002"));

        bookings.findViewById(R.id.mybooking_rb_past).performClick();
        assertTrue(AppDriver.await(() -> AppDriver.screenText(bookings).contains("CT100002")));
        String past = AppDriver.screenText(bookings);
        assertTrue(past, past.contains("Schedule: Boston-->New York"));
        assertFalse(past.contains("CT100001"));
    }

    @Test
    public void afterALogoutAndAnotherLoginThePastTabListsTheNewUsersOrders() {
        MyBookingActivity bookings = openMyBookings("customer", "customer123");
        assertTrue(AppDriver.await(() -> AppDriver.screenText(bookings).contains("CT100001")));
        bookings.findViewById(R.id.mybooking_rb_past).performClick();
        assertTrue(AppDriver.await(() -> AppDriver.screenText(bookings).contains("CT100002")));
        bookings.findViewById(R.id.mybooking_rb_upcoming).performClick();

        // the session ends (as when the server no longer takes it) and another user logs in
        CompanyUtils.doLogout(bookings);
        assertTrue(AppDriver.logInOnLoginScreen("agent", "agent123"));
        bookings.findViewById(R.id.mybooking_rb_past).performClick();
        assertTrue(AppDriver.await(() -> AppDriver.screenText(bookings).contains(bookings.getString(R.string.no_booking))));
        assertFalse(AppDriver.screenText(bookings).contains("CT100002"));
    }

    @Test
    public void aUserWithoutOrdersSeesThatHeHasNone() {
        MyBookingActivity bookings = openMyBookings("agent", "agent123");
        assertTrue(AppDriver.await(() -> AppDriver.screenText(bookings).contains(bookings.getString(R.string.no_booking))));
    }
}
