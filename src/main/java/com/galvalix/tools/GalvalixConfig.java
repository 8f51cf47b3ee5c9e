/*
 * Holds app-wide settings on top of CompanyConfig: the REST base URL, vendor ids, support
 * addresses, intent and preference keys, and option codes. It also has helpers that read the app
 * name from resources and contact details from PropertyUtil.
 */
package com.galvalix.tools;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.main.GalvaLixApplication;
import com.galvalix.main.R;

public class GalvalixConfig extends CompanyConfig {

    /**
     * Evaluated once, when the class is first loaded, so later changes to ServerManager's base
     * server do not alter this string.
     */
    public static String RESTFUL_URL = ServerManager.getInstance().getBaseServer().getRestfulCgi();

    public static String VENDORID_GREYHOUND = "1680729";
    public static String VENDORID_PETERPAN = "1106074";
    public static final String VENDOR_NAME = APPNAME;

    public static String getCapitalVendorName() {
        return GalvaLixApplication.getAppContext().getString(R.string.app_name);
    }

    public static boolean isVendor() {
        // Any build that is not GalvaLix counts as a vendor build.
        return !isGalvaLix();
    }

    public static String getPhoneNumber() {
        return PropertyUtil.getPhoneNumber();
    }
    public static String getShuttleEmail() {
        return PropertyUtil.getShuttleEmail();
    }


    public static final String EMAIL = "support@travel-service.example";
    public static final String EMAIL_CHINATOWN = "support@vendor-service.example";


    public static final String LOCATION_ERROR = "Location error";
    public static final String TITLE = "title";
    public static final String ITEMS = "items";
    public static final int detailChanged = 25;
    public static final String MOBILE_DEVICE = "android";
    public static final String SELECTEDSTRING = "selectedString";
    public static final int OPTION_LOCATION = 0;
    public static final int OPTION_POPULAR = 1;
    public static final int OPTION_NORMAL = 2;
    public static final int DONE = 2576;
    public static final String SPECIAL_ITEM = "specialItem";
    public static final String checked = "1";
    /**
     * A compile-time false, so isDebug() always returns false.
     */
    private static final boolean isDebug = false;
    public static boolean isDebug(){
        return isDebug;
    }

    public static void loginEvents(boolean result, String method){

    }

    public static void registerEvents(boolean result){

    }

    public static void statisticalEvents(String contentName, String contentType, String contentId){

    }


}
