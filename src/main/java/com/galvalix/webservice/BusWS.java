/*
 * Configures a SOAP client for the bus search service. The constructor builds the WSDL URL from
 * the search server and sets the namespace prefix, and apiVersion starts at "1".
 */
package com.galvalix.webservice;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.webservice.SoapWS;

public class BusWS extends SoapWS {

    protected String apiVersion = "1";

    BusWS() {
        url = ServerManager.getInstance().getBaseServer().getSearchServer() + "/search/services/BusWS?wsdl";
        xmlns = "busWS";
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }


}
