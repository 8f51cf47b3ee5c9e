/*
 * Screen for choosing an arrival stop from the current sale's product, shown both as an expandable
 * list grouped by city and as markers on a Google map. onCreate groups the stops by city name,
 * builds a single-selection state table keyed "group-child", marks any stop matching the name
 * passed in the intent, and starts the asynchronous map load. onMapReady then plots one marker per
 * stop. Tapping a list row moves the map to that stop and updates the selection, and
 * selectDepartureMap returns the chosen stop's option value as the activity result.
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
import com.galvalix.widget.adapter.ArrivalMapDesAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArrivalMapActivity extends BaseActivity implements OnMapReadyCallback {

	/**
	 * Null until onMapReady runs; code that touches it earlier relies on its own exception
	 * handling.
	 */
	private GoogleMap googleMap;
	/**
	 * Filled in setUpMap in the same group and child order as the list.
	 */
	private ArrayList<BusStationMaker> mDepartureMarkersArray = new ArrayList<>();
	/**
	 * Lets the info window adapter find the stop data behind a marker. It is rebuilt on each
	 * plotMarkers call.
	 */
	private HashMap<Marker, BusStationMaker> mMarkersHashMap;
	/**
	 * Intent extra holding the stop name to preselect when the screen opens.
	 */
	public static final String MAP_ARRIVAL_SELECT = "MapArrivalSelect";
	/**
	 * Result extra under which the chosen stop's option value is returned.
	 */
	public static final String NEW_MAP_ARRIVAL_SELECT = "NewMapArrivalSelect";
	public static final int ARRIVAL_MAP_CODE = 102;
	/**
	 * Keys are the group index and the child index joined by "-", for example group 1, child 2
	 * gives "1-2".
	 */
	private HashMap<String, Boolean> radioStates = new HashMap<>();
	private ExpandableListView arrival_map_list;
	private ArrivalMapDesAdapter adapter = null;
	private List<CityStop> arrivals = new ArrayList<>();
	/**
	 * Holds at most one entry, under "selectStation": the stop that will be returned. Each later
	 * selection replaces it.
	 */
	private Map<String,BaseBusStop> stationMap = new HashMap<>();
	private BaseBusStop selectBusStop = null;

	/**
	 * Stops grouped by station city name. Each list keeps the order of the product's arrival
	 * stops.
	 */
	private Map<String, List<BaseBusStop>> cityStopMap = new HashMap<String, List<BaseBusStop>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arrival_map);
		Intent intent = getIntent();
		String departureStationName = intent.getStringExtra(MAP_ARRIVAL_SELECT);
		// Requires the sale entry and its product to be set on AppStack before this screen opens.
		List<BaseBusStop> arrivalStops = AppStack.getInstance().getSaleEntry().getProduct().getArrivalStops();
		for(BaseBusStop stop  : arrivalStops){
			String cityName = stop.getBusStation().getStationCityName();
			// The first stop of a city creates that city's list; later stops are appended to it.
			if(cityStopMap.get(cityName)==null){
				List<BaseBusStop> cityStops = new ArrayList<BaseBusStop>();
				cityStops.add(stop);
				cityStopMap.put(cityName,cityStops);
			}else{
				cityStopMap.get(cityName).add(stop);
			}
		}

		// HashMap iteration order is not defined, so the city group order in the list comes from
		// hashing, not from the product. Group indices in radioStates refer to this order.
		for (Map.Entry<String, List<BaseBusStop>> stringListEntry : cityStopMap.entrySet()) {
			String cityId = stringListEntry.getKey();
			List stops = stringListEntry.getValue();
			CityStop cityStop = new CityStop();
			cityStop.setStationCityName(cityId);
			cityStop.setBusStops(stops);
			arrivals.add(cityStop);
		}
		// Must follow the grouping, because it sizes the state table from arrivals. It must also
		// precede departureSelect, so the preselected stop's true value is not overwritten with
		// false.
		initRadioState();
		if (departureStationName != null &&!departureStationName.equals("")) {
			departureSelect(departureStationName);
		}
		// Only requests the map; markers appear later, when onMapReady is called.
		createDepartureMap();
		arrival_map_list = findViewById(R.id.arrival_map_exlv);
		adapter = new ArrivalMapDesAdapter(this, arrivals, radioStates);
		arrival_map_list.setAdapter(adapter);
		//Listview child click listener
		arrival_map_list.setOnChildClickListener(onChildClickListener);
		// Opens the first city group on start.
		arrival_map_list.expandGroup(0);
		arrival_map_list.setGroupIndicator(null);
	}

	/**
	 * Handles a tap on a stop row: records it as the selection, marks its position on the map and
	 * makes it the only checked row.
	 */
	private ExpandableListView.OnChildClickListener onChildClickListener = new ExpandableListView.OnChildClickListener() {
		@Override
		public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
									long id) {
			if (arrivals != null && arrivals.size() != 0) {
				// The tapped stop becomes the value selectDepartureMap will return.
				selectBusStop= arrivals.get(groupPosition).getBusStops().get(childPosition);
				stationMap.put("selectStation",selectBusStop);
			}
			// 移动到响应的标签位置
			CityStop arrivalStation = arrivals.get(groupPosition);
			BusStop stop = arrivalStation.getBusStops().get(childPosition);
			BusStation busStation = stop.getBusStation();
			Double lng = busStation.getLongitude() ;
			Double lat = busStation.getLatitude() ;
			// Any failure in the map calls is caught and printed, including googleMap still being
			// null before the map is ready, so the selection state below is still updated.
			try{
				LatLng locationPoint = new LatLng(lat, lng);
				// Adds another marker with the city name as its title. It is not in
				// mMarkersHashMap, so its info window uses the default title display.
				googleMap.addMarker(new MarkerOptions().position(locationPoint)
						.title(Html.fromHtml(arrivalStation.getStationCityName()).toString())
						.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationPoint,15));
				googleMap.animateCamera(CameraUpdateFactory.zoomIn());
				// Jumps to zoom 15 on the stop, then the final 2 millisecond animation to zoom 12
				// replaces the zoom-in, leaving the view at zoom 12.
				googleMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Clears every known key and then sets the tapped one, so at most one row shows as
			// checked.
			Set<String> keySet = radioStates.keySet();
			for (String key : keySet) {
				radioStates.put(key, false);

			}
			radioStates.put(groupPosition+"-"+childPosition, true);
			adapter.notifyDataSetChanged();
			// Returning true marks the click as handled.
			return true;
		}
	};
	@Override
	public void backButtonAction(View view) {
		finish();
	}
	/*
	 * 初始话点击状态
	 */

	public void initRadioState() {
		if (arrivals != null && arrivals.size() != 0) {
			Integer groupSize = arrivals.size();
			Integer childSize = getMaxLength();
			for (int i = 0; i < groupSize; i++) {
				for (int c = 0; c < childSize; c++) {
					String key = i + "-" + c;
					radioStates.put(key, false);
				}

			}
		}
	}

	/*
	 *返回当前最大的子数组长度
	 */
	public Integer getMaxLength() {
		// Finds the largest number of stops in any city group by sorting the sizes ascending and
		// taking the last one. Example: sizes 2, 5, 1 sort to 1, 2, 5 and give 5. Returns 0 when
		// there are no groups.
		Integer maxLength = 0;
		List<Integer> childSize = new ArrayList<>();
		if (arrivals != null && arrivals.size() != 0) {
			int length = arrivals.size();
			for (int i = 0; i < length; i++) {
				Integer size = arrivals.get(i).getBusStops().size();
				childSize.add(size);
			}
			Collections.sort(childSize);
			maxLength = childSize.get(childSize.size() - 1);

		}
		return maxLength;

	}

	/*
	 *接受上级页面的选中地点根据地点名字获取子列表项
	 */
	public void departureSelect(String selectDepartureName) {
		// Compares the given name with each stop's option value after GalvalixTools.replaceHtml,
		// and checks every match. If several stops match, all are marked true and stationMap keeps
		// the last one in list order.
		if (selectDepartureName != null &&!selectDepartureName.equals("")) {
			if (arrivals != null && arrivals.size() != 0) {
				int length = arrivals.size();
				for (int i = 0; i < length; i++) {
					List<BusStop> stopStops = arrivals.get(i).getBusStops();
					for (int j = 0; j < stopStops.size(); j++) {
						BaseBusStop item = stopStops.get(j);
						String station = GalvalixTools.replaceHtml(item.getOptionValue());
						if (selectDepartureName.equals(station)) {
							stationMap.put("selectStation",item);
							radioStates.put(i + "-" + j, true);
						}

					}

				}
			}
		}

	}


	/**
	 * When Play Services are unavailable, shows their error dialog with request code 10. Otherwise
	 * it asks the layout's map fragment for the map, which arrives later through onMapReady. Any
	 * exception along the way is printed and reported with a toast.
	 */
	private void createDepartureMap() {
		try {
			// check if Google Play Services are available
			int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
			if (status != ConnectionResult.SUCCESS) {
				int requestCode = 10;
				Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, requestCode);
				dialog.show();

			} else { // Google Play Services are available
				// Getting reference to the SupportMapFragment
				SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager()
						.findFragmentById(R.id.arrival_map_fragment);

				// Getting GoogleMap object from the fragment
				fm.getMapAsync(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "unable to initialize Google Map", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		// Stored before the null check, so googleMap stays null if no map is delivered.
		this.googleMap = googleMap;
		if (googleMap != null) {
			setUpMap();
		} else {
			Toast.makeText(getApplicationContext(), "Unable to create Maps", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Converts every stop into a BusStationMaker and plots them all at once. Coordinates are
	 * stored as strings, which plotMarkers parses back to doubles.
	 */
	private void setUpMap() {
		if (arrivals != null && arrivals.size() != 0) {
			int size = arrivals.size();
			for (int i = 0; i < size; i++) {
				List<BusStop> busStations = arrivals.get(i).getBusStops();
				for (int j = 0; j < busStations.size(); j++) {
					BusStation station = busStations.get(j).getBusStation();
					String stationName = busStations.get(j).getOptionValue();
					String stationDes = busStations.get(j).getAddressDesc();
					// 站点的坐标
					Location location = new Location();
					location.setLatitude(station.getLatitude().toString());
					location.setLongitude(station.getLongitude().toString());
					BusStationMaker busStationMaker = new BusStationMaker(stationName, stationDes, location);
					mDepartureMarkersArray.add(busStationMaker);

				}

			}
			plotMarkers(mDepartureMarkersArray);

		}

	}

	private void plotMarkers(ArrayList<BusStationMaker> markerList) {
		// Recreated on each call, so the info window adapter knows only the markers from the
		// latest plot.
		mMarkersHashMap = new HashMap<>();

		int length = markerList.size();

		if (markerList != null && length > 0) {
			// 类型：中立，正常，卫星和地形
			googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);
			// 获得当前位置
			LocationManager locMgr = (LocationManager) this.getSystemService(LOCATION_SERVICE);
			android.location.Location myLocation = null;
			try {
				String provider = locMgr.getBestProvider(new Criteria(), true);
				if (provider != null) {
					myLocation = locMgr.getLastKnownLocation(provider);
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			}

			/** 画点 */
			for (int i = 0; i < length; i++) {
				BusStationMaker myMarker = markerList.get(i);
				Location arriveLocation = myMarker.getBusLocaltion();
				LatLng position = null;
				// Parses the strings written in setUpMap; a value that is not a number throws
				// NumberFormatException here.
				Double lng = Double.parseDouble(arriveLocation.getLongitude());
				Double lat = Double.parseDouble(arriveLocation.getLatitude());
				position = new LatLng(lat, lng);

				// create marker
				MarkerOptions maker = new MarkerOptions().position(position);
				maker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
				// Create mMarkersHashMap for marker and BusStationMaker
				Marker marker = googleMap.addMarker(maker);
				mMarkersHashMap.put(marker, myMarker);

				// Only the first stop moves the camera, at zoom 15. Each iteration then starts a
				// zoom-in followed by a 2 millisecond zoom to level 8, so the view ends at zoom 8
				// around the first stop.
				if (i == 0) {
					googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
				}
				googleMap.animateCamera(CameraUpdateFactory.zoomIn());
				googleMap.animateCamera(CameraUpdateFactory.zoomTo(8), 2, null);

				// Set again on every iteration, so the last adapter and listener replace the
				// earlier ones. The listener captures the location read above.
				googleMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter());
				googleMap.setOnInfoWindowClickListener(new infoWindowListener(myLocation));

			}
		}
	}

	/**
	 * Opens a Google Maps directions link in a viewing app for the marker whose info window was
	 * tapped.
	 */
	private class infoWindowListener implements GoogleMap.OnInfoWindowClickListener {
		private android.location.Location currentLocation;

		public infoWindowListener(android.location.Location currentLocation) {

			this.currentLocation = currentLocation;
		}

		@Override
		public void onInfoWindowClick(Marker marker) {
			// The marker's position is always the destination. The start parameter is added only
			// when a current location was found.
			String uri = "http://maps.google.com/maps?daddr=" + marker.getPosition().latitude + ","
					+ marker.getPosition().longitude;
			if (currentLocation != null) {
				uri += "&saddr=" + currentLocation.getLatitude() + "," + currentLocation.getLongitude();
			}

			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
			startActivity(intent);

		}
	}

	/**
	 * Fills the content of the default info window frame with the stop's name, its address and a
	 * direction hint.
	 */
	public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

		@Override
		public View getInfoWindow(Marker marker) {

			// Returning null keeps the default window frame and makes the map ask getInfoContents
			// for the content.
			return null;
		}

		@Override
		public View getInfoContents(Marker marker) {

			BusStationMaker myMarker = mMarkersHashMap.get(marker);
			// Markers not in the map, such as those added by a row tap, return null so the default
			// title display is used.
			if (myMarker == null) {
				return null;
			}

			View markerInfoWindow = getLayoutInflater().inflate(R.layout.departure_info_map_contents, null);

			TextView markerTitle = markerInfoWindow.findViewById(R.id.departure_info__name);
			// Name and address may contain HTML, so they are rendered through Html.fromHtml.
			markerTitle.setText(Html.fromHtml(myMarker.getBusStationName()));

			TextView markerDescription = markerInfoWindow.findViewById(R.id.departure_info_address);
			markerDescription.setText(Html.fromHtml(myMarker.getAddressDescription()));

			TextView markerDirectionDescription = markerInfoWindow
					.findViewById(R.id.departure_info_get_direction);
			markerDirectionDescription.setText("Get Direction");

			return markerInfoWindow;

		}
	}


	/*
	 *方法 选中选择点
	 * 传回父界面
	 */
	public void selectDepartureMap(View v) {
		// Returns the selected stop's option value under NEW_MAP_ARRIVAL_SELECT with result code
		// 2576, then closes the screen. When nothing has been selected, an empty string is
		// returned.
		BaseBusStop temp =  stationMap.get("selectStation");
		Intent intent = new Intent();
		String item = "";
		if(temp!=null){
			item = temp.getOptionValue();
		}
		intent.putExtra(NEW_MAP_ARRIVAL_SELECT, item);
		intent.setClass(ArrivalMapActivity.this, RescheduleActivity.class);
		this.setResult(2576, intent);
		this.finish();
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		try {
			super.startActivityForResult(intent, requestCode);

		} catch (Exception e) {
		}
	}
}
