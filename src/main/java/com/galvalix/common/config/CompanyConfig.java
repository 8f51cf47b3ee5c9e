package com.galvalix.common.config;

import android.net.Uri;

import com.galvalix.common.R;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.api.server.CommonServer;
import com.galvalix.common.utils.CustomApplication;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings of the brand the app is built for. The application sets APPNAME when it starts, and
 * the brand checks below read it.
 */
public class CompanyConfig {

    public static String APPNAME = "galvalix";

    public static final String PREFS_NAME = "galvalix_prefs";
    public static final String PREFS_COMMON_NAME = "galvalix_common_prefs";
    public static final String PREFS_LASTED_USERID = "galvalix_lasted_userid";

    public static final String INIT_BASE_APP_VERSION = "1.0.0";
    public static final Integer WEB_SERVICE_LOGIN_VERSION = 3;

    /** Credentials the app sends with every restful request. */
    public static final String APIUID = "mobile_app";
    public static final String APIPASSWORD = "mobile_app";

    /** Google web service keys; none is configured, so those calls are refused. */
    public static final String GOOGLE_MAP_DIRECTIONS_KEY = "";
    public static final String GOOGLE_MAP_GEOCODE_KEY = "";

    private static final String HOTEL_SERVER = System.getProperty(CommonServer.SERVER_PROPERTY, "https://www.sitealpha.example");
    public static final String hotelGalvaLixWs = HOTEL_SERVER + "/search/services/GalvaLixHotelWS?wsdl";
    public static final String hotelWS = HOTEL_SERVER + "/search/services/HotelWS?wsdl";
    public static final String hotelWSCN = HOTEL_SERVER + "/search/services/HotelWSCN?wsdl";

    public static boolean isGalvaLix() {
        return "galvalix".equals(APPNAME);
    }

    public static boolean isChinaTown() {
        return "chinatown-bus".equals(APPNAME);
    }

    public static boolean isCoachRun() {
        return "coachrun".equals(APPNAME);
    }

    public static boolean isEastWestBus() {
        return "eastwestbus".equals(APPNAME);
    }

    public static boolean isGotoCharter() {
        return "gotocharter".equals(APPNAME);
    }

    public static boolean isTakeTours() {
        return "taketours".equals(APPNAME) || "cntaketours".equals(APPNAME);
    }

    public static String getAppName() {
        return CustomApplication.getAppContext().getString(R.string.app_name);
    }

    /**
     * The bus operator a single-operator brand sells for; 0 sells every operator's routes.
     */
    public static Integer getVendorId() {
        return 0;
    }

    /**
     * The client site of the brand; 0 for the main site.
     */
    public static Integer getDomainId() {
        if (isChinaTown()) {
            return 26;
        } else if (isCoachRun()) {
            return 20;
        } else if (isEastWestBus()) {
            return 31;
        } else if (isGotoCharter()) {
            return 35;
        }
        return 0;
    }

    /**
     * The first entries of every restful request; callers copy it before adding their own.
     */
    public static Map<String, String> getWebServiceConfig() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("apiUid", APIUID);
        map.put("apiPassword", APIPASSWORD);
        return map;
    }

    /** Sent as X-Api-Key to the api server; none is configured. */
    public static String getXApiKey() {
        return "";
    }

    public static String getWindowBridgeScheme() {
        return APPNAME + ".popupbridge";
    }

    public static String getAppLinkHost() {
        return Uri.parse(ServerManager.getInstance().getBaseServer().getMainServer()).getHost();
    }
}
