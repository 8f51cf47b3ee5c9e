/*
 * Consumes track-bus detail URLs that carry a query by returning ""; every other URL passes.
 */
package com.galvalix.common.intercept;

public class BusTrackBusIntercept extends Intercept {
    private final String trackBusDetail = "track-bus/detail";

    @Override
    public String checkIntercept(final String url) {
        String newUrl;
        // "a/track-bus/detail?id=5" splits into two parts and is consumed; "a/track-bus/detail?"
        // gives one part, because split drops trailing empty strings, so it passes.
        if (url.contains(trackBusDetail) && url.split(trackBusDetail + "\\?").length >= 2) {
            newUrl = "";
        } else {
            newUrl = url;
        }
        return newUrl;
    }
}
