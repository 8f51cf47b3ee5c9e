/*
 * Opens the More tab as a guest, taps its track-bus entry and enters a schedule id on
 * TrackStatusActivity. A known id leads to TrackResultActivity with a single row. That row leads
 * on to BusStatusDetailsActivity with the times of each stop. An unknown id ends on the no-result
 * view. A blank id is refused with a toast and starts no screen.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * Tracking a bus from the More tab by schedule id: its status, then each of its stops; an unknown
 * and an empty id.
 */
@RunWith(AppTestRunner.class)
public class TrackStatusActivityTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    private TrackStatusActivity trackFromMore() {
        MainFragmentActivity main = AppDriver.mainScreenAsGuest();
        ViewGroup tabs = main.findViewById(R.id.ll_main_tabs);
        // More is found by position as the last child of the tab bar, not by its text.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        // The More content appears only after the tab switch, so its track-bus entry is awaited
        // before the click.
        assertTrue(AppDriver.await(() -> main.findViewById(R.id.more_track_bus_status) != null));
        main.findViewById(R.id.more_track_bus_status).performClick();
        return AppDriver.launchNext(main, TrackStatusActivity.class);
    }

    private void checkStatus(TrackStatusActivity track, String scheduleId) {
        ((EditText) track.findViewById(R.id.schedule_id)).setText(scheduleId);
        track.findViewById(R.id.check_status).performClick();
    }

    private TrackResultActivity trackById(TrackStatusActivity track, String scheduleId) {
        checkStatus(track, scheduleId);
        return AppDriver.launchNext(track, TrackResultActivity.class);
    }

    @Test
    public void aScheduleTrackedByIdShowsItsDelayAndEachStopWithItsTimes() {
        TrackResultActivity result = trackById(trackFromMore(), "502");
        ListView list = result.findViewById(R.id.listView);
        // Schedule 502 yields exactly one row, showing its delayed status and the reason.
        assertTrue(AppDriver.await(() -> list.getChildCount() == 1));
        String row = AppDriver.screenText(list);
        assertTrue(row, row.contains("502\nLiberty Express\nDelayed\n") && row.contains("Heavy traffic on I-95"));

        list.getChildAt(0).performClick();
        BusStatusDetailsActivity detail = AppDriver.launchNext(result, BusStatusDetailsActivity.class);
        assertTrue(AppDriver.await(() -> AppDriver.screenText(detail).contains("Union Station")));
        String stops = AppDriver.screenText(detail);
        // Each stop shows its city, stop name and planned times, followed by a time marked with *
        // that is 25 minutes later: 01:30 PM and then 01:55 PM at the first stop.
        assertTrue(stops, stops.contains("New York, NY\nChinatown\nDepart 01:30 PM \nDepart 01:55 PM* \n"));
        assertTrue(stops, stops.contains("Philadelphia, PA\nChinatown\nArrive 04:00 PM \nDepart 04:00 PM \nArrive 04:25 PM* \n"));
        assertTrue(stops, stops.contains("Washington, DC\nUnion Station\nArrive 06:30 PM \nArrive 06:55 PM* \n"));
    }

    @Test
    public void anUnknownScheduleIdEndsInNoResultAndAnEmptyOneIsNotSent() {
        TrackStatusActivity track = trackFromMore();
        TrackResultActivity result = trackById(track, "999");
        View noResult = result.findViewById(R.id.no_result);
        assertTrue(AppDriver.await(noResult::isShown));
        // With no result, the list is hidden rather than left empty.
        assertEquals(View.GONE, result.findViewById(R.id.listView).getVisibility());

        // An id of one space is refused like an empty one, with a toast and no new screen.
        checkStatus(track, " ");
        assertEquals("Please enter Schedule ID !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(track).getNextStartedActivity());
    }
}
