/*
 * Pairs the departure and arrival stops of one trip, each a BusStatusDetailBean.ResultListBean,
 * with plain getters and setters. It is Serializable, so both stop beans must be serializable too
 * for Java serialization to succeed.
 */
package com.galvalix.entry;

import java.io.Serializable;

public class CashTicketStop implements Serializable {

    private BusStatusDetailBean.ResultListBean departureScheduleStop;
    private BusStatusDetailBean.ResultListBean arrivalScheduleStop;

    public BusStatusDetailBean.ResultListBean getDepartureScheduleStop() {
        return departureScheduleStop;
    }

    public void setDepartureScheduleStop(BusStatusDetailBean.ResultListBean departureScheduleStop) {
        this.departureScheduleStop = departureScheduleStop;
    }

    public BusStatusDetailBean.ResultListBean getArrivalScheduleStop() {
        return arrivalScheduleStop;
    }

    public void setArrivalScheduleStop(BusStatusDetailBean.ResultListBean arrivalScheduleStop) {
        this.arrivalScheduleStop = arrivalScheduleStop;
    }
}
