/*
 * Sends a caller-built form map unchanged to the shared RESTful URL and returns the reply. Unlike
 * the other services, it adds no ws_action or ws_param_xml itself.
 */
package com.galvalix.webservice;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.tools.GalvalixConfig;

import java.util.Map;

public class TrackStatusWebservice extends BaseWebService{

    public String checkStatus(Map<String, String> ws_param_xml_Map, CompanyBaseActivity ac) {
        String restful_url = GalvalixConfig.RESTFUL_URL;
        return httpURLConnectionWebservice(restful_url, ws_param_xml_Map, ac);
    }

}
