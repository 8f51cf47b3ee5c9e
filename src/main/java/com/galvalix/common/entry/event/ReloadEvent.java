package com.galvalix.common.entry.event;

/**
 * Sent when new web resources were unpacked and pages should load again.
 */
public class ReloadEvent {

    private boolean reloadWebResource;

    public void setReloadWebResource(boolean reloadWebResource) {
        this.reloadWebResource = reloadWebResource;
    }
}
