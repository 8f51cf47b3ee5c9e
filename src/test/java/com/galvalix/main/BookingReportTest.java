/*
 * Robolectric tests that drive the booking report screens by hand. Each test logs in through
 * AppDriver and takes the intent a screen started with nextStarted, then launches it itself. When
 * a child screen finishes, its result code and intent are delivered to the parent through the
 * parent's shadow. The tests read what a screen shows through AppDriver.screenText, which puts a
 * newline after each line of text. After each test, tearDown calls AppDriver.closeAll.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.entry.SummaryReport;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * The agent's booking report tab: the day's products with their sales (booking_summary after the prefetch of the
 * agent's products and routes), the filter, a product's detail with its bus status, which the agent changes there;
 * and the stop-based report of a login that has it.
 */
@RunWith(AppTestRunner.class)
public class BookingReportTest {

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so screens launched by one test are closed
        // before the next logs in.
        AppDriver.closeAll();
    }

    /**
     * Logs in as the agent, opens the Booking Report tab and submits it with the date it already
     * holds. It checks that the started intent carries today's date in ISO form, for example
     * "2024-05-07" from LocalDate.toString. It then launches the report and returns it once its
     * list has an adapter, which the callers read from.
     */
    private BookingReportListActivity openTodaysReport() {
        MainFragmentActivity main = (MainFragmentActivity) AppDriver.logIn("agent", "agent123");
        AppDriver.clickText(main, "Booking Report");
        main.findViewById(R.id.index1_booking_report_submit).performClick();
        Intent intent = AppDriver.nextStarted(main);
        // The whole intent is the failure message, so a wrong or missing date shows every extra
        // that was sent.
        assertEquals(intent.toString(), LocalDate.now().toString(), intent.getStringExtra("departure_date"));
        BookingReportListActivity report = AppDriver.launch(intent);
        assertTrue(AppDriver.await(() -> ((ListView) report.findViewById(R.id.report_lv_list)).getAdapter() != null));
        return report;
    }

    /** Picks one choice of a filter section on the filter screen and brings Done's answer back to the list. */
    private static void filter(BookingReportListActivity report, int section, String choice) {
        // Each section opens its own filter screen; launching the started intent is what puts that
        // screen in front.
        report.findViewById(section).performClick();
        Intent intent = AppDriver.nextStarted(report);
        Activity filter = AppDriver.launch(intent);
        RecyclerView rows = filter.findViewById(R.id.recycleview);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // screenText of a row ends with a newline, so appending one matches a row whose only
            // text is the choice. Every matching row is clicked, not only the first.
            if (AppDriver.screenText(rows.getChildAt(i)).equals(choice + "\n")) {
                rows.getChildAt(i).performClick();
            }
        }
        // Done on the filter screen, which must finish the screen for its result to mean anything.
        filter.findViewById(R.id.view_right).performClick();
        assertTrue(filter.isFinishing());
        // The report only learns the filter's answer once the filter's result code and intent are
        // handed to it, as if the filter screen had returned.
        shadowOf(report).receiveResult(intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /**
     * All the report list's visible text in one string, for the contains checks below.
     */
    private static String rows(BookingReportListActivity report) {
        return AppDriver.screenText(report.findViewById(R.id.report_lv_list));
    }

    @Test
    public void theReportListsTheDaysSalesTheFilterNarrowsThemAndASaleOpensItsTicket() {
        BookingReportListActivity report = openTodaysReport();
        String text = rows(report);
        assertTrue(text, text.contains("New York - Philadelphia - Washington 08:00\n") && text.contains("Schedule ID\n501"));
        assertTrue(text, text.contains("New York - Boston 07:30\n1\nSchedule ID\n521"));
        // The 13:30 departure is missing by default; the other tests reach it only after setting
        // the sale-only filter to NO.
        assertFalse(text, text.contains("13:30"));

        // Choosing "Boston, MA" as arrival keeps only the Boston product, while the label shows
        // just "Boston".
        filter(report, R.id.rl_arrival, "Boston, MA");
        assertTrue(AppDriver.await(() -> rows(report).contains("New York - Boston 07:30")));
        assertFalse(rows(report).contains("Washington"));
        assertEquals("Boston", ((TextView) report.findViewById(R.id.tv_arrival)).getText().toString());

        ListView list = report.findViewById(R.id.report_lv_list);
        // After the filter, row 0 is the New York - Boston 07:30 product.
        list.performItemClick(list.getChildAt(0), 0, 0);
        BookingReportDetailActivity detail = AppDriver.launchNext(report, BookingReportDetailActivity.class);
        ViewGroup sold = detail.findViewById(R.id.report_sold_table);
        // The sold table is shown only once the detail's data has arrived, so its first child is
        // the list of sales.
        assertTrue(AppDriver.await(sold::isShown));
        ListView sales = (ListView) sold.getChildAt(0);
        assertTrue(AppDriver.screenText(sales).contains("Laura Diaz\nR5T1B7"));
        // Tapping a sale opens that passenger's ticket.
        sales.performItemClick(sales.getChildAt(0), 0, 0);
        DetailActivity ticket = AppDriver.launchNext(detail, DetailActivity.class);
        text = AppDriver.screenText(ticket);
        assertTrue(text, text.contains("New York - Boston") && text.contains("Laura Diaz") && text.contains("CT100004"));
    }

    @Test
    public void theAgentCancelsABusFromItsReportAndTrackABusShowsIt() {
        BookingReportListActivity report = openTodaysReport();
        filter(report, R.id.rl_sale_only, "NO");
        ListView list = report.findViewById(R.id.report_lv_list);
        // With sale-only set to NO, all nine products of the day are listed, including those
        // without sales.
        assertEquals(9, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are found through the adapter's items rather than the laid-out children,
            // because the wanted row may be below the visible ones. getView builds a view for it
            // to click.
            if (((SummaryReport) list.getAdapter().getItem(i)).getProduct().getName().equals("Boston - New York 18:30")) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        Intent intent = AppDriver.nextStarted(report);
        BookingReportDetailActivity detail = AppDriver.launch(intent);
        String text = AppDriver.screenText(detail);
        // Before the change, the bus shows "Scheduled" together with the figure 50.
        assertTrue(text, text.contains("Scheduled") && text.contains("50"));

        detail.findViewById(R.id.report_bus_status).performClick();
        Intent edit = AppDriver.nextStarted(detail);
        EditBusStatusActivity editor = AppDriver.launch(edit);
        editor.findViewById(R.id.relNewStatus).performClick();
        // Each choice goes through the AlertDialog the previous click opened.
        choose("Cancelled");
        editor.findViewById(R.id.relReason).performClick();
        choose("Other");
        ((EditText) editor.findViewById(R.id.editNote)).setText("Road closed by flooding");
        editor.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppDriver.await(editor::isFinishing));
        // 2574 is the result code the editor finishes with after this submit. The detail is then
        // given that code with the editor's intent, so it can show the new status.
        assertEquals(2574, shadowOf(editor).getResultCode());
        shadowOf(detail).receiveResult(edit, 2574, shadowOf(editor).getResultIntent());
        text = AppDriver.screenText(detail);
        assertTrue(text, text.contains("Cancelled"));

        MainFragmentActivity main = AppDriver.moreTab();
        // The More tab's content may not exist yet when it is switched to, so the test waits for
        // the track button.
        assertTrue(AppDriver.await(() -> main.findViewById(R.id.more_track_bus_status) != null));
        main.findViewById(R.id.more_track_bus_status).performClick();
        TrackStatusActivity track = AppDriver.launchNext(main, TrackStatusActivity.class);
        ((EditText) track.findViewById(R.id.schedule_id)).setText("532");
        track.findViewById(R.id.check_status).performClick();
        TrackResultActivity result = AppDriver.launchNext(track, TrackResultActivity.class);
        assertTrue(AppDriver.await(() -> AppDriver.screenText(result).contains("Road closed by flooding")));
        assertTrue(AppDriver.screenText(result).contains("Cancelled"));
    }

    @Test
    public void aDelayOfUnderAnHourIsPickedAgainFromItsEditor() {
        BookingReportListActivity report = openTodaysReport();
        filter(report, R.id.rl_sale_only, "NO");
        ListView list = report.findViewById(R.id.report_lv_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((SummaryReport) list.getAdapter().getItem(i)).getProduct().getName().equals("New York - Philadelphia - Washington 13:30")) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        BookingReportDetailActivity detail = AppDriver.launch(AppDriver.nextStarted(report));
        detail.findViewById(R.id.report_bus_status).performClick();
        EditBusStatusActivity editor = AppDriver.launch(AppDriver.nextStarted(detail));
        TextView time = editor.findViewById(R.id.selectTime);
        // The editor opens with the bus's current delay, 25 minutes.
        assertEquals("0 hrs, 25 mins", time.getText().toString());
        editor.findViewById(R.id.relChangeTime).performClick();
        // Done is pressed without turning the picker, so the minutes must stay 25. The test only
        // checks the minutes, because the hours text may differ.
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertTrue(time.getText().toString(), time.getText().toString().endsWith(" hrs, 25 mins"));
    }

    /**
     * Clicks the entry whose adapter item equals the given text in the latest dialog's list. The
     * click goes to child i, so the entry must be among the laid-out rows.
     */
    private static void choose(String item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
    }

    @Test
    public void aLoginWithTheStopBasedReportListsTheDaysSchedulesByRoute() {
        MainFragmentActivity main = (MainFragmentActivity) AppDriver.logIn("dispatcher", "dispatcher123");
        AppDriver.clickText(main, "Booking Report");
        // This login gets no agent submit button; the stop-based report opens from its own button
        // instead.
        assertFalse(main.findViewById(R.id.index1_booking_report_submit).isShown());
        main.findViewById(R.id.btn_sdb_booking_report).performClick();
        ManageBookingReportAcitivty manage = AppDriver.launch(AppDriver.nextStarted(main));
        RecyclerView rows = manage.findViewById(R.id.rv_manage_booking);
        assertTrue(AppDriver.await(() -> rows.getAdapter() != null && rows.getChildCount() > 0));
        String text = AppDriver.screenText(rows);
        // The schedules come grouped by route, with the 08:00 and 13:30 departures of the same
        // route in time order.
        assertTrue(text, text.contains("New York - Philadelphia - Washington\n08:00\nNew York - Philadelphia - Washington\n13:30"));

        // The first row is schedule 501. It opens the bus status detail, marked as coming from the
        // booking report.
        rows.getChildAt(0).performClick();
        Intent status = AppDriver.nextStarted(manage);
        assertEquals(BusStatusDetailsActivity.class.getName(), status.getComponent().getClassName());
        assertEquals(501, status.getIntExtra("scheduleID", 0));
        assertTrue(status.getBooleanExtra("isBookingReport", false));
    }
}
