package com.galvalix.common.api.server;

/**
 * Builds the five hosts from the brand's base URL. The system property galvalix.server, when set,
 * points every host at that one server (for example the local replacement server); unset, the
 * brand's own hosts stay.
 */
public abstract class CommonServer extends BaseServer {

    public static final String SERVER_PROPERTY = "galvalix.server";

    private String host(String ownHost) {
        return System.getProperty(SERVER_PROPERTY, ownHost);
    }

    @Override
    public String getMainServer() {
        return host(isTestingServer ? getPerlTestingServer() : getBaseUrl());
    }

    @Override
    public String getAppServer() {
        return host(isTestingServer ? getJavaAppTestingServer() : getBaseUrl());
    }

    @Override
    public String getApiServer() {
        return host(isTestingServer ? getJavaApiTestingServer() : getBaseUrl());
    }

    @Override
    public String getPerlServer() {
        return host(isTestingServer ? getPerlTestingServer() : getBaseUrl());
    }

    @Override
    public String getSearchServer() {
        return host(isTestingServer && !isJavaSearchRelease ? getJavaSearchTestingServer() : getBaseUrl());
    }
}
