/*
 * Fetches a booking summary. It copies the company web-service config and adds API version 4, the
 * domain id, the session cookie and the date choice. The map is posted as one-tier XML with action
 * booking_summary to the RESTful URL, and the raw response is returned.
 */
package com.galvalix.webservice;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.factory.RequestParam;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class BookingReportWebservice extends BaseWebService {
	 public String getBookingReport(String cookie_string,String date_type, CompanyBaseActivity openActivity) {
		

	        Map<String, String> map = new LinkedHashMap<String, String>(CompanyConfig.getWebServiceConfig());
		    map.put("apiVersion","4");

	        RequestParam.getDomainId(map);
	        
	        map.put("cookie_string", cookie_string);
	        map.put("date", date_type);
	        // product_id is always sent as an empty string rather than left out.
	        map.put("product_id", "");
	        

	        String oneTierXml = AppTools.getOneTierXml("booking_summary", map);

	        Map<String, String> paramsMap = new LinkedHashMap<String, String>();
	        paramsMap.put("ws_action", "booking_summary");
	        paramsMap.put("ws_param_xml", oneTierXml);

	        String response = httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL, paramsMap, openActivity);

	        return response;
	    }
}
