/*
 * Checks that turning on the More tab's calendar switch writes the user's upcoming trips into the
 * device calendar. DeviceCalendar is registered under the calendar authority and records each
 * inserted row. The test then reads those rows for their descriptions and start times. The test
 * also checks that the switch's state is saved in the app's shared preferences.
 */
package com.galvalix.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.CompoundButton;

import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.galvalix.tools.GalvalixConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Adding trips to the calendar: the More tab's calendar switch (on a row the code hides) has the task write the
 * user's upcoming trips from purchase_report into the device calendar at their departure times, and no past one.
 */
@RunWith(AppTestRunner.class)
public class AddToCalendarTest {

    @After
    public void tearDown() {
        // Closes every activity the test opened.
        AppDriver.closeAll();
    }

    @Test
    public void theSwitchPutsTheUpcomingTripsIntoTheCalendar() {
        // Calendar read and write permissions are granted before the switch is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        // Registers the provider under CalendarContract.AUTHORITY, so the app's inserts into
        // calendar URIs land in its events list.
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        Activity main = AppDriver.logIn("customer", "customer123");
        // Clicks the More tab by its label to reach the switch.
        AppDriver.clickText(main, main.getString(R.string.tab_more));

        ((CompoundButton) main.findViewById(R.id.more_add_to_calendar)).setChecked(true);
        // The events are written after the switch changes, not during the call, so the test polls
        // until the first one arrives.
        assertTrue(AppDriver.await(() -> !calendar.events.isEmpty()));
        // Each description starts with the schedule, then the departure date. A trip three days
        // from today must be among them.
        String seededTrip = "Schedule: New York - Philadelphia - Washington\nDeparture Date: " + LocalDate.now().plusDays(3);
        assertTrue(calendar.events.stream().anyMatch(trip -> trip.getAsString("description").startsWith(seededTrip)));
        // the evening trip, the 6:30PM bus, goes in at its own hour
        String eveningTrip = "Schedule: Boston - New York\nDeparture Date: " + LocalDate.now().plusDays(10);
        assertTrue(calendar.events.stream().anyMatch(trip -> trip.getAsString("description").startsWith(eveningTrip)
                && Instant.ofEpochMilli(trip.getAsLong("dtstart")).atZone(ZoneId.systemDefault()).getHour() == 18));
        // Every written event starts today or later, so no past trip from the purchases reaches
        // the calendar.
        for (ContentValues trip : calendar.events) {
            LocalDate day = Instant.ofEpochMilli(trip.getAsLong("dtstart")).atZone(ZoneId.systemDefault()).toLocalDate();
            assertFalse(trip.getAsString("description"), day.isBefore(LocalDate.now()));
        }
        // The switch's state is saved under is_add_to_calendar, read with false when missing.
        assertTrue(main.getSharedPreferences(GalvalixConfig.PREFS_NAME, 0).getBoolean("is_add_to_calendar", false));
    }

    /** The device's calendar as the task uses it: events inserted, and removed by their id. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Every inserted ContentValues in insertion order. It is package-private so the test reads
         * it directly.
         */
        final List<ContentValues> events = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            events.add(values);
            // Returns ids 1, 2 and 3 in turn, the list's size after each add.
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is ever removed. A delete reports zero rows and leaves the list as it is.
            return 0;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // No query is answered, so a caller gets a null cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any URI.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates change nothing and report zero rows.
            return 0;
        }
    }
}
