/*
 * Stateless static helpers, so each one can be called on the class or through any Utils instance
 * such as BaseInterface.tools, and no call depends on another having run first. Most take a
 * Context or Activity and ask the platform for a service or resource, while the string helpers
 * work on their arguments alone.
 */
package com.aldenex.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Small helpers shared by every screen: empty checks, dialogs, toasts, sizes and XML tags.
 */
public class Utils {

    /**
     * True for null, an empty string, collection, map or array.
     */
    public static Boolean isEmpty(Object obj) {
        // Null is tested first, so none of the casts below ever sees a null.
        if (obj == null) {
            return true;
        } else if (obj instanceof CharSequence) {
            // Whitespace counts as content here: " " has length 1 and is not empty.
            return ((CharSequence) obj).length() == 0;
        } else if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        } else if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        } else if (obj instanceof Object[]) {
            // Only arrays of reference types match Object[]; an int[] falls through to false even
            // when it has no elements.
            return ((Object[]) obj).length == 0;
        }
        // Any other object, a number zero included, counts as not empty.
        return false;
    }

    public static void createAlertDialog(Activity activity, String title, String message, String buttonText,
                                         DialogInterface.OnClickListener listener) {
        // Not cancelable, so the back key and touches outside leave it open and only the button
        // closes it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, listener)
                .show();
    }

    /**
     * A dialog with one button that only closes it.
     */
    public static void createCustomDialog(Activity activity, String title, String message, String buttonText) {
        // A finishing activity gets no dialog at all, and nothing is shown to replace it.
        if (activity.isFinishing()) {
            return;
        }
        createAlertDialog(activity, title, message, buttonText, (dialog, which) -> dialog.dismiss());
    }

    public static void showCenterToast(Context context, String message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        // CENTER with zero offsets moves the toast from its default place to the middle of the
        // screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the truncating cast rounds to nearest for non-negative values: 3dp at
        // density 1.5 is 4.5, plus 0.5 is 5.0, giving 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, so the result is
        // false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether a service of this app whose class name ends with the given name is running.
     */
    public static boolean isServiceExisted(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : serviceList) {
            // Suffix match: "SyncService" matches "com.x.SyncService" but also
            // "com.x.OtherSyncService".
            if (info.service.getClassName().endsWith(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text inside the first &lt;tag&gt;...&lt;/tag&gt;, or "" when the tag is absent.
     */
    public static String getContentByTagName(String xml, String tag) {
        // The tags are exact text, so <id x="1"> is not found when tag is "id".
        String start = "<" + tag + ">";
        String end = "</" + tag + ">";
        if (xml == null) {
            return "";
        }
        int startIndex = xml.indexOf(start);
        // The end tag is searched from the start tag onward, so a closing tag before it is
        // ignored; a missing start tag skips the search.
        int endIndex = startIndex < 0 ? -1 : xml.indexOf(end, startIndex);
        if (endIndex < 0) {
            return "";
        }
        // For "<a><id>7</id></a>" and "id": startIndex 3, start length 4, endIndex 8, so
        // substring(7, 8) gives "7".
        return xml.substring(startIndex + start.length(), endIndex);
    }

    /**
     * "a,b," with "," gives "a,b"; a text that does not end with the suffix is returned as it is.
     */
    public static String removeStringIfInTheEnd(String str, String suffix) {
        // Only one trailing copy goes: "a,," gives "a,". A null str is returned as null.
        if (str != null && str.endsWith(suffix)) {
            return str.substring(0, str.length() - suffix.length());
        }
        return str;
    }
}
