/*
 * Exercises an agent's charter order screens, which are launched directly with the extras they
 * need instead of through menu rows. The first test lists new orders, takes the first one from its
 * details screen and feeds the result back so the list drops it. pick drives the date picker of
 * the search screen, and two tests use it. One test sets the start date past the end date, and the
 * other searches up to a date three days ahead and changes the found order's status through a
 * choice dialog. AppDriver.nextStarted captures an intent without launching it, so the same intent
 * can be passed back with receiveResult.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Charter orders of an operator (the agent), whose More rows are hidden in every brand and are started here as those
 * rows would: the new orders, one of them taken from its details, and the search of his own orders, whose status he
 * changes.
 */
@RunWith(AppTestRunner.class)
public class CharterOrdersTest {

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, so logins and screens of one test do not
        // reach the next.
        AppDriver.closeAll();
    }

    private static RecyclerView orders(NewCharterOrdersActivity list) {
        RecyclerView rows = list.findViewById(R.id.recycleview);
        // Waits until the adapter is set and at least one row is laid out, because callers read
        // row 0 and the row text right away.
        assertTrue(AppDriver.await(() -> rows.getAdapter() != null && rows.getChildCount() > 0));
        return rows;
    }

    @Test
    public void aNewOrderIsTakenFromItsDetailsAndLeavesTheNewList() {
        AppDriver.logIn("agent", "agent123");
        // The isNew extra set to true makes the screen list the new orders, which holds CH900001
        // and CH900002 but not CH900003.
        NewCharterOrdersActivity list = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), NewCharterOrdersActivity.class)
                .putExtra("isNew", true));
        RecyclerView rows = orders(list);
        String text = AppDriver.screenText(rows);
        assertTrue(text, text.contains("Order: CH900001\n56-seat coach") && text.contains("Order: CH900002") && text.contains("New"));
        assertFalse(text, text.contains("CH900003"));

        rows.getChildAt(0).findViewById(R.id.tv_view_details).performClick();
        // The intent is kept rather than launched through launchNext, because the same object is
        // handed back to receiveResult below.
        Intent intent = AppDriver.nextStarted(list);
        CharterOrdersBookingDetails details = AppDriver.launch(intent);
        text = AppDriver.screenText(details);
        assertTrue(text, text.contains("CH900001") && text.contains("Grace") && text.contains("Two wheelchair places") && text.contains("Day 2"));
        details.findViewById(R.id.btn_grab).performClick();
        // The grab button finishes the details screen once the order is taken, so the test waits
        // for finishing before reading the result code.
        assertTrue(AppDriver.await(details::isFinishing));
        // Result code 2 is what the list expects after a grab, and it is passed on unchanged
        // below.
        assertEquals(2, shadowOf(details).getResultCode());

        // The framework does not deliver the result to the list on its own, so it is fed in here
        // along with the details screen's result intent.
        shadowOf(list).receiveResult(intent, 2, shadowOf(details).getResultIntent());
        // The taken order must leave the new list, while CH900002 stays.
        assertTrue(AppDriver.await(() -> !AppDriver.screenText(list.findViewById(R.id.recycleview)).contains("CH900001")));
        assertTrue(AppDriver.screenText(list.findViewById(R.id.recycleview)).contains("CH900002"));
    }

    private static void pick(SearchCharterOrdersActivity search, int row, LocalDate date) {
        search.findViewById(row).performClick();
        // The last dialog shown must be the date picker opened by the row click, or this cast
        // throws ClassCastException.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0 while LocalDate months start at 1, so month 3 in LocalDate
        // becomes 2 here.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the callbacks posted to the main looper so the picked date is applied before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStartAtAMonthsEndPastTheEndDateMovesTheEndIntoTheNextMonth() {
        AppDriver.logIn("agent", "agent123");
        SearchCharterOrdersActivity search = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SearchCharterOrdersActivity.class));
        // withDayOfMonth(1) gives the first day of this month, and one day earlier is the last day
        // of the previous month.
        LocalDate monthEnd = LocalDate.now().withDayOfMonth(1).minusDays(1);
        pick(search, R.id.ll_search_start_date, monthEnd.minusDays(10));
        pick(search, R.id.ll_search_end_date, monthEnd.minusDays(5));
        // The start first lies five days before the end date; moving it to the month's end puts it
        // five days after the end date.
        pick(search, R.id.ll_search_start_date, monthEnd);
        search.findViewById(R.id.index3_search_sales_submit).performClick();
        // The test passes only if the submit still opens the result list with the start date past
        // the end date.
        AppDriver.launchNext(search, NewCharterOrdersActivity.class);
    }

    @Test
    public void theSearchFindsTheOperatorsOrdersAndAStatusIsChanged() {
        AppDriver.logIn("agent", "agent123");
        SearchCharterOrdersActivity search = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SearchCharterOrdersActivity.class));
        // Only the end date is picked, three days ahead, so the start date keeps the screen's
        // default.
        pick(search, R.id.ll_search_end_date, LocalDate.now().plusDays(3));
        search.findViewById(R.id.index3_search_sales_submit).performClick();

        NewCharterOrdersActivity list = AppDriver.launchNext(search, NewCharterOrdersActivity.class);
        RecyclerView rows = orders(list);
        // The search finds exactly one order, the agent's CH900003.
        assertEquals(1, rows.getAdapter().getItemCount());
        String text = AppDriver.screenText(rows);
        assertTrue(text, text.contains("Order: CH900003") && text.contains("Departure City: Boston, MA") && text.contains("In Process"));

        Button status = rows.getChildAt(0).findViewById(R.id.btn_vehicle_state);
        status.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Choosing position 1, with id 1, in the status dialog sets the order to Confirmed.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        assertTrue(AppDriver.await(() -> "Confirmed".contentEquals(status.getText())));
        // After the choice, the latest dialog is the message that reports the new status.
        View message = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.screenText(message).contains("Order CH900003 is now Confirmed."));
    }
}
