/*
 * Tests the account dashboard fragment on the main screen's My Account tab, whose WebView loads a
 * page from the replacement server. dashboard logs in or enters as a guest, clicks the tab and
 * keeps the fragment's WebView. page fetches the same URL through AppDriver with the app's
 * cookies. bridge calls the DSBridge interface as the page's script would, then drains the main
 * looper so the handler's effects can be seen. Each test checks the loaded URL, the server's HTML,
 * or the screen a bridge call starts.
 */
package com.galvalix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.entry.event.LogoutEvent;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.AboutActivity;
import com.galvalix.main.FeedbackActivity;
import com.galvalix.main.R;
import com.galvalix.main.RegisterActivity;
import com.galvalix.main.TrackStatusActivity;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.galvalix.vendor.ChinatownHistoryActivity;
import com.galvalix.vendor.ChinatownLogInActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/**
 * The account dashboard on its tab of the main screen: the page the fragment loads, what the server answers for it,
 * and the page's appBridge calls.
 */
@RunWith(AppTestRunner.class)
public class AccountWebViewFraTest {

    private MainFragmentActivity main;
    private WebView webView;
    /**
     * Counts the LogoutEvents this test receives while it is registered on the default EventBus.
     */
    private int logouts;

    @After
    public void tearDown() {
        AppDriver.closeAll();
        // Only the logout test registers, so unregistering is guarded. Otherwise this instance
        // would stay subscribed to the shared default bus during later tests.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        logouts++;
    }

    private static String dashboardUrl() {
        return ServerManager.getInstance().getBaseServer().getMainServer() + "/render/member/account/dashboard";
    }

    /** Starts the app, logs in as the customer when asked, and shows the dashboard tab of the main screen. */
    private void dashboard(boolean logIn) {
        main = logIn ? (MainFragmentActivity) AppDriver.logIn("customer", "customer123") : AppDriver.mainScreenAsGuest();
        AppDriver.clickText(main, main.getString(R.string.my_account));
        // The tab's fragment is found among all of the activity's fragments; if none is an
        // AccountWebViewFra, webView stays null.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountWebViewFra) {
                webView = lastWebView(fragment.getView());
            }
        }
    }

    /**
     * Walks the view tree depth first and returns the last WebView found in that order, or null
     * when there is none. A later child's result replaces an earlier one, so for a tree holding
     * WebViews A and then B, B is returned.
     */
    private static WebView lastWebView(View view) {
        WebView found = view instanceof WebView ? (WebView) view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView child = lastWebView(((ViewGroup) view).getChildAt(i));
            found = child != null ? child : found;
        }
        return found;
    }

    /** What the server answers for the dashboard, with the cookies the app set for the page. */
    private String page() throws Exception {
        return AppDriver.page(dashboardUrl());
    }

    /** A call of the page's script to window.appBridge, through DSBridge as the page makes it. */
    private void bridge(String method, String data) throws Exception {
        // DSBridge registers its Java side under the name _dsbridge. Its call method takes the
        // namespaced method name and a JSON argument, whose data field carries the value and whose
        // _dscbstub field names a callback. setAccessible lets the reflective call reach the
        // method even when its class is not public.
        Object dsBridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = dsBridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(dsBridge, "appBridge." + method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}");
        // Idling the main looper runs whatever the bridge method posted to the UI thread before
        // the test looks at its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextScreen() {
        Intent next = AppDriver.nextStarted(main);
        // An intent with no component carries only a data URI, such as the store link, so its data
        // string is returned instead of a class name.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void theDashboardShowsTheAccountOfTheLogin() throws Exception {
        dashboard(true);
        assertEquals(dashboardUrl(), shadowOf(webView).getLastLoadedUrl());
        String page = page();
        assertTrue(page.contains("<h1>Carol Miller</h1>"));
        assertTrue(page.contains("customer@example.com"));
        assertTrue(page.contains("app('logOut',null)"));
    }

    @Test
    public void thePagesAppCodesOpenTheirScreens() throws Exception {
        dashboard(true);
        // Each numeric toApp code must start its own screen, while code 11 opens the app's store
        // page by URL.
        bridge("toApp", "8");
        assertEquals(TrackStatusActivity.class.getName(), nextScreen());
        bridge("toApp", "10");
        assertEquals(FeedbackActivity.class.getName(), nextScreen());
        bridge("toApp", "12");
        assertEquals(AboutActivity.class.getName(), nextScreen());
        bridge("toApp", "14");
        assertEquals(ChinatownLogInActivity.class.getName(), nextScreen());
        bridge("toApp", "20");
        assertEquals(ChinatownHistoryActivity.class.getName(), nextScreen());
        bridge("toApp", "11");
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), nextScreen());
    }

    @Test
    public void logOutOnThePageEndsTheLogin() throws Exception {
        dashboard(true);
        EventBus.getDefault().register(this);
        // logOut asks for confirmation first. Confirming must post a LogoutEvent and end the
        // login, and the server must then treat the page's cookies as logged out.
        bridge("logOut", "null");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.await(() -> logouts > 0));
        assertFalse(GalvaLixLoginInfo.getInstance().isLoggedIn());
        assertTrue(page().contains("You are not logged in."));
    }

    @Test
    public void aPasswordChangedOnThePageAsksToLogInAgain() throws Exception {
        dashboard(true);
        // changePasswordSuccess ends the login at once, but the login screen only starts when the
        // page next finishes loading. The test therefore calls onPageFinished by hand.
        bridge("changePasswordSuccess", "null");
        assertFalse(GalvaLixLoginInfo.getInstance().isLoggedIn());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, dashboardUrl());
        assertEquals(ChinatownLogInActivity.class.getName(), nextScreen());
    }

    @Test
    public void clearCacheRestartsTheAppAfterAsking() throws Exception {
        dashboard(true);
        bridge("clearCache", "null");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is drained before the started intent is read, and that intent must target the
        // launcher's component.
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(AppDriver.launcherIntent().getComponent(), restart.getComponent());
    }

    @Test
    public void withoutALoginThePageOffersLogInAndSignUp() throws Exception {
        dashboard(false);
        String page = page();
        assertTrue(page.contains("app('doLogin'"));
        assertTrue(page.contains("/user-register.htm"));
        // doLogin carries a script string as its data; the test checks only that the call starts
        // the login screen.
        bridge("doLogin", "\"location.reload()\"");
        assertEquals(ChinatownLogInActivity.class.getName(), nextScreen());
        // For the register URL, shouldOverrideUrlLoading must return true, taking the load away
        // from the WebView, and start the register screen instead.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                ServerManager.getInstance().getBaseServer().getMainServer() + "/user-register.htm"));
        assertEquals(RegisterActivity.class.getName(), nextScreen());
    }
}
