/*
 * Holds a dynamic-prices query for the ajax endpoint. The constructor sets the path, the full URL
 * and the defaults: type dynamic_prices, version 1, an empty return ids and date, and quick 1.
 * pids and service_date are left for the caller to set, and toString renders the fields as a query
 * string.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

public class GetDynamicPrices extends RESTWS {
    private String type;
    private String version;
    private String pids;
    private String service_date;
    private String return_pids;
    private String return_date;
    private String quick;

    public GetDynamicPrices() {
        path="/cgi-bin/ajax.fcgi";
        restfulUrl = hostServer + path;
        type = "dynamic_prices";
        version = "1";
        return_pids = "";
        return_date = "";
        quick = "1";
    }

    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    public String getService_date() {
        return service_date;
    }

    public void setService_date(String service_date) {
        this.service_date = service_date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public String getReturn_pids() {
        return return_pids;
    }

    public void setReturn_pids(String return_pids) {
        this.return_pids = return_pids;
    }

    public String getReturn_date() {
        return return_date;
    }

    public void setReturn_date(String return_date) {
        this.return_date = return_date;
    }

    public String getQuick() {
        return quick;
    }

    public void setQuick(String quick) {
        this.quick = quick;
    }

    @Override
    public String toString() {
        // Values are joined exactly as stored, with no URL encoding, so callers must pass text
        // that is already fit for a query string.
        return "type="+ type +"&version=" + version + "&pids=" + pids + "&service_date=" + service_date + "&service_date=" + service_date +
                "&return_pids="+return_pids +"&quick="+quick;
    }
}
