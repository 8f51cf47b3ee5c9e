/*
 * Shows toasts through the application context, long or short, at the bottom or the centre. All
 * four methods share one static Toast: each cancels the previous one before making and showing a
 * new one, so rapid calls replace the message rather than queue up.
 */
package com.galvalix.common.utils;

import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Last toast made, null until the first call.
     */
    private static Toast toast = null;

    public static void showLongToast(String s) {
        // Not synchronised, so calls belong on the main thread, where Toast.makeText has a Looper.
        if (toast != null) {
            toast.cancel();
        }
        // Below Android 11 this toast sits 100 pixels above the bottom edge.
        toast = Toast.makeText(CustomApplication.getAppContext(), s, Toast.LENGTH_LONG);
        //在Android11上setGravity将不再有效果
        if(Build.VERSION.SDK_INT  < Build.VERSION_CODES.R)
            toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.show();
    }

    public static void showShortToast(String s) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(CustomApplication.getAppContext(), s, Toast.LENGTH_SHORT);
        //在Android11上setGravity将不再有效果
        if(Build.VERSION.SDK_INT  < Build.VERSION_CODES.R)
            toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.show();
    }
    public static void showLongCenterToast(String s) {
        if (toast != null) {
            toast.cancel();
        }
        // Below Android 11 this toast is centred with no offset.
        toast = Toast.makeText(CustomApplication.getAppContext(), s, Toast.LENGTH_LONG);
        //在Android11上setGravity将不再有效果
        if(Build.VERSION.SDK_INT  < Build.VERSION_CODES.R)
            toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showShortCenterToast(String s) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(CustomApplication.getAppContext(), s, Toast.LENGTH_SHORT);
        //在Android11上setGravity将不再有效果
        if(Build.VERSION.SDK_INT  < Build.VERSION_CODES.R)
            toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
