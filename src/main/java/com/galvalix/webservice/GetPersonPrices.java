package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

/**
 * Request for the prices of a cash sale: product, date, stops and how many adults and children.
 * The reply is a JSON array of price strings.
 */
public class GetPersonPrices extends RESTWS {
    private String pid;
    private String date;
    private String departureStopId;
    private String arrivalStopId;
    private PersonDataBean personData;

    public GetPersonPrices() {
        path = "/app/do/ajax/calculate-price/get-person-prices";
        restfulUrl = hostServer + path;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepartureStopId(String departureStopId) {
        this.departureStopId = departureStopId;
    }

    public void setArrivalStopId(String arrivalStopId) {
        this.arrivalStopId = arrivalStopId;
    }

    public void setPersonData(PersonDataBean personData) {
        this.personData = personData;
    }

    public static class PersonDataBean {
        private int adult;
        private int child;

        public void setAdult(int adult) {
            this.adult = adult;
        }

        public void setChild(int child) {
            this.child = child;
        }
    }
}
