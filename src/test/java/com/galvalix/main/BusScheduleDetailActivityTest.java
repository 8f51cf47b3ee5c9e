/*
 * Robolectric tests of a schedule's detail screen, opened from the schedule list for next
 * Wednesday with a 1000dp-tall screen, which leaves more rows laid out to read and click. The list
 * helper opens a city pair and waits for rows, opened taps a row and returns the intent it
 * started, and detail launches that intent. Results from child screens are handed back through the
 * parent's shadow. frame advances the main looper inside the await polls, so delayed work such as
 * loading or refreshing can run.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galvalix.common.entry.NeedRestartInfo;
import com.galvalix.entry.Schedule;
import com.galvalix.mvp.schedulesList.BusSchedulesActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/**
 * The detail of a listed schedule against the replacement server: its stops, fare and features, the stops on the
 * map, the operator's reviews page by page with their summary, and a dynamic price fetched for the detail.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BusScheduleDetailActivityTest {

    @Before
    public void setUp() {
        // Clears the NeedRestartInfo singleton's flag before each test, since the singleton
        // outlives a single test.
        NeedRestartInfo.getInstance().setNeedRestart(false);
    }

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    private static void frame() {
        // Lets 20 ms of main-looper time pass, so posted and delayed tasks that are due get run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * TemporalAdjusters.next always moves forward, so on a Wednesday this is the Wednesday one
     * week later, never today.
     */
    private static final String WEDNESDAY = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY)).toString();

    /** The list of the pair on next Wednesday, once its rows are shown. */
    private BusSchedulesActivity list(String from, String to) {
        BusSchedulesActivity list = AppDriver.openSchedules(from, to, WEDNESDAY, null, true);
        ListView rows = list.findViewById(R.id.activity_bus_schedules_lv);
        // Polls with frame between checks until the list has laid out at least one row.
        assertTrue(AppDriver.await(() -> {
            frame();
            return rows.getChildCount() > 0;
        }));
        return list;
    }

    /** The intent that tapping the list's row sends. */
    private Intent opened(BusSchedulesActivity list, int row) {
        ListView rows = list.findViewById(R.id.activity_bus_schedules_lv);
        // The row index is used both as the position and as the id of the click.
        rows.performItemClick(rows.getChildAt(row), row, row);
        return AppDriver.nextStarted(list);
    }

    private BusScheduleDetailActivity detail(BusSchedulesActivity list, int row) {
        return AppDriver.launch(opened(list, row));
    }

    @Test
    public void theDetailShowsTheStopsFareAndFeaturesOfTheSchedule() {
        BusScheduleDetailActivity detail = detail(list("New York, NY", "Boston, MA"), 0);
        String shown = AppDriver.screenText(detail);
        // The shown times, the 4h15m duration, the named stops, the $25.00 fare and the review
        // count all come from the first New York - Boston schedule.
        assertTrue(shown, shown.contains("07:30AM") && shown.contains("11:45AM") && shown.contains("4h15m")
                && shown.contains("7:30AM Chinatown") && shown.contains("11:45AM South Station")
                && shown.contains("$25.00") && shown.contains("2 reviews"));
        detail.findViewById(R.id.ll_features).performClick();
        Activity features = AppDriver.launch(AppDriver.nextStarted(detail));
        String listed = AppDriver.screenText(features);
        // Only the features this schedule has are listed, so Reclining must be absent.
        assertTrue(listed, listed.contains("Restroom") && listed.contains("TV") && !listed.contains("Reclining"));
    }

    @Test
    public void theOperatorsReviewsComePageByPageWithTheirSummary() {
        BusScheduleDetailActivity detail = detail(list("New York, NY", "Boston, MA"), 1);
        assertTrue(AppDriver.screenText(detail).contains("7 reviews"));
        // this operator sells value and flexi tickets; their terms
        detail.findViewById(R.id.iv_value_ticket_info).performClick();
        String terms = AppDriver.screenText(AppDriver.launch(AppDriver.nextStarted(detail)));
        assertTrue(terms, terms.contains("Flexi tickets cost $5 more") && terms.contains("no later than 24 hours"));
        detail.findViewById(R.id.ll_reviews).performClick();
        Intent open = AppDriver.nextStarted(detail);
        // The reviews screen gets the operator's id as a string extra.
        assertEquals("4305", open.getStringExtra(BusVendorReviewsActivity.VENDOR_ID));
        Activity reviews = AppDriver.launch(open);
        RecyclerView list = reviews.findViewById(R.id.swipe_target);
        // the first page comes with the refresh the screen starts after 300 ms
        assertTrue(AppDriver.await(() -> {
            frame();
            // The first page holds 5 of the operator's 7 reviews.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 5;
        }));
        ((SwipeToLoadLayout) reviews.findViewById(R.id.swipe_refresh)).setLoadingMore(true);
        assertTrue(AppDriver.await(() -> list.getAdapter().getItemCount() == 7));

        // The right-hand button of the reviews screen opens their summary.
        reviews.findViewById(R.id.view_right).performClick();
        Activity summary = AppDriver.launch(AppDriver.nextStarted(reviews));
        String shown = AppDriver.screenText(summary);
        assertTrue(shown, shown.contains("7\nreviews") && shown.contains("4.0") && shown.contains("71.4%"));
    }

    @Test
    public void aStopChosenOnTheMapBecomesThePickUpStop() {
        // the 8:00AM bus to Washington stops twice in New York
        BusScheduleDetailActivity detail = detail(list("New York, NY", "Washington, DC"), 0);
        // No pick-up stop is chosen before the map is used.
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_select_departure_station)).getText().toString());
        detail.findViewById(R.id.ll_departure_place).performClick();
        Intent open = AppDriver.nextStarted(detail);
        Activity map = AppDriver.launch(open);
        RecyclerView stops = map.findViewById(R.id.rv_activity_schedule_map);
        assertTrue(AppDriver.await(() -> {
            frame();
            // Three rows are expected: the city heading, then its two stops. Row 2 is therefore
            // the second stop.
            return stops.getChildCount() == 3;
        }));
        // the city, then its two stops
        stops.getChildAt(2).performClick();
        map.findViewById(R.id.tv_activity_schedule_map_done).performClick();
        // The map's choice reaches the detail only when its result is delivered.
        shadowOf(detail).receiveResult(open, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("8:30AM Midtown", ((TextView) detail.findViewById(R.id.tv_select_departure_station)).getText().toString());
        // Boarding at the later Midtown stop changes the trip's duration to 4h30m.
        assertTrue(AppDriver.screenText(detail).contains("4h30m"));
    }

    @Test
    public void theDetailOfADynamicPricedScheduleAsksForItsPrice() {
        Intent open = opened(list("Boston, MA", "New York, NY"), 1);
        // the 6:30PM bus as the list hands it on when tapped before the list's dynamic prices came
        Schedule schedule = (Schedule) open.getSerializableExtra(BusScheduleDetailActivity.INTENT_SCHEDULE);
        // The flag is cleared on the schedule inside the intent before launching it, so the detail
        // starts as if no dynamic price had been fetched and must ask for one.
        assertTrue(schedule.getDynamic());
        schedule.setAfterDynamicPrice(false);
        BusScheduleDetailActivity detail = AppDriver.launch(open);
        assertTrue(AppDriver.await(() -> AppDriver.screenText(detail).contains("$25.00")));
    }

    @Test
    public void theDetailOfAnAiPricedScheduleShowsTheAdultFareAsTheValueTicket() {
        Intent open = opened(list("New York, NY", "Boston, MA"), 1);
        // the 3:00PM bus, whose prices the detail asks for; adults pay $25.00, children and seniors less
        Schedule schedule = (Schedule) open.getSerializableExtra(BusScheduleDetailActivity.INTENT_SCHEDULE);
        assertTrue(schedule.getAi());
        schedule.setAfterDynamicPrice(false);
        BusScheduleDetailActivity detail = AppDriver.launch(open);
        TextView value = detail.findViewById(R.id.tv_value_ticket_price);
        // The value ticket shows "$0.0" until the fetched prices arrive, so the wait ends once the
        // text changes.
        assertTrue(AppDriver.await(() -> !value.getText().toString().equals("$0.0")));
        assertEquals("$25.00", value.getText().toString());
    }
}
