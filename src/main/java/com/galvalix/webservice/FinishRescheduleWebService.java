/*
 * Sends caller-built XML as the FinishReschedule action to the RESTful URL and returns the raw
 * response. Nothing is added here, so all request data must already be in that XML.
 */
package com.galvalix.webservice;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;

public class FinishRescheduleWebService extends BaseWebService {
    public String checkFree(String xml , CompanyBaseActivity openActivity) {

    	LinkedHashMap<String, String> ws_param = new LinkedHashMap<String, String>();
        ws_param.put("ws_action", "FinishReschedule");
        ws_param.put("ws_param_xml", xml);
        
        String response = httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL,
                ws_param, openActivity);
        return response;
    }
}
