/*
 * Base for the app's web-service classes. Its override passes each request straight to the company
 * base class's HTTP call, unchanged.
 */
package com.galvalix.webservice;

import android.app.Activity;

import com.galvalix.common.webservice.CompanyBaseWebService;

import java.util.Map;

public class BaseWebService extends CompanyBaseWebService {
    @Override
    public String httpURLConnectionWebservice(String httpUrl, Map<String, String> paramsMap, final Activity activity) {
        return super.httpURLConnectionWebservice(httpUrl, paramsMap,activity);
    }

}
