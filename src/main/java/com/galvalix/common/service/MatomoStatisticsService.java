/*
 * Forwards analytics events to a Matomo tracker from the extras of a start intent. The UPLOAD_TYPE
 * extra picks the action: 1 passes the ERROR_UPLOAD string to MatomoManager.uploadError, and 3
 * records a screen view built from PAGE_PATH and PAGE_TITLE. Any other value, including a missing
 * extra that reads as 0, does nothing.
 */
package com.galvalix.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.galvalix.common.utils.MatomoManager;

import org.piwik.sdk.extra.TrackHelper;

public class MatomoStatisticsService extends Service {
    public static final int UPLOAD_TYPE_ERROR_MSG = 1;
    public static final int UPLOAD_TYPE_PAGE_TRACK = 3;
    public static final String UPLOAD_TYPE = "upload_type";
    public static final String ERROR_UPLOAD = "errorMsg";
    public static final String PAGE_PATH = "pagePath";
    public static final String PAGE_TITLE = "pageTitle";
    public MatomoStatisticsService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only; any attempt to bind throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The type extra is read twice with the same default, so both branches see the same
            // value.
            if (intent.getIntExtra(UPLOAD_TYPE, 0) == UPLOAD_TYPE_ERROR_MSG) {
                String errorMsg = intent.getStringExtra(ERROR_UPLOAD);
                MatomoManager.get().uploadError(errorMsg);
            }else if (intent.getIntExtra(UPLOAD_TYPE, 0) == UPLOAD_TYPE_PAGE_TRACK) {
                String pagePath = intent.getStringExtra(PAGE_PATH);
                String pageTitle = intent.getStringExtra(PAGE_TITLE);
                TrackHelper.track().screen(pagePath).title(pageTitle).with(MatomoManager.get().getTracker());
            }
        }
        // START_NOT_STICKY keeps the system from recreating the service once it is killed, so an
        // event still in progress is not retried.
        return Service.START_NOT_STICKY;
    }
}
