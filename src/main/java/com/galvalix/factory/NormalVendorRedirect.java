/*
 * Opens the login screen, choosing the app's own LogInActivity when GalvalixConfig.isGalvaLix()
 * holds and otherwise the vendor login activity named by a class-name string. One overload builds
 * a fresh intent, while the other fills in the caller's intent so that any extras or flags it
 * already carries reach the started activity.
 */
package com.galvalix.factory;

import android.content.Context;
import android.content.Intent;

import com.galvalix.mvp.login.LogInActivity;
import com.galvalix.tools.GalvalixConfig;

public class NormalVendorRedirect {
    private static String name;

    static {
        // Vendor class name: package prefix plus the vendor name with its first letter upper-cased
        char[] chars = GalvalixConfig.VENDOR_NAME.toCharArray();
        // Subtracting 32 upper-cases only an ASCII lowercase first letter, and an empty vendor
        // name would throw when the class is first loaded.
        chars[0] -= 32;
        name = "com.galvalix.vendor." + String.valueOf(chars);
    }

    public static void getLoginInActivity(Context context) {
        Intent intent = new Intent();
        if (GalvalixConfig.isGalvaLix()) {
            intent.setClass(context, LogInActivity.class);
        } else {
            intent.setClassName(context, "com.galvalix.vendor.ChinatownLogInActivity");
        }
        context.startActivity(intent);
    }

    public static void getLoginInActivity(Context context, Intent intent) {
        if (GalvalixConfig.isGalvaLix()) {
            intent.setClass(context, LogInActivity.class);
        } else {
            intent.setClassName(context, "com.galvalix.vendor.ChinatownLogInActivity");
        }
        context.startActivity(intent);
    }
}
