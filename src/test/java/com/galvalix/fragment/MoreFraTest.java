/*
 * Drives the More tab of the main screen under Robolectric. Each test starts logged in as the
 * customer account, clicks a row, and then checks one of three things: the activity the row
 * starts, the dialog it raises, or the shared login state it changes. The logout tests confirm the
 * dialog and then poll until the header and the tab strip have redrawn. The row tests go through
 * openRow, which checks the started component and then launches it. Only the logout test
 * subscribes this instance to the default EventBus, and tearDown unregisters it again so no
 * instance stays registered after its test.
 */
package com.galvalix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.entry.event.LogoutEvent;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.AboutActivity;
import com.galvalix.main.FeedbackActivity;
import com.galvalix.main.R;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.galvalix.vendor.ChinatownHistoryActivity;
import com.galvalix.vendor.ChinatownLogInActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account rows of the More tab: logging out (and the main screen's tabs after it and after a login from there),
 * About (version, the store), Feedback (the e-mail) and History.
 */
@RunWith(AppTestRunner.class)
public class MoreFraTest {

    /**
     * Counts the LogoutEvent posts received while this instance is registered. JUnit makes a new
     * instance for each test, so the count starts at zero and the logout test can expect exactly
     * 1.
     */
    private int logouts;

    @Before
    public void startApp() {
        // Every test here begins with a real login through the login screen.
        AppDriver.startApp();
        // If the login fails, the test stops here in setup rather than in a later, less clear
        // assertion.
        assertTrue(AppDriver.logInOnLoginScreen("customer", "customer123"));
    }

    @After
    public void tearDown() {
        // Closes the activities the test opened so the next test starts from nothing.
        AppDriver.closeAll();
        // Only the logout test registers this instance, so the unregister is guarded for every
        // other test.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        logouts++;
    }

    /**
     * Clicks a row on the given main screen and asserts that the next started intent names the
     * expected activity class. It then launches that intent and returns the new activity so the
     * caller can inspect it.
     */
    private Activity openRow(MainFragmentActivity main, int row, Class<?> screen) {
        main.findViewById(row).performClick();
        Intent intent = AppDriver.nextStarted(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppDriver.launch(intent);
    }

    @Test
    public void logOutEndsTheLoginAndOffersToLogIn() {
        // Registered before the click, so the LogoutEvent posted during logout reaches
        // onLogoutEvent.
        EventBus.getDefault().register(this);
        MainFragmentActivity main = AppDriver.moreTab();
        // The logout row asks for confirmation first, and only the dialog's positive button
        // carries the logout out.
        main.findViewById(R.id.more_login_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView account = main.findViewById(R.id.tv_account_email);
        // The header is redrawn asynchronously, so the test polls until the account line shows the
        // guest prompt instead of an account.
        assertTrue(AppDriver.await(() -> "Login/Register".contentEquals(account.getText())));
        assertFalse(GalvaLixLoginInfo.getInstance().isLoggedIn());
        // Exactly one event, so a logout that posted twice would fail here.
        assertEquals(1, logouts);

        // Once logged out, the header row leads to the login screen.
        main.findViewById(R.id.ll_login_top).performClick();
        assertEquals(ChinatownLogInActivity.class.getName(), AppDriver.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void theTabsFollowTheLogin() {
        // Switches from the customer to the agent account, so the tabs start as the agent's set
        // before the logout.
        assertTrue(AppDriver.logInOnLoginScreen("agent", "agent123"));
        MainFragmentActivity main = AppDriver.moreTab();
        View tabs = main.findViewById(R.id.ll_main_tabs);
        main.findViewById(R.id.more_login_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logged out, the strip falls back to three tabs. Each label in the expected text is
        // followed by a newline, so the comparison also fixes their order.
        assertTrue(AppDriver.await(() -> "Home\nMy account\nMore\n".equals(AppDriver.screenText(tabs))));

        main.findViewById(R.id.ll_login_top).performClick();
        // Logs in again, as the driver, through the login screen that the header opened.
        Activity login = AppDriver.launchNext(main, ChinatownLogInActivity.class);
        ((EditText) login.findViewById(R.id.edtUserId)).setText("driver");
        ((EditText) login.findViewById(R.id.edtPassWord)).setText("driver123");
        login.findViewById(R.id.activity_login_login_btn).performClick();
        // The driver gets two schedule tabs between Home and My account. This shows the strip is
        // rebuilt for whoever logs in next, not kept from the earlier session.
        assertTrue(AppDriver.await(() -> "Home\nMy Schedule\nSchedules\nMy account\nMore\n"
                .equals(AppDriver.screenText(tabs))));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheStore() {
        Activity about = openRow(AppDriver.moreTab(), R.id.more_about_page, AboutActivity.class);
        // The About screen prints its version line in its visible text.
        assertTrue(AppDriver.screenText(about).contains("Version: 3.1.5"));
        about.findViewById(R.id.about_btn_version).performClick();
        // The version button starts a view intent whose data is the store page for this app's
        // package name.
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + about.getPackageName(), store.getDataString());
    }

    @Test
    public void feedbackWritesAnEmailToTheOperator() throws Exception {
        Activity feedback = openRow(AppDriver.moreTab(), R.id.moreFeedBack, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedback_subject)).setText("Seats");
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("More legroom, please.");
        feedback.findViewById(R.id.sure_btn).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser intent does, so
        // the mail fields are read from the inner intent.
        Intent email = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The first recipient in EXTRA_EMAIL is the operator's support address, and the subject
        // and body are the typed fields unchanged.
        assertEquals("support@operator-one.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Seats", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("More legroom, please.", email.getStringExtra(Intent.EXTRA_TEXT));
        // a mail app, which takes SENDTO for mailto:, is offered
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // This filter matches only SENDTO intents whose data has the mailto scheme. The query
        // below therefore also checks that the built intent carries a mailto: URI.
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        // Registers a fake compose activity with the package manager so that resolving the intent
        // has a mail app to find.
        shadowOf(feedback.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(feedback.getPackageManager()).addIntentFilterForActivity(mail, mailto);
        // The mail app comes first among the activities that can handle the intent.
        assertEquals(mail.getClassName(),
                feedback.getPackageManager().queryIntentActivities(email, 0).get(0).activityInfo.name);
    }

    @Test
    public void historyTellsTheOperatorsHistory() {
        Activity history = openRow(AppDriver.moreTab(), R.id.about_history, ChinatownHistoryActivity.class);
        // The history screen shows the whole history_info string resource.
        assertTrue(AppDriver.screenText(history).contains(history.getString(R.string.history_info)));
    }
}
