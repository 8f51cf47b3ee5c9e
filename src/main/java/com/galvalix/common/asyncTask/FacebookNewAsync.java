/*
 * Builds the FacebookLogin request from the shared web service credentials and the constructor
 * arguments, then posts it from the background thread to the restful CGI of the current server.
 * All parameters are gathered in the constructor, so doInBackground only wraps them. The two
 * constructors share getParamMap and differ only in the fields they add after it.
 */
package com.galvalix.common.asyncTask;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.tools.UUIDManager;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.webservice.CompanyBaseWebService;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Signs in with a Facebook token through the FacebookLogin action. It either continues as a new
 * account (createNewAccount "1") or links the Facebook login to the account of email and
 * password. The reply is posted with code 101 and the tag "FACEBOOK_LOGIN".
 */
public class FacebookNewAsync extends BaseAsyncTask {
    private Map<String, String> paramMap;

    public FacebookNewAsync(CompanyBaseActivity baseActivity, String token, String userDetails, String createNewAccount) {
        this.baseActivity = baseActivity;
        paramMap = getParamMap(token, userDetails);
        paramMap.put("createNewAccount", createNewAccount);
    }

    public FacebookNewAsync(CompanyBaseActivity baseActivity, String token, String userDetails, String email, String password) {
        this.baseActivity = baseActivity;
        paramMap = getParamMap(token, userDetails);
        paramMap.put("email", email);
        paramMap.put("password", password);
    }

    private Map<String, String> getParamMap(String token, String userDetails) {
        // getWebServiceConfig returns a new map, which is copied here. LinkedHashMap keeps
        // insertion order: apiUid and apiPassword come first, then the fields put below and by the
        // constructors.
        Map<String, String> map = new LinkedHashMap<>(CompanyConfig.getWebServiceConfig());
        map.put("apiVersion", CompanyConfig.WEB_SERVICE_LOGIN_VERSION.toString());
        CompanyUtils.setDomainId(map);
        map.put("facebookToken", token);
        map.put("userDetails", userDetails);
        map.put("device_identifier", UUIDManager.getUUIDNotName());
        return map;
    }

    @Override
    protected String doInBackground(Integer... params) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("ws_action", "FacebookLogin");
        // The parameters travel as one XML document under ws_param_xml. ws_action names the same
        // action.
        paramsMap.put("ws_param_xml", CompanyUtils.getOneTierXml("FacebookLogin", paramMap));
        return new CompanyBaseWebService().httpURLConnectionWebservice(
                ServerManager.getInstance().getBaseServer().getRestfulCgi(), paramsMap, baseActivity);
    }

    @Override
    protected void onPostExecute(String result) {
        // The result is passed twice. The first copy is checked for failure ("Error" or empty).
        // The second is the first data item given to the listener, followed by the tag that tells
        // this task apart.
        commonPostExeCute(result, 101, result, "FACEBOOK_LOGIN");
    }
}
