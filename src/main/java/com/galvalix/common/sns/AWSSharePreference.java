/*
 * Static helpers over a single private SharedPreferences file named by FILLNAME. It holds
 * push-registration values (device identifier, endpoint ARN, topic ARN, token) and string lists
 * stored as JSON. Each save method writes one key with apply, which updates memory at once and
 * commits to disk in the background. Each get method reads the same key back, with an empty-string
 * default when nothing was saved.
 */
package com.galvalix.common.sns;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AWSSharePreference {
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    /**
     * Not final; reassigning it sends every read and write in this class to a different
     * preferences file.
     */
    public static String FILLNAME = "aws_prefs";
    public static final String DEVICEIDENTIFIER = "deviceIdentifier";
    public static final String END_POINT_ARN = "endpoint_arn";
    public static final String AWS_TOPIC = "aws_topic";
    public static final String TOKEN = "Token";

    /**
     * 保存 deviceIdentifier
     */
    public static void saveDeviceIdentifier(Context context, String deviceIdentifier) {
        SharedPreferences preferences = context.getSharedPreferences(FILLNAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DEVICEIDENTIFIER, deviceIdentifier);
        editor.apply();
    }

    public static String getDeviceIdentifier(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(FILLNAME, Activity.MODE_PRIVATE);
        return preferences.getString(DEVICEIDENTIFIER, "");
    }

    public static void saveEndPoint(Context context, String endPoint) {
        SharedPreferences preferences = context.getSharedPreferences(FILLNAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(END_POINT_ARN, endPoint);
        editor.apply();
    }

    public static String getEndPoint(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(FILLNAME, Activity.MODE_PRIVATE);
        return preferences.getString(END_POINT_ARN, "");
    }

    public static void saveTopicArn(Context context, String Arn) {
        SharedPreferences preferences = context.getSharedPreferences(FILLNAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(AWS_TOPIC, Arn);
        editor.apply();
    }

    public static String getTopicArn(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(FILLNAME, Activity.MODE_PRIVATE);
        return preferences.getString(AWS_TOPIC, "");
    }

    public static void saveToken(Context context, String token) {
        SharedPreferences preferences = context.getSharedPreferences(FILLNAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TOKEN, token);
        editor.apply();
    }

    public static String getToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(FILLNAME, Activity.MODE_PRIVATE);
        return preferences.getString(TOKEN, "");
    }

    /**
     * Only a missing key yields the new empty list. Any stored string goes through Gson as a JSON
     * array of strings, and its result is returned as is. Example: a stored value of ["a","b"]
     * returns a list of two entries.
     */
    public static List<String> getDataList(Context context, String tag) {
        SharedPreferences spUtils = context.getSharedPreferences(FILLNAME, Activity.MODE_PRIVATE);
        List<String> datalist = new ArrayList<>();
        String strJson = spUtils.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<String>>() {
        }.getType());
        return datalist;

    }

    /**
     * Serializes the list with Gson and stores the JSON text under tag, so getDataList with the
     * same tag reads it back. Example: a list of "x" and "y" is stored as ["x","y"].
     */
    public static <T> void setDataList(Context context, String tag, List<String> datalist) {
        SharedPreferences spUtils = context.getSharedPreferences(FILLNAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        if (null == datalist || datalist.size() <= 0) {
            editor.putString(tag, "").apply();
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        editor.putString(tag, strJson).apply();

    }
}
