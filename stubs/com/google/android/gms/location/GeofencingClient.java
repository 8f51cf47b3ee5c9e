package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play Services' GeofencingClient, worked out from the platform LocationManager: while
 * geofences are added, it listens to the GPS and network providers and, on each location, compares
 * it with every geofence; a crossing of a kind the geofence asked for (and, with
 * INITIAL_TRIGGER_ENTER, being inside on the first location) is sent to the PendingIntent the
 * geofence was added with, readable with GeofencingEvent.fromIntent. Geofences expire after their
 * duration; one added again with the same request id replaces the old one. When no provider is
 * left enabled, every PendingIntent gets GEOFENCE_NOT_AVAILABLE and all geofences are dropped.
 * Adding fails without the fine location permission or without a location provider.
 */
public class GeofencingClient {

    private static final long MIN_UPDATE_MILLIS = 5000;

    /**
     * Registrations exist only in this process's memory and end with it. Play Services keeps
     * geofences registered after the app's process dies, until they are removed, expire or the
     * device reboots.
     */
    private static final List<Registration> REGISTRATIONS = new ArrayList<>();
    private static LocationListener sListener;
    private static LocationManager sLocationManager;
    private static Context sContext;

    private final Context mContext;

    private static final class Registration {
        final CircularGeofence geofence;
        final PendingIntent pendingIntent;
        final long expiresAt;
        final boolean enterOnFirstFix;
        Boolean inside;

        Registration(CircularGeofence geofence, PendingIntent pendingIntent, long expiresAt, boolean enterOnFirstFix) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.expiresAt = expiresAt;
            this.enterOnFirstFix = enterOnFirstFix;
        }
    }

    GeofencingClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new SecurityException("Geofencing needs ACCESS_FINE_LOCATION"));
        }
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (providers(locationManager).isEmpty()) {
            // Play Services fails this task with an ApiException carrying the status code. This
            // stub fails it with an IllegalStateException whose message starts with the code.
            return Tasks.forException(new IllegalStateException(GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE
                    + ": no location provider on this device"));
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (REGISTRATIONS) {
            for (Geofence geofence : request.geofences) {
                CircularGeofence circle = (CircularGeofence) geofence;
                removeRequestId(circle.requestId);
                long expiresAt = circle.expirationDuration < 0 ? Long.MAX_VALUE : now + circle.expirationDuration;
                // This stub places no limit on the number of geofences. Play Services allows at
                // most 100 per app and fails beyond that with GEOFENCE_TOO_MANY_GEOFENCES.
                REGISTRATIONS.add(new Registration(circle, pendingIntent, expiresAt,
                        (request.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0));
            }
            if (sListener == null) {
                startListening(mContext, locationManager);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (REGISTRATIONS) {
            Iterator<Registration> it = REGISTRATIONS.iterator();
            while (it.hasNext()) {
                if (it.next().pendingIntent.equals(pendingIntent)) {
                    it.remove();
                }
            }
            stopListeningIfIdle();
        }
        return Tasks.forResult(null);
    }

    private static void removeRequestId(String requestId) {
        Iterator<Registration> it = REGISTRATIONS.iterator();
        while (it.hasNext()) {
            if (it.next().geofence.requestId.equals(requestId)) {
                it.remove();
            }
        }
    }

    private static List<String> providers(LocationManager locationManager) {
        List<String> providers = new ArrayList<>();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                providers.add(provider);
            }
        }
        return providers;
    }

    @SuppressWarnings("MissingPermission")
    private static void startListening(Context context, LocationManager locationManager) {
        sContext = context;
        sLocationManager = locationManager;
        sListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
                onProviderOff();
            }
        };
        for (String provider : providers(locationManager)) {
            locationManager.requestLocationUpdates(provider, MIN_UPDATE_MILLIS, 0, sListener, Looper.getMainLooper());
        }
    }

    private static void stopListeningIfIdle() {
        if (REGISTRATIONS.isEmpty() && sListener != null) {
            sLocationManager.removeUpdates(sListener);
            sListener = null;
        }
    }

    private static void onLocation(Location location) {
        Map<PendingIntent, Map<Integer, List<CircularGeofence>>> crossings = new LinkedHashMap<>();
        long now = SystemClock.elapsedRealtime();
        synchronized (REGISTRATIONS) {
            Iterator<Registration> it = REGISTRATIONS.iterator();
            while (it.hasNext()) {
                Registration registration = it.next();
                if (now >= registration.expiresAt) {
                    it.remove();
                    continue;
                }
                boolean inside = registration.geofence.contains(location);
                int transition = 0;
                if (registration.inside == null) {
                    if (inside && registration.enterOnFirstFix) {
                        transition = Geofence.GEOFENCE_TRANSITION_ENTER;
                    }
                } else if (inside != registration.inside) {
                    transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                }
                registration.inside = inside;
                if (transition != 0 && (registration.geofence.transitionTypes & transition) != 0) {
                    Map<Integer, List<CircularGeofence>> byTransition = crossings.get(registration.pendingIntent);
                    if (byTransition == null) {
                        byTransition = new LinkedHashMap<>();
                        crossings.put(registration.pendingIntent, byTransition);
                    }
                    List<CircularGeofence> geofences = byTransition.get(transition);
                    if (geofences == null) {
                        geofences = new ArrayList<>();
                        byTransition.put(transition, geofences);
                    }
                    geofences.add(registration.geofence);
                }
            }
            stopListeningIfIdle();
        }
        for (Map.Entry<PendingIntent, Map<Integer, List<CircularGeofence>>> entry : crossings.entrySet()) {
            for (Map.Entry<Integer, List<CircularGeofence>> crossing : entry.getValue().entrySet()) {
                send(entry.getKey(), transitionIntent(crossing.getKey(), crossing.getValue()));
            }
        }
    }

    private static void onProviderOff() {
        List<PendingIntent> pendingIntents = new ArrayList<>();
        synchronized (REGISTRATIONS) {
            for (String provider : providers(sLocationManager)) {
                if (sLocationManager.isProviderEnabled(provider)) {
                    return;
                }
            }
            for (Registration registration : REGISTRATIONS) {
                if (!pendingIntents.contains(registration.pendingIntent)) {
                    pendingIntents.add(registration.pendingIntent);
                }
            }
            REGISTRATIONS.clear();
            stopListeningIfIdle();
        }
        for (PendingIntent pendingIntent : pendingIntents) {
            Intent error = new Intent();
            error.putExtra(GeofencingEvent.EXTRA_ERROR_CODE, GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE);
            send(pendingIntent, error);
        }
    }

    private static Intent transitionIntent(int transition, List<CircularGeofence> geofences) {
        ArrayList<String> ids = new ArrayList<>();
        double[] latitudes = new double[geofences.size()];
        double[] longitudes = new double[geofences.size()];
        float[] radii = new float[geofences.size()];
        for (int i = 0; i < geofences.size(); i++) {
            CircularGeofence geofence = geofences.get(i);
            ids.add(geofence.requestId);
            latitudes[i] = geofence.latitude;
            longitudes[i] = geofence.longitude;
            radii[i] = geofence.radius;
        }
        Intent intent = new Intent();
        intent.putExtra(GeofencingEvent.EXTRA_TRANSITION, transition);
        intent.putStringArrayListExtra(GeofencingEvent.EXTRA_REQUEST_IDS, ids);
        intent.putExtra(GeofencingEvent.EXTRA_LATITUDES, latitudes);
        intent.putExtra(GeofencingEvent.EXTRA_LONGITUDES, longitudes);
        intent.putExtra(GeofencingEvent.EXTRA_RADII, radii);
        return intent;
    }

    /**
     * A PendingIntent that was cancelled loses its geofences.
     */
    private static void send(PendingIntent pendingIntent, Intent fillIn) {
        try {
            pendingIntent.send(sContext, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            synchronized (REGISTRATIONS) {
                Iterator<Registration> it = REGISTRATIONS.iterator();
                while (it.hasNext()) {
                    if (it.next().pendingIntent.equals(pendingIntent)) {
                        it.remove();
                    }
                }
                stopListeningIfIdle();
            }
        }
    }
}
