/*
 * Fetches either an order summary or an e-ticket through the RESTful web service, as
 * isGetOrderSummary selects. The constructor picks the action name. doInBackground builds the
 * matching parameter map and one-tier XML and posts both. onPostExecute passes the reply to the
 * common handler under code 102.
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

public class OrderSummeryTask extends BaseAsyncTask {

	private String id;
	private String method;
	private boolean isGetOrderSummary;

	public OrderSummeryTask(String orderCode, final CompanyBaseActivity baseActivity,
            boolean isGetOrderSummary) {
		this.baseActivity = baseActivity;
		// id holds an order code or an entry id; the same flag that names the action also decides
		// which key it is sent under.
		this.id = orderCode;
		this.isGetOrderSummary = isGetOrderSummary;
        if (isGetOrderSummary) {
            this.method = "GetOrderSummaryByOrder";
        } else {
            this.method = "GetETicketByEntry";
        }
	}

	@Override
	protected String doInBackground(Integer... params) {

        // With the flag true the request carries order_code under GetOrderSummaryByOrder; with it
        // false, entry_id under GetETicketByEntry.
        HashMap<String, String> paramMap = new HashMap<>(CompanyConfig.getWebServiceConfig());
        if (isGetOrderSummary) {
            paramMap.put("order_code", id);
        } else {
            paramMap.put("entry_id", id);
        }
        String data = CompanyUtils.getOneTierXml(method, paramMap);
        Map<String, String> param = new HashMap<>();
        param.put("ws_action", method);
        param.put("ws_param_xml", data);
        CompanyBaseWebService webService = new CompanyBaseWebService();
        return webService.httpURLConnectionWebservice(
                GalvalixConfig.RESTFUL_URL, param, baseActivity);
	}

	@Override
	protected void onPostExecute(String s) {
		commonPostExeCute(s, 102, s);
	}

}
