/*
 * Runs a foreground service that streams fused-provider location updates to a callback supplied by
 * a bound client. Both binding and starting put the service in the foreground under notification
 * id 111. A client gets the instance through MyBinder.getService and then calls
 * setLocationCallback, which starts the updates. onDestroy removes the updates registered for the
 * stored callback.
 */
package com.galvalix.common.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.galvalix.common.utils.NotificationUtils;
import com.orhanobut.logger.Logger;

public class ForegroundLocationService  extends Service {
    private static final String TAG = "LocationService";
    private MyBinder binder=new MyBinder();
    private FusedLocationProviderClient mClient;

    /**
     * Requested update period in milliseconds, so one update every 10 seconds.
     */
    private final int UPDATE_INTERVAL =10000;//位置信息更新周期

    /**
     * Updates may arrive as often as every 2 seconds when fixes are available sooner than the 10
     * second period.
     */
    private final int FASTEST_INTERVAL = 2000;
    private LocationCallback locationCallback;

    /**
     * Each call stores the callback and registers a new request. onDestroy removes only the last
     * stored callback, so call this once per service instance.
     */
    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
        startLocationUpdates();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Notification notification = new NotificationUtils(this).getNotification("Notice","Continuous positioning",null);
        // Uses the same id and notification as onStartCommand, so a service that is both bound and
        // started shows a single notification.
        startForeground(111,notification);
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Notification notification = new NotificationUtils(this).getNotification("Notice","Continuous positioning",null);
        startForeground(111, notification);
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read, so a null intent on restart is harmless.
        return START_STICKY;
    }

    /**
     * Location permission is not checked here, so the caller must make sure it is granted before
     * calling setLocationCallback.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL).setFastestInterval(FASTEST_INTERVAL);
        mClient = LocationServices.getFusedLocationProviderClient(this);
        mClient.requestLocationUpdates(locationRequest,locationCallback,null);
    }

    public class MyBinder extends Binder {
        public ForegroundLocationService getService(){
            return ForegroundLocationService.this;
        }
    }
    @Override
    public void onDestroy() {
        // mClient stays null until setLocationCallback has run, so a service that was never given
        // a callback skips the removal.
        if (mClient != null) {
            mClient.removeLocationUpdates(locationCallback);
        }
        Logger.e(TAG, "onDestroy");
        super.onDestroy();
        stopForeground(true);
        stopSelf();
    }
}
