package com.galvalix.common.entry.event;

/**
 * Sent after the user logged out.
 */
public class LogoutEvent {
}
