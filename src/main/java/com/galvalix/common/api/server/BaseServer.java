/*
 * Supplies the server addresses for one app brand. Subclasses give the live hosts and a local
 * development host, and this class derives the testing hosts and cgi-bin addresses from them. The
 * constant flags, fixed at compile time, decide which address each derived getter returns.
 */
package com.galvalix.common.api.server;

public abstract class BaseServer {
    public static final boolean isTestingServer = false;
    protected final boolean isJavaSearchRelease = true;
    public static final boolean DEBUG_GOTO_CART = false;
    public static final boolean ALWAYS_SEARCH_DATA_LIVE = true;
    //以模拟器的方式调dev
    private final boolean asEmulator = true;

    protected abstract String getBaseUrl();

    public String getTakeTours_IMAGE_URL() {
        return TakeTours_IMAGE_URL;
    }

    /**
     * Read from the system property when the object is constructed, with the default used if the
     * property is unset.
     */
    private String TakeTours_IMAGE_URL = System.getProperty(CommonServer.SERVER_PROPERTY, "https://images.sitedelta.example");
    private String RES_HOST = "https://res.sitedelta.example/images/";

    public String getTakeToursResHost() {
        return RES_HOST;
    }

    public abstract String getCookieDomain();

    protected abstract String getLocalHost();

    public String getRemoteHost() {
        return getLocalHost().replace("dev", "appdev") + ":9064";
    }

    /**
     * All four testing-server getters follow one rule: with asEmulator true, as set here, they
     * return the local host unchanged, and otherwise the remote host.
     */
    String getPerlTestingServer() {
        if (asEmulator) {
            return getLocalHost();
        } else {
            return getRemoteHost();
        }
    }

    String getJavaAppTestingServer() {
        if (asEmulator) {
            return getLocalHost();
        } else {
            return getRemoteHost();
        }
    }

    String getJavaApiTestingServer() {
        if (asEmulator) {
            return getLocalHost();
        } else {
            return getRemoteHost();
        }
    }


    String getJavaSearchTestingServer() {
        if (asEmulator) {
            return getLocalHost();
        } else {
            return getRemoteHost();
        }
    }

    public abstract String getMainServer();

    public abstract String getAppServer();

    public abstract String getApiServer();

    public abstract String getPerlServer();

    public abstract String getSearchServer();

    public String getRestfulCgi() {
        return getCgiBin("restful");
    }

    public String getCgiBin(String cgi) {
        return getCgiBin(cgi, false);
    }

    /**
     * Builds the fcgi address for the given cgi name, on the testing perl server
     * when testing is enabled, otherwise on the live perl server.
     */
    public String getCgiBin(String cgi, boolean devProductionCGI) {
        // isTestingServer takes precedence, and the second branch also needs asEmulator to be
        // false. With the flags as set, every call lands on the last branch, so getRestfulCgi()
        // yields the perl server followed by /cgi-bin/restful.fcgi.
        if (isTestingServer) {
            return String.format("%s/cgi-bin/%s.fcgi", getPerlTestingServer(), cgi);
        } else if (devProductionCGI && !isTestingServer && !asEmulator) {
            return String.format("%s/cgi-bin/%s.fcgi", getPerlTestingServer(), cgi);
        } else {
            return String.format("%s/cgi-bin/%s.fcgi", getPerlServer(), cgi);
        }
    }

}
