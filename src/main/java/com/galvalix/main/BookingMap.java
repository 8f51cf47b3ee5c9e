/*
 * Shows one bus station on a Google map with a marker and an angled close-up camera. onCreate
 * inflates the layout, and init asks the map fragment for the map asynchronously. onMapReady later
 * reads the same serialized station extra from the launching intent and positions the map. A
 * boolean extra picks whether the departure or the arrival label is shown. A failure in either
 * step is printed and shown as a short toast instead of ending the screen.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvalix.common.entry.BusStation;

public class BookingMap extends BaseActivity implements OnMapReadyCallback {

	public static final String MAPBUSSTATION = "MAP_BUS_STATION";
	public static final String ISDEPARTURE = "IS_DEPARTURE";
	private GoogleMap mMap;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.booking_map);
		init();
	}

	private void init(){
		try {
			Intent intent = getIntent();
			BusStation station = (BusStation)intent.getSerializableExtra(MAPBUSSTATION);

			SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.booking_map_page);
			mapFragment.getMapAsync(this);

			// A missing extra counts as departure, so only an explicit false shows the arrival
			// label.
			if(intent.getBooleanExtra(ISDEPARTURE, true)){
				findViewById(R.id.map_departure_text).setVisibility(View.VISIBLE);
			}else{
				findViewById(R.id.map_arrival_text).setVisibility(View.VISIBLE);
			}
		}catch (Exception e){
			e.printStackTrace();
			Toast.makeText(this, "unable to initialize Google Map", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		this.mMap = googleMap;
		BusStation station = (BusStation)getIntent().getSerializableExtra(MAPBUSSTATION);
		// The device location layer is turned off, so the station marker is the only point shown.
		mMap.setMyLocationEnabled(false);
		try{
			setMap(mMap, station);
		}catch (Exception e){
			e.printStackTrace();
			Toast.makeText(this, "unable to initialize Google Map", Toast.LENGTH_SHORT).show();
		}
	}

	private void setMap(GoogleMap mMap, BusStation station) throws Exception {
		Double lat = station.getLatitude();
		Double lng = station.getLongitude();
		// Nothing is drawn unless both coordinates are present, so a station without a position
		// leaves the map at its default view.
		if(station!=null && lat!=null && lng!=null){
			LatLng latLng = new LatLng(lat, lng);
			String name = station.getName();

			CameraPosition cameraPosition = new CameraPosition.Builder()
					.target(latLng) // Sets the center of the map to latlng
					.zoom(15.5f) // Sets the zoom
					.bearing(300) // Sets the orientation of the camera
					.tilt(50) // Sets the tilt of the camera to 50 degrees
					.build();

			// Mark the station on the map
			mMap.addMarker(new MarkerOptions().position(latLng)
					.title(name));

			mMap.animateCamera(CameraUpdateFactory
					.newCameraPosition(cameraPosition));
		}
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		// Any exception from starting another activity, such as no activity matching the intent,
		// is caught and dropped, so the map screen stays open.
		try {
			super.startActivityForResult(intent, requestCode);
		}catch (Exception e){}
	}
}
