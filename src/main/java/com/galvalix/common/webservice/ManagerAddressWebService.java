/*
 * Sends address update and removal requests to the restful CGI endpoint as GET calls. Each method
 * copies the shared web-service config into a new map, adds the domain id, the access token and
 * its own field, and turns that map into an XML string under the action name. It then sends the
 * XML and the action name as query parameters. The token is read from the login cookie at
 * construction and kept in a static field, so each new instance replaces it for all instances.
 */
package com.galvalix.common.webservice;

import android.app.Activity;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.utils.CompanyUtils;

import java.util.HashMap;
import java.util.Map;

public class ManagerAddressWebService extends CompanyBaseWebService {
    /**
     * Resolved once when the class is initialised, so a later change of base server is not seen
     * through this field.
     */
    private static String basicUrl =
            ServerManager.getInstance().getBaseServer().getRestfulCgi();
    private static String accessToken;
    private Activity activity;

    /**
     * @param activity 获取session
     */
    public ManagerAddressWebService(Activity activity) {
        // Static, so constructing any instance with a different Activity changes the token used by
        // every instance.
        ManagerAddressWebService.accessToken = BaseLoginInfo.getInstance().getCookie_string(activity);
        this.activity = activity;
    }

    public String updateAddress(String addressDetails) {

        // Copying keeps the puts below from altering the config map returned by CompanyConfig.
        Map<String, String> paramTreeMap = new HashMap<>(CompanyConfig.getWebServiceConfig());

        CompanyUtils.setDomainId(paramTreeMap);


        paramTreeMap.put("accessToken", accessToken);
        paramTreeMap.put("addressDetails", addressDetails);
        // The action name is used both as the XML root passed here and as "ws_action" below, and
        // the two must match the operation.
        String ws_param_xml = CompanyUtils.getOneTierXml("UpdateAddress", paramTreeMap);

        Map<String, String> paramsMap = new HashMap<>();
        // The base class sends this value both as a query parameter and as the ws_action header,
        // so it must be present.
        paramsMap.put("ws_action", "UpdateAddress");
        paramsMap.put("ws_param_xml", ws_param_xml);

        return httpURLConnectionWebservice(basicUrl, paramsMap, activity);
    }

    /**
     * 删除Address
     */
    public String removeAddress(String aid) {

        Map<String, String> paramSortedMap = new HashMap<>(CompanyConfig.getWebServiceConfig());

        CompanyUtils.setDomainId(paramSortedMap);


        paramSortedMap.put("accessToken", accessToken);
        paramSortedMap.put("aid", aid);
        String ws_param_xml = CompanyUtils.getOneTierXml("RemoveAddress", paramSortedMap);


        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ws_action", "RemoveAddress");
        paramsMap.put("ws_param_xml", ws_param_xml);
        return httpURLConnectionWebservice(basicUrl, paramsMap, activity);

    }
}
