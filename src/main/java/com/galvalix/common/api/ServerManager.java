/*
 * Singleton that creates the BaseServer for CompanyConfig.APPNAME through ServerFactory on first
 * use and returns that same object afterwards.
 */
package com.galvalix.common.api;

import com.galvalix.common.api.server.BaseServer;
import com.galvalix.common.api.server.ServerFactory;
import com.galvalix.common.config.CompanyConfig;

public class ServerManager {
    public static final boolean isLoginDebug = false;
    public static final String Update_URL = "https://play.google.com/store/apps/details?id=";
    private BaseServer baseServer;

    /**
     * APPNAME is read only on the first call, so the chosen server never changes afterwards.
     */
    public BaseServer getBaseServer() {
        if (baseServer == null) {
            baseServer = ServerFactory.createServer(CompanyConfig.APPNAME);
        }
        return baseServer;
    }

    private ServerManager() {
    }

    private static class ServerManagerHolder {
        private static final ServerManager INSTANCE = new ServerManager();
    }

    public static ServerManager getInstance() {
        return ServerManagerHolder.INSTANCE;
    }

}
