/*
 * Runs a bus status search and lists the results. onCreate reads the search from the extras that
 * TrackStatusActivity sets: either a schedule id, or departure and arrival names, plus a time. It
 * starts TrackResultAsyncTask before the layout exists. onTaskSucceed first shows the "no result"
 * view. It then sends a 401 error code to login, shows any other error as a toast, and otherwise
 * parses the list and shows it if it has entries. onTaskFail always leaves the "no result" view
 * showing.
 */
package com.galvalix.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvalix.asynchronous.TrackResultAsyncTask;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.BusStatusInfo;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.widget.adapter.AdapterForBusStatus;

import java.util.ArrayList;
import java.util.List;

public class TrackResultActivity extends BaseActivity {
	private TextView tvNoResult;
	private ListView listView; 
	private AdapterForBusStatus adapter;
	public static final String KEY_DATA = "KEY_STATUSINFO";
	/**
	 * Replaced with the parsed list on each success and also handed to the adapter, so both must
	 * stay in step.
	 */
	List<BusStatusInfo> busStatusInfoList = new ArrayList<BusStatusInfo>();
	private String mSearchTime;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null means any saved state is not handed to the base class.
		super.onCreate(null);
		getTrackData();
		setContentView(R.layout.galvalix_track_result);
		createTitleBar(getResources().getString(R.string.track_search_result));
		initView();
	}
	
	private void initView() {
	    tvNoResult = (TextView) findViewById(R.id.no_result);
	    listView = (ListView) findViewById(R.id.listView);
	    adapter = new AdapterForBusStatus(this, busStatusInfoList);
	    adapter.setSearchDataTime(mSearchTime);
	    listView.setAdapter(adapter);
	}

	/**
	 * Every search value starts as "". If the extras are missing, the exception is caught and
	 * logged, and the task is still sent with empty values.
	 */
	private void getTrackData(){
		String id = "";
		String departName = "";
		String arrivalName = "";
		String searchDate = "";
		mSearchTime = "";
        try {  
        	Bundle b =  getIntent().getExtras();
        	mSearchTime = b.getString(TrackStatusActivity.KEY_TRACK_TIME);
        	searchDate = mSearchTime;
        	// When searching by id, only id is filled and the names stay "". Otherwise only
        	// departName and arrivalName are read.
        	boolean idType  = b.getBoolean(TrackStatusActivity.KEY_SEARCHBYID);
        	if (idType) {
        		id  = b.getString(TrackStatusActivity.KEY_TRACK_ID);
        	} else {
        		departName  = b.getString(TrackStatusActivity.KEY_TRACK_DEPART);
        		arrivalName = b.getString(TrackStatusActivity.KEY_TRACK_ARRIVAL);
        	}
        } catch (Exception e){  
             e.printStackTrace();  
        }  
		asynTaskBeforeSend(new TrackResultAsyncTask(id, searchDate, departName, arrivalName, this));
	}
	
	@Override
	 public boolean onTaskSucceed(int requestTag, String... result) {
		 asynTaskComplete();
         // Starts from the empty state, so every early return below leaves "no result" visible.
         tvNoResult.setVisibility(View.VISIBLE);
         listView.setVisibility(View.GONE);
         // An error_code of 401 in the reply sends the user to login and stops here.
         if("401".equals(AppTools.getContentByTagName(result[0], "error_code"))) {	// session expired
 			CompanyUtils.gotoLoginForSessionExpired(this);
 			return false;
 		 } else {
 			 String error = AppTools.getError(result[0]);
 			 if (!TextUtils.isEmpty(error)) {
 				 ToastUtil.showShortToast(error);
 				 return false;
 			 }
 		 }
         // A null or empty list skips the block below, so the empty state set above stays, but the
         // method still returns true.
         busStatusInfoList = GalvalixTools.getBusStatus(result[0]);
         if (busStatusInfoList != null && busStatusInfoList.size() > 0) {
         	tvNoResult.setVisibility(View.GONE);
             listView.setVisibility(View.VISIBLE);
             adapter.setList(busStatusInfoList);
         } 
         return true;
	}
	 
	@Override
	 public void onTaskFail(String... result) {
		 super.onTaskFail(result);
		 asynTaskComplete();
		 tvNoResult.setVisibility(View.VISIBLE);
		 listView.setVisibility(View.GONE);
 	}
}
