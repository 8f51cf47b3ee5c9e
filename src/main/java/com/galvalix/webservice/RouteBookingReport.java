package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

/**
 * Request for the routes and schedules of a departure date in the booking report; the reply is a
 * DestinationRoute.
 */
public class RouteBookingReport extends RESTWS {
    private String departureDate;

    public RouteBookingReport() {
        path = "/app/rest/api-stop-schedule/route-booking-report";
        restfulUrl = hostServer + path;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }
}
