package com.galvalix.entry.search;

import com.galvalix.entry.Schedule;

import java.util.List;

/**
 * The data of an app-search reply (Gson): the searched cities and date, and the schedules of
 * each direction with the vendors' special remarks.
 */
public class BusSearchResponse {

    private String departureCity;
    private String arrivalCity;
    private String departureDate;
    private ScheduleListBean departureList;
    private ScheduleListBean arrivalList;

    public String getDepartureCity() {
        return departureCity;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public ScheduleListBean getDepartureList() {
        return departureList;
    }

    public ScheduleListBean getArrivalList() {
        return arrivalList;
    }

    public static class ScheduleListBean {
        private List<Schedule> route;
        private List<SpecialRemark> specialRemark;

        public List<Schedule> getRoute() {
            return route;
        }

        public List<SpecialRemark> getSpecialRemark() {
            return specialRemark;
        }
    }
}
