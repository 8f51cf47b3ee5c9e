/*
 * Runs two lookups against the shared RESTful URL: a sales search by customer text and date range,
 * and a single-order lookup by stock, entry, order, barcode and product. Each copies the company
 * config, sets its own apiVersion and the domain id, and adds the caller's cookie string. It then
 * wraps the values in a one-tier XML request named after the action and returns the reply as a
 * string.
 */
package com.galvalix.webservice;

import android.app.Activity;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.factory.RequestParam;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;

public class SearchSalesWebservice extends BaseWebService {

    public String getSearchSales(String authenticationToken, String customerInfo, String dateFrom, String dateTo, String dateType, String productId, Activity activity) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(
                CompanyConfig.getWebServiceConfig());
        map.put("apiVersion", "3");
        RequestParam.getDomainId(map);
        // The token is sent under cookie_string. Values are put as given, so a null argument goes
        // into the map as null.
        map.put("cookie_string", authenticationToken);
        // The same customer text is matched as name, exact e-mail and confirmation number
        map.put("customer_name", customerInfo);
        map.put("exact_email", customerInfo);
        map.put("cn", customerInfo);
        map.put("date_from", dateFrom);
        map.put("date_to", dateTo);
        map.put("date_type", dateType);
        map.put("product_id", productId);
        String request = AppTools.getOneTierXml("search_sales", map);
        String url = GalvalixConfig.RESTFUL_URL;
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("ws_action", "search_sales");
        paramsMap.put("ws_param_xml", request);
        return httpURLConnectionWebservice(url, paramsMap, activity);
    }

    /**
     * Uses apiVersion 2, where search_sales uses 3. All six lookup keys are put on every call,
     * whichever of them the caller fills.
     */
    public String find_unique_order(String authenticationToken, String stockId, String entryId, String orderId, String barcode, String productId, Activity activity) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(
                CompanyConfig.getWebServiceConfig());
        map.put("apiVersion", "2");
        RequestParam.getDomainId(map);
        map.put("cookie_string", authenticationToken);
        map.put("stock_id", stockId);
        map.put("entry_id", entryId);
        map.put("order_id", orderId);
        map.put("barcode", barcode);
        map.put("product_id", productId);
        String request = AppTools.getOneTierXml("find_unique_order", map);
        String url = GalvalixConfig.RESTFUL_URL;
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("ws_action", "find_unique_order");
        paramsMap.put("ws_param_xml", request);
        return httpURLConnectionWebservice(url, paramsMap, activity);
    }


}
