/*
 * Loads a vendor-named properties file from the classpath once, when the class is initialized,
 * into shared static state. The getters return contact details from it when
 * GalvalixConfig.isVendor() is true, and fixed defaults otherwise.
 */
package com.galvalix.tools;

import com.aldenex.common.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyUtil {

    /**
     * Filled once by the static block, before any getter can run; every getter reads it and none
     * writes it.
     */
    private static Properties props;
    private static String vendorId = "";
    private static InputStream in;

    static {
        props = new Properties();
        // The leading "/" resolves the file from the classpath root, named after
        // GalvalixConfig.VENDOR_NAME.
        String vendorName = GalvalixConfig.VENDOR_NAME;
        in = Utils.class.getResourceAsStream("/" + vendorName + ".properties");

        // An IOException is printed and swallowed, so props may stay empty and vendor lookups then
        // get null from getProperty.
        try {
            props.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 返回shuttle联系电话号码
     */
    public static String getPhoneNumberStr() {
        String reVal = "+1-555-010-0199";

        // In vendor mode the property value replaces the default outright, so a missing
        // "phoneNumberS" key yields null rather than the default.
        if (GalvalixConfig.isVendor()) {
            reVal = props.getProperty("phoneNumberS");
        }

        return reVal;
    }

    /**
     * 返回shuttle联系电话号码
     */
    public static String getPhoneNumber() {
        String reVal = "+1-555-010-0199";

        // Same rule as getPhoneNumberStr, but it reads the "phoneNumber" key.
        if (GalvalixConfig.isVendor()) {
            reVal = props.getProperty("phoneNumber");
        }

        return reVal;
    }

    /**
     * 返回shuttle联系邮件
     */
    public static String getShuttleEmail() {
        String reVal = "support@shuttle.example";

        // A vendor build without a "shuttleEmail" entry returns null here.
        if (GalvalixConfig.isVendor()) {
            reVal = props.getProperty("shuttleEmail");
        }

        return reVal;
    }


}
