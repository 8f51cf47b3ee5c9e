/*
 * Starts the app from its launcher intent and follows the intents the splash asks to start,
 * checking each target's class before launching it. The splash field keeps the splash of the
 * current test. It is needed because, after a login or a skip, the main screen is started from the
 * splash and not from the login screen. The tests cover a forced update, the role-specific tabs, a
 * wrong password, a restored login and a guest skip. tearDown clears the server's minimum app
 * version, so the forced-update case cannot affect later tests.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.galvalix.vendor.ChinatownLogInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;

/**
 * The start of the app from its launcher against the replacement server: the splash's version check
 * and its routes, logging in on the login screen it opens, and skipping it.
 */
@RunWith(AppTestRunner.class)
public class StartGalvalixActivityTest {

    @After
    public void tearDown() {
        ReplacementServer.setMinAppVersion(null);
        AppDriver.closeAll();
    }

    /**
     * Set by startToLogin and by the tests that launch the splash directly; mainScreenFromSplash
     * and the failed-login test read the next intent from it.
     */
    private Activity splash;

    private ChinatownLogInActivity startToLogin() {
        splash = AppDriver.launch(AppDriver.launcherIntent());
        assertTrue(splash instanceof StartGalvalixActivity);
        Intent next = AppDriver.nextStarted(splash);
        assertNotNull("the splash opened no screen", next);
        assertEquals(ChinatownLogInActivity.class.getName(), next.getComponent().getClassName());
        // The login screen opened at start carries isSkip set to true, and the first test expects
        // the Skip text to be shown.
        assertTrue(next.getBooleanExtra("isSkip", false));
        return AppDriver.launch(next);
    }

    private void logIn(ChinatownLogInActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.edtUserId)).setText(name);
        ((EditText) login.findViewById(R.id.edtPassWord)).setText(password);
        // Only presses the button; callers check the outcome, since the login waits on the server.
        login.findViewById(R.id.activity_login_login_btn).performClick();
    }

    private MainFragmentActivity mainScreenFromSplash() {
        Intent main = AppDriver.nextStarted(splash);
        // A null intent fails here with a message, instead of a NullPointerException on the next
        // line.
        assertNotNull("no main screen", main);
        assertEquals(MainFragmentActivity.class.getName(), main.getComponent().getClassName());
        return AppDriver.launch(main);
    }

    @Test
    public void startWithoutLoginOpensTheLoginScreen() {
        ChinatownLogInActivity login = startToLogin();
        assertTrue(AppDriver.screenText(login).contains(login.getString(R.string.skip)));
        assertFalse(GalvaLixLoginInfo.getInstance().isLoggedIn());
    }

    @Test
    public void startWithUpdateRequiredShowsOnlyTheStoreDialog() {
        // Requiring version 99.0 makes the splash's version check demand an update.
        ReplacementServer.setMinAppVersion("99.0");
        splash = AppDriver.launch(AppDriver.launcherIntent());
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.update), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // With no negative button shown, the dialog offers no way past it, and the splash starts
        // no next screen.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loginWithAUserOfTheDataOpensTheMainScreenWithTheBusSearch() {
        // This test logs in with the e-mail address, while the restore test uses the user name;
        // both name the same customer.
        logIn(startToLogin(), "customer@example.com", "customer123");
        MainFragmentActivity main = mainScreenFromSplash();
        assertTrue(GalvaLixLoginInfo.getInstance().isLoggedIn());
        assertTrue(AppDriver.await(() -> main.findViewById(R.id.ticket_sg_segment) != null
                && main.findViewById(R.id.ticket_sg_segment).isShown()));
    }

    @Test
    public void startAfterALoginRestoresItAndOpensTheMainScreen() {
        logIn(startToLogin(), "customer", "customer123");
        mainScreenFromSplash();
        // Closing everything and launching again checks that the login survives a restart and that
        // the splash goes straight to the main screen.
        AppDriver.closeAll();

        splash = AppDriver.launch(AppDriver.launcherIntent());
        mainScreenFromSplash();
        assertTrue(GalvaLixLoginInfo.getInstance().isLoggedIn());
    }

    @Test
    public void aDriverHasHisScheduleTabs() {
        logIn(startToLogin(), "driver", "driver123");
        String tabs = AppDriver.screenText(mainScreenFromSplash());
        // The tab texts in order depend on the role: a driver gets My Schedule and Schedules,
        // while an agent gets Booking Report instead.
        assertTrue(tabs, tabs.contains("Home\nMy Schedule\nSchedules\nMy account\nMore"));
    }

    @Test
    public void anAgentHasTheBookingReportTab() {
        logIn(startToLogin(), "agent", "agent123");
        String tabs = AppDriver.screenText(mainScreenFromSplash());
        assertTrue(tabs, tabs.contains("Home\nBooking Report\nMy account\nMore"));
    }

    @Test
    public void wrongPasswordShowsTheErrorAndKeepsNoLogin() {
        ChinatownLogInActivity login = startToLogin();
        logIn(login, "customer@example.com", "wrong");
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The password is not correct.")));
        assertFalse(GalvaLixLoginInfo.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
        // A failed login must leave the login screen open and start no screen from the splash.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void skipOpensTheMainScreenAsAGuest() {
        ChinatownLogInActivity login = startToLogin();
        // view_right is the Skip control here; the login screen finishes and the splash then
        // starts the main screen without a login.
        login.findViewById(R.id.view_right).performClick();
        assertTrue(login.isFinishing());
        mainScreenFromSplash();
        assertFalse(GalvaLixLoginInfo.getInstance().isLoggedIn());
    }
}
