package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;

/**
 * Rescheduling a booking from its detail: the operator's policy, the reschedule screen, another stop of the trip
 * chosen on the map screen, the fee the server computes, and the change the server makes.
 */
@RunWith(AppTestRunner.class)
public class RescheduleActivityTest {

    @BeforeClass
    public static void startServer() {
        ReplacementServer.start();
    }

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /** Clicks the first shown view whose text is that text. */
    private static void click(View root, String text) {
        View found = find(root, text);
        assertTrue("no " + text, found != null);
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? AppDriver.screenText(dialog.getWindow().getDecorView()) : "";
    }

    @Test
    public void aFreeChangeOfStopMovesTheTrip() {
        MyBookingDetailActivity detail = MyBookingDetailActivityTest.openUpcomingTrip();
        detail.findViewById(R.id.view_right).performClick();
        PolicyActivity policy = AppDriver.launch(AppDriver.nextStarted(detail));
        assertTrue(AppDriver.await(() -> AppDriver.screenText(policy).contains("Other stops of the same trip cost nothing.")));
        click(policy.getWindow().getDecorView(), policy.getString(R.string.reschedule));
        RescheduleActivity reschedule = AppDriver.launch(AppDriver.nextStarted(policy));

        click(reschedule.getWindow().getDecorView(), reschedule.getString(R.string.submit));
        assertEquals(reschedule.getString(R.string.please_select_new) + "\nOK\n", dialogText());
        ShadowDialog.getLatestDialog().dismiss();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        reschedule.findViewById(R.id.reSchedule_tr_new_departure).performClick();
        Intent mapIntent = AppDriver.nextStarted(reschedule);
        DepartureMapActivity map = AppDriver.launch(mapIntent);
        ExpandableListView stops = map.findViewById(R.id.departure_map_exlv);
        for (int group = 0; group < stops.getExpandableListAdapter().getGroupCount(); group++) {
            for (int child = 0; child < stops.getExpandableListAdapter().getChildrenCount(group); child++) {
                if ("08:30AM Midtown".equals(stops.getExpandableListAdapter().getChild(group, child))) {
                    stops.expandGroup(group);
                    stops.performItemClick(null, stops.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
                }
            }
        }
        click(map.getWindow().getDecorView(), map.getString(R.string.done));
        shadowOf(reschedule).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        reschedule.findViewById(R.id.reSchedule_tr_new_price).performClick();
        TextView price = reschedule.findViewById(R.id.reSchedule_tv_new_price);
        assertTrue(AppDriver.await(() -> price.getText().toString().contains("Total due: $0.00")));

        click(reschedule.getWindow().getDecorView(), reschedule.getString(R.string.submit));
        assertTrue(AppDriver.await(() -> dialogText().contains(reschedule.getString(R.string.reschedule_request_success))));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Activity bookings = AppDriver.launch(AppDriver.nextStarted(reschedule));
        assertTrue(bookings instanceof MyBookingActivity);
        assertTrue(AppDriver.await(() -> bookings.findViewById(R.id.itinerary_ll_content) != null));
        bookings.findViewById(R.id.itinerary_ll_content).performClick();
        MyBookingDetailActivity moved = AppDriver.launch(AppDriver.nextStarted(bookings));
        assertTrue(AppDriver.screenText(moved), AppDriver.screenText(moved).contains("Departure\n08:30AM Midtown"));
    }
}
