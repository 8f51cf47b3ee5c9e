package com.galvalix.mvp.schedulesList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.R;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import server.ReplacementServer;

/**
 * The native schedule list against the replacement server: the schedules of a pair on a date with their fares,
 * the prices fetched after the search, and the empty list of a date without schedules.
 */
@RunWith(AppTestRunner.class)
public class BusSchedulesActivityTest {

    @BeforeClass
    public static void startServer() {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    private static String next(DayOfWeek day) {
        return LocalDate.now().with(TemporalAdjusters.next(day)).toString();
    }

    /** BookInfo as the search form (or, for the way back, the detail of the way out) leaves it; the list reads it. */
    private BusSchedulesActivity open(String from, String to, String date, String returnDate, boolean wayOut) {
        BookInfo bookInfo = BookInfo.getInstance();
        bookInfo.setDeparture(from);
        bookInfo.setArrival(to);
        bookInfo.setDepartureDate(date);
        bookInfo.setReturnDate(returnDate);
        bookInfo.setRoundTrip(returnDate != null);
        bookInfo.setDepartSchedule(wayOut);
        bookInfo.setReschedule(false);
        bookInfo.setPageUrl("");
        bookInfo.setGoAdultsNumber("1");
        bookInfo.setGoChildrenNumber("0");
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), BusSchedulesActivity.class));
    }

    private String rows(BusSchedulesActivity activity) {
        // the rows come with the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return AppDriver.screenText(activity.findViewById(R.id.activity_bus_schedules_lv));
    }

    @Test
    public void theSchedulesOfThePairAndDateAreListedWithTheirFares() {
        BusSchedulesActivity activity = open("New York, NY", "Boston, MA", next(DayOfWeek.TUESDAY), null, true);
        // the 3:00PM bus is priced after the search (get-prices), the 7:30AM one by the search itself
        assertTrue(AppDriver.await(() -> rows(activity).split("\\$25\\.00").length == 3));
        String rows = rows(activity);
        assertTrue(rows, rows.indexOf("7:30AM") < rows.indexOf("3:00PM"));
        assertTrue(rows, rows.contains("Chinatown\nSouth Station"));
    }

    @Test
    public void theWayBackIsPricedOnItsOwnDate() {
        BusSchedulesActivity back = open("New York, NY", "Boston, MA", next(DayOfWeek.TUESDAY), next(DayOfWeek.SATURDAY), false);
        // Saturday's fares carry the weekend extra, also the 6:30PM bus's dynamic price
        assertTrue(AppDriver.await(() -> rows(back).split("\\$29\\.00").length == 3));
        assertTrue(rows(back), rows(back).contains("6:30PM"));
    }

    @Test
    public void aDateWithoutSchedulesShowsTheEmptyList() {
        BusSchedulesActivity activity = open("New York, NY", "Boston, MA", LocalDate.now().minusDays(1).toString(), null, true);
        // an empty answer turns the filter button off
        assertTrue(AppDriver.await(() -> !activity.findViewById(R.id.view_right).isClickable()));
        assertTrue(activity.findViewById(R.id.activity_bus_schedules_empty).isShown());
        assertEquals(0, ((ListView) activity.findViewById(R.id.activity_bus_schedules_lv)).getCount());
    }
}
