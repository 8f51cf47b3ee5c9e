/*
 * Holds the parameters of a customer list page request: a departure date, schedule and
 * schedule-stop ids, and pick-up and drop-off flags. The constructor joins the inherited
 * hostServer with the customer-list path to set restfulUrl.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

public class CustomerBookingReport extends RESTWS {
    private String departureDate;
    /**
     * Integer rather than int, so the two ids are null until set, while the boolean flags start as
     * false.
     */
    private Integer scheduleStopId;
    private boolean isPickUp;
    private boolean isDropOff;
    private Integer scheduleId;

    public CustomerBookingReport() {
        path = "/app/rest/api-stop-schedule/customer-list-page";
        restfulUrl = hostServer + path;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public Integer getScheduleStopId() {
        return scheduleStopId;
    }

    public void setScheduleStopId(Integer scheduleStopId) {
        this.scheduleStopId = scheduleStopId;
    }

    public boolean isPickUp() {
        return isPickUp;
    }

    public void setPickUp(boolean pickUp) {
        isPickUp = pickUp;
    }

    public boolean isDropOff() {
        return isDropOff;
    }

    public void setDropOff(boolean dropOff) {
        isDropOff = dropOff;
    }

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }
}
