/*
 * Builds a Firebase messaging intent with a title, a body and a URL on the test server. It hands
 * the intent to MyFirebaseMessagingService through Robolectric's service controller. The test then
 * reads the notification that was posted, the unread flag in the app's shared preferences and the
 * notification's content intent. It launches that intent, logs in from the splash and follows the
 * chain through NotificationInterceptActivity to CommonWebViewActivity. Along the way it checks
 * that the flag is cleared and that the same URL is loaded.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galvalix.common.activity.CommonWebViewActivity;
import com.galvalix.common.activity.NotificationInterceptActivity;
import com.galvalix.service.MyFirebaseMessagingService;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.galvalix.tools.GalvalixConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.ReplacementServer;

/**
 * A push message delivered to the messaging service through the Firebase stand-in: its notification opens the
 * splash, which after the login opens the message's URL, here the user's notification list on the server.
 */
@RunWith(AppTestRunner.class)
public class PushNotificationTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    @Test
    public void aPushedNotificationOpensItsUrlAfterTheSplash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The base comes from the ReplacementServer.SERVER_PROPERTY system property, so the URL
        // matches the running server and can later be compared with the one the web view loads.
        String url = System.getProperty(ReplacementServer.SERVER_PROPERTY) + "/render/member/account/notifications";
        // The gcm.notification extras carry the title and body the way Firebase delivers them; the
        // other two extras are the message's data.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Your trip").putExtra("gcm.notification.body", "See your notices")
                .putExtra("notification", "1").putExtra("absolute_url", url);
        // startCommand passes the intent to the service with flags 0 and start id 1, as a
        // delivered message would arrive.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is expected, so showing the message twice would fail here.
        assertEquals(1, shown.size());
        assertEquals("Your trip", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The flag is read with a default of false, so the assertion passes only if the service
        // actually stored true.
        assertTrue(context.getSharedPreferences(GalvalixConfig.PREFS_NAME, 0).getBoolean("NotReadNotification", false));
        // The pending intent is not fired; its saved intent is read back and launched by hand, and
        // it must target the splash.
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(StartGalvalixActivity.class.getName(), opened.getComponent().getClassName());

        Activity splash = AppDriver.launch(opened);
        Activity intercept = AppDriver.logInFrom(splash, "customer", "customer123");
        assertTrue(intercept instanceof NotificationInterceptActivity);
        // This time the default is true, so only an explicit false written after the login passes.
        assertFalse(context.getSharedPreferences(GalvalixConfig.PREFS_NAME, 0).getBoolean("NotReadNotification", true));
        Intent web = AppDriver.nextStarted(intercept);
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, AppDriver.loadedUrl(AppDriver.launch(web)));
        // The page is also fetched on its own to check that the server's notification list holds
        // the booking notice.
        String page = AppDriver.page(url);
        assertTrue(page, page.contains("booking CT100001 confirmed, New York - Philadelphia - Washington"));
    }
}
