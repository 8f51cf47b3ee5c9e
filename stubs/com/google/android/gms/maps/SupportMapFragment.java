package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps SDK's SupportMapFragment. Its view is a plain grey panel saying that no map
 * is shown (this build has no map tiles); getMapAsync hands the fragment's GoogleMap, which keeps
 * what the app adds to it, to the callback on the main thread once the view exists.
 */
public class SupportMapFragment extends Fragment {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private FrameLayout mMapView;
    private GoogleMap mMap;
    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMapView = new FrameLayout(inflater.getContext());
        mMapView.setBackgroundColor(Color.rgb(0xe5, 0xe3, 0xdf));
        TextView note = new TextView(inflater.getContext());
        note.setText("Map not available in this build");
        note.setTextColor(Color.DKGRAY);
        mMapView.addView(note, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // the map's own controls as Play Services lays them out: beside the view of id 1 sits the
        // my-location button of id 2 (apps find it by these ids to move or hide it)
        FrameLayout controls = new FrameLayout(inflater.getContext());
        View controlsAnchor = new View(inflater.getContext());
        controlsAnchor.setId(1);
        controls.addView(controlsAnchor);
        View myLocationButton = new View(inflater.getContext());
        myLocationButton.setId(2);
        controls.addView(myLocationButton);
        mMapView.addView(controls);
        mMap = new GoogleMap(mMapView);
        return mMapView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : mPendingCallbacks) {
            deliver(callback);
        }
        mPendingCallbacks.clear();
    }

    /**
     * The callback runs after this call returns, on the main thread, once the map exists (not at
     * all if the fragment's view is never created).
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMap != null) {
            deliver(callback);
        } else {
            mPendingCallbacks.add(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mMap);
            }
        });
    }
}
