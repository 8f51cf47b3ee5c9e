/*
 * With these aliases XStream writes the request as a GetItineraryById element holding itineraryId,
 * accessToken and apiVersion elements. Fields that are never set stay null, and XStream leaves
 * them out.
 */
package com.galvalix.common.webservice;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * ws_param_xml of the GetItineraryById action.
 */
@XStreamAlias("GetItineraryById")
public class GetItineraryByIdRequest {

    @XStreamAlias("itineraryId")
    private String itineraryId;

    @XStreamAlias("accessToken")
    private String accessToken;

    @XStreamAlias("apiVersion")
    private String apiVersion;

    public void setItineraryId(String itineraryId) {
        this.itineraryId = itineraryId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }
}
