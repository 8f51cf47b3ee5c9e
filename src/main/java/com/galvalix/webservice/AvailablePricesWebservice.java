/*
 * Builds CheckAvailabilityAndPrices requests. Each method starts from a copy of the company
 * web-service config and adds API version 5, the domain id, the stored access token and the
 * traveler details. The map is wrapped as one-tier XML and posted with the action name to the
 * RESTful URL. The final-price variant also sends a coupon code and the basic payment info. Both
 * methods escape ampersands in the reply before returning it.
 */
package com.galvalix.webservice;

import android.app.Activity;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.factory.RequestParam;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class AvailablePricesWebservice extends BaseWebService {
	
        public String getAvailableAndPrice(String TravelerDetails , CompanyBaseActivity openActivity) {
        	
	        // Copying into a new LinkedHashMap keeps the puts below off the shared config map and
	        // preserves the order in which keys are added.
	        Map<String, String> map = new LinkedHashMap<String, String>(CompanyConfig.getWebServiceConfig());
	        map.put("apiVersion","5");
	        RequestParam.getDomainId(map);
            map.put("accessToken", GalvaLixLoginInfo.getInstance().getCookie_string(openActivity));
	        map.put("travelerDetails", TravelerDetails);
	        String oneTierXml = AppTools.getOneTierXml("CheckAvailabilityAndPrices", map);

	        Map<String, String> paramsMap = new LinkedHashMap<String, String>();
	        paramsMap.put("ws_action", "CheckAvailabilityAndPrices");
	        paramsMap.put("ws_param_xml", oneTierXml);

	        String response = httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL, paramsMap, openActivity);

	        // Every ampersand in the response is escaped. For example "A&B" becomes "A&amp;B".
	        response = response.replaceAll("&", "&amp;");
	        
	        return response;
        }
        
        
        public String getAvailableAndPriceFinal(String TravelerDetails , Activity openActivity, String couponCode) {
        	
	        Map<String, String> map = new LinkedHashMap<String, String>(CompanyConfig.getWebServiceConfig());
	        map.put("apiVersion","5");
	        RequestParam.getDomainId(map);
            map.put("accessToken", GalvaLixLoginInfo.getInstance().getCookie_string(openActivity));
            // The coupon code and the payment info are what set this request apart from
            // getAvailableAndPrice. The rest of the map is built the same way.
            map.put("couponCode", couponCode);
	        map.put("travelerDetails", TravelerDetails);
	        map.put("paymentInfo", PaymentInfo.getInstance().getBasicPaymentInfo());

	        String oneTierXml = AppTools.getOneTierXml("CheckAvailabilityAndPrices", map);

	        Map<String, String> paramsMap = new LinkedHashMap<String, String>();
	        paramsMap.put("ws_action", "CheckAvailabilityAndPrices");
	        paramsMap.put("ws_param_xml", oneTierXml);

	        String response = httpURLConnectionWebservice(GalvalixConfig.RESTFUL_URL, paramsMap, openActivity);

	        // This applies the same escaping as getAvailableAndPrice. It acts on each ampersand,
	        // including one that already starts an entity.
	        response = response.replaceAll("&", "&amp;");
	        
	        return response;
        }

}
