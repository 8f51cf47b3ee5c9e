package com.galvalix.entry;

import com.galvalix.common.webservice.RESTWS;

/**
 * Asks for the schedules assigned to a driver on one departure date; answered as DestinationRoute.
 */
public class ScheduleDriverAssignInfo extends RESTWS {

    private String departureDate;
    private int userId;

    public ScheduleDriverAssignInfo() {
        this.path = "/app/rest/api-stop-schedule/schedule-driver-assign-info";
        this.restfulUrl = hostServer + path;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
