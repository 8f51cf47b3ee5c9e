package com.galvalix.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.galvalix.common.service.ForegroundLocationService;

/**
 * Runs while the driver's map is open. When the app is swiped away from the recent tasks, the
 * driver's location service is stopped with it.
 */
public class OnClearFromRecentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopService(new Intent(this, ForegroundLocationService.class));
        stopSelf();
    }
}
