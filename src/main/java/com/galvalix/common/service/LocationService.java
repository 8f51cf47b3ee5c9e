/*
 * Fetches a single location fix through the platform LocationManager. onCreate registers one
 * listener with the network provider and one with the GPS provider, with no minimum time or
 * distance. The first non-null fix is stored in the LocationData singleton and announced by a
 * broadcast with action "android.intent.action.location". The service then stops itself, and
 * onDestroy unregisters both listeners. A failure to register either provider is logged and
 * ignored, so the service may run with one provider or none. Binding is not supported.
 */
package com.galvalix.common.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import com.galvalix.common.entry.LocationData;
import com.orhanobut.logger.Logger;

public class LocationService extends Service {
    private static final String TAG = "LocationService";
    /**
     * A zero interval together with the zero distance below asks for every update the provider
     * produces.
     */
    private static final int LOCATION_INTERVAL = 0;//位置信息更新周期
    private static final float LOCATION_DISTANCE = 0f;
    private LocationManager mLocationManager = null;
    /**
     * Index 0 listens to GPS and index 1 to the network provider; onCreate registers them by these
     * positions.
     */
    LocationListener[] mLocationListeners = new LocationListener[]{
            new LocationListener(LocationManager.GPS_PROVIDER),
            new LocationListener(LocationManager.NETWORK_PROVIDER)
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
    Logger.e(TAG,"onStartCommand");
        super.onStartCommand(intent, flags, startId);
        // START_STICKY lets the system recreate the service after it is killed, which runs
        // onCreate and registers the listeners again.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Logger.e(TAG,"onCreate");
        initializeLocationManager();
        try {
            // Each provider has its own try block, so a failure on the network provider does not
            // stop the GPS registration. SecurityException means location permission is missing;
            // IllegalArgumentException means the device lacks the provider.
            mLocationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE,
                    mLocationListeners[1]);
        } catch (SecurityException ex) {
            Logger.i(TAG, "fail to request location update, ignore", ex);
        } catch (IllegalArgumentException ex) {
            Logger.d(TAG, "network provider does not exist, " + ex.getMessage());
        }
        try {
            mLocationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE,
                    mLocationListeners[0]);
        } catch (SecurityException ex) {
            Logger.i(TAG, "fail to request location update, ignore", ex);
        } catch (IllegalArgumentException ex) {
            Logger.d(TAG, "gps provider does not exist " + ex.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        Logger.e(TAG,"onDestroy");
        super.onDestroy();
        if (mLocationManager != null) {
            for (int i = 0; i < mLocationListeners.length; i++) {
                try {
                    // If neither fine nor coarse permission is granted, return leaves the whole
                    // method at the first listener, so no listener is removed.
                    if (ActivityCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    mLocationManager.removeUpdates(mLocationListeners[i]);
                } catch (Exception ex) {
                    Logger.i(TAG, "fail to remove location onTitleBarClickListener, ignore", ex);
                }
            }
        }
    }

    private void initializeLocationManager() {
        Logger.e(TAG,"initializeLocationManager - LOCATION_INTERVAL: " + LOCATION_INTERVAL + " LOCATION_DISTANCE: " + LOCATION_DISTANCE);
        // Created lazily from the application context and reused on later calls.
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /**
     * Shares its simple name with the platform interface it implements; the provider argument is
     * only logged.
     */
    private class LocationListener implements android.location.LocationListener {

        public LocationListener(String provider) {
            Logger.e(TAG,"LocationListener " + provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            // The location is stored before the null check, so a null location also replaces the
            // stored value.
            LocationData.getInstance().setLocation(location);
            if (location != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.location");
                sendBroadcast(intent);
                // Stopping after the first fix ends both listeners, whichever provider reported
                // first.
                LocationService.this.stopSelf();
            }
            Logger.e(TAG,"onLocationChanged: " + location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Logger.e(TAG,"onProviderDisabled: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Logger.e(TAG,"onProviderEnabled: " + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Logger.e(TAG,"onStatusChanged: " + provider);
        }
    }
}
