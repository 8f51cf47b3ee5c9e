/*
 * Gives the gotocharter app its live base URL, cookie domain and local development host, which
 * BaseServer uses for testing hosts.
 */
package com.galvalix.common.api.server;

public class GotoCharterServer extends CommonServer {

    @Override
    protected String getBaseUrl() {
        return "https://www.sitegamma.example";
    }

    @Override
    public String getCookieDomain() {
        return ".sitegamma.example";
    }

    @Override
    protected String getLocalHost() {
        return "http://dev.sitegamma.example";
    }


}
