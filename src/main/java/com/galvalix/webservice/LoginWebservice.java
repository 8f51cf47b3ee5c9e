/*
 * Sends a login request only when a device UUID exists. It builds one-tier XML from the company
 * config, the login API version, the domain id, the app version, the credentials and the device
 * identifier. The XML is posted with action login to the RESTful URL through a call that takes no
 * activity.
 */
package com.galvalix.webservice;

import android.text.TextUtils;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.tools.UUIDManager;
import com.galvalix.factory.RequestParam;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginWebservice extends BaseWebService {
    public String loginCheck(String name, String password,String appVersion, CompanyBaseActivity openActivity) {

        // An empty UUID returns an empty string without any network call. Callers therefore see an
        // empty response.
        if (TextUtils.isEmpty(UUIDManager.getUUID())) {
            return "";
        }

        Map<String, String> map = new LinkedHashMap<String, String>(CompanyConfig.getWebServiceConfig());
        map.put("apiVersion", CompanyConfig.WEB_SERVICE_LOGIN_VERSION.toString());
        RequestParam.getDomainId(map);
        map.put("app_version", appVersion);
        map.put("username", name);
        map.put("password", password);
        map.put("device_identifier", UUIDManager.getUUIDNotName());

        String oneTierXml = AppTools.getOneTierXml("login", map);
        Map<String, String> paramsMap = new LinkedHashMap<String, String>();
        paramsMap.put("ws_action", "login");
        paramsMap.put("ws_param_xml", oneTierXml);
        String response = httpURLConnectionWebserviceT(GalvalixConfig.RESTFUL_URL,
                paramsMap);
        return response;

    }
}
