/*
 * Lets the user pick a departure stop from a map and a list grouped by city, then hands the choice
 * back as the activity result. onCreate groups the product's departure stops into CityStop entries
 * and fills the radio-state map that marks the selected row. It pre-selects any stop matching the
 * incoming extra and then requests the map asynchronously. When the map is ready, every stop
 * becomes an azure marker stored in mMarkersHashMap, so the info window can show its name and
 * address, and tapping the window opens a directions URL. A tap on a list row records that stop,
 * and selectDepartureMap returns its option value with result code 2576 before finishing.
 */
package com.galvalix.main;

import android.app.Dialog;
import android.content.Intent;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvalix.common.entry.BaseBusStop;
import com.galvalix.common.entry.BusStation;
import com.galvalix.entry.BusStationMaker;
import com.galvalix.entry.BusStop;
import com.galvalix.entry.CityStop;
import com.galvalix.entry.Location;
import com.galvalix.tools.AppStack;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.widget.adapter.DepartureMapDesAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class DepartureMapActivity extends BaseActivity implements OnMapReadyCallback {

	private GoogleMap googleMap;
	/**
	 * Filled by plotMarkers so getInfoContents can map a tapped marker back to its station data;
	 * markers added by list taps are never put here.
	 */
	private HashMap<Marker, BusStationMaker> mMarkersHashMap;
	/**
	 * Built by setUpMap from all departure stops, in group-then-child order.
	 */
	private ArrayList<BusStationMaker> mDepartureMarkersArray = new ArrayList<BusStationMaker>();
	private ExpandableListView departure_map_list;
	/**
	 * Keys are "i-j" for group i and child j, and true marks that row as selected. The adapter is
	 * given this same map instance, so changes show after notifyDataSetChanged.
	 */
	private HashMap<String, Boolean> radioStates = new HashMap<String, Boolean>();
	private DepartureMapDesAdapter adapter = null;
	/**
	 * One CityStop per city, in the iteration order of the HashMap cityStopMap, so group order
	 * does not follow the product's stop order.
	 */
	private List<CityStop>  departs = new ArrayList<CityStop>();
	public static final int DEPARTURE_MAP_CODE = 0x65;
	
	public static final String MAP_DEPARTURE_SELECT="MapSelectedDepart";
	public static final String NEW_MAP_DEPARTURE_SELECT="NewMapSelectDepart";

	/**
	 * Holds the chosen stop under the single key "selectBusStop". Both departureSelect and list
	 * taps write it, and selectDepartureMap reads it.
	 */
	private Map<String,BaseBusStop>stationMap = new HashMap<String,BaseBusStop>();
	private BaseBusStop selectBusStop = null;
	private Map<String,List<BaseBusStop>> cityStopMap = new HashMap<String,List<BaseBusStop>>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.departure_map);
		
		// Option value of a previously chosen stop; null or empty skips preselection.
		String mapSelectedDepart = getIntent().getStringExtra(MAP_DEPARTURE_SELECT);

		
		List<BaseBusStop> depStops = AppStack.getInstance().getSaleEntry().getProduct().getDepartStops();
		Iterator<BaseBusStop> depStopIt = depStops.iterator();
		// The first stop of a city creates its list and later ones append to it, so the product
		// order is kept within a city. For example, stops A in X, B in Y and C in X give X→[A, C]
		// and Y→[B].
		while(depStopIt.hasNext()){
			BaseBusStop busStop= depStopIt.next();
			String stationCityName = busStop.getBusStation().getStationCityName();
			if(cityStopMap.get(stationCityName)==null){
				List<BaseBusStop> busStopArray=new ArrayList<BaseBusStop>();
				busStopArray.add(busStop);
				cityStopMap.put(stationCityName, busStopArray);
			}else{
				cityStopMap.get(stationCityName).add(busStop);
			}
		}
		
		Set<Map.Entry<String,List<BaseBusStop>>> entrySet = cityStopMap.entrySet();
		Iterator<Entry<String, List<BaseBusStop>>> entrySet2It = entrySet.iterator();
		while(entrySet2It.hasNext()){
			Entry<String, List<BaseBusStop>> entry = entrySet2It.next();
			String key=entry.getKey();
			List busstops = entry.getValue();
			CityStop stop =new CityStop();
			stop.setStationCityName(key);
			stop.setBusStops(busstops);
			departs.add(stop);
		}
		
		// departs must already be filled, because both calls index into it. departureSelect runs
		// second so its true flags overwrite the false defaults.
		initRadioState();
		if(mapSelectedDepart!=null&&!mapSelectedDepart.equals("")){
			departureSelect(mapSelectedDepart);
		}
		
		createDepartureMap();

		departure_map_list = (ExpandableListView) findViewById(R.id.departure_map_exlv);
		adapter = new DepartureMapDesAdapter(this, departs, radioStates);
		departure_map_list.setAdapter(adapter);
		departure_map_list.setOnChildClickListener(onChildClickListener);
		// Opens the first city group and hides the default expand arrow.
		departure_map_list.expandGroup(0);
		departure_map_list.setGroupIndicator(null);
	}


	@Override
	public void backButtonAction(View v) {
		finish();
	}
	
	/**
	 * Fills a full grid of false entries: number of groups × the longest group's stop count.
	 * Shorter groups therefore get keys past their last child; for example, groups of sizes 3 and
	 * 1 both get keys j = 0..2.
	 */
	public void initRadioState() {
		if (departs == null || departs.size() == 0)
			return;
		Integer groupCount = departs.size();
		Integer rowLength = getMaxLength();
		for (int i = 0; i < groupCount; i++) {
			for (int j = 0; j < rowLength; j++) {
				String key = i + "-" + j;
				radioStates.put(key, false);
			}
			
		}
	}
	
	/**
	 * Sorts the per-city stop counts ascending and takes the last, which is the largest; returns 0
	 * when there are no groups.
	 */
	public Integer getMaxLength() {
		Integer result = 0;
		List<Integer> initList = new ArrayList<Integer>();
		if (departs == null || departs.size() == 0)
			return result;
		for (int i = 0, j = departs.size(); i < j; i++) {
			initList.add(departs.get(i).getBusStops().size());
		}
		Collections.sort(initList);
		result = initList.get(initList.size() - 1);
		return result;
	}
	
	/**
	 * 自动选择之前的结果
	 * @param mapSelectedDepart
	 */
	public void departureSelect(String mapSelectedDepart){
		if(mapSelectedDepart==null||mapSelectedDepart.equals("")) return;
		if (departs == null || departs.size() == 0)
			return;
		
		// Compares each stop's option value, after GalvalixTools.replaceHtml, with the saved
		// value. Every matching row is flagged true, and the last match is the one left in
		// stationMap.
		for(int i=0,location=departs.size();i<location;i++){
			CityStop cityStop = departs.get(i);
			
			List<BusStop> busStops = cityStop.getBusStops();
			for(int j=0,size=busStops.size();j<size;j++){
				BaseBusStop busStop = busStops.get(j);
				String optionValue = GalvalixTools.replaceHtml(busStop.getOptionValue());
				if(mapSelectedDepart.equals(optionValue)){
					stationMap.put("selectBusStop",busStop);
					String key = i + "-" + j;
					radioStates.put(key, true);
				}				
			}
		}
	}

	/**
	 * A row tap records the stop, drops an extra marker titled with the city name, re-centres the
	 * camera on the stop and makes that row the only true radio state.
	 */
	private ExpandableListView.OnChildClickListener onChildClickListener = new ExpandableListView.OnChildClickListener() {

		@Override
		public boolean onChildClick(ExpandableListView parent, android.view.View v, int groupPosition, int childPosition,
				long id) {
			if(departs == null || departs.size() == 0){
				//do nothing
			}else{
				selectBusStop = departs.get(groupPosition).getBusStops().get(childPosition);
				stationMap.put("selectBusStop",selectBusStop);
			}
		    CityStop cityStop = departs.get(groupPosition);//任取一个，获取区域信息；
			BusStation busStation = cityStop.getBusStops().get(childPosition).getBusStation();
			Double longitude = busStation.getLongitude();
			Double latitude = busStation.getLatitude();
			// If the map has not arrived yet or a coordinate is null, the exception is caught and
			// printed. The selection bookkeeping below still runs.
			try {
				LatLng latLng = new LatLng(latitude, longitude);
				googleMap.addMarker(new MarkerOptions().position(latLng).title(Html.fromHtml(cityStop.getStationCityName()).toString())
						.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
				// Jumps to zoom 15 centred on the stop before the animated zooms below.
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
				googleMap.animateCamera(CameraUpdateFactory.zoomIn());
				// Zoom to level 12 with a short animation.
				googleMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2, null);
			}catch(Exception ex){
				ex.printStackTrace();
			}
			// Clears every key first, so only the tapped row stays marked.
			Set<String> radioKeys = radioStates.keySet();
			Iterator<String> radioKeysIt = radioKeys.iterator();
			while(radioKeysIt.hasNext()){
				String keyItem = radioKeysIt.next();
				radioStates.put(keyItem, false);
			}
	
			String key = groupPosition+"-"+childPosition;
			radioStates.put(key, true);
			
			adapter.notifyDataSetChanged();
		
			// Returning true reports the click as handled.
			return true;
		}
	};

	private void createDepartureMap() {
		try {
			// For any status other than SUCCESS, shows the library's error dialog with request
			// code 10 and requests no map. Otherwise getMapAsync later calls onMapReady. Any
			// exception, including a missing fragment, ends in a toast.
			int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());

			if (status != ConnectionResult.SUCCESS) { // Google Play Services are
														// not available

				int requestCode = 10;
				Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, requestCode);
				dialog.show();

			} else { // Google Play Services are available

				// Getting reference to the SupportMapFragment of the layout
				SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager().findFragmentById(
						R.id.departure_map_fragment);
				// Getting GoogleMap object from the fragment
				fm.getMapAsync(this);
			}
		} catch (Exception e) {
			// 初始化地图失败;
			e.printStackTrace();
			Toast.makeText(this, "unable to initialize Google Map", Toast.LENGTH_SHORT).show();
		}
	}

	/***
	 * 载入map fragment
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		// Stored before the null check; the list click handler uses this field.
		this.googleMap = googleMap;
		// Check if we were successful in obtaining the map.
		if (googleMap != null) {
			setUpMap();
		} else {
			Toast.makeText(getApplicationContext(), "Unable to create Maps", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Turns each stop into a BusStationMaker holding its option value, address text and
	 * coordinates as strings. mDepartureMarkersArray is appended to, not cleared, before plotting.
	 */
	private void setUpMap(){
		if(departs == null || departs.size() == 0){
			return;
		}
		
		for(int i=0,tl=departs.size();i<tl;i++){
			CityStop cityStop = departs.get(i);
			List<BusStop> busStops = cityStop.getBusStops();
			for(int k=0,count=busStops.size();k<count;k++){
				BusStop busStop = busStops.get(k);
				BusStation busStation = busStop.getBusStation();
				String busStationName = busStop.getOptionValue(); 
				String busStationAddress = busStop.getAddressDesc();
				Location busLocaltion = new Location();
				busLocaltion.setLatitude(busStation.getLatitude().toString());
				busLocaltion.setLongitude(busStation.getLongitude().toString());
				BusStationMaker busStationMaker = new BusStationMaker(busStationName, busStationAddress, busLocaltion);
				this.mDepartureMarkersArray.add(busStationMaker);
			}
		}
		plotMarkers(this.mDepartureMarkersArray);
		
		
	}
	
	/***
	 * 设置站点的信息
	 * 
	 * @param markerList
	 */
	private void plotMarkers(ArrayList<BusStationMaker> markerList) {
		// Recreated on each call, so only markers added in this call can be looked up.
		mMarkersHashMap = new HashMap<Marker, BusStationMaker>();
		int arraySize = markerList.size();
		if ((markerList != null) && (arraySize > 0)) {
			googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);

			// Last known position from the best enabled provider. It stays null if there is no
			// provider or permission is refused, and it is passed on as the directions start
			// point.
			LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
			Criteria criteria = new Criteria();
			android.location.Location myLocation = null;
			try {
				String provider = service.getBestProvider(criteria, true);
				if (provider != null) {
					myLocation = service.getLastKnownLocation(provider);
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			}

			for (int i = 0; i < arraySize; i++) {
				BusStationMaker busStationMarker = markerList.get(i);
				Location busstopLocation = busStationMarker.getBusLocaltion();
				// Parses back the strings that setUpMap stored.
				Double longitude = Double.parseDouble(busstopLocation.getLongitude());
				Double latitude = Double.parseDouble(busstopLocation.getLatitude());
				LatLng position = new LatLng(latitude, longitude);
				MarkerOptions markerOption = new MarkerOptions().position(position);
				markerOption.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
				Marker newMark = googleMap.addMarker(markerOption);
				mMarkersHashMap.put(newMark, busStationMarker);
				// Only the first marker positions the camera, at zoom 15.
				if (i == 0) {
					googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
				}
				googleMap.animateCamera(CameraUpdateFactory.zoomIn());
				// Zoom to level 8 with a short animation.
				googleMap.animateCamera(CameraUpdateFactory.zoomTo(8), 2, null);
				googleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter());
				googleMap.setOnInfoWindowClickListener(new infoWindowListener(myLocation));
			}
		}
	}
	
	/***
	 * 点击跳转到GOOGLE MAP
	 * 
	 * 
	 */
	private class infoWindowListener implements OnInfoWindowClickListener {

		/**
		 * Captured once when the markers are plotted; it may be null.
		 */
		private android.location.Location currentLocation;

		public infoWindowListener(android.location.Location currentLocation) {
			this.currentLocation = currentLocation;
		}

		@Override
		public void onInfoWindowClick(Marker marker) {
			// The destination is the tapped marker's position. For example, a marker at 1.5,2.5
			// and a current location of 3.0,4.0 give "...?daddr=1.5,2.5&saddr=3.0,4.0", opened
			// with ACTION_VIEW.
			String url = "http://maps.google.com/maps?daddr=" + marker.getPosition().latitude + ","
					+ marker.getPosition().longitude;
			// Without a known position the map app picks the start point itself
			if (currentLocation != null) {
				url = url + "&saddr=" + currentLocation.getLatitude() + "," + currentLocation.getLongitude();
			}
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(intent);

		}

	}

	/***
	 * 自定义站点地图信息页面 创建自定义InfoWindow需要实现InfoWindowAdapter
	 */
	public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
		@Override
		public View getInfoWindow(Marker marker) {
			// Returning null keeps the default window frame, so only getInfoContents supplies the
			// inner view.
			return null;
		}

		@Override
		public View getInfoContents(Marker marker) {
			BusStationMaker busStationMarker = mMarkersHashMap.get(marker);
			// Markers added from the list have no station data; use the default contents
			if (busStationMarker == null) {
				return null;
			}
			// A fresh view is inflated on each call, and the name and address are rendered from
			// HTML.
			View v = getLayoutInflater().inflate(R.layout.departure_info_map_contents, null);

			TextView stationName = (TextView) v.findViewById(R.id.departure_info__name);
			stationName.setText(Html.fromHtml(busStationMarker.getBusStationName()));

			TextView stationAddress = (TextView) v.findViewById(R.id.departure_info_address);
			stationAddress.setText(Html.fromHtml(busStationMarker.getAddressDescription()));

			TextView getDirection = (TextView) v.findViewById(R.id.departure_info_get_direction);
			getDirection.setText("Get Direction");

			return v;
		}

	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		// Any exception from launching is swallowed, so a failed start is silent.
		try {
			super.startActivityForResult(intent, requestCode);
		} catch (Exception ex) {
		}
	}
	
	public void selectDepartureMap(View v){
		// Reads the stop recorded by departureSelect or the last list tap. With none, an empty
		// string is sent under NEW_MAP_DEPARTURE_SELECT. setResult returns the intent, with code
		// 2576, to whichever activity started this one.
		BaseBusStop selectBusStop = this.stationMap.get("selectBusStop");
		Intent intent = new Intent();
		String busstopName = selectBusStop!=null?selectBusStop.getOptionValue():"";
		intent.putExtra(NEW_MAP_DEPARTURE_SELECT,busstopName);
		intent.setClass(this, RescheduleActivity.class);
		setResult(2576,intent);
		finish();
	}
	
}
