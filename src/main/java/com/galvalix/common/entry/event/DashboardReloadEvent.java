package com.galvalix.common.entry.event;

/**
 * Asks the account dashboard page to load again, as after a booking.
 */
public class DashboardReloadEvent {
}
