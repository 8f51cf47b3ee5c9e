/*
 * Does the first of two route-drawing stages. doInBackground fetches url[0] through the shared
 * OkHttp client. onPostExecute starts a ParserTask with the same map and the screen given at
 * construction. Each constructor sets only one of the two screen fields and leaves the other null.
 */
package com.galvalix.asynchronous;

import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.galvalix.common.tools.OkHttpManager;
import com.galvalix.main.BusStatusDetailsMapActivity;
import com.galvalix.main.GalvalixWebSocketActivity;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a Directions reply off the UI thread, then hands it to ParserTask, which draws the route
 * for the screen this task was built with.
 */
public class DownloadTask extends AsyncTask<String, Void, String> {

    private GoogleMap mGoogleMap;
    private BusStatusDetailsMapActivity mBusStatusDetailsMapActivity;
    /**
     * When this field is non-null, onPostExecute prefers it over the bus status map screen.
     */
    private GalvalixWebSocketActivity mBaseWebSocketActivity;

    public DownloadTask(GoogleMap googleMap, BusStatusDetailsMapActivity busStatusDetailsMapActivity) {
        mGoogleMap = googleMap;
        mBusStatusDetailsMapActivity = busStatusDetailsMapActivity;
    }

    public DownloadTask(GoogleMap googleMap, GalvalixWebSocketActivity baseWebSocketActivity) {
        mGoogleMap = googleMap;
        mBaseWebSocketActivity = baseWebSocketActivity;
    }

    /**
     * The reply body of url[0], or "" when the request fails.
     */
    @Override
    protected String doInBackground(String... url) {
        // Stays "" on an IOException or an absent body, and ParserTask is still started with that
        // empty string.
        String data = "";
        try {
            Request request = new Request.Builder().url(url[0]).build();
            // execute() blocks, which is allowed here because doInBackground runs on a worker
            // thread.
            Response response = OkHttpManager.getInstance().getClient().newCall(request).execute();
            if (response.body() != null) {
                // string() reads the whole body into memory and closes it.
                data = response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    protected void onPostExecute(String result) {
        if (mBaseWebSocketActivity != null) {
            new ParserTask(mGoogleMap, mBaseWebSocketActivity).execute(result);
        } else {
            new ParserTask(mGoogleMap, mBusStatusDetailsMapActivity).execute(result);
        }
    }
}
