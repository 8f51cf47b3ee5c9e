/*
 * Default server set, which ServerFactory picks for any unlisted app name: live base URL, cookie
 * domain and local development host.
 */
package com.galvalix.common.api.server;

public class GalvaLixServer extends CommonServer{

    @Override
    protected String getBaseUrl() {
        return "https://www.sitealpha.example";
    }

    @Override
    public String getCookieDomain() {
        return ".sitealpha.example";
    }

    @Override
    protected String getLocalHost() {
        return "http://dev.sitealpha.example";
    }
}
