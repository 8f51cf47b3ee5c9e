/*
 * Requests a dynamic price for one product and service date on a background thread. The
 * constructor copies the web-service config and adds pid and serviceDate. doInBackground sends
 * that map as GetDynamicPrice XML to the RESTful URL, and onPostExecute passes the raw reply to
 * the common handler under code 101 with the DynamicPrice tag.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.webservice.CompanyBaseWebService;
import com.galvalix.tools.GalvalixConfig;

import java.util.HashMap;
import java.util.Map;

public class DynamicPriceAsyncTask extends BaseAsyncTask {

    private HashMap<String, String> paramMap;

    public DynamicPriceAsyncTask(CompanyBaseActivity baseActivity, String pid, String serviceDate) {
        paramMap = new HashMap<>();
        this.baseActivity = baseActivity;
        // The map is a copy, so the added keys never reach the shared config; a config key named
        // pid or serviceDate is overwritten.
        paramMap = new HashMap<>(CompanyConfig.getWebServiceConfig());
        paramMap.put("pid", pid);
        paramMap.put("serviceDate", serviceDate);
    }

    @Override
    protected String doInBackground(Integer... params) {
        String xmlInfo = CompanyUtils.getOneTierXml("GetDynamicPrice", paramMap);

        Map<String, String> param = new HashMap<String, String>();
        param.put("ws_action", "GetDynamicPrice");
        param.put("ws_param_xml", xmlInfo);

        return new CompanyBaseWebService().httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL, param, baseActivity);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result, "DynamicPrice");
    }
}
