/*
 * Lets the user pick a departure and an arrival station of a schedule, on a map and in a list, and
 * returns the choice to the caller. init flattens the schedule's cities into one list per
 * direction, with each city header followed by its stations, and the segmented control picks which
 * list the adapter shows. When the map is ready, onMapReady builds markers and camera bounds per
 * city group. Each selection, whether from a list row, a marker or a mode switch, updates that
 * mode's selected index. setMarkerVisible then maps the index to a city group, shows only that
 * group's markers and moves the camera; Done returns both stations and Cancel returns a cancel
 * code.
 */
package com.galvalix.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvalix.common.entry.BusStation;
import com.galvalix.common.widget.DragUpDownLinearLayout;
import com.galvalix.entry.CityStation;
import com.galvalix.entry.Schedule;
import com.galvalix.widget.SegmentedGroup;
import com.galvalix.widget.adapter.ScheduleMapAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SchedulesMap extends BaseActivity implements OnMapReadyCallback, RadioGroup.OnCheckedChangeListener, ScheduleMapAdapter.ScheduleMapItemClickListener, DragUpDownLinearLayout.RequestInterceptCallBack {
    /**
     * Result codes passed to setResult: the first when both stations are chosen, the second when
     * the user cancels.
     */
    public static final int SCHEDULE_DETAIL_RESULT_CODE = 100;
    public static final int SCHEDULE_DETAIL_CANCEL_CODE = 200;
    /**
     * Intent extra keys, read in init and written back in the Done result, so the caller uses the
     * same keys both ways.
     */
    public static final String IS_DEPART = "isDepart";
    public static final String DEPART_NAME = "DepartName";
    public static final String ARRIVAL_NAME = "ArrivalName";
    public static final String DEPART_CITY_NAME = "DepartCityName";
    public static final String ARRIVAL_CITY_NAME = "ArrivalCityName";
    /**
     * Group index (one group per city header) and marker index within that group for the current
     * mode's selection; -1 means no marker is selected.
     */
    private int selectMarkerPositionCity = -1;
    private int selectMarkerPositionStation = -1;
    /**
     * Ensures the drag layout is sized only on the first window focus.
     */
    private boolean isFirst = true;
    /**
     * Indexes into departStations and arrivalStations, kept separately so switching mode restores
     * each side's choice; -1 means nothing matched or was chosen.
     */
    private int departSelected = -1;
    private int arrivalSelected = -1;
    @BindView(R.id.drag_activity_schedule_map_layout)
    DragUpDownLinearLayout dragUpDownLinearLayout;
    @BindView(R.id.rl_activity_schedule_map_tool)
    RelativeLayout relativeLayout;
    @BindView(R.id.rv_activity_schedule_map)
    RecyclerView recyclerView;
    @BindView(R.id.rg_activity_schedule_map)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.rb_activity_schedule_map_deport)
    RadioButton rbDepart;
    @BindView(R.id.rb_activity_schedule_map_arrival)
    RadioButton rbArrival;
    /**
     * One marker list per city header, in header order, parallel to departBounds and
     * arrivalBounds; filled only in onMapReady.
     */
    private List<ArrayList<Marker>> markersDeparture;
    private List<ArrayList<Marker>> markersArrival;
    /**
     * Flat lists that mix CityStation headers and BusStation entries, e.g. [CityA, s1, s2, CityB,
     * s3].
     */
    private List<Object> departStations;
    private List<Object> arrivalStations;
    /**
     * Points at whichever flat list the current mode shows; marker clicks look up positions in it.
     */
    private List<Object> busStations;
    private Marker selectedMarker;
    /**
     * Camera bounds per city group, null for a group with no located stations.
     */
    private List<LatLngBounds> departBounds;
    private List<LatLngBounds> arrivalBounds;
    private ScheduleMapAdapter scheduleMapAdapter;
    private boolean isDepartMode;
    private Handler handler = new Handler();
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedules_map);
        init();
    }

    /**
     * Wires the list, reads the caller's choice and the schedule from the intent, builds both flat
     * lists, preselects and scrolls to the current mode's station, and then asks for the map
     * asynchronously.
     */
    private void init() {
        ButterKnife.bind(this);
        scheduleMapAdapter = new ScheduleMapAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(scheduleMapAdapter);
        scheduleMapAdapter.setListener(this);
        dragUpDownLinearLayout.setInterceptCallBack(this);

        Intent intent = getIntent();
        String departSelect = intent.getStringExtra(DEPART_NAME);
        String arrivalSelect = intent.getStringExtra(ARRIVAL_NAME);
        String cityArrivalSelect = intent.getStringExtra(ARRIVAL_CITY_NAME);
        String cityDepartSelect = intent.getStringExtra(DEPART_CITY_NAME);
        isDepartMode = intent.getBooleanExtra(IS_DEPART, true);

        // The schedule is required; the loops below read its departures and arrivals directly.
        Schedule schedule = (Schedule) intent.getSerializableExtra("extra_schedule");
        List<CityStation> cityDepartStations = schedule.getDepartures();
        List<CityStation> cityArrivalStations = schedule.getArrivals();

        departStations = new ArrayList<>();
        arrivalStations = new ArrayList<>();

        // Each city's stations follow its header and are stamped with the city's name, so the Done
        // result and marker lookups can report the city of any station.
        for (int i = 0; i < cityDepartStations.size(); i++) {
            departStations.add(cityDepartStations.get(i));
            for (int j = 0; j < cityDepartStations.get(i).getStations().size(); j++) {
                cityDepartStations.get(i).getStations().get(j).setStationCityName(cityDepartStations.get(i).getStationCityName());
                departStations.add(cityDepartStations.get(i).getStations().get(j));
            }
        }
        for (int i = 0; i < cityArrivalStations.size(); i++) {
            arrivalStations.add(cityArrivalStations.get(i));
            for (int j = 0; j < cityArrivalStations.get(i).getStations().size(); j++) {
                cityArrivalStations.get(i).getStations().get(j).setStationCityName(cityArrivalStations.get(i).getStationCityName());
                arrivalStations.add(cityArrivalStations.get(i).getStations().get(j));
            }
        }
        // With no station name given, the city name is looked up instead, which selects that
        // city's header row, e.g. index 0 or 3 in [CityA, s1, s2, CityB, s3].
        if (departSelect.isEmpty()) {
            departSelected = getSelectStationPosition(cityDepartSelect, departStations);
        } else {
            departSelected = getSelectStationPosition(departSelect, departStations);
        }
        if (arrivalSelect.isEmpty()) {
            arrivalSelected = getSelectStationPosition(cityArrivalSelect, arrivalStations);
        } else {
            arrivalSelected = getSelectStationPosition(arrivalSelect, arrivalStations);
        }
        // Sets the radio buttons before segmentedGroup gets its listener at the end of init, so
        // this preselection does not trigger onCheckedChanged.
        if (isDepartMode) {
            busStations = departStations;
            rbDepart.setChecked(true);
            rbArrival.setChecked(false);
            scheduleMapAdapter.setSelected(departSelected);
        } else {
            busStations = arrivalStations;
            rbDepart.setChecked(false);
            rbArrival.setChecked(true);
            scheduleMapAdapter.setSelected(arrivalSelected);
        }
        scheduleMapAdapter.addAll(busStations);
        if (isDepartMode) {
            recyclerView.scrollToPosition(departSelected);
        } else {
            recyclerView.scrollToPosition(arrivalSelected);
        }

        // The map fragment comes from the layout; if it can't be found or cast, a toast is shown
        // and the screen still works as a plain list.
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.schedules_map);
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "unable to initialize Google Map", Toast.LENGTH_SHORT).show();
        }

        // Created here rather than in onMapReady, so setMarkerVisible can run before the map is
        // ready and simply loops over empty lists.
        markersArrival = new ArrayList<>();
        markersDeparture = new ArrayList<>();

        segmentedGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The toolbar's measured height only exists after layout, which is why this waits for
        // window focus rather than running in onCreate.
        if (hasFocus && isFirst) {
            isFirst = false;
            dragUpDownLinearLayout.setTopHeight(relativeLayout.getMeasuredHeight());
            // Posted so the location change and reveal run after the current focus callback
            // returns.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dragUpDownLinearLayout.setLocation(2);
                    dragUpDownLinearLayout.setVisibility(View.VISIBLE);
                }
            });
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @OnClick({R.id.tv_activity_schedule_map_done, R.id.tv_activity_schedule_map_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_schedule_map_done:
                // A city header can't be a final choice: the Done result needs a BusStation on
                // each side, else a toast asks for the missing one.
                if (departSelected == -1 || departStations.get(departSelected) instanceof CityStation) {
                    Toast.makeText(this, "Please select a departure station", Toast.LENGTH_LONG).show();
                } else if (arrivalSelected == -1 || arrivalStations.get(arrivalSelected) instanceof CityStation) {
                    Toast.makeText(this, "Please select a arrival station", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(DEPART_NAME, ((BusStation) departStations.get(departSelected)).getNameAndTime());
                    intent.putExtra(DEPART_CITY_NAME, ((BusStation) departStations.get(departSelected)).getStationCityName());
                    intent.putExtra(ARRIVAL_NAME, ((BusStation) arrivalStations.get(arrivalSelected)).getNameAndTime());
                    intent.putExtra(ARRIVAL_CITY_NAME, ((BusStation) arrivalStations.get(arrivalSelected)).getStationCityName());
                    setResult(SCHEDULE_DETAIL_RESULT_CODE, intent);
                    finish();
                }
                break;
            case R.id.tv_activity_schedule_map_cancel:
                setResult(SCHEDULE_DETAIL_CANCEL_CODE);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(View view) {
        // The adapter stores the row position in the view tag.
        int position = (int) view.getTag();
        if (isDepartMode) {
            // Clicking the row that is already selected does nothing, which avoids a redundant
            // refresh and camera move.
            if (departSelected == position) {
                return;
            }
            departSelected = position;
            scheduleMapAdapter.setSelected(position);
        } else {
            if (arrivalSelected == position) {
                return;
            }
            arrivalSelected = position;
            scheduleMapAdapter.setSelected(position);
        }
        scheduleMapAdapter.notifyDataSetChanged();
        setMarkerVisible();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Child 0 of the group is the departure button; any other checked id switches to arrivals.
        if (checkedId == radioGroup.getChildAt(0).getId()) {
            scheduleMapAdapter.setSelected(departSelected);
            busStations = departStations;
            isDepartMode = true;
            scheduleMapAdapter.changeData(busStations);
            recyclerView.scrollToPosition(departSelected);
        } else {
            scheduleMapAdapter.setSelected(arrivalSelected);
            busStations = arrivalStations;
            isDepartMode = false;
            scheduleMapAdapter.changeData(busStations);
            recyclerView.scrollToPosition(arrivalSelected);
        }
        setMarkerVisible();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(this));
        departBounds = new ArrayList<>();
        arrivalBounds = new ArrayList<>();
        ArrayList<Marker> markers = new ArrayList<>();

        // Groups markers and bounds per city while walking the flat list. A header closes the
        // previous city's group (except at index 0) and opens a new one. The group still open after
        // the loop is closed last.
        LatLngBounds.Builder builderCity = new LatLngBounds.Builder();
        // Example: [CityA, s1, s2, CityB, s3] gives group 0 = markers of s1 and s2 and group 1 =
        // the marker of s3. Stations without coordinates get no marker and add no point to the
        // bounds.
        for (int i = 0; i < departStations.size(); i++) {
            Object station = departStations.get(i);
            if (station instanceof BusStation) {
                BusStation item = (BusStation) station;
                if (item.getLatitude() == null || item.getLongitude() == null) {
                    continue;
                }
                LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                builderCity.include(latLng);
                // The title is the name-and-time string that getSelectStationPosition matches, so
                // a marker click can find its list row.
                Marker marker = mMap.addMarker(new MarkerOptions().position(latLng).title(item.getNameAndTime()).snippet(item.getAddress()));
                markers.add(marker);
            }
            if (station instanceof CityStation) {
                if (i != 0) {
                    markersDeparture.add(markers);
                    departBounds.add(buildBounds(builderCity, markers));
                    builderCity = new LatLngBounds.Builder();
                }
                markers = new ArrayList<>();
            }
        }
        // Closes the last city's group. Markers and builder are then reset so arrival grouping
        // starts empty.
        if (!departStations.isEmpty()) {
            markersDeparture.add(markers);
            departBounds.add(buildBounds(builderCity, markers));
            markers = new ArrayList<>();
            builderCity = new LatLngBounds.Builder();
        }
        for (int i = 0; i < arrivalStations.size(); i++) {
            Object station = arrivalStations.get(i);
            if (station instanceof BusStation) {
                BusStation item = (BusStation) station;
                if (item.getLatitude() == null || item.getLongitude() == null) {
                    continue;
                }
                LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                builderCity.include(latLng);
                Marker marker = mMap.addMarker(new MarkerOptions().position(latLng).title(item.getNameAndTime()).snippet(item.getAddress()));
                markers.add(marker);
            }
            if (station instanceof CityStation) {
                if (i != 0) {
                    markersArrival.add(markers);
                    arrivalBounds.add(buildBounds(builderCity, markers));
                    builderCity = new LatLngBounds.Builder();
                }
                markers = new ArrayList<>();
            }
        }
        if (!arrivalStations.isEmpty()) {
            markersArrival.add(markers);
            arrivalBounds.add(buildBounds(builderCity, markers));
        }
        setMarkerVisible();

        // Selects the clicked station's row in the current list. The first row with the same
        // name-and-time wins, and markers and camera are left as they are.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.showInfoWindow();
                // Returns -1 if the title matches no row in the current list.
                int position = getSelectStationPosition(marker.getTitle(), busStations);
                if (isDepartMode) {
                    departSelected = position;
                } else {
                    arrivalSelected = position;
                }
                scheduleMapAdapter.setSelected(position);
                scheduleMapAdapter.notifyDataSetChanged();
                return true;
            }
        });
        // Tapping an info window opens directions to that marker's position in an external maps
        // app.
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                gotoGoogleMap(marker.getPosition().latitude, marker.getPosition().longitude);
            }
        });
    }

    /**
     * Linear scan that returns the first index whose BusStation name-and-time, or CityStation city
     * name, equals the title, or -1 if none does.
     */
    private int getSelectStationPosition(String title, List<Object> stations) {
        for (int i = 0; i < stations.size(); i++) {
            Object station = stations.get(i);
            if (station instanceof BusStation) {
                if (title.equals(((BusStation) station).getNameAndTime())) {
                    return i;
                }
            } else if (station instanceof CityStation) {
                if (title.equals(((CityStation) station).getStationCityName())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * LatLngBounds.Builder.build throws when no point was included, so an empty group gets null
     * bounds, which mapAnimate skips.
     */
    private LatLngBounds buildBounds(LatLngBounds.Builder builder, List<Marker> markers) {
        return markers.isEmpty() ? null : builder.build();
    }

    /**
     * Matches the rule onMapReady uses to decide which stations get a marker, so the indexes
     * counted below line up with the marker lists.
     */
    private boolean hasMarker(Object item) {
        return item instanceof BusStation && ((BusStation) item).getLatitude() != null && ((BusStation) item).getLongitude() != null;
    }

    /**
     * Turns the flat selected index into a group index and a marker index within that group.
     * Example: [CityA, s1 (no coordinates), s2, CityB, s3] with index 2 gives city 0, station 0,
     * because s1 has no marker. A selected header gives that city with station -1. If the index is
     * -1, no row matches and both fields keep their earlier values.
     */
    private void setMarkerSelectedPosition() {
        if (isDepartMode) {
            int stationIndex = -1;
            int cityIndex = -1;
            for (int i = 0; i < departStations.size(); i++) {
                Object item = departStations.get(i);
                if (hasMarker(item)) {
                    stationIndex++;
                }
                if (item instanceof CityStation) {
                    cityIndex++;
                    stationIndex = -1;
                }
                // Once a header resets stationIndex, it counts only markers in the current group;
                // it resets after the increment so a header never counts itself.
                if (i == departSelected) {
                    selectMarkerPositionCity = cityIndex;
                    selectMarkerPositionStation = hasMarker(item) ? stationIndex : -1;
                }
            }
        } else {
            int stationIndex = -1;
            int cityIndex = -1;
            for (int i = 0; i < arrivalStations.size(); i++) {
                Object item = arrivalStations.get(i);
                if (hasMarker(item)) {
                    stationIndex++;
                }
                if (item instanceof CityStation) {
                    cityIndex++;
                    stationIndex = -1;
                }
                if (i == arrivalSelected) {
                    selectMarkerPositionCity = cityIndex;
                    selectMarkerPositionStation = hasMarker(item) ? stationIndex : -1;
                }
            }
        }
    }

    /**
     * Recomputes the selection, shows only the selected city's markers in the current mode, hides
     * every other marker in both modes, remembers the selected marker for its info window and then
     * moves the camera.
     */
    private void setMarkerVisible() {
        selectedMarker = null;
        selectMarkerPositionStation = -1;
        // With no selection, setMarkerSelectedPosition matches no row, so group 0 is shown by
        // default.
        if (departSelected == -1 && isDepartMode) {
            selectMarkerPositionCity = 0;
        }
        if (arrivalSelected == -1 && !isDepartMode) {
            selectMarkerPositionCity = 0;
        }

        setMarkerSelectedPosition();

        if (isDepartMode) {
            for (int i = 0; i < markersDeparture.size(); i++) {
                ArrayList<Marker> item = markersDeparture.get(i);
                if (i == selectMarkerPositionCity) {
                    for (int j = 0; j < item.size(); j++) {
                        Marker marker = item.get(j);
                        if (j == selectMarkerPositionStation) {
                            selectedMarker = marker;
                        }
                        marker.setVisible(true);
                    }
                } else {
                    for (Marker marker : item) {
                        marker.setVisible(false);
                    }
                }
            }

            // The other mode's markers are always hidden, so only one direction is on the map at a
            // time.
            for (ArrayList<Marker> item : markersArrival) {
                for (Marker marker : item) {
                    marker.setVisible(false);
                }
            }
        } else {
            for (int i = 0; i < markersArrival.size(); i++) {
                ArrayList<Marker> item = markersArrival.get(i);
                if (i == selectMarkerPositionCity) {
                    for (int j = 0; j < item.size(); j++) {
                        Marker marker = item.get(j);
                        if (j == selectMarkerPositionStation) {
                            selectedMarker = marker;
                        }
                        marker.setVisible(true);
                    }
                } else {
                    for (Marker marker : item) {
                        marker.setVisible(false);
                    }
                }
            }

            for (ArrayList<Marker> item : markersDeparture) {
                for (Marker marker : item) {
                    marker.setVisible(false);
                }
            }
        }

        mapAnimate();
    }

    /**
     * Skips when the map isn't ready or the current mode has no groups. A group with a single
     * marker is zoomed to level 16 on that marker; otherwise its bounds are fitted.
     */
    private void mapAnimate() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        if (mMap != null && ((isDepartMode && !markersDeparture.isEmpty()) || (!isDepartMode && !markersArrival.isEmpty()))) {
            if (isDepartMode) {
                if (markersDeparture.get(selectMarkerPositionCity).size() == 1) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markersDeparture.get(selectMarkerPositionCity).get(0).getPosition(), 16));
                    return;
                }
            } else {
                if (markersArrival.get(selectMarkerPositionCity).size() == 1) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markersArrival.get(selectMarkerPositionCity).get(0).getPosition(), 16));
                    return;
                }
            }
            LatLngBounds latLngBounds;
            if (isDepartMode) {
                latLngBounds = departBounds.get(selectMarkerPositionCity);
            } else {
                latLngBounds = arrivalBounds.get(selectMarkerPositionCity);
            }
            if (latLngBounds == null) {
                return;
            }
            try {
                // Fits the bounds into a box as wide as the screen and one third of its height,
                // with a sixth of the width as padding; e.g. 1080×1920 gives 1080×640 with 180 px
                // padding. The selected marker's info window opens when the animation finishes.
                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height / 3, width / 6), new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        if (selectedMarker != null) {
                            selectedMarker.showInfoWindow();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } catch (Exception e) {
                // If the camera call throws, the info window is still shown.
                if (selectedMarker != null) {
                    selectedMarker.showInfoWindow();
                }
            }
        }
    }

    /**
     * Fills the map's default info window frame with the marker's title and snippet; a null title
     * or snippet shows as empty text.
     */
    public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private Activity context;

        CustomInfoWindowAdapter(Activity context) {
            this.context = context;
        }

        @Override
        public View getInfoContents(Marker marker) {

            View view = context.getLayoutInflater().inflate(R.layout.view_custom_infowindow, null);
            TextView title = view.findViewById(R.id.tv_title);
            TextView subTitle = view.findViewById(R.id.tv_sub_title);

            title.setText(marker.getTitle() != null ? marker.getTitle() : "");
            subTitle.setText(marker.getSnippet() != null ? marker.getSnippet() : "");

            return view;
        }

        /**
         * Returning null makes the map keep its default window frame and call getInfoContents for
         * the inner view.
         */
        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

    }

    /**
     * Formats the coordinates with a fixed locale rather than the device default, and starts the
     * intent only if some app can handle it.
     */
    private void gotoGoogleMap(double destinationLatitude, double destinationLongitude) {
        Uri gmmIntentUri = Uri.parse(String.format(Locale.CHINA, "http://maps.google.com/maps?daddr=%f+%f&directionsmode=ride", destinationLatitude, destinationLongitude));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    /**
     * Any exception from launching is caught and dropped, so a failed launch leaves this screen
     * open.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    /**
     * Lets the drag layout take the gesture only when the list can't scroll further that way: for
     * a downward drag when the list is at its top, otherwise when it is at its bottom.
     */
    @Override
    public boolean canIntercept(boolean isDown) {
        if (isDown) {
            return !recyclerView.canScrollVertically(-1);
        } else {
            return !recyclerView.canScrollVertically(1);
        }
    }
}
