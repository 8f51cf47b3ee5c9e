package org.piwik.sdk;

import android.content.Context;

/**
 * Stand-in for the Piwik SDK's entry point: makes trackers. Nothing is sent to any analytics
 * server (see Tracker).
 */
public class Piwik {

    private static Piwik sInstance;

    private Piwik() {
    }

    public static synchronized Piwik getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Piwik();
        }
        return sInstance;
    }

    public Tracker newTracker(TrackerConfig config) {
        return new Tracker(config);
    }
}
