/*
 * An Intercept whose checkIntercept returns every URL unchanged; it also holds the ENTRY_ID key.
 */
package com.galvalix.common.intercept;

public class BookingDetailIntercept extends Intercept {
    public static final String ENTRY_ID = "entry_id";

    @Override
    public String checkIntercept(String url) {
        return url;
    }
}
