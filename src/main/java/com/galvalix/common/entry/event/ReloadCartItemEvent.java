package com.galvalix.common.entry.event;

/**
 * Sent when a page changed the shopping cart; carries what the page sent.
 */
public class ReloadCartItemEvent {

    private final String message;

    public ReloadCartItemEvent(String message) {
        this.message = message;
    }
}
