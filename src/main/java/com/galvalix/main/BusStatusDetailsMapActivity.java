/*
 * Shows a bus trip on a Google Map: stops as markers, a driving route requested from the
 * Directions web service, and info windows for stops and for the bus. onCreate asks the map
 * fragment for its map, and only onMapReady then runs initData, which reads the intent extras,
 * starts a DownloadTask on the directions URL, adds the stop markers and installs the camera, info
 * window and click handlers. The getters expose position values read from the intent, and the two
 * setters supply the street name and route start point shown in the bus info window.
 */
package com.galvalix.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvalix.asynchronous.DownloadTask;
import com.galvalix.common.api.server.CommonServer;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.entry.BusStatusDetailBean;
import com.galvalix.entry.DirectionsMapResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BusStatusDetailsMapActivity extends BaseActivity
        implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    /**
     * While null, no marker gets the bus info window; once set, only a marker whose position
     * equals this point exactly gets it.
     */
    private DirectionsMapResult.RoutesBean.LegsBean.StepsBean.StartLocationBeanX mStart_location;
    private LatLng mCurrentLatLng;
    private Fragment mBusStatusFragment;
    /**
     * Trip entries from the busStatusList extra: index 0 is the route origin, size - 2 the
     * destination, and the last entry never gets a marker.
     */
    private List<BusStatusDetailBean.ResultListBean> mResultList;
    /**
     * Null until onMapReady; initData dereferences it, so initData must not run earlier.
     */
    private GoogleMap busStatusMap;
    /**
     * Stop markers added in initData; the info window adapter uses membership here to tell stops
     * from other markers.
     */
    private ArrayList<Marker> mAllMarkersList;
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    private String streetName;
    private String mLastUpdated;
    private int mLocationIndex;
    private double mLocationPercent;
    private int mCurrentIndex;
    private BusStatusDetailBean.CurrentLocation mCurrentLocation;
    private String mProductScheduleID;
    private String mProductName;
    private String mShortRouteName;
    private SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ");

    /**
     * Returns 0 until initData has run, then the currentIndex extra or -1 when it is absent; -1
     * also disables the bus waypoint in getDirectionsUrl.
     */
    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public BusStatusDetailBean.CurrentLocation getCurrentLocation() {
        return mCurrentLocation;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busstatus_map);
        // Binding follows setContentView so the views exist; initView then requests the map, and
        // all other setup waits for onMapReady.
        ButterKnife.bind(this);
        initView();
    }

    public int getLocationIndex() {
        return mLocationIndex;
    }

    public double getLocationPercent() {
        return mLocationPercent;
    }

    /**
     * Runs from onMapReady. The busStatusList extra must hold at least one entry, because its
     * first element is read unconditionally as the origin.
     */
    private void initData() {
        mAllMarkersList = new ArrayList<>();
        ArrayList<MarkerOptions> allMarkers = new ArrayList<>();
        mProductName = getIntent().getStringExtra("productName");
        mProductScheduleID = getIntent().getStringExtra("productScheduleID");
        mShortRouteName = getIntent().getStringExtra("shortRouteName");
        mLocationIndex = getIntent().getIntExtra("locationIndex", -1);
        mLocationPercent = getIntent().getDoubleExtra("locationPercent", -1);
        mCurrentIndex = getIntent().getIntExtra("currentIndex", -1);
        mCurrentLocation = (BusStatusDetailBean.CurrentLocation) getIntent().getSerializableExtra("currentLocation");
        // The update time takes priority over the lastUpdated extra; on a ParseException
        // convertUTC keeps the raw string, which is then shown as is.
        if (mCurrentLocation != null && mCurrentLocation.getUpdateTime() != null) {
            String convertUTC = mCurrentLocation.getUpdateTime();
            try {
                Date d = sdf3.parse(convertUTC);
                String convertetd = sdf1.format(d);
                convertUTC = convertetd;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mLastUpdated = convertUTC;
        } else {
            mLastUpdated = getIntent().getStringExtra("lastUpdated");
        }
        mResultList = (List<BusStatusDetailBean.ResultListBean>) getIntent().getSerializableExtra("busStatusList");
        LatLng origin = new LatLng(mResultList.get(0).getLatitude(), mResultList.get(0).getLongitude());
        LatLng dest;
        // The destination is the second-to-last entry; if that lookup throws
        // ArrayIndexOutOfBoundsException, the last entry is used instead.
        try {
        dest = new LatLng(mResultList.get(mResultList.size() - 2).getLatitude(),mResultList.get(mResultList.size() - 2).getLongitude());} catch (ArrayIndexOutOfBoundsException e){
            dest = new LatLng(mResultList.get(mResultList.size() - 1).getLatitude(), mResultList.get(mResultList.size() - 1).getLongitude());
        }
        // getDirectionsUrl may insert the bus position into a copy of mResultList. The marker loop
        // below therefore runs over the stops only.
        new DownloadTask(busStatusMap, this).execute(getDirectionsUrl(origin, dest, mResultList, mCurrentIndex));
        // Marks every entry but the last: the one at size - 2 gets the red icon and the rest
        // green. With 5 entries, indices 0 to 2 are green and 3 is red. Titles use the city:stop
        // form that renderStop splits.
        for (int i = 0; i < mResultList.size() - 1; i++) {
            if (i == mResultList.size() - 2) {
                MarkerOptions stopMarkers = new MarkerOptions()
                        .position(new LatLng(mResultList.get(i).getLatitude(), mResultList.get(i).getLongitude()))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.stop_red));
                allMarkers.add(stopMarkers);
                if (busStatusMap != null) {
                    Marker marker = busStatusMap.addMarker(stopMarkers);
                    marker.setTitle(mResultList.get(i).getCityName() + ":" + mResultList.get(i).getScheduleStopName());
                    mAllMarkersList.add(marker);
                }
            } else {
                MarkerOptions stopMarkers = new MarkerOptions()
                        .position(new LatLng(mResultList.get(i).getLatitude(), mResultList.get(i).getLongitude()))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.stop_green));
                allMarkers.add(stopMarkers);
                if (busStatusMap != null) {
                    Marker marker = busStatusMap.addMarker(stopMarkers);
                    marker.setTitle(mResultList.get(i).getCityName() + ":" + mResultList.get(i).getScheduleStopName());
                    mAllMarkersList.add(marker);
                }
            }
        }
        // LatLngBounds.Builder.build() throws when no position was included, so the camera is only
        // fitted when there is at least one stop marker.
        final LatLngBounds.Builder mBuilder = new LatLngBounds.Builder();
        for (MarkerOptions markerOptions : allMarkers) {
            mBuilder.include(markerOptions.getPosition());
        }
        // One-shot listener: it removes itself before animating, so the camera change caused by
        // its own animation does not fit the bounds again. The padding is 50dp converted to
        // pixels.
        busStatusMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                busStatusMap.setOnCameraChangeListener(null);
                if (allMarkers.isEmpty()) {
                    return;
                }
                LatLngBounds bounds = mBuilder.build();
                busStatusMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                        CompanyUtils.dip2px(BusStatusDetailsMapActivity.this, 50)));
            }
        });
        busStatusMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(mProductScheduleID, mProductName, mShortRouteName));
        busStatusMap.setOnMarkerClickListener(this);

    }

    /**
     * The list parameter shadows the field, and only a local copy is ever changed, so the caller's
     * list keeps its size.
     */
    private String getDirectionsUrl(LatLng origin, LatLng dest, List<BusStatusDetailBean.ResultListBean> mResultList, int currentIndex) {
        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

        // Destination of route
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;

        // Insert the bus's current location as an extra waypoint
        if (currentIndex != -1 && mCurrentLocation != null) {
            // The bus position is inserted into a copy of the caller's list at currentIndex + 2, so
            // the copy changes size.
            mResultList = new ArrayList<>(mResultList);
            BusStatusDetailBean.ResultListBean resultListBean = new BusStatusDetailBean.ResultListBean();
            resultListBean.setLatitude(mCurrentLocation.getLatitude());
            resultListBean.setLongitude(mCurrentLocation.getLongitude());
            try {
                // add throws when currentIndex + 2 is beyond the copy's size; the exception is
                // printed and the URL is built without the bus point.
                mResultList.add(currentIndex + 2, resultListBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String str_waypoints = "";
        // Waypoints are indices 1 to size - 3, joined by '|'. Example: [A,B,C,D,E] with
        // currentIndex 1 puts bus X at index 3, giving [A,B,C,X,D,E] and waypoints B|C|X. With 3
        // or fewer entries the waypoints value is empty.
        if (mResultList.size() > 3) {
            for (int i = 1; i < mResultList.size() - 2; i++) {
                str_waypoints += mResultList.get(i).getLatitude() + "," + mResultList.get(i).getLongitude();

                if (i != mResultList.size() - 3) {
                    str_waypoints += "|";
                }
            }
        }
        String sensor = "sensor=false";
        String mode = "mode=driving";
        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + sensor + "&" + mode + "&waypoints=" + str_waypoints;
        // Output format
        String output = "json";
        // Building the url to the web service
        String url = System.getProperty(CommonServer.SERVER_PROPERTY, "https://maps.googleapis.com") + "/maps/api/directions/" + output + "?" + parameters + "&key=" + CompanyConfig.GOOGLE_MAP_DIRECTIONS_KEY;
        // The host is read from the CommonServer.SERVER_PROPERTY system property when set,
        // otherwise the public Maps API host; only the query parameters are printed.
        System.out.println("getDerectionsURL--->: " + parameters);
        return url;
    }

    /**
     * Stop markers get the stop view inside the default window frame; other markers get the car
     * view as a full window once mStart_location is set. When both callbacks return null, the map
     * draws its default window.
     */
    class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private final View stop_info;
        private final View car_info;
        private String mScheduleID;
        private String mProductName;
        private String mShortRouteName;

        CustomInfoWindowAdapter(String ScheduleID, String productName, String shortRouteName) {
            this.mScheduleID = ScheduleID;
            this.mProductName = productName;
            mShortRouteName = shortRouteName;
            stop_info = getLayoutInflater().inflate(R.layout.track_bus_stop_info, null);
            car_info = getLayoutInflater().inflate(R.layout.track_bus_car_info, null);

        }

        @Override

        public View getInfoWindow(Marker arg0) {
            // Returning null for stops makes the map fall back to getInfoContents.
            if (mStart_location == null || mAllMarkersList.contains(arg0)) {
                return null;
            }
            renderCar(arg0, car_info);
            return car_info;
        }

        @Override
        public View getInfoContents(Marker arg0) {
            if (!mAllMarkersList.contains(arg0)) {
                return null;
            }
            renderStop(arg0, stop_info);
            return stop_info;
        }

        /**
         * Part 0 of the city:stop title fills the city and part 1 the stop name.
         */
        private void renderStop(Marker marker, View view) {
            String[] sourceData = marker.getTitle().split(":");
            TextView cityName = view.findViewById(R.id.tv_city_name);
            TextView stopName = view.findViewById(R.id.tv_stop_name);
            cityName.setText(sourceData[0]);
            stopName.setText(sourceData[1]);
        }


        private void renderCar(Marker marker, View view) {
            if (mStart_location != null) {
                // Fills the car view only for a marker at exactly the route start coordinates; for
                // any other marker the view keeps whatever text it last held.
                if ((marker.getPosition().latitude == mStart_location.getLat()) && (marker.getPosition().longitude == mStart_location.getLng())) {
                    TextView tvBusId = view.findViewById(R.id.tv_bus_id);
                    TextView tvProductName = view.findViewById(R.id.tv_product_name);
                    TextView currentPoint = view.findViewById(R.id.tv_current_point);
                    TextView lastUpdateTime = view.findViewById(R.id.tv_last_update_time);
                    if (mScheduleID != null) {
                        tvBusId.setText(mScheduleID);
                        tvProductName.setText(mProductName);
                    } else {
                        tvBusId.setVisibility(View.GONE);
                        tvProductName.setText(mShortRouteName);
                    }
                    if (streetName != null) {
                        currentPoint.setText("Currently moving along " + streetName);
                    } else {
                        currentPoint.setText("Currently moving along N/A");
                    }
                    lastUpdateTime.setText("Last updated: " + mLastUpdated);
                }
            }
        }
    }


    public void setStart_location(DirectionsMapResult.RoutesBean.LegsBean.StepsBean.StartLocationBeanX start_location) {
        mStart_location = start_location;
    }

    /**
     * Returning false keeps the map's default click handling, which centres on the marker and
     * opens its info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        busStatusMap = googleMap;
        initData();
    }

    private void initView() {
        createTitleBar("Map");
        // The layout's fragment must be a SupportMapFragment or this cast fails; getMapAsync later
        // delivers the map to onMapReady.
        mBusStatusFragment = getSupportFragmentManager().findFragmentById(R.id.bus_status_map_page);
        SupportMapFragment mapFragment = (SupportMapFragment) mBusStatusFragment;
        mapFragment.getMapAsync(this);
    }

}
