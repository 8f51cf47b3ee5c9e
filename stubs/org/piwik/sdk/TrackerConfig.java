package org.piwik.sdk;

/**
 * Stand-in for the Piwik SDK's TrackerConfig: what a tracker is made with.
 */
public class TrackerConfig {

    final int mSiteId;

    /**
     * Only the site id is kept: no server is contacted in this build.
     */
    public TrackerConfig(String apiUrl, int siteId, String trackerName) {
        mSiteId = siteId;
    }
}
