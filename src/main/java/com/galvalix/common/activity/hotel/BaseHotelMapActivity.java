/*
 * Shows a hotel's position on a Google map. onCreate inflates the layout, and init reads the
 * intent extras and then asks the map fragment for its map asynchronously; onMapReady later
 * receives the map, and setMap places a marker and moves the camera. Both stages catch exceptions
 * and show a short toast instead of crashing.
 */
package com.galvalix.common.activity.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.entry.hotelModel.HotelLocation;
import com.galvalix.common.utils.ToastUtil;

public class BaseHotelMapActivity extends CompanyBaseActivity
        implements OnMapReadyCallback {

    public final static String TITLE = "Title";
    private GoogleMap mMap;
    private HotelLocation hotelLocation;

    private boolean isHotel;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_hotel_map);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        try {
            // Defaults to false when the extra is absent; then no location, title or title bar is
            // set here, and setMap does nothing, so the map keeps its default view.
            isHotel = intent.getBooleanExtra(BaseHotelDetailActivity.ISHOTEL, false);

            if (isHotel) {
                createTitleBar("Hotel Location");
                hotelLocation = (HotelLocation) intent.getSerializableExtra(BaseHotelDetailActivity.HOTEL_LOCATION);
                title = intent.getStringExtra(TITLE);
            }

            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.booking_map);
            // The fields read above must be set before this call, because the map later arrives in
            // onMapReady on this activity, which reads them through setMap.
            mapFragment.getMapAsync(this);
        } catch (Exception e){
            e.printStackTrace();
            ToastUtil.showShortToast("unable to initialize Google Map");
        }
    }

    private void setMap(GoogleMap googleMap) throws Exception {
        Double latitude, longitude;
        if (isHotel) {
            if (hotelLocation != null) {
                // Any exception from these conversions propagates out of setMap to onMapReady,
                // which shows a toast.
                latitude  = Double.valueOf(hotelLocation.getLatitude());
                longitude = Double.valueOf(hotelLocation.getLongitude());
                // An absent or empty Title extra falls back to the hotel's address as the marker
                // title.
                if(TextUtils.isEmpty(title)) title = hotelLocation.getAddress();
                if(latitude !=null && longitude !=null){
                    setMapPoint(googleMap,latitude,longitude,title);
                }
            }
        }
    }

    private void setMapPoint(GoogleMap googleMap, Double latitude, Double longitude, String title) {
        LatLng busCheckInPoint = new LatLng(latitude, longitude);
        // Zoom 15.5, bearing 300 degrees clockwise from north and a 50-degree tilt; animateCamera
        // moves to this view smoothly instead of jumping.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(busCheckInPoint)
                .zoom(15.5f).bearing(300f).tilt(50f).build();
        // The marker is added before the camera starts moving, so it is already in place when the
        // animation ends on it.
        googleMap.addMarker(new MarkerOptions().position(busCheckInPoint).title(title));
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // Failures to start the activity are ignored
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        try {
            setMap(googleMap);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(BaseHotelMapActivity.this, "unable to initialize Google Map", Toast.LENGTH_SHORT).show();
        }

    }
}
