/*
 * Turns incoming Firebase messages that carry a notification payload into a local notification
 * that opens StartGalvalixActivity. onMessageReceived ignores data-only messages and stops if the
 * user has disabled notifications. sendNotification then posts an unread event on the EventBus and
 * sets an unread flag in shared preferences. It builds the notification from the payload's title
 * and body, and passes two data keys on as intent extras.
 */
package com.galvalix.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galvalix.common.entry.event.NotificationReadEvent;
import com.galvalix.common.utils.NotificationUtils;
import com.galvalix.main.R;
import com.galvalix.main.StartGalvalixActivity;
import com.galvalix.tools.GalvalixConfig;
import com.orhanobut.logger.Logger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Logger.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

            // With notifications disabled nothing happens: no unread event is posted and no
            // preference flag is set.
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {

                sendNotification(remoteMessage);
            }

        }
    }

    private void sendNotification(RemoteMessage remoteMessage) {
        EventBus.getDefault().post(new NotificationReadEvent(NotificationReadEvent.NOTIFICATION_UNREAD));

        SharedPreferences prefs = this.getSharedPreferences(
                GalvalixConfig.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // The preference keeps the unread state across restarts, while the non-sticky EventBus
        // post reaches only subscribers registered at this moment.
        edit.putBoolean("NotReadNotification",true);
        edit.apply();

        String strMessage = remoteMessage.getNotification().getBody();
        String strTitle=remoteMessage.getNotification().getTitle();
        // A null or empty title falls back to the app name, so the notification always has a
        // heading.
        if(StringUtils.isEmpty(strTitle)){
            strTitle=this.getString(R.string.app_name);
        }
        Map<String, String> map = remoteMessage.getData();
        // Missing keys become null extras for StartGalvalixActivity.
        String strKey = map.get("notification");
        String strUrl = map.get("absolute_url");


        Bundle extras = new Bundle();
        extras.putString("notification",strKey);
        extras.putString("absolute_url",strUrl);

        Intent intent = new Intent(this, StartGalvalixActivity.class);
        intent.putExtras(extras);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras are replaced by the latest message. Older notifications still shown
        // therefore open with the newest message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.setAutoCancel(true);
        notificationUtils.sendNotification(strTitle, strMessage, pendingIntent);
    }
}
