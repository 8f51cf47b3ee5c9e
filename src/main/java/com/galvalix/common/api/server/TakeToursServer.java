/*
 * Gives CommonServer the taketours base URL, which it uses for every host unless galvalix.server
 * overrides it.
 */
package com.galvalix.common.api.server;

/**
 * Hosts for the taketours app names.
 */
public class TakeToursServer extends CommonServer {

    @Override
    protected String getBaseUrl() {
        return "https://www.sitedelta.example";
    }

    @Override
    public String getCookieDomain() {
        // The leading dot lets the cookie cover subdomains.
        return ".sitedelta.example";
    }

    @Override
    protected String getLocalHost() {
        return "http://dev.sitedelta.example";
    }
}
