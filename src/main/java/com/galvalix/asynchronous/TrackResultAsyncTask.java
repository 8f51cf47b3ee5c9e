/*
 * Builds one of two web-service requests when the task is constructed: a TrackBusStatus query or a
 * ChangeBusStatus update. Each is an XML parameter string stored in entryMap under ws_action and
 * ws_param_xml. doInBackground only sends entryMap through TrackStatusWebservice.checkStatus, and
 * the reply goes to commonPostExeCute with code 101.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.factory.RequestParam;
import com.galvalix.main.BaseActivity;
import com.galvalix.tools.AppTools;
import com.galvalix.webservice.TrackStatusWebservice;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackResultAsyncTask extends BaseAsyncTask
{
	private Map<String, String> entryMap;

	@Override
	protected String doInBackground(Integer... params)
	{
		TrackStatusWebservice trackStatusWebservice = new TrackStatusWebservice();
		return trackStatusWebservice.checkStatus(entryMap, baseActivity);
	}

	public TrackResultAsyncTask(String schedule_id, String departure_date, String bus_from, String bus_to,
			BaseActivity baseActivity)
	{
		this.baseActivity = baseActivity;

		// The copy keeps the shared configuration map unchanged, and LinkedHashMap keeps the
		// configuration entries first, followed by the puts below in order.
		LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>(
				CompanyConfig.getWebServiceConfig());
		linkedHashMap.put("apiVersion", "3");
		RequestParam.getDomainId(linkedHashMap);
		linkedHashMap.put("scheduleId", schedule_id);
		linkedHashMap.put("serviceDate", departure_date);
		linkedHashMap.put("departureCity", bus_from);
		linkedHashMap.put("arrivalCity", bus_to);
		String ws_param_xml = AppTools.getOneTierXml("TrackBusStatus", linkedHashMap);
		entryMap = new LinkedHashMap<String, String>();
		entryMap.put("ws_action", "TrackBusStatus");
		entryMap.put("ws_param_xml", ws_param_xml);
	}
	
	/**
	 * Unlike the tracking constructor, this one adds no apiVersion and sends departureDate rather
	 * than serviceDate.
	 */
	public TrackResultAsyncTask(String scheduleId, String departureDate,
			String status,String note,String hour,String min,int cancelled_type,BaseActivity baseActivity)
	{
		this.baseActivity = baseActivity;
		
		LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>(
				CompanyConfig.getWebServiceConfig());
		RequestParam.getDomainId(linkedHashMap);
		// The cookie is read when the task is constructed, on the calling thread, not when the
		// request runs.
		linkedHashMap.put("accessToken", GalvaLixLoginInfo.getInstance().getCookie_string(baseActivity));
		linkedHashMap.put("scheduleId", scheduleId);
		linkedHashMap.put("departureDate", departureDate);
		linkedHashMap.put("status", status);
		linkedHashMap.put("note", note);
		linkedHashMap.put("hour",hour);
		linkedHashMap.put("min", min);
		// The int becomes text by concatenation, so 2 is sent as "2".
		linkedHashMap.put("cancelledType", ""+cancelled_type);
		String ws_param_xml = AppTools.getOneTierXml("ChangeBusStatus", linkedHashMap);
		entryMap = new LinkedHashMap<String, String>();
		entryMap.put("ws_action", "ChangeBusStatus");
		entryMap.put("ws_param_xml", ws_param_xml);
	}

	@Override
	protected void onPostExecute(String result)
	{
		commonPostExeCute(result, 101, result);
	}

}
