/*
 * Turns a directions JSON reply into a route line on a Google map for one of two screens, chosen
 * by the constructor used. doInBackground parses the first string into routes, each a list of
 * lat/lng maps. For the bus-status screen it also finds a vehicle start location, either from the
 * current location or from the screen's leg index and progress fraction. onPostExecute, on the UI
 * thread, builds a polyline per route and draws the last one. It then notifies the web-socket
 * screen, places a car marker and starts a street-name lookup, or notifies the bus-status screen
 * directly. isFirst lets only the first successful street lookup reach the screen.
 */
package com.galvalix.asynchronous;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.galvalix.common.api.server.CommonServer;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.tools.OkHttpManager;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.entry.DirectionsMapResult;
import com.galvalix.entry.GoogleGeocode;
import com.galvalix.main.BusStatusDetailsMapActivity;
import com.galvalix.main.GalvalixWebSocketActivity;
import com.galvalix.main.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;

public class ParserTask extends
        AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

    private GoogleMap mGoogleMap;
    private Marker mMarker;
    /**
     * Where the car marker goes. It stays null for the web-socket screen, and for the bus-status
     * screen when there is no current location and the leg index is -1 or the fraction is 0.
     */
    private DirectionsMapResult.RoutesBean.LegsBean.StepsBean.StartLocationBeanX mStart_location;
    private BusStatusDetailsMapActivity mBusStatusDetailsMapActivity;
    private GalvalixWebSocketActivity mBaseWebSocketActivity;
    private Context mContext;
    /**
     * Each constructor sets one screen field and points mContext at it; the other screen field
     * stays null, and that null chooses every later branch.
     */
    public ParserTask(GoogleMap googleMap,
                      BusStatusDetailsMapActivity busStatusDetailsMapActivity) {
        mGoogleMap = googleMap;
        mBusStatusDetailsMapActivity = busStatusDetailsMapActivity;
        mContext = mBusStatusDetailsMapActivity;
    }

    public ParserTask(GoogleMap googleMap,
                      GalvalixWebSocketActivity mBaseWebSocketActivity) {
        mGoogleMap = googleMap;
        this.mBaseWebSocketActivity = mBaseWebSocketActivity;
        mContext = mBaseWebSocketActivity;
    }

    // Parsing the data in non-ui thread
    @Override
    protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {

        JSONObject jObject;
        List<List<HashMap<String, String>>> routes = new ArrayList<>();

        try {
            // Only jsonData[0] is read. Any exception before parse() leaves routes empty, so
            // onPostExecute draws nothing and reports that no route was found.
            jObject = new JSONObject(jsonData[0]);
            DirectionsJSONParser parser = new DirectionsJSONParser();


            if (mBusStatusDetailsMapActivity != null) {
                Gson gson = new Gson();
                DirectionsMapResult directionsMapResult = gson.fromJson(jsonData[0], DirectionsMapResult.class);
                DirectionsMapResult.RoutesBean routesBean = directionsMapResult.getRoutes().get(0);
                if (mBusStatusDetailsMapActivity.getCurrentLocation() != null) {
                    mStart_location = new DirectionsMapResult.RoutesBean.LegsBean.StepsBean.StartLocationBeanX(mBusStatusDetailsMapActivity.getCurrentLocation().getLatitude(), mBusStatusDetailsMapActivity.getCurrentLocation().getLongitude());

                } else {
                    // With no current location, the car is placed along one leg of the first route
                    // by the screen's progress fraction.
                    int locationIndex = mBusStatusDetailsMapActivity.getLocationIndex();
                    double locationPercent = mBusStatusDetailsMapActivity.getLocationPercent();
                    if (locationIndex != -1 && locationPercent != 0) {
                        DirectionsMapResult.RoutesBean.LegsBean legsBean = routesBean.getLegs().get(locationIndex);
                        double allDistance = 0;
                        for (DirectionsMapResult.RoutesBean.LegsBean.StepsBean stepsBean : legsBean.getSteps()) {
                            allDistance += stepsBean.getDistance().getValue();
                        }
                        // Example: steps of 100, 200 and 300 give allDistance 600. A fraction of
                        // 0.5 gives 300, which the loop lowers to 200 after step 0 and to 0 at
                        // step 1, so stepIndex is 1 and the car sits at the start of step 1.
                        double currentDistance = allDistance * locationPercent;
                        // Falls back to the first step when the distance is never used up
                        int stepIndex = 0;
                        for (int i = 0; i < legsBean.getSteps().size(); i++) {
                            currentDistance -= legsBean.getSteps().get(i).getDistance().getValue();
                            if (currentDistance <= 0) {
                                stepIndex = i;
                                break;
                            }
                        }
                        mStart_location = routesBean.getLegs().get(locationIndex).getSteps().get(stepIndex).getStart_location();
                    }
                }
            }
            routes = parser.parse(jObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return routes;
    }

    private boolean isFirst = true;

    // Executes in UI thread, after the parsing process
    @Override
    protected void onPostExecute(List<List<HashMap<String, String>>> result) {
        // Both stay null when result holds no routes, and the null lineOptions then selects the
        // "Can not get the route!" path.
        ArrayList<LatLng> points = null;
        PolylineOptions lineOptions = null;
        MarkerOptions markerOptions = new MarkerOptions();
        if (result != null) {
            // Traversing through all the routes
            for (int i = 0; i < result.size(); i++) {
                points = new ArrayList<>();
                lineOptions = new PolylineOptions();

                // Fetching i-th route
                List<HashMap<String, String>> path = result.get(i);

                // Fetching all the points in i-th route
                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);

                    // Every point map must hold "lat" and "lng" strings that parse as doubles.
                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);

                    points.add(position);
                }

                // Adding all the points in the route to LineOptions
                lineOptions.addAll(points);
                lineOptions.width(CompanyUtils.dip2px(mContext, 3));
                lineOptions.color(Color.BLUE);

                // This block is inside the route loop, so with several routes it runs once per
                // route. Each pass calls the listener, or adds a marker and starts a lookup.
                if (mBaseWebSocketActivity != null)
                {
                    mBaseWebSocketActivity.onTaskSucceed(0, "");
                } else if (mStart_location != null) {
                    mMarker = mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(
                            mStart_location.getLat(), mStart_location.getLng())));
                    mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.vendor_car));
                    mBusStatusDetailsMapActivity.setStart_location(mStart_location);
                    // The lookup runs getLocationInfo off the UI thread. In this branch its
                    // onPostExecute, not this method, ends the bus-status screen's wait.
                    new GeoLocationAsyncTask(0).execute(new LatLng(
                            mStart_location.getLat(), mStart_location.getLng()));
                } else {
                    // No start location, so the screen is told the task succeeded and is complete,
                    // with no marker or street lookup.
                    mBusStatusDetailsMapActivity.onTaskSucceed(0, "");
                    mBusStatusDetailsMapActivity.asynTaskComplete();
                }
            }

            if (lineOptions == null)
            {
                if (mBaseWebSocketActivity != null)
                {
                    CompanyUtils.showCenterToast(mBaseWebSocketActivity, "Can not get the route!",
                            Toast.LENGTH_LONG);
                    mBaseWebSocketActivity.asynTaskComplete();
                }
                else
                {
                    CompanyUtils.showCenterToast(mBusStatusDetailsMapActivity, "Can not get the route!",
                            Toast.LENGTH_LONG);
                    mBusStatusDetailsMapActivity.asynTaskComplete();
                }
            }
            else
            {

                // Drawing the last route's polyline in the Google Map
                Polyline polyline = mGoogleMap.addPolyline(lineOptions);
                // Only the web-socket screen keeps a reference to the drawn polyline.
                if (mBaseWebSocketActivity != null)
                    mBaseWebSocketActivity.polyline = polyline;
            }
        }
    }

    /**
     * Non-static inner task, so it reads the outer mMarker, mBusStatusDetailsMapActivity and
     * isFirst. It is started only from the branch where the marker and the bus-status screen are
     * both set.
     */
    class GeoLocationAsyncTask extends AsyncTask<LatLng, Void, String> {
        private StringBuilder mSb;

        int j;

        public GeoLocationAsyncTask(int j) {
            this.j = j;
        }

        @Override
        protected String doInBackground(LatLng... params) {
            LatLng latLng = params[0];
            // Locale.US forces a dot as the decimal mark, so the comma stays the only separator in
            // the "lat,lng" pair. Two places round, for example 1.23456 and 103.8765 become
            // "1.23,103.88".
            String lat = String.format(Locale.US, "%.2f", Double.valueOf(latLng.latitude));
            String lng = String.format(Locale.US, "%.2f", Double.valueOf(latLng.longitude));
            return getLocationInfo(lat + "," + lng);
        }

        @Override
        protected void onPostExecute(String result) {
            // On the first non-empty street name, isFirst is cleared, the screen's wait ends, the
            // name is set and the marker's info window opens.
            if (result != null && !result.equals("") && isFirst) {
                isFirst = false;
                mBusStatusDetailsMapActivity.onTaskSucceed(0, "");
                mBusStatusDetailsMapActivity.asynTaskComplete();
                mBusStatusDetailsMapActivity.setStreetName(result);
                mMarker.showInfoWindow();
            } else if (isFirst) {
                mBusStatusDetailsMapActivity.onTaskSucceed(0, "");
                mBusStatusDetailsMapActivity.asynTaskComplete();
            }

        }
    }

    /**
     * Builds the reverse-geocode URL and calls it synchronously with OkHttp, so it must run off
     * the UI thread. The host comes from the CommonServer.SERVER_PROPERTY system property,
     * defaulting to the Google Maps API host. The parameter named lat carries the whole "lat,lng"
     * pair. A missing body returns null at once. A non-200 status or a protocol or IO failure is
     * marked with net_err, which turns into null at the end. Otherwise the result is the street
     * name from getCurrentName.
     */
    public String getLocationInfo(String lat) {
        StringBuilder sb = new StringBuilder();
        try {
            StringBuffer httpUrl = new StringBuffer()
                    .append(System.getProperty(CommonServer.SERVER_PROPERTY, "https://maps.googleapis.com") + "/maps/api/geocode/json?latlng=").append(
                            lat).append("&sensor=false&key=" + CompanyConfig.GOOGLE_MAP_GEOCODE_KEY).append("&language=en");

            Request request = new Request.Builder().header("Connection", "close").url(httpUrl.toString()).build();
            Response response = OkHttpManager.getInstance().getClient().newCall(request).execute();
            if (response.body() == null) {
                return null;
            }

            if (response.code() == HttpURLConnection.HTTP_OK) {
                sb.append(response.body().string());
            }
            else
            {
                // Closed here; on the 200 path, reading the body string consumes and closes it.
                response.close();
                sb.append("net_err");
            }
        } catch (ClientProtocolException e) {
            sb.append("net_err");
            e.printStackTrace();
        } catch (IOException e) {
            sb.append("net_err");
            e.printStackTrace();
        }
        if (sb.toString().contains("net_err"))
        {
            return null;
        }
        return getCurrentName(sb.toString());
    }



    /**
     * Parses the geocode JSON with Gson. If the status is OK, it takes the first result whose
     * first type is street_address or route, splits its formatted address on commas and rejoins
     * the first two pieces, so "A, B, C" gives "A, B". An exception, such as an address with no
     * comma, a status other than OK, or no matching result all yield null.
     */
    public String getCurrentName(String result) {
        try {
            Gson gson = new Gson();
            GoogleGeocode googleGeocode = gson.fromJson(result, GoogleGeocode.class);
            if (googleGeocode.getStatus().equals("OK")) {
                for (GoogleGeocode.ResultsBean resultsBean : googleGeocode.getResults()) {
                    if (resultsBean.getTypes().get(0).equals("street_address") || resultsBean.getTypes().get(0).equals("route")) {
                        String[] currentAddress = resultsBean.getFormatted_address().split(",");
                        return currentAddress[0] + "," + currentAddress[1];
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
