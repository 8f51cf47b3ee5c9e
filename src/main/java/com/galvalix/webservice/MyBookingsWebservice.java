/*
 * Requests a purchase report for a date range. It first adjusts the shared HTTP client's timeouts.
 * It then posts one-tier XML with API version 5, the domain id, the session cookie, the start and
 * end dates and a date_type to the RESTful URL, and returns the raw response.
 */
package com.galvalix.webservice;

import android.app.Activity;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.tools.OkHttpManager;
import com.galvalix.factory.RequestParam;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyBookingsWebservice extends BaseWebService {
    public String getMyBookings(String cookie_string,String start_date, String end_date, String date_type, Activity openActivity) {
    	OkHttpManager.getInstance().setOkHttpClientTime(20,9);
        Map<String, String> map = new LinkedHashMap<String, String>(CompanyConfig.getWebServiceConfig());
        // 5+"" turns the number into the string "5".
        map.put("apiVersion", 5+"");
        RequestParam.getDomainId(map);
        map.put("cookie_string", cookie_string);
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        map.put("date_type", "1");

        String oneTierXml = AppTools.getOneTierXml("purchase_report", map);

        Map<String, String> paramsMap = new LinkedHashMap<String, String>();
        paramsMap.put("ws_action", "purchase_report");
        paramsMap.put("ws_param_xml", oneTierXml);

        String response = httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL, paramsMap,openActivity);

        return response;
    }
}
