package com.galvalix.common.webservice;

import com.galvalix.common.api.ServerManager;

/**
 * A JSON request: GetHttpResultTool posts the object's fields as JSON to restfulUrl, which the
 * subclass builds from hostServer and its path. The transient fields are not sent.
 */
public class RESTWS {

    protected transient String hostServer = ServerManager.getInstance().getBaseServer().getMainServer();
    protected transient String path;
    protected transient String restfulUrl;

    private String accessToken;
    private Integer apiVersion;

    public String getRestfulUrl() {
        return restfulUrl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }
}
