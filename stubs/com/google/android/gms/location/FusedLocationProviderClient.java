package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Services' fused location client, answering from the platform LocationManager:
 * the last location is the newest one any provider knows; updates come from the GPS provider for
 * high accuracy, otherwise from the network provider (the other one when that is missing). Without
 * a location permission the tasks fail with a SecurityException.
 */
public class FusedLocationProviderClient {

    /**
     * Platform listeners by callback, shared by all clients as the platform's registrations are.
     */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final Context mContext;
    private final LocationManager mLocationManager;

    FusedLocationProviderClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Play Services answers with its fused estimate; this stub instead returns the newest
     * last-known fix among the enabled platform providers, or null when none has one.
     */
    public Task<Location> getLastLocation() {
        if (!hasPermission()) {
            return Tasks.forException(new SecurityException("No location permission"));
        }
        Location best = null;
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return Tasks.forResult(best);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (!hasPermission()) {
            return Tasks.forException(new SecurityException("No location permission"));
        }
        String provider = chooseProvider(request.priority);
        if (provider == null) {
            return Tasks.forException(new IllegalStateException("No location provider on this device"));
        }
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // With a null looper, updates arrive on the main looper here; Play Services instead calls
        // back on the calling thread's looper.
        mLocationManager.requestLocationUpdates(provider, request.interval, 0, listener,
                looper != null ? looper : Looper.getMainLooper());
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            mLocationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private String chooseProvider(int priority) {
        String preferred = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String other = preferred.equals(LocationManager.GPS_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (mLocationManager.getAllProviders().contains(preferred)) {
            return preferred;
        }
        return mLocationManager.getAllProviders().contains(other) ? other : null;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
