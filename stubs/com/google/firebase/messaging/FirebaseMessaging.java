package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * Stand-in for Firebase Cloud Messaging's entry point. There is no push service in this build: the
 * token is made on the device (random, one per app process) and no server knows it, so no push
 * message will ever be delivered for it.
 */
public class FirebaseMessaging {

    private static FirebaseMessaging sInstance;

    private String mToken;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging();
        }
        return sInstance;
    }

    public synchronized Task<String> getToken() {
        if (mToken == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            StringBuilder token = new StringBuilder("local:");
            for (byte b : bytes) {
                token.append(String.format("%02x", b & 0xff));
            }
            mToken = token.toString();
        }
        return Tasks.forResult(mToken);
    }
}
