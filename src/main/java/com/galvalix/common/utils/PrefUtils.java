/*
 * Static wrappers over one SharedPreferences file named by CompanyConfig.PREFS_COMMON_NAME, for
 * booleans, strings and ints, plus removal. Each call reopens the file from the given Context and
 * stores it in the shared mPref field. Writes go through apply(), so they return before reaching
 * disk, while later reads in the same process already see the new value.
 */
package com.galvalix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvalix.common.config.CompanyConfig;

/**
 * 共享配置工具类
 */
public class PrefUtils {

    /**
     * Overwritten at the start of every call, so it carries nothing a caller can rely on between
     * calls.
     */
    private static SharedPreferences mPref;

    /**
     * 存入boolean值
     */
    public static void putBoolean(Context content, String key, boolean value) {
        // MODE_PRIVATE keeps the file to this app, and the system caches the instance per name, so
        // reopening it on each call returns the same object.
        mPref = content.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
        mPref.edit().putBoolean(key, value).apply();
    }

    /**
     * @return 取出boolean值
     */
    public static boolean getBoolean(Context content, String key, boolean defValue) {
        mPref = content.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
        // defValue is returned when the key is absent; a key stored under another type throws
        // ClassCastException.
        return mPref.getBoolean(key, defValue);
    }

    /**
     * 存入string值
     */
    public static void putString(Context content, String key, String value) {
        mPref = content.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
        // A null value removes the key, as SharedPreferences.Editor defines.
        mPref.edit().putString(key, value).apply();
    }

    /**
     * @return 取出string值
     */
    public static String getString(Context content, String key, String defValue) {
        mPref = content.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
        return mPref.getString(key, defValue);
    }

    /**
     * 存入int值
     */
    public static void putInt(Context content, String key, int value) {
        mPref = content.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
        mPref.edit().putInt(key, value).apply();
    }

    /**
     * @return 读取int值
     */
    public static int getInt(Context content, String key, int defValue) {
        mPref = content.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
        return mPref.getInt(key, defValue);
    }

    /**
     * 移除字段
     */
    public static void remove(Context content, String key) {
        mPref = content.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
        // Removing a key that is absent changes nothing.
        mPref.edit().remove(key).apply();
    }
}
