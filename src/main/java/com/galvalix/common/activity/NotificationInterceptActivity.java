/*
 * Works as a pass-through screen for a tapped notification: it announces the read state, clears
 * the stored unread flag, possibly starts a web view, and then closes itself.
 */
package com.galvalix.common.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvalix.common.R;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.event.NotificationReadEvent;
import com.galvalix.common.intercept.URLInterceptManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Marks notifications as read and opens the URL carried by a notification in a web view.
 */

public class NotificationInterceptActivity extends CompanyBaseActivity {
    /**
     * Intent extra keys for the notification body and the absolute URL to open.
     */
    public static final String NOTIFICATION_BODY = "notification";
    public static final String NOTIFICATION_URL = "absolute_url";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_intercept);
        init();
    }

    private void init(){
        // Subscribers on the default EventBus receive the read event, and the
        // "NotReadNotification" preference is set to false so the read state also persists in
        // storage.
        EventBus.getDefault().post(new NotificationReadEvent(NotificationReadEvent.NOTIFICATION_READ));
        SharedPreferences.Editor editor = getSharedPreferences(
                CompanyConfig.PREFS_NAME,
                MODE_PRIVATE).edit();
        editor.putBoolean("NotReadNotification", false);
        editor.apply();
        Intent intent = getIntent();
        String uri = intent.getStringExtra(NOTIFICATION_URL);
        intent.getStringExtra(NOTIFICATION_BODY);
        if (!TextUtils.isEmpty(uri)){
            // The URL passes through URLInterceptManager first; an empty result opens nothing,
            // otherwise the result goes to CommonWebViewActivity under the "urlKey" extra.
            uri = URLInterceptManager.get().handleURL(uri);
            if (!TextUtils.isEmpty(uri)) {
                Intent intent2 = new Intent(this, CommonWebViewActivity.class);
                intent2.putExtra("urlKey", uri);
                startActivity(intent2);
            }
        }
        // Finishes in every case, whether or not a web view was started, so this screen does not
        // stay open.
        finish();
    }
}
