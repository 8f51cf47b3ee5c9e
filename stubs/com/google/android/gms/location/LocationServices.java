package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Play Services' LocationServices: its clients answer from the platform
 * LocationManager.
 */
public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context);
    }
}
