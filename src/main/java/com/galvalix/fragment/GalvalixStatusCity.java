/*
 * Lets the user pick a departure city, an arrival city and a date within three days either side of
 * today, then opens TrackResultActivity with that pair and the date. Route data maps each
 * departure to its destinations. It comes from the BusRoute singleton or, when that is empty, is
 * loaded on a background thread from the local database or the network. The chosen departure is
 * stored in BookInfo and the arrival picker reads it back from there, so a departure must be
 * picked before arrivals can be listed. Picks come back through onActivityResult, told apart by
 * the two request codes.
 */
package com.galvalix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.galvalix.asynchronous.SearchDataInitAsynTask;
import com.galvalix.common.activity.IndexableSearchableListViewNewActivity;
import com.galvalix.common.activity.tab.GetLocationNameClass;
import com.galvalix.common.activity.tab.PlaceMatchClass;
import com.galvalix.common.entry.listViewModel.IndexOption;
import com.galvalix.common.entry.listViewModel.IndexOptionGroup;
import com.galvalix.common.entry.listViewModel.ListDataConfig;
import com.galvalix.common.entry.listViewModel.LocationItem;
import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.entry.BusRoute;
import com.galvalix.entry.GetSearchDataSourceRseponse;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.R;
import com.galvalix.main.TrackResultActivity;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.DBHelper;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.tools.SearchDataHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GalvalixStatusCity extends BaseFragment implements View.OnClickListener{

	/**
	 * Group types passed to IndexOptionGroup.setType for the picker screen: the location row, the
	 * popular list and the full alphabetical list.
	 */
	private static final int OPTION_LOCATION = 0;
	private static final int OPTION_POPULAR = 1;
	private static final int OPTION_NORMAL = 2;

	/**
	 * Maps each departure city to its reachable destinations. It is replaced wholesale, never
	 * edited, either from BusRoute or by MyThread and its async task.
	 */
	private Map<String, ArrayList<String>> departDestmap = new HashMap<String, ArrayList<String>>();
	private ArrayList<String> departList = new ArrayList<String>();
	/**
	 * Popular departures shown above the full list in the departure picker; may be null if the
	 * search response holds none.
	 */
	private List<String> hotDepartList = new ArrayList<String>();

	/**
	 * Map key last matched against the BookInfo departure in goSearchArrival; it keeps its value
	 * across calls.
	 */
	private String mRightSelectedDepart;

	/**
	 * Request codes that onActivityResult uses to tell a departure pick from an arrival pick.
	 */
	public static final int DEPART_REQUEST_CODE = 11;
	public static final int ARRIVAL_REQUEST_CODE = 12;

	private Button check_status;
	private TextView edt_departure,edt_arrival,date_departure;

	private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	SimpleDateFormat sdfDepartTime = new SimpleDateFormat("EEE yyyy-MM-dd", Locale.US);

	/**
	 * Parallel arrays over the same seven days: dateArray holds the labels shown in the dialog,
	 * and relArray holds the yyyy-MM-dd values sent as KEY_TIME.
	 */
	private String[] dateArray = new String[7];
	private String[] relArray = new String[7];

	private String searchDataTime;

	/**
	 * Index into the date arrays; 3 is today, the middle of the seven days.
	 */
	int checkedItem = 3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Route data is requested before the view exists, so the lists are ready, or already
		// loading, by the time a picker opens.
		getSiteData();
		View view = inflater.inflate(R.layout.fragment_statuscity, null);
		initBodyer(view);
		return view;
	}

	private void initBodyer(View view) {

		edt_departure = (TextView) view.findViewById(R.id.departure);
		edt_arrival = (TextView) view.findViewById(R.id.arrival);

		check_status = (Button) view.findViewById(R.id.check_status);
		date_departure = (TextView) view.findViewById(R.id.date_departure);

		initDateArray();
		updateFromDate();

		edt_departure.setOnClickListener(this);
		edt_arrival.setOnClickListener(this);
		check_status.setOnClickListener(this);
		date_departure.setOnClickListener(this);
	}

	/**
	 * With cached routes this fills the lists at once. Otherwise it starts MyThread and returns,
	 * and departList and hotDepartList keep their old contents until the thread or its task fills
	 * them.
	 */
	private void getSiteData() {
		departDestmap = BusRoute.getInstance().getBusRouteMap();
		if (tools.isEmpty(departDestmap)) {//BusRoute is empty
			Thread t = new MyThread();
			t.start();
		} else {//BusRoute is not empty
			departList = new ArrayList<String>( departDestmap.keySet());
			hotDepartList = BusRoute.getInstance().getGetSearchDataSourceRseponse().getHot_departures();
		}
	}

	/**
	 * The fields are captured when the thread is constructed on the calling thread, so the
	 * fragment must be attached to an activity then; a null getActivity() fails at appContext.
	 */
	public class MyThread extends Thread{
		private final Activity activity = getActivity();
		private final Context appContext = activity.getApplicationContext();

		@Override
		public void run() {
			Map<String, ArrayList<String>> busRouteMap = new HashMap<String, ArrayList<String>>();
			// try-with-resources closes the database helper before the result is used, whichever
			// branch follows.
			try (DBHelper dbHelper = new DBHelper(appContext)){
				SearchDataHelper helper = new SearchDataHelper(dbHelper);
				busRouteMap = helper.getBusRoute();
			}
			// Local routes are used only when at least one exists and initSearchBusData returns
			// false; otherwise the data is fetched anew.
			if (busRouteMap.size() >= 1 && !AppTools.initSearchBusData(appContext)) {
				departDestmap = busRouteMap;

				BusRoute.getInstance().setBusRouteMap(departDestmap);

				departList = new ArrayList<String>(departDestmap.keySet());

				SharedPreferences datas = appContext.getSharedPreferences(
						GalvalixConfig.PREFS_COMMON_NAME, 0);
				// Popular departures are stored as a JSON GetSearchDataSourceRseponse under
				// hot_departures. An empty string makes Gson return null, and in that case the
				// existing BusRoute response is kept.
				String hot_d = datas.getString("hot_departures", "");
				Gson gson = new Gson();
				GetSearchDataSourceRseponse searchData = gson.fromJson(hot_d,
						GetSearchDataSourceRseponse.class);
				if (searchData!=null) {
					BusRoute.getInstance().setGetSearchDataSourceRseponse(searchData);
				}
				hotDepartList = BusRoute.getInstance().getGetSearchDataSourceRseponse().getHot_departures();
			} else {
				// Without network, the prompt must be posted to the UI thread because this code
				// runs on a background thread.
				if (AppTools.isNetworkAvailable(appContext)) {
					new SearchDataInitAsynTask(activity, true) {
						@Override
						public void complete() {
							// Runs after the task has filled BusRoute, so the fields are read
							// again from it rather than from busRouteMap.
							departDestmap = BusRoute.getInstance().getBusRouteMap();

							departList = new ArrayList<String>(departDestmap
									.keySet());

							hotDepartList = BusRoute.getInstance().getGetSearchDataSourceRseponse().getHot_departures();
						}
					}.execute();
				} else {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							AppTools.connectServer(activity);
						}
					});
				}
			}
		}
	}

	private void initDateArray() {
		Date now = new Date();
		// Each day is offset from now by (i - 3) times 86,400,000 ms: i = 0 gives three days back,
		// i = 3 today and i = 6 three days ahead. The int product peaks at 259,200,000, so it does
		// not overflow.
		for(int i=0; i<7; i++){
			Date date = new Date(now.getTime()+(1000 * 60 * 60 * 24)*(i-3));
			this.dateArray[i] = sdfDepartTime.format(date);
			this.relArray[i] = sdf.format(date);
		}
		// The default search date is today, which matches the initial checkedItem of 3.
		searchDataTime = relArray[3];
	}

	private void updateFromDate() {

		this.date_departure.setText(dateArray[checkedItem]);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.departure:
				goSearchDeParture();
				break;
			case R.id.arrival:
				goSearchArrival();
				break;
			case R.id.check_status:
				checkBusStatus();
				break;
			case R.id.date_departure:
				createDateDialog();
				break;
		}
	}

	public void createDateDialog() {
		// Choosing a row updates the search date, the checked index and the label together,
		// keeping all three in step; Cancel leaves them unchanged.
		new AlertDialog.Builder(getActivity()).setTitle("Select Date")
				.setSingleChoiceItems(dateArray, checkedItem,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								searchDataTime = relArray[which];
								checkedItem = which;
								updateFromDate();
								dialog.dismiss();
							}
						}).setNegativeButton("Cancel", null).show();
	}

	/**
	 * Both fields must be non-empty. Their text goes to TrackResultActivity as it stands, together
	 * with the date from relArray.
	 */
	private void checkBusStatus() {
		Bundle bundle = new Bundle();
		String departure = edt_departure.getText().toString();
		if(tools.isEmpty(departure)){
			AppTools.showCenterToast(getActivity(),"Please enter Departure Location !",Toast.LENGTH_SHORT);
			return;
		}
		String arrival = edt_arrival.getText().toString();
		if(tools.isEmpty(arrival)){
			AppTools.showCenterToast(getActivity(),"Please enter Arrival Location !",Toast.LENGTH_SHORT);
			return;
		}
		// false means TrackResultActivity gets a city pair. GalvalixStatusId sends true with KEY_ID
		// instead.
		bundle.putBoolean("KEY_SEARCHBYID", false);
		bundle.putString("KEY_DEPART", departure);
		bundle.putString("KEY_ARRIVAL", arrival);
		bundle.putString("KEY_TIME", searchDataTime);

		Intent intent = new Intent(getActivity(), TrackResultActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Builds a ListDataConfig with an optional popular group, the full departure list and a
	 * current-location item. It then opens the picker, passing the current departure as
	 * specialItem. It uses whatever departList holds at click time.
	 */
	public void goSearchDeParture(){
		Intent intent = new Intent(getActivity(), IndexableSearchableListViewNewActivity.class);

		String specialItem = edt_departure.getText().toString();
		if (!tools.isEmpty(specialItem)) {
			intent.putExtra("specialItem", specialItem);
		}
		intent.putExtra("title", getResources().getString(R.string.departure_city));

		IndexOptionGroup locationItemGroup = new IndexOptionGroup();
		locationItemGroup.setType(OPTION_LOCATION);

		ListDataConfig groupListConfig = new ListDataConfig();
		if (hotDepartList != null && hotDepartList.size() > 0) {//setup popular component
			IndexOptionGroup hotGroups = new IndexOptionGroup();
			hotGroups.setType(OPTION_POPULAR);
			hotGroups.setTitle(getString(R.string.indexable_popular));

			ArrayList<IndexOption> hotIndexOptions = new ArrayList<IndexOption>();
			// Each name's first character is its index letter, so names must be non-empty;
			// substring(0, 1) throws on an empty string.
			for (String hString : hotDepartList) {
				String hPinYin = hString.substring(0, 1);
				IndexOption hot = new IndexOption(hString,hPinYin);
				hotIndexOptions.add(hot);
			}
			Collections.sort(hotIndexOptions,CompanyUtils.comparator);// 表示按照这样的方式进行排序

			hotGroups.setIndexOptionArrayList(hotIndexOptions);
			groupListConfig.setHotGroup(hotGroups);
		}

		//setup standard ABCD component
		IndexOptionGroup searchGroups = new IndexOptionGroup();
		searchGroups.setType(OPTION_NORMAL);
		searchGroups.setTitle(getResources().getString(R.string.departure_city));

		ArrayList<IndexOption> searchIndexOptions = new ArrayList<IndexOption>();
		for (String departure : departList) {
			String pinyin = departure.substring(0, 1);
			IndexOption search = new IndexOption(departure,pinyin);
			searchIndexOptions.add(search);
		}
		Collections.sort(searchIndexOptions,CompanyUtils.comparator);// 表示按照这样的方式进行排序

		searchGroups.setIndexOptionArrayList(searchIndexOptions);
		groupListConfig.setSearchGroup(searchGroups);

		LocationItem locationItem = new LocationItem();
		locationItem.setGetLocationNameInterface(new GetLocationNameClass());
		locationItem.setPlaceMatchCallback(new PlaceMatchClass());
		groupListConfig.setLocationItem(locationItem);

		groupListConfig.setHasLocationItem(true);

		intent.putExtra("GroupList", groupListConfig);
		startActivityForResult(intent,DEPART_REQUEST_CODE);
	}

	/**
	 * Arrival choices are the destinations of the departure held in BookInfo, not the text in the
	 * field. An empty BookInfo departure shows a prompt instead of opening the picker.
	 */
	public void goSearchArrival() {
		String departure = BookInfo.getInstance().getDeparture();
		if(tools.isEmpty(departure)){
			AppTools.showCenterToast(getActivity(),getResources().getString(R.string.please_select_depart),Toast.LENGTH_SHORT);
		}else{
			Intent intent = new Intent(getActivity(), IndexableSearchableListViewNewActivity.class);
			intent.putExtra("title", getResources().getString(R.string.arrival_city));

			String specialItem = BookInfo.getInstance().getArrival();
			if (!tools.isEmpty(specialItem)) {
				intent.putExtra("specialItem", specialItem);
			}

			IndexOptionGroup searchGroups = new IndexOptionGroup();
			searchGroups.setType(OPTION_NORMAL);

			ArrayList<IndexOption> searchIndexOptions = new ArrayList<IndexOption>();

			// An exact key is preferred. Otherwise keys are matched by containment, and if several
			// keys contain the departure, the last one in HashMap iteration order wins. If none
			// match, the value from an earlier call is kept.
			for (Map.Entry<String, ArrayList<String>> entry : departDestmap.entrySet() ){
				if(entry.getKey().equals(departure)){
					mRightSelectedDepart = entry.getKey();
					break;
				}
				if(entry.getKey().contains(departure)){
					mRightSelectedDepart = entry.getKey();
				}
			}

			// If no key matched, the list stays empty and the picker opens with no destinations.
			if(mRightSelectedDepart!=null && departDestmap.get(mRightSelectedDepart)!=null){//make sure arrival list is not null
				for (String search : departDestmap.get(mRightSelectedDepart)) {
					String pinyin = search.substring(0, 1);
					IndexOption model = new IndexOption(search,pinyin);
					searchIndexOptions.add(model);
				}
			}
			Collections.sort(searchIndexOptions,CompanyUtils.comparator);// 表示按照这样的方式进行排序

			searchGroups.setIndexOptionArrayList(searchIndexOptions);
			ListDataConfig groupListConfig = new ListDataConfig();
			groupListConfig.setSearchGroup(searchGroups);
			groupListConfig.setHasLocationItem(false);

			intent.putExtra("GroupList", groupListConfig);
			startActivityForResult(intent,ARRIVAL_REQUEST_CODE);
		}
	}

	/**
	 * Only result code 2576 changes the fields. With no returned intent, the selection is an empty
	 * string.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
		String selectResult = "";
		if (returnIntent != null) {
			selectResult = returnIntent.getStringExtra("selectedString");
		}
		String flag = "";
		switch (requestCode) {
			case DEPART_REQUEST_CODE:
				if (resultCode == 2576) {
					BookInfo bookInfo = BookInfo.getInstance();
					// Picking the same departure again keeps the current arrival. A new departure
					// with exactly one destination fills that destination in as the arrival; for
					// example, a departure mapped to a one-item list selects that item. With zero
					// or several destinations the arrival is cleared.
					if (!edt_departure.getText().toString().equals(selectResult)) {
						edt_departure.setText(selectResult);
						bookInfo.setDeparture(selectResult);
						if ( departDestmap != null && departDestmap.get(selectResult) != null
								 && departDestmap.get(selectResult).size() == 1) {
							flag = departDestmap.get(selectResult).get(0);
						}
						if (!tools.isEmpty(flag)) {
							bookInfo.setArrival(flag);
							edt_arrival.setText(flag);
						} else {
							bookInfo.setArrival("");
							edt_arrival.setText("");
						}
					}
				}
				break;
			// An arrival pick is written to both the field and BookInfo without comparing it to
			// the old value.
			case ARRIVAL_REQUEST_CODE:
				if (resultCode == 2576) {
					edt_arrival.setText(selectResult);
					BookInfo.getInstance().setArrival(selectResult);
				}
				break;
			default:
				break;
		}
	}

}
