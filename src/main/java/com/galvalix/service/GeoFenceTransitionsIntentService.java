package com.galvalix.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.galvalix.common.entry.event.GeofenceEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs on the IntentService worker thread. It republishes enter and exit transitions from Location
 * Services as GeofenceEvent objects on the default EventBus.
 */
public class GeoFenceTransitionsIntentService extends IntentService {

    private static final String TAG = GeoFenceTransitionsIntentService.class.getSimpleName();
    public static final int GEOFENCE_NOTIFICATION_ID = 0;

    /**
     * The name argument is ignored, so the worker thread is always named after TAG.
     */
    public GeoFenceTransitionsIntentService(String name) {
        super(TAG);
    }

    // Provide a parameter-less constructor for the system.
    public GeoFenceTransitionsIntentService() {
        super(TAG);
    }

    /**
     * Handles incoming intents.
     *
     * @param intent sent by Location Services.
     */
    @SuppressLint("LongLogTag")
    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // When the event carries an error, only the message is logged and no GeofenceEvent is
        // posted.
        if (geofencingEvent.hasError()) {
            String errorMessage = getErrorString(geofencingEvent.getErrorCode());
            Log.e(TAG, errorMessage);
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            // Get the geofences that were triggered. A single event can trigger
            // multiple geofences.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // A null or empty list posts nothing, even for an enter or exit transition.
            if (triggeringGeofences != null && triggeringGeofences.size() > 0) {
                getGeoFenceTrasitionDetails(geofenceTransition, triggeringGeofences);
            }
        }

    }

    private void getGeoFenceTrasitionDetails(int geoFenceTransition,
                                             List<Geofence> triggeringGeofences) {
        // Post one event per triggered geofence.

        for (Geofence triggeredGeofence : triggeringGeofences) {
            // Subscribers read the transition constant as the status and the geofence request id
            // as the schedule stop id.
            GeofenceEvent event = new GeofenceEvent();
            event.setStatus(geoFenceTransition);
            event.setScheduleStopId(triggeredGeofence.getRequestId());
            EventBus.getDefault().post(event);
        }

    }

    /**
     * Gets a string error message for a particular Geofence error code.
     */
    private static String getErrorString(int errorCode) {
        // Codes not listed here fall through to the generic message.
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "GeoFence not available";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Too many GeoFences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "Too many pending intents";
            default:
                return "Unknown error.";
        }
    }
}
