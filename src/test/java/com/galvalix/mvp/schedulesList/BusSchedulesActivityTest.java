/*
 * Robolectric tests that drive BusSchedulesActivity through AppDriver, which seeds BookInfo for a
 * search, launches the screen and polls the main looper until the list's text matches. Most tests
 * read the list as the shown text views of R.id.activity_bus_schedules_lv, one per line, and
 * assert on fares, order and stops. The filter tests tap R.id.view_right and launch the started
 * intent themselves. They then make the page's DSBridge call and hand the filter's result back to
 * the list with receiveResult. Round-trip and bus-and-hotel tests follow a chain of screens,
 * launching each intent the previous one starts. tearDown destroys every launched activity after
 * each test.
 */
package com.galvalix.mvp.schedulesList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.galvalix.common.activity.HotelWebViewActivity;
import com.galvalix.common.activity.IndexableSearchableListViewNewActivity;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.NeedRestartInfo;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.BusScheduleDetailActivity;
import com.galvalix.main.FillPageActivity;
import com.galvalix.main.R;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/**
 * The native schedule list against the replacement server: the schedules of a pair on a date with their fares,
 * the prices fetched after the search, and the empty list of a date without schedules.
 */
@RunWith(AppTestRunner.class)
public class BusSchedulesActivityTest {

    /**
     * Runs after each test so that activities launched through AppDriver.launch are destroyed and
     * queued main-looper work is run before the next test.
     */
    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /**
     * TemporalAdjusters.next never returns today, so on a Tuesday next(TUESDAY) gives the Tuesday
     * a week later; the ISO yyyy-MM-dd date is always in the future.
     */
    private static String next(DayOfWeek day) {
        return LocalDate.now().with(TemporalAdjusters.next(day)).toString();
    }

    /**
     * Called again on each poll inside await lambdas, so every call re-reads the list after
     * letting 20 ms of looper time pass.
     */
    private String rows(BusSchedulesActivity activity) {
        // the rows come with the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Views that are not shown are skipped, and an empty text view contributes its hint
        // instead.
        return AppDriver.screenText(activity.findViewById(R.id.activity_bus_schedules_lv));
    }

    @Test
    public void theSchedulesOfThePairAndDateAreListedWithTheirFares() {
        BusSchedulesActivity activity = AppDriver.openSchedules("New York, NY", "Boston, MA", next(DayOfWeek.TUESDAY), null, true);
        // the 3:00PM bus is priced after the search (get-prices), the 7:30AM one by the search itself
        assertTrue(AppDriver.await(() -> rows(activity).split("\\$25\\.00").length == 3));
        // The await above demanded exactly two "$25.00": split drops only trailing empty parts,
        // and every collected text ends in a newline, so "a$25.00\nb$25.00\n" gives three parts.
        String rows = rows(activity);
        assertTrue(rows, rows.indexOf("7:30AM") < rows.indexOf("3:00PM"));
        // A row's departure and arrival stops are consecutive text views, so the newline between
        // them comes from screenText.
        assertTrue(rows, rows.contains("Chinatown\nSouth Station"));
    }

    @Test
    public void theWayBackIsPricedOnItsOwnDate() {
        // A non-null return date makes BookInfo a round trip, and wayOut false opens the list of
        // the way back on Saturday.
        BusSchedulesActivity back = AppDriver.openSchedules("New York, NY", "Boston, MA", next(DayOfWeek.TUESDAY), next(DayOfWeek.SATURDAY), false);
        // Saturday's fares carry the weekend extra, also the 6:30PM bus's dynamic price
        assertTrue(AppDriver.await(() -> rows(back).split("\\$29\\.00").length == 3));
        assertTrue(rows(back), rows(back).contains("6:30PM"));
    }

    @Test
    public void aDateWithoutSchedulesShowsTheEmptyList() {
        // Yesterday's date is the search date here.
        BusSchedulesActivity activity = AppDriver.openSchedules("New York, NY", "Boston, MA", LocalDate.now().minusDays(1).toString(), null, true);
        // an empty answer turns the filter button off
        assertTrue(AppDriver.await(() -> !activity.findViewById(R.id.view_right).isClickable()));
        assertTrue(activity.findViewById(R.id.activity_bus_schedules_empty).isShown());
        // Both checks run only after the await has seen the filter button turn unclickable.
        assertEquals(0, ((ListView) activity.findViewById(R.id.activity_bus_schedules_lv)).getCount());
    }

    @Test
    public void theFilterPageNarrowsTheList() throws Exception {
        BusSchedulesActivity list = AppDriver.openSchedules("New York, NY", "Washington, DC", next(DayOfWeek.TUESDAY), null, true);
        // The list must be loaded before the filter button is tapped.
        assertTrue(AppDriver.await(() -> rows(list).contains("10:30PM")));
        list.findViewById(R.id.view_right).performClick();
        // nextStarted consumes the started intent; it is kept so receiveResult below can match the
        // result to this request.
        Intent open = AppDriver.nextStarted(list);
        Activity filter = AppDriver.launch(open);
        String url = AppDriver.loadedUrl(filter);
        // %2C is the URL encoding of the comma joining the vendor ids.
        assertTrue(url, url.contains("/bus/app-filter?vendorIds=4305%2C4410"));
        // Robolectric's web view only records the URL, so the page is fetched over OkHttp with the
        // web views' cookies.
        String html = AppDriver.page(url);
        assertTrue(html, html.contains("Harbor Coach Lines") && html.contains("Liberty Express Bus"));

        // the page's button, as the page calls DSBridge with the choice
        AppDriver.callFromPage(filter, "filter.apply", "vendorId=4305&period=morning");
        assertTrue(AppDriver.await(filter::isFinishing));
        // Delivers the finished filter's result code and intent to the list's onActivityResult by
        // hand.
        shadowOf(list).receiveResult(open, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        String rows = rows(list);
        // Vendor 4305 with the morning period must leave the 8:00AM row and drop the afternoon and
        // late-evening ones.
        assertTrue(rows, rows.contains("8:00AM") && !rows.contains("1:30PM") && !rows.contains("10:30PM"));
    }

    @Test
    public void aWayBackChosenFromTheFilteredListIsCheckedAsTapped() throws Exception {
        NeedRestartInfo.getInstance().setNeedRestart(false);
        String tuesday = next(DayOfWeek.TUESDAY);
        // the 7:30AM bus reaches Boston at 11:45AM; of the way back only the 6:30PM bus leaves after that
        BusSchedulesActivity wayOut = AppDriver.openSchedules("New York, NY", "Boston, MA", tuesday, tuesday, true);
        assertTrue(AppDriver.await(() -> rows(wayOut).contains("7:30AM")));
        ListView out = wayOut.findViewById(R.id.activity_bus_schedules_lv);
        out.performItemClick(out.getChildAt(0), 0, 0);
        Activity goDetail = AppDriver.launch(AppDriver.nextStarted(wayOut));
        // For a round trip, continuing from the way-out detail starts the way-back list, hence the
        // cast below.
        goDetail.findViewById(R.id.btSchedule1st).performClick();
        BusSchedulesActivity wayBack = (BusSchedulesActivity) AppDriver.launch(AppDriver.nextStarted(goDetail));
        assertTrue(AppDriver.await(() -> rows(wayBack).contains("10:00AM") && rows(wayBack).contains("6:30PM")));
        // the filter opens once the 6:30PM bus's dynamic price is in
        assertTrue(AppDriver.await(() -> {
            // The tap is repeated on every poll until a start is recorded; peek leaves the intent
            // queued for nextStarted.
            wayBack.findViewById(R.id.view_right).performClick();
            return shadowOf(wayBack).peekNextStartedActivity() != null;
        }));
        Intent open = AppDriver.nextStarted(wayBack);
        Activity filter = AppDriver.launch(open);
        // Vendor 4305 with an empty period, which must keep the 6:30PM row and drop the 10:00AM
        // one.
        AppDriver.callFromPage(filter, "filter.apply", "vendorId=4305&period=");
        assertTrue(AppDriver.await(filter::isFinishing));
        shadowOf(wayBack).receiveResult(open, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        String rows = rows(wayBack);
        assertTrue(rows, rows.contains("6:30PM") && !rows.contains("10:00AM"));

        ListView back = wayBack.findViewById(R.id.activity_bus_schedules_lv);
        back.performItemClick(back.getChildAt(0), 0, 0);
        Intent detail = AppDriver.nextStarted(wayBack);
        // The latest toast is the failure message, so a refusal shown as a toast explains why no
        // detail opened.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), detail != null
                && BusScheduleDetailActivity.class.getName().equals(detail.getComponent().getClassName()));
    }

    /** The city the picker hands back, as IndexableSearchableListViewNewActivity does. */
    private void pick(Activity form, int row, String city) {
        form.findViewById(row).performClick();
        Intent picker = AppDriver.nextStarted(form);
        assertEquals(IndexableSearchableListViewNewActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is not run: its result is sent directly with request code 2576 and the city
        // under "selectedString".
        shadowOf(form).receiveResult(picker, 2576, new Intent().putExtra("selectedString", city));
    }

    @Test
    public void theBusAndHotelFormListsBothLegsAndGoesOnToTheHotel() {
        NeedRestartInfo.getInstance().setNeedRestart(false);
        // Both singletons are reset so no earlier search carries into the form.
        HotelForm.destroy();
        BookInfo.destroy();
        // The pageId extra selects which form FillPageActivity shows.
        Activity form = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), FillPageActivity.class)
                .putExtra("pageId", R.string.findBusHotel));
        // the form loads the route list first
        assertTrue(AppDriver.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        pick(form, R.id.rel_depart, "New York, NY");
        pick(form, R.id.rel_arrival, "Boston, MA");
        form.findViewById(R.id.btn_submit).performClick();

        Activity wayOut = AppDriver.launch(AppDriver.nextStarted(form));
        // Submitting must mark BookInfo as a bus-and-hotel round trip.
        assertTrue(BookInfo.getInstance().isBusHotelPackage() && BookInfo.getInstance().isRoundTrip());
        Activity wayBack = AppDriver.launch(chooseFirst(wayOut));
        // On the way back the stops appear in reverse order.
        assertTrue(AppDriver.await(() -> rows((BusSchedulesActivity) wayBack).contains("South Station\nChinatown")));
        Intent hotel = chooseFirst(wayBack);
        // Continuing from the way-back detail goes on to the hotel web view rather than another
        // list.
        assertEquals(HotelWebViewActivity.class.getName(), hotel.getComponent().getClassName());
    }

    /** Taps the first listed schedule and continues from its detail; returns what the detail opens. */
    private Intent chooseFirst(Activity list) {
        ListView rows = list.findViewById(R.id.activity_bus_schedules_lv);
        // getChildCount counts laid-out rows, so the looper is advanced 20 ms on each poll until
        // at least one row exists.
        assertTrue(AppDriver.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rows.getChildCount() > 0;
        }));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity detail = AppDriver.launch(AppDriver.nextStarted(list));
        // The detail's button must read select_continue, the label under which it moves on instead
        // of booking.
        assertEquals(detail.getString(R.string.select_continue), ((TextView) detail.findViewById(R.id.btSchedule1st)).getText().toString());
        detail.findViewById(R.id.btSchedule1st).performClick();
        return AppDriver.nextStarted(detail);
    }
}
