/*
 * Loads the search data source for a bus or hotel search. The XML request is first built into the
 * ws_param_xml field and then read back into the form map, so both steps share that field. The
 * vendor id decides both the XML action and the ws_action, and the two vendor checks must stay in
 * step.
 */
package com.galvalix.webservice;

import android.app.Activity;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.factory.RequestParam;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class SearchDataSourceWebService  extends BaseWebService{
    private String ws_param_xml;
    public String getSearchDataSource(boolean isBus, Activity baseActivity) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(
                CompanyConfig.getWebServiceConfig());
        map.put("apiVersion", "1");
        RequestParam.getDomainId(map);
        if (isBus) {
            map.put("typeName", "Bus");
        } else {
            map.put("typeName", "Hotel");
        }
        // Vendor-specific builds request the vendor's bus routes instead of the general search data
        if (CompanyConfig.getVendorId().intValue() > 0) {
            // Only the vendor branch asks for a JSON reply. With a vendor id of 0, the
            // GetSearchDataSource request carries no returnJson entry.
            map.put("returnJson", "1");
            this.ws_param_xml = AppTools.getOneTierXml("GetAllBusRoute", map);
        } else {
            this.ws_param_xml = AppTools.getOneTierXml("GetSearchDataSource", map);
        }


        String restful_url = GalvalixConfig.RESTFUL_URL;
        Map<String, String> ws_param_xml_Map = new LinkedHashMap<>();
        if (CompanyConfig.getVendorId().intValue() > 0) {
            ws_param_xml_Map.put("ws_action", "GetAllBusRoute");
        } else {
            ws_param_xml_Map.put("ws_action", "GetSearchDataSource");
        }

        ws_param_xml_Map.put("ws_param_xml", this.ws_param_xml);

        return httpURLConnectionWebservice(restful_url, ws_param_xml_Map, baseActivity);
    }
}
