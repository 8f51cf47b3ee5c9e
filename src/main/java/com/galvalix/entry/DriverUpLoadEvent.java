package com.galvalix.entry;

/**
 * What the driver location screen reports about itself, kept as JSON in the application so the
 * geofence failure report can name the schedule.
 */
public class DriverUpLoadEvent {

    private String scheduleId;
    private String userId;
    private String serviceTime;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
