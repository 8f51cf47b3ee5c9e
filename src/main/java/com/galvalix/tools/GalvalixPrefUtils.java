/*
 * Stores a list of UpdateBusStatusTime records as one JSON string in the common shared-preferences
 * file, under a key the caller chooses, and reads it back with Gson. Reads and writes must use the
 * same tag, and a null or empty list is saved as an empty string rather than as JSON.
 */
package com.galvalix.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.PrefUtils;
import com.galvalix.webservice.UpdateBusStatusTime;

import java.util.ArrayList;
import java.util.List;

public class GalvalixPrefUtils extends PrefUtils {
    /**
     * 读取以JSON形式保存的列表，没有记录时返回空列表
     *
     * @param context 使用全局context
     * @return 保存的列表
     */
    public static List<UpdateBusStatusTime> getDataList(Context context, String tag) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
        List<UpdateBusStatusTime> datalist = new ArrayList<UpdateBusStatusTime>();

        String strJson = sharedPreferences.getString(tag, null);
        if (strJson == null) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<UpdateBusStatusTime>>() {
        }.getType());
        // Gson returns null for empty input, so a tag that setDataList cleared to "" also comes
        // back as an empty list, never null.
        return datalist == null ? new ArrayList<UpdateBusStatusTime>() : datalist;

    }

    public static <T> void setDataList(Context context, String tag, List<UpdateBusStatusTime> datalist) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null list and an empty list both take this path, so callers cannot tell a cleared tag
        // from one that was never written.
        if (null == datalist || datalist.size() <= 0) {
            editor.putString(tag, "").apply();
            return;
        }
        Gson gson = new Gson();
        String strJson = gson.toJson(datalist);
        editor.putString(tag, strJson).apply();

    }


}
