/*
 * Posts caller-built XML as the CheckRescheduleFee action to the RESTful URL and returns the raw
 * response. It adds no config, domain id or token itself.
 */
package com.galvalix.webservice;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;

public class CheckRescheduleFeeWebservice extends BaseWebService {
    public String getPrice(String xml , CompanyBaseActivity openActivity) {

    	LinkedHashMap<String, String> ws_param = new LinkedHashMap<String, String>();
        ws_param.put("ws_action", "CheckRescheduleFee");
        ws_param.put("ws_param_xml", xml);

        String response = httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL,
                ws_param, openActivity);
        return response;

        
    }
}
