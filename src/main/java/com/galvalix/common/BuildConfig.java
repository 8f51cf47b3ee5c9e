package com.galvalix.common;

/**
 * Build switches of the common module: the release build pays with live PayPal and reports to
 * the live analytics site.
 */
public final class BuildConfig {
    public static final boolean paypalTest = false;
    public static final boolean PiwikTest = false;
}
