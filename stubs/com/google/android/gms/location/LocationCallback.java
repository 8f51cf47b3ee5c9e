package com.google.android.gms.location;

/**
 * Stand-in for Play Services' LocationCallback: receives location updates.
 */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
