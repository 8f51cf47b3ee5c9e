package com.galvalix.common.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.galvalix.common.config.CompanyConfig;

import java.util.UUID;

import io.reactivex.Observable;

/**
 * The id of this installation, made once and kept in the preferences; requests send it as the
 * device identifier.
 */
public class UUIDManager {

    private static final String KEY_UUID = "device_uuid";
    private static String uuid = "";

    /**
     * Loads the id, making and saving it on first use, and emits it.
     */
    public static Observable<String> initObservable(Context context) {
        final Context appContext = context.getApplicationContext();
        return Observable.fromCallable(() -> {
            SharedPreferences preferences = appContext.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
            String saved = preferences.getString(KEY_UUID, "");
            if (saved.isEmpty()) {
                saved = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_UUID, saved).apply();
            }
            uuid = saved;
            return saved;
        });
    }

    /**
     * The id with the device's model in front, or "" before initObservable has run.
     */
    public static String getUUID() {
        return uuid.isEmpty() ? "" : Build.MODEL + "-" + uuid;
    }

    public static String getUUIDNotName() {
        return uuid;
    }
}
