/*
 * Fetches the client policy for a vendor through a GetClientPolicy XML request sent to the shared
 * RESTful URL, and returns the reply string.
 */
package com.galvalix.webservice;

import android.text.TextUtils;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.factory.RequestParam;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;

public class TicketPolicyWebservice extends BaseWebService {
    public String getReschedulePolicy(CompanyBaseActivity ac, String vendorId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(
                CompanyConfig.getWebServiceConfig());
        RequestParam.getDomainId(map);
        // Without a vendor id the company's domain id is used
        if(TextUtils.isEmpty(vendorId)){
            map.put("vid", CompanyConfig.getDomainId().toString());
        }else{
            // Any non-empty text, even a blank, is used as vid unchanged, because
            // TextUtils.isEmpty only catches null and the empty string.
            map.put("vid", vendorId);
        }
        String request = AppTools.getOneTierXml("GetClientPolicy", map);
        LinkedHashMap<String, String> map1 = new LinkedHashMap<>();
        map1.put("ws_action", "GetClientPolicy");
        map1.put("ws_param_xml", request);
        return httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL, map1, ac);
    }
}
