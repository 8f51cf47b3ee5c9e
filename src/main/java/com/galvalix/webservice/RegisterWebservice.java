/*
 * Registers a new user. The company web-service config, apiVersion 3, the domain id, a device
 * identifier and the form values are flattened into a Registration XML request and sent to the
 * shared RESTful URL. The method returns the reply string, or the literal Error when no device
 * UUID is available.
 */
package com.galvalix.webservice;

import android.text.TextUtils;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.tools.UUIDManager;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.factory.RequestParam;
import com.galvalix.main.R;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegisterWebservice extends BaseWebService {

    public String registerUser(String email, String userId, String password, String firstName, String lastName, String phone,
                               String country, String zipcode, String subscription, CompanyBaseActivity registerActivity) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>(
                CompanyConfig.getWebServiceConfig());
        map.put("apiVersion", "3");
        RequestParam.getDomainId(map);

        String deviceIdentifier = UUIDManager.getUUID();
        // TextUtils.isEmpty is true for both a null and an empty UUID. In either case a toast is
        // shown and no request is made.
        if (TextUtils.isEmpty(deviceIdentifier)) {
            ToastUtil.showShortToast(registerActivity.getString(R.string.error_msg_finish));
            return "Error";
        }
        map.put("deviceIdentifier", UUIDManager.getUUIDNotName());
        // Null arguments become empty strings, so every key is always present in the XML. A null
        // phone, for example, is sent as an empty phone entry.
        map.put("email", email == null ? "" : email);
        map.put("userId", userId == null ? "" : userId);
        map.put("password", password == null ? "" : password);
        map.put("firstName", firstName == null ? "" : firstName);
        map.put("lastName", lastName == null ? "" : lastName);
        map.put("phone", phone == null ? "" : phone);
        map.put("country", country == null ? "" : country);
        map.put("zipcode", zipcode == null ? "" : zipcode);
        map.put("subscription", subscription == null ? "" : subscription);
        String request = AppTools.getOneTierXml("Registration", map);
        Map<String, String> loginRestMap = new LinkedHashMap<>();
        loginRestMap.put("ws_action", "Registration");
        loginRestMap.put("ws_param_xml", request);
        return httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL, loginRestMap, registerActivity);
    }
}
