package com.galvalix.common.webservice;

import com.galvalix.common.api.ServerManager;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A restful.fcgi action: GetHttpResultTool sends the class's simple name as ws_action and the
 * object, written by XStream, as ws_param_xml.
 */
public class PerlWS {

    @XStreamAlias("accessToken")
    private String accessToken;

    public String getURL() {
        return ServerManager.getInstance().getBaseServer().getRestfulCgi();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
