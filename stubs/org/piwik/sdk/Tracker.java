package org.piwik.sdk;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Piwik SDK's Tracker. This build has no analytics server: each tracked event is
 * written to the device log only (tag PiwikTracker) and nothing is sent anywhere, so dispatch()
 * has nothing to upload.
 */
public class Tracker {

    private static final String TAG = "PiwikTracker";

    private final TrackerConfig mConfig;
    private String mUserId;

    Tracker(TrackerConfig config) {
        mConfig = config;
    }

    /**
     * Nothing is uploaded here, so the interval changes nothing.
     */
    public Tracker setDispatchInterval(int dispatchInterval) {
        return this;
    }

    public Tracker setUserId(String userId) {
        mUserId = userId;
        return this;
    }

    /**
     * Logs one event with this tracker's site id and user id.
     */
    public Tracker track(Map<String, String> event) {
        event.put("idsite", String.valueOf(mConfig.mSiteId));
        if (mUserId != null) {
            event.put("uid", mUserId);
        }
        Log.d(TAG, "not sent (no analytics server): " + event);
        return this;
    }

    /**
     * Nothing to upload: events are never sent from this build.
     */
    public void dispatch() {
    }
}
