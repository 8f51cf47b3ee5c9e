/*
 * Holds a get-prices query. The constructor sets the calculate-price path and full URL, and
 * toString joins pids, service_date and is_api into a query string.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

public class GetPrices extends RESTWS {
    private String pids;
    private String service_date;
    private String is_api;


    public GetPrices() {
        path = "/app/do/ajax/calculate-price/get-prices";
        restfulUrl = hostServer + path;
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

    public String getIs_api() {
        return is_api;
    }

    public void setIs_api(String is_api) {
        this.is_api = is_api;
    }

    @Override
    public String toString() {
        // With pids "5", service_date "d" and is_api "1", this gives
        // pids=5&service_date=d&is_api=1. Values are not URL-encoded.
        return "pids="+ pids +"&service_date=" + service_date + "&is_api=" + is_api ;
    }
}
