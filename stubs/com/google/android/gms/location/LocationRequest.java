package com.google.android.gms.location;

/**
 * Stand-in for Play Services' LocationRequest: how precise and how often location updates are
 * wanted.
 */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    long interval = 60 * 60 * 1000;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * In milliseconds.
     */
    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    /**
     * In milliseconds. The platform is asked for updates at the interval, so this changes nothing.
     */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
