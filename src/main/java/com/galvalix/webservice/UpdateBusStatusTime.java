/*
 * Request for the update-bus-status-time REST endpoint. It records a time for one stop of a
 * schedule on a service date, and isArrival marks whether that time is an arrival. A success flag
 * with its own accessors sits in the same object.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

public class UpdateBusStatusTime extends RESTWS {
    private int scheduleId;
    private String dateTime;
    private String serviceDate;
    private int stopId;
    /**
     * Primitive booleans default to false, so an unset isArrival reads as not an arrival, and
     * success stays false until set.
     */
    private boolean isArrival;
    private boolean success;

    public UpdateBusStatusTime() {
        path = "/app/rest/api-bus-status/update-bus-status-time";
        restfulUrl = hostServer + path;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public int getStopId() {
        return stopId;
    }

    public void setStopId(int stopId) {
        this.stopId = stopId;
    }

    public boolean isArrival() {
        return isArrival;
    }

    public void setArrival(boolean arrival) {
        isArrival = arrival;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
