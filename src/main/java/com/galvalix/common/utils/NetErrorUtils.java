/*
 * Turns a failed network call into user feedback. Unknown-host and HTTP errors hand off to
 * CompanyUtils.connectServer and show nothing here. Timeouts and JSON or parse errors show a short
 * centred toast in Chinese or English, chosen by LanguageUtils.isChinese().
 */
package com.galvalix.common.utils;

import android.content.Context;
import android.net.ParseException;
import android.widget.Toast;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.aldenex.common.util.Utils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.HttpException;
import org.json.JSONException;

public class NetErrorUtils {

    public static void showErrorMsg(Context context, Throwable e) {
        String msg = "";
        if (e instanceof UnknownHostException) {
            CompanyUtils.connectServer(context);
            return;
        } else if (e instanceof SocketTimeoutException) {
            msg = LanguageUtils.isChinese() ? "请求超时" : "Request timed out,please try again";
        } else if ((Object) e instanceof HttpException) {
            CompanyUtils.connectServer(context);
            return;
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException
                || e instanceof JsonIOException) {
            msg = LanguageUtils.isChinese() ? "数据异常" : "Data exceptions";
        }

        // Other throwable types reach this line with msg still empty.
        Utils.showCenterToast(context, msg, Toast.LENGTH_SHORT);
    }
}
