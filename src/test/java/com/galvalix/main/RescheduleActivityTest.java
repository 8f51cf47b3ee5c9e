/*
 * Takes a customer's booking from its detail screen through the policy screen to
 * RescheduleActivity and changes it in three ways. A new stop is picked on DepartureMapActivity,
 * and that screen's result is fed back with receiveResult. A new schedule is chosen through
 * BusSchedulesActivity and BusScheduleDetailActivity; there the map result is built from the
 * Schedule extra instead of being picked on a map. The booked bus is also chosen again. Each path
 * then asks for a price, and the assertions read the dialog text, the price label, the payment
 * form or the moved booking in My bookings.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.entry.Schedule;
import com.galvalix.mvp.schedulesList.BusSchedulesActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Rescheduling a booking from its detail: the operator's policy, the reschedule screen, another stop of the trip
 * chosen on the map screen (free, the server moves the trip), or another schedule from the schedule list (the fee is
 * asked with the order's card, and no payment is taken); the booked trip chosen again is no change.
 */
@RunWith(AppTestRunner.class)
public class RescheduleActivityTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty string stands for a missing or dismissed dialog, so callers can compare the
        // result or call contains on it without a null check. A shown alert's text ends with its
        // OK button, hence the trailing \nOK\n in the expected values.
        return dialog != null && dialog.isShowing() ? AppDriver.screenText(dialog.getWindow().getDecorView()) : "";
    }

    /** From the customer's upcoming trip: Reschedule on its detail, the policy, Reschedule there. */
    private static RescheduleActivity openReschedule() {
        MyBookingDetailActivity detail = MyBookingDetailActivityTest.openUpcomingTrip();
        detail.findViewById(R.id.view_right).performClick();
        PolicyActivity policy = AppDriver.launchNext(detail, PolicyActivity.class);
        // The policy text is awaited so the screen has its content before its Reschedule text is
        // clicked.
        assertTrue(AppDriver.await(() -> AppDriver.screenText(policy).contains("Other stops of the same trip cost nothing.")));
        AppDriver.clickText(policy, policy.getString(R.string.reschedule));
        return AppDriver.launchNext(policy, RescheduleActivity.class);
    }

    @Test
    public void aFreeChangeOfStopMovesTheTrip() {
        RescheduleActivity reschedule = openReschedule();

        AppDriver.clickText(reschedule, reschedule.getString(R.string.submit));
        // Submitting before anything was changed is refused with a dialog asking for a new choice.
        assertEquals(reschedule.getString(R.string.please_select_new) + "\nOK\n", dialogText());
        // Once this dialog is dismissed, dialogText returns an empty string until a new dialog
        // shows.
        ShadowDialog.getLatestDialog().dismiss();

        // The location permission is granted before the departure row is clicked, so the screen
        // that row opens can use the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        reschedule.findViewById(R.id.reSchedule_tr_new_departure).performClick();
        Intent mapIntent = AppDriver.nextStarted(reschedule);
        DepartureMapActivity map = AppDriver.launch(mapIntent);
        ExpandableListView stops = map.findViewById(R.id.departure_map_exlv);
        // Every group and child is scanned for the exact label. A child's flat list position is
        // only valid once its group is expanded, so expandGroup must come before the item click.
        for (int group = 0; group < stops.getExpandableListAdapter().getGroupCount(); group++) {
            for (int child = 0; child < stops.getExpandableListAdapter().getChildrenCount(group); child++) {
                if ("8:30AM Midtown".equals(stops.getExpandableListAdapter().getChild(group, child))) {
                    stops.expandGroup(group);
                    stops.performItemClick(null, stops.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
                }
            }
        }
        AppDriver.clickText(map, map.getString(R.string.done));
        // The map's result code and intent are handed to the reschedule screen by hand, as if the
        // map had returned to it.
        shadowOf(reschedule).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        reschedule.findViewById(R.id.reSchedule_tr_new_price).performClick();
        TextView price = reschedule.findViewById(R.id.reSchedule_tv_new_price);
        // A stop of the same trip costs nothing, so the awaited price text shows a total due of
        // $0.00.
        assertTrue(AppDriver.await(() -> price.getText().toString().contains("Total due: $0.00")));

        AppDriver.clickText(reschedule, reschedule.getString(R.string.submit));
        assertTrue(AppDriver.await(() -> dialogText().contains(reschedule.getString(R.string.reschedule_request_success))));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        MyBookingActivity bookings = AppDriver.launchNext(reschedule, MyBookingActivity.class);
        assertTrue(AppDriver.await(() -> bookings.findViewById(R.id.itinerary_ll_content) != null));
        bookings.findViewById(R.id.itinerary_ll_content).performClick();
        MyBookingDetailActivity moved = AppDriver.launchNext(bookings, MyBookingDetailActivity.class);
        assertTrue(AppDriver.screenText(moved), AppDriver.screenText(moved).contains("Departure\n8:30AM Midtown"));
    }

    /** The name of the booked stop that the reschedule screen shows in that view ("8:00AM Chinatown": Chinatown). */
    private static String bookedStop(RescheduleActivity reschedule, int view) {
        String shown = ((TextView) reschedule.findViewById(view)).getText().toString().split("\n")[0];
        // Everything up to the first space of the first line is dropped. A text with no space is
        // kept whole, since indexOf returns -1 and the substring starts at 0.
        return shown.substring(shown.indexOf(' ') + 1);
    }

    /** The stop of that name among those the map screen offers ("8:00AM Chinatown" for Chinatown). */
    private static String offered(List<String> stops, String name) {
        // Matching on a space plus the name means a name that only appears inside another word
        // does not match. get() throws if no offered stop has the name, which fails the test.
        return stops.stream().filter(stop -> stop.endsWith(" " + name)).findFirst().get();
    }

    /**
     * Chooses the New York to Washington bus of that time on the list the reschedule screen opens, with the stops of
     * those names picked on the schedule's map screen, and comes back to the reschedule screen.
     */
    private static void chooseSchedule(RescheduleActivity reschedule, String time, String departure, String arrival) {
        ((View) reschedule.findViewById(R.id.reSchedule_tv_new_schedule).getParent()).performClick();
        // listIntent is kept because receiveResult needs the intent that the result answers.
        Intent listIntent = AppDriver.nextStarted(reschedule);
        BusSchedulesActivity list = AppDriver.launch(listIntent);
        ListView rows = list.findViewById(R.id.activity_bus_schedules_lv);
        // Each poll advances the main looper by 20 ms, so the list's delayed work runs before its
        // rows are read.
        assertTrue(AppDriver.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return AppDriver.screenText(rows).contains(time);
        }));
        int row = 0;
        // The loop relies on the await above having found the time among the laid-out rows.
        while (!AppDriver.screenText(rows.getChildAt(row)).contains(time)) {
            row++;
        }
        rows.performItemClick(rows.getChildAt(row), row, 0);
        BusScheduleDetailActivity schedule = AppDriver.launchNext(list, BusScheduleDetailActivity.class);
        schedule.findViewById(R.id.ll_departure_place).performClick();
        Intent map = AppDriver.nextStarted(schedule);
        // Instead of opening the schedule's map screen, the test reads the Schedule passed to it.
        // It answers with departure and arrival names taken from that schedule's own stop lists
        // and with SCHEDULE_DETAIL_RESULT_CODE.
        Schedule stops = (Schedule) map.getSerializableExtra("extra_schedule");
        shadowOf(schedule).receiveResult(map, SchedulesMap.SCHEDULE_DETAIL_RESULT_CODE, new Intent()
                .putExtra("DepartName", offered(stops.getDepartureStationName("New York, NY"), departure))
                .putExtra("DepartCityName", "New York, NY")
                .putExtra("ArrivalName", offered(stops.getArrivalStationName("Washington, DC"), arrival))
                .putExtra("ArrivalCityName", "Washington, DC"));
        // Booking this schedule starts RescheduleActivity again; only that intent's target is
        // checked, and the existing reschedule screen keeps being used.
        schedule.findViewById(R.id.btSchedule1st).performClick();
        assertEquals(RescheduleActivity.class.getName(), AppDriver.nextStarted(schedule).getComponent().getClassName());
        // the list under the reschedule screen closes, which hands its result back
        shadowOf(reschedule).receiveResult(listIntent, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void theBookedTripChosenAgainIsAskedToBeChanged() {
        RescheduleActivity reschedule = openReschedule();
        // the 8:00AM bus of the booking, with its stops
        chooseSchedule(reschedule, "8:00AM", bookedStop(reschedule, R.id.reSchedule_tv_departure),
                bookedStop(reschedule, R.id.reSchedule_tv_arrival));
        reschedule.findViewById(R.id.reSchedule_tr_new_price).performClick();
        // Choosing the booked bus with its own stops is refused as soon as the price is requested.
        assertEquals(reschedule.getString(R.string.please_select_new_schedule) + "\nOK\n", dialogText());
    }

    @Test
    public void anotherScheduleCostsTheFeeWhichIsAskedButNotCharged() {
        RescheduleActivity reschedule = openReschedule();
        chooseSchedule(reschedule, "10:30PM", "Chinatown", "Union Station");
        reschedule.findViewById(R.id.reSchedule_tr_new_price).performClick();
        TextView price = reschedule.findViewById(R.id.reSchedule_tv_new_price);
        // A different schedule carries a $6.00 reschedule fee, shown after the price row is
        // tapped.
        assertTrue(AppDriver.await(() -> price.getText().toString().contains("Reschedule fee: $6.00")));
        AppDriver.clickText(reschedule, reschedule.getString(R.string.submit));
        // With a fee due, submit opens the payment form instead of sending the change.
        RescheduleFinalSubmitActivity pay = AppDriver.launchNext(reschedule, RescheduleFinalSubmitActivity.class);
        String form = AppDriver.screenText(pay);
        assertTrue(form, form.contains("$6.00 is due for this change") && form.contains("Carol Miller\n"));
        ((EditText) pay.findViewById(R.id.book3_card_number_value)).setText("4111111111111111");
        ((EditText) pay.findViewById(R.id.book3_cvv_value)).setText("123");
        AppDriver.clickText(pay, pay.getString(R.string.submit));
        // Only the start of the dialog text is checked; it must say that the card was not charged.
        assertTrue(AppDriver.await(() -> dialogText().startsWith("The card was not charged")));
    }
}
