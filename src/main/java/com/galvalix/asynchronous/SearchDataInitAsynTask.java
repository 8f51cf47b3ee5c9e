/*
 * Downloads the search data source in the background, either bus routes or hotel destinations as
 * chosen by the constructor flag. It parses the JSON reply, rewrites one local table through
 * SearchDataHelper, and publishes the parsed data to the BusRoute or HotelSearchData singleton. A
 * subclass supplies complete(), which runs on the UI thread once the work ends, whether the parse
 * succeeded or not.
 */
package com.galvalix.asynchronous;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galvalix.common.entry.BaseCity;
import com.galvalix.common.entry.HotelSearchData;
import com.galvalix.common.tools.OkHttpManager;
import com.galvalix.entry.BusRoute;
import com.galvalix.entry.GetSearchDataSourceRseponse;
import com.galvalix.main.R;
import com.galvalix.tools.DBHelper;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.tools.SearchDataHelper;
import com.galvalix.webservice.SearchDataSourceWebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class SearchDataInitAsynTask extends AsyncTask<Void, Void, String>
{
	/**
	 * Filled by addBusRoute on the background thread and published to BusRoute only after the
	 * busRoute table has been refilled.
	 */
	private Map<String, ArrayList<String>> busRouteMap = new HashMap<String, ArrayList<String>>();
	private Activity activity;
	private boolean isBus;
	private String spName;

	@Override
	protected String doInBackground(Void... params)
	{
		SearchDataSourceWebService searchDataSourceWebService = new SearchDataSourceWebService();
		OkHttpManager.getInstance().setOkHttpClientTime(60, 20);
		String result = searchDataSourceWebService.getSearchDataSource(isBus,
				activity);
		if (isBus)
		{
			// Other vendors' replies go in unchanged, so they must already hold a top-level
			// "pairs" object, because processBusDate reads that key.
			if (!"coachrun".equals(GalvalixConfig.VENDOR_NAME)
					&& !"eastwestbus".equals(GalvalixConfig.VENDOR_NAME)
					&& !"aabus".equals(GalvalixConfig.VENDOR_NAME)
					&& !"gotocharter".equals(GalvalixConfig.VENDOR_NAME))
			{
				processBusDate(result);
			} else
			{
				// these vendors get the bare pairs object, so wrap it under "pairs"
				processBusDate("{\"pairs\":" + result + "}");
			}
		} else
		{
			processHotelDate(result);
		}
		// The raw reply is returned even when parsing failed; onPostExecute ignores it.
		return result;
	}

	private void processBusDate(String result)
	{
		// The text "error" anywhere in the reply skips all processing, so the stored preference,
		// the table and the singletons keep their earlier contents.
		if (!TextUtils.isEmpty(result) && !result.contains("error"))
		{
			try
			{
				SharedPreferences sp = activity.getSharedPreferences(
						GalvalixConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
				Editor editor = sp.edit();

				// The reply is saved before any parsing, so it stays stored even if a later step
				// throws; for the wrapped vendors, the wrapped form is what gets saved.
				editor.putString("hot_departures", result);
				editor.commit();

				GetSearchDataSourceRseponse rseponse = new Gson().fromJson(
						result, GetSearchDataSourceRseponse.class);
				// A null from Gson leaves BusRoute's previous response in place, and the route
				// table is still rebuilt below.
				if (null != rseponse)
				{
					BusRoute.getInstance().setGetSearchDataSourceRseponse(
							rseponse);
				}

				// A missing "pairs" object throws here and is caught below, after hot_departures
				// and the response have been set but before the map is published.
				JSONObject pairs = new JSONObject(result).getJSONObject("pairs");
				
				// try-with-resources closes the helper after the table rewrite, even when
				// addBusRoute throws.
				try (DBHelper dbHelper = new DBHelper(activity)) {
					SearchDataHelper searchDataHelper = new SearchDataHelper(dbHelper);
					addBusRoute(busRouteMap, pairs, searchDataHelper);
				}
				BusRoute.getInstance().setBusRouteMap(busRouteMap);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	private void processHotelDate(String result)
	{
		if (!TextUtils.isEmpty(result) && !result.contains("error"))
		{
			try
			{
					// Expects a "destinations" object that maps each city id to its name; without
					// it getJSONObject throws, and nothing is published.
					JSONObject destinations = new JSONObject(result);
					ArrayList<BaseCity> detsinationLists = new ArrayList<BaseCity>();
					ArrayList<String> desCityList = new ArrayList<String>();
					try (DBHelper dbHelper = new DBHelper(activity)){
						SearchDataHelper searchDataHelper = new SearchDataHelper(dbHelper);
						addDestionation(detsinationLists, desCityList, destinations.getJSONObject("destinations"),searchDataHelper);
					}
					// Both lists are filled in the same key order, so entry i of desCityList is
					// the name of city i in the destination list.
					HotelSearchData.getInstance().setDestinationsList(detsinationLists, false);
					HotelSearchData.getInstance().setDesCityList(desCityList);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onPostExecute(String result)
	{
		// Called whatever the outcome, so complete() cannot tell from this task whether the data
		// was refreshed.
		complete();
	}

	public SearchDataInitAsynTask(Activity activity, boolean isBus)
	{
		this.activity = activity;
		this.isBus = isBus;
	}

	private void commitSp(String spName)
	{
		SharedPreferences sp = activity.getSharedPreferences(
				GalvalixConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean(spName, false);
		editor.commit();
	}

	public abstract void complete();

	/**
	 * Posts the dialog through runOnUiThread, so it can be called from the background thread as
	 * well as the UI thread.
	 */
	public void updateFailed()
	{
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				new AlertDialog.Builder(activity)
						.setMessage(
								activity.getResources().getString(
										R.string.can_not_update)).show();
			}
		});
	}
	
	/**
	 * Clears the busRoute table, then refills it from pairs. Each value is JSON array text. For
	 * example, ["12","34"] is cut to 12","34, stored as is in the arrival column, and split into
	 * [12, 34] for the map. A departure with an empty array "[]" is skipped. Rows collected
	 * before any other failure are still inserted because insertList runs after the catch.
	 */
	protected void addBusRoute(Map<String, ArrayList<String>> busRouteMap, JSONObject pairs,SearchDataHelper searchDataHelper) {

		// The table is cleared first, so a pairs object with no keys leaves it empty and the
		// published map empty.
		searchDataHelper.deleteTable("busRoute");
    	List<ContentValues> insertValuesList = new ArrayList<ContentValues>();

		try {
			Iterator<String> keys = pairs.keys();
			while (keys.hasNext()) {
				String departure_city_id = keys.next().toString();
				String values = pairs.getString(departure_city_id);
				// Shorter values are skipped: "[]" has length 2. ["7"] has length 5 and becomes
				// substring(2, 3) = 7, a single-element list.
				if (values.length() < 4) {
					continue;
				}
				String arrival_list = values.substring(2, values.length() - 2);

				ArrayList<String> arrivalList = new ArrayList<String>();
				String[] arrivalArray = arrival_list.split("\",\"");
				for (String string : arrivalArray) {
					arrivalList.add(string);
				}
				busRouteMap.put(departure_city_id, arrivalList);
				
		    	ContentValues contentValues = new ContentValues();
	    		contentValues.put("departure", departure_city_id);
	    		contentValues.put("arrival", arrival_list);
				insertValuesList.add(contentValues);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		searchDataHelper.insertList("busRoute", insertValuesList);
	}
	
	/**
	 * Clears hotelDestinations, then turns each key and value into a BaseCity, a name and a table
	 * row. Rows collected before an exception are still inserted after the catch.
	 */
	private void addDestionation(List<BaseCity> destionationLists,
			List<String> desCityList, JSONObject destOrLocaList,SearchDataHelper searchDataHelper) {
			
		searchDataHelper.deleteTable("hotelDestinations");
		List<ContentValues> insertValuesList = new ArrayList<ContentValues>();
		try {
			Iterator<String> keys = destOrLocaList.keys();
			while (keys.hasNext()) {
				String destinationKey = keys.next().toString();
				// getString also returns non-string values as text, so numeric names are kept as
				// their text form.
				String destinationValue = destOrLocaList.getString(destinationKey);

				BaseCity mBaseCity = new BaseCity();
				mBaseCity.setCityId(destinationKey);
				mBaseCity.setCityName(destinationValue);
				destionationLists.add(mBaseCity);
				desCityList.add(destinationValue);
				
				ContentValues contentValues = new ContentValues();
				contentValues.put("key", destinationKey);
				contentValues.put("name", destinationValue);
				insertValuesList.add(contentValues);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		searchDataHelper.insertList("hotelDestinations", insertValuesList);
	}
}
