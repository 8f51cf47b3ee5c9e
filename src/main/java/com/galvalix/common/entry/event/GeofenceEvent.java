package com.galvalix.common.entry.event;

/**
 * A geofence around a schedule stop was entered (status 1) or left (status 2).
 */
public class GeofenceEvent {

    private int status;
    private String scheduleStopId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getScheduleStopId() {
        return scheduleStopId;
    }

    public void setScheduleStopId(String scheduleStopId) {
        this.scheduleStopId = scheduleStopId;
    }
}
