/*
 * Carries a driver clock-in for one schedule stop: the departure date, the check-in time as text,
 * and the schedule and stop ids. No constructor is declared, and nothing in this class sets path
 * or restfulUrl.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

public class ScheduleDriverClockIn extends RESTWS {
    private String departureDate;
    private String checkInTime;
    /**
     * Both ids are primitive ints, so an id that is never set reads as 0, not null.
     */
    private int scheduleId;
    private int scheduleStopId;

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getScheduleStopId() {
        return scheduleStopId;
    }

    public void setScheduleStopId(int scheduleStopId) {
        this.scheduleStopId = scheduleStopId;
    }
}
