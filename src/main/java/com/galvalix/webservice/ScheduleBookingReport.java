/*
 * Request for the booking-report-detail REST endpoint, identified by a departure date and a
 * schedule id.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

public  class ScheduleBookingReport  extends RESTWS{
    private String departureDate;
    /**
     * Boxed Integer, so it stays null until setScheduleId is called, unlike the int ids in the
     * other requests.
     */
    private Integer scheduleId;

    public ScheduleBookingReport() {
        path = "/app/rest/api-stop-schedule/booking-report-detail";
        restfulUrl = hostServer + path;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }
}
