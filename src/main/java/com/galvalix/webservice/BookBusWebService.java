/*
 * Builds booking-related requests, each sent as one-tier XML under a ws_action name to the RESTful
 * URL, and returns the raw response string. BookBus sends a booking with a coupon code and device
 * ids, and BookBusByCash sends one with a cash vendor id and amount. ExecuteReservation carries an
 * outTradeNo. CheckDuplicatedBooking sends traveler and contact details. Each request map is a
 * copy of the company web-service config plus the domain id. The first three methods pass the
 * caller's token twice, as accessToken and as cookie_string.
 */
package com.galvalix.webservice;

import android.app.Activity;
import android.text.TextUtils;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.tools.UUIDManager;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.factory.RequestParam;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class BookBusWebService extends BaseWebService {

	/**
	 * Sends a BookBus request.
	 * 
	 * @return The WebService response.
	 */
	public String BookBus(String cookie_string,String TravelerDetail, String Destination, String Other, 
			Activity activity, String couponCode) {

		Map<String, String> map = new LinkedHashMap<String, String>(CompanyConfig.getWebServiceConfig());
		map.put("apiVersion", "4");

		RequestParam.getDomainId(map);
		map.put("accessToken", cookie_string);
		map.put("cookie_string", cookie_string);
		map.put("deviceId",GalvaLixLoginInfo.getInstance().getDeviceId());
		// Two device ids are sent: deviceId from the stored login info and deviceIdentifier from
		// UUIDManager. The cash variant sends neither.
		map.put("deviceIdentifier",UUIDManager.getUUIDNotName() );
		
		map.put("couponCode", couponCode);
		map.put("travelerDetails", TravelerDetail);	
		// The Destination argument travels as contactInfo and Other as paymentInfo, so callers
		// must pass contact and payment data in those slots.
		map.put("contactInfo", Destination);	
		map.put("paymentInfo", Other);	
		// This value is fixed at "1" in both booking methods.
		map.put("ignoreDuplicated","1");	
		
		String referral_source = BookInfo.getInstance().getReferral_source();
		// referralSource is added only when BookInfo holds a non-empty value. Otherwise the key is
		// absent from the request map rather than sent blank.
		if(!TextUtils.isEmpty(referral_source))
			map.put("referralSource", referral_source);
		String oneTierXml = AppTools.getOneTierXml("BookBus", map);

		String restfulUrl = GalvalixConfig.RESTFUL_URL;

		Map<String, String> paramsMap = new LinkedHashMap<String, String>();
		paramsMap.put("ws_action", "BookBus");
		paramsMap.put("ws_param_xml", oneTierXml);

		String response = httpURLConnectionWebservice(restfulUrl, paramsMap, activity);

		return response;

	}

	public String BookBusByCash(String cookie_string,String TravelerDetail, String Destination, String Other, 
			Activity activity, String cashSaleVendorId, String cashAmount) {

		Map<String, String> map = new LinkedHashMap<String, String>(CompanyConfig.getWebServiceConfig());
		map.put("apiVersion", "4");

		RequestParam.getDomainId(map);
		map.put("accessToken", cookie_string);
		map.put("cookie_string", cookie_string);
		
		map.put("travelerDetails", TravelerDetail);	
		map.put("contactInfo", Destination);	
		map.put("paymentInfo", Other);	
		map.put("ignoreDuplicated","1");
		// The cash variant drops the coupon code and device ids and adds the selling vendor's id
		// and the cash amount as given strings. The action name stays BookBus.
		map.put("cashSaleVendorId", cashSaleVendorId);
		map.put("cashAmount", cashAmount);
		String referral_source = BookInfo.getInstance().getReferral_source();
		if(!TextUtils.isEmpty(referral_source))
			map.put("referralSource", referral_source);
		
		String oneTierXml = AppTools.getOneTierXml("BookBus", map);

		String restfulUrl = GalvalixConfig.RESTFUL_URL;

		Map<String, String> paramsMap = new LinkedHashMap<String, String>();
		paramsMap.put("ws_action", "BookBus");
		paramsMap.put("ws_param_xml", oneTierXml);

		String response = httpURLConnectionWebservice(restfulUrl, paramsMap, activity);

		return response;

	}
	
	public String executeReservation(String cookie_string, Activity activity, String outTradeNo) {

		// No apiVersion is put here, so the request carries only whatever version the copied
		// config holds, if any.
		Map<String, String> map = new LinkedHashMap<String, String>(CompanyConfig.getWebServiceConfig());

		RequestParam.getDomainId(map);
		map.put("accessToken", cookie_string);
		map.put("cookie_string", cookie_string);
		map.put("outTradeNo", outTradeNo);
		
		
		String oneTierXml = AppTools.getOneTierXml("ExecuteReservation", map);

		String restfulUrl = GalvalixConfig.RESTFUL_URL;

		Map<String, String> paramsMap = new LinkedHashMap<String, String>();
		paramsMap.put("ws_action", "ExecuteReservation");
		paramsMap.put("ws_param_xml", oneTierXml);

		String response = httpURLConnectionWebservice(restfulUrl, paramsMap, activity);
		return response;
		
	}
	
	public String checkDuplicatedBooking(Activity activity, String travelerDetail, String contactInfo) {

		Map<String, String> map = new LinkedHashMap<String, String>(CompanyConfig.getWebServiceConfig());
		
		RequestParam.getDomainId(map);
		
		// The token is read from the stored login info for this activity instead of being passed
		// in. It is sent only as accessToken.
		String cookie_string = GalvaLixLoginInfo.getInstance().getCookie_string(activity);
		map.put("accessToken", cookie_string);
		map.put("travelerDetails", travelerDetail);
		map.put("contactInfo", contactInfo);
		
		String oneTierXml = AppTools.getOneTierXml("CheckDuplicatedBooking", map);

		String restfulUrl = GalvalixConfig.RESTFUL_URL;

		Map<String, String> paramsMap = new LinkedHashMap<String, String>();
		paramsMap.put("ws_action", "CheckDuplicatedBooking");
		paramsMap.put("ws_param_xml", oneTierXml);

		String response = httpURLConnectionWebservice(restfulUrl, paramsMap,
				activity);

		return response;

	}

}
