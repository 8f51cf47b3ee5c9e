/*
 * Sends a quick ticket scan with automatic check-in on a background thread. doInBackground clears
 * the static fetchDataDone flag and calls quickScanTicket. quickScanTicket builds an ordered
 * parameter map, wraps it as QuickScanTicket XML and posts it to the RESTful URL. onPostExecute
 * hands the reply to the common handler under code 101.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.BaseActivity;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.webservice.BaseWebService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ScanAsyncTask extends BaseAsyncTask {

    /**
     * Static and public, so one value is shared by all instances and other classes can read it;
     * each run resets it to false before the request.
     */
    public static boolean fetchDataDone = false;
    private String qrCode;
    private String productNo;
    private String departureDate;

    protected String doInBackground(Integer... params) {
        fetchDataDone = false;
        return quickScanTicket();
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result);
    }

    public ScanAsyncTask(BaseActivity baseActivity, String qrCode, String productNo, String departureDate) {
        this.baseActivity = baseActivity;
        this.qrCode = qrCode;
        this.productNo = productNo;
        this.departureDate = departureDate;
    }

    public String quickScanTicket() {
        // LinkedHashMap keeps insertion order for whatever walks the map: config entries first,
        // then accessToken, qrCode, autoCheckin, productNo and departureDate. A key already
        // present in the config is overwritten but keeps its earlier position.
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<String, String>(CompanyConfig.getWebServiceConfig());
        paramMap.put("accessToken", GalvaLixLoginInfo.getInstance().getCookie_string(baseActivity));
        paramMap.put("qrCode", qrCode);
        // autoCheckin is always sent as "1", so every scan through this task asks for check-in.
        paramMap.put("autoCheckin", "1");
        paramMap.put("productNo", productNo);
        paramMap.put("departureDate", departureDate);

        // This uses AppTools and BaseWebService, not the CompanyUtils and CompanyBaseWebService
        // pair that the other XML tasks here use.
        String xmlInfo = AppTools.getOneTierXml("QuickScanTicket", paramMap);

        Map<String, String> param = new HashMap<String, String>();
        param.put("ws_action", "QuickScanTicket");
        param.put("ws_param_xml", xmlInfo);

        BaseWebService baseWebService = new BaseWebService();

        return baseWebService.httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL, param, baseActivity);

    }
}
