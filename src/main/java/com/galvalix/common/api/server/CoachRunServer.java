/*
 * Gives the coachrun app its live base URL, cookie domain and local development host, from which
 * BaseServer derives testing hosts.
 */
package com.galvalix.common.api.server;

public class CoachRunServer extends CommonServer {

    @Override
    protected String getBaseUrl() {
        return "https://www.sitebeta.example";
    }

    @Override
    public String getCookieDomain() {
        return ".sitebeta.example";
    }

    @Override
    protected String getLocalHost() {
        return "http://dev.sitebeta.example";
    }
}
