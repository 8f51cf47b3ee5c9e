/*
 * XStream-mapped PrefetchLoginPostData request body that carries only an apiVersion element, set
 * to 3 unless a caller changes it.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.PerlWS;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("PrefetchLoginPostData")
public class PrefetchLoginPostData extends PerlWS {
    @XStreamAlias("apiVersion")
    private String apiVersion = "3";

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }
}
