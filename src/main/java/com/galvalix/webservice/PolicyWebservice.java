/*
 * Fetches the reschedule policy for one itinerary. The entry id and the login cookie go into a
 * GetReschedulePolicy XML request, which is sent to the shared RESTful URL, and the reply comes
 * back as a string.
 */
package com.galvalix.webservice;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.factory.RequestParam;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;

public class PolicyWebservice extends BaseWebService {

    public String getReschedulePolicy(String entryId, CompanyBaseActivity ac) {
        // The company config is copied into a new map, so the puts below never change the shared
        // config.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(CompanyConfig.getWebServiceConfig());
        RequestParam.getDomainId(map);
        map.put("accessToken", GalvaLixLoginInfo.getInstance().getCookie_string(ac));
        map.put("itineraryNo", entryId);
        String request = AppTools.getOneTierXml("GetReschedulePolicy", map);
        LinkedHashMap<String, String> map1 = new LinkedHashMap<>();
        map1.put("ws_action", "GetReschedulePolicy");
        map1.put("ws_param_xml", request);
        return httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL, map1, ac);
    }
}
