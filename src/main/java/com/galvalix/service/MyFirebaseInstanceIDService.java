/*
 * Receives refreshed Firebase messaging tokens, logs each one and stores it through
 * AWSSharePreference. onNewToken hands the token to sendRegistrationToServer, which does the
 * saving.
 */
package com.galvalix.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.galvalix.common.sns.AWSSharePreference;
import com.galvalix.tools.GalvalixConfig;
import com.orhanobut.logger.Logger;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onNewToken(String token) {
        SharedPreferences settings =getSharedPreferences(GalvalixConfig.PREFS_NAME, Context.MODE_PRIVATE);
        boolean isOpen = settings.getBoolean("is_open_notifications", true);
        Logger.d(TAG, "Refreshed token: " + token);
        sendRegistrationToServer(token);
    }


    private void sendRegistrationToServer(String token) {
        // TextUtils.isEmpty treats null and "" alike, so an empty token never overwrites the value
        // already saved.
        if(!TextUtils.isEmpty(token)){
            AWSSharePreference.saveToken(MyFirebaseInstanceIDService.this,token);
        }
    }

}
