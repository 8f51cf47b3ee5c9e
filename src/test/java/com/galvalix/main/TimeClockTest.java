package com.galvalix.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The staff time clock from the More row kept for another brand: the device is registered once, then the punch
 * checks the staff member in or out from the office network found by the public-IP lookup.
 */
@RunWith(AppTestRunner.class)
public class TimeClockTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /** The title of the dialog shown now, or null. */
    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : AppDriver.screenText(dialog.getWindow().getDecorView()).split("\n")[0];
    }

    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aPunchFromTheRegisteredDeviceChecksTheStaffMemberInOrOut() {
        Activity main = AppDriver.logIn("agent", "agent123");
        AppDriver.clickText(main, main.getString(R.string.tab_more));
        main.findViewById(R.id.support_checkin).performClick();
        if ("Register Device".equals(dialogTitle())) {
            confirmDialog();
        }
        assertTrue(AppDriver.await(() -> "CheckIn".equals(dialogTitle()) || "Checkout".equals(dialogTitle())));
        String expected = "CheckIn".equals(dialogTitle()) ? "Check-in succeed." : "Checkout succeed.";
        confirmDialog();
        assertTrue(AppDriver.await(() -> expected.equals(ShadowToast.getTextOfLatestToast())));
    }
}
