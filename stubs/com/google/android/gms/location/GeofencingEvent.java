/*
 * Reads extras that GeofencingClient writes as parallel arrays, one index per geofence; a missing
 * intent gives null.
 */
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Services' GeofencingEvent: reads the intent GeofencingClient sends to the
 * caller's PendingIntent (a transition with the geofences that crossed, or an error code).
 */
public final class GeofencingEvent {

    static final String EXTRA_ERROR_CODE = "com.google.android.location.intent.extra.error_code";
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_REQUEST_IDS = "com.google.android.location.intent.extra.geofence_ids";
    static final String EXTRA_LATITUDES = "com.google.android.location.intent.extra.geofence_latitudes";
    static final String EXTRA_LONGITUDES = "com.google.android.location.intent.extra.geofence_longitudes";
    static final String EXTRA_RADII = "com.google.android.location.intent.extra.geofence_radii";

    private final int mErrorCode;
    private final int mTransition;
    private final List<Geofence> mGeofences;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> geofences) {
        mErrorCode = errorCode;
        mTransition = transition;
        mGeofences = geofences;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, -1);
        int transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        List<Geofence> geofences = null;
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_REQUEST_IDS);
        double[] latitudes = intent.getDoubleArrayExtra(EXTRA_LATITUDES);
        double[] longitudes = intent.getDoubleArrayExtra(EXTRA_LONGITUDES);
        float[] radii = intent.getFloatArrayExtra(EXTRA_RADII);
        if (ids != null && latitudes != null && longitudes != null && radii != null) {
            geofences = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                // These rebuilt geofences never expire and take the event's transition as their
                // types, unlike Play Services, where each keeps its added settings.
                geofences.add(new CircularGeofence(ids.get(i), latitudes[i], longitudes[i], radii[i],
                        Geofence.NEVER_EXPIRE, transition));
            }
        }
        return new GeofencingEvent(errorCode, transition, geofences);
    }

    public boolean hasError() {
        return mErrorCode != -1;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public int getGeofenceTransition() {
        return mTransition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return mGeofences;
    }
}
