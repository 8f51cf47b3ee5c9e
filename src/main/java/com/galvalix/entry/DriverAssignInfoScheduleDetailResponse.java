/*
 * Holds a reply as a list of entries. Each entry has a route name, a schedule id, a list of
 * BusStatusDetailBean.ResultListBean items, date and time strings, and position values. The class
 * extends nothing, so this list is all it carries.
 */
package com.galvalix.entry;

import java.io.Serializable;
import java.util.List;

public class DriverAssignInfoScheduleDetailResponse implements Serializable {

    /**
     * Null until set; the getter returns the same list object, not a copy.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {

        private String routeName;
        private int scheduleID;
        /**
         * The element type comes from BusStatusDetailBean, so a change to that nested class
         * changes what this list holds.
         */
        private List<BusStatusDetailBean.ResultListBean> resultList;

        /**
         * departureDate, searchDateTime and leavingTime are kept as text with no parsing, so their
         * format is whatever the source sends.
         */
        private String departureDate;
        private String searchDateTime;
        /**
         * locationPercent is a double while locationIndex and currentIndex are ints; nothing here
         * ties them together or keeps them within any bounds.
         */
        private double locationPercent;
        private String leavingTime;
        private int locationIndex;
        private int currentIndex;

        public String getDepartureDate() {
            return departureDate;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public String getSearchDateTime() {
            return searchDateTime;
        }

        public void setSearchDateTime(String searchDateTime) {
            this.searchDateTime = searchDateTime;
        }

        public double getLocationPercent() {
            return locationPercent;
        }

        public void setLocationPercent(double locationPercent) {
            this.locationPercent = locationPercent;
        }

        public String getLeavingTime() {
            return leavingTime;
        }

        public void setLeavingTime(String leavingTime) {
            this.leavingTime = leavingTime;
        }

        public String getRouteName() {
            return routeName;
        }

        /**
         * The parameter is called name, but the value is stored in routeName.
         */
        public void setRouteName(String name) {
            this.routeName = name;
        }

        public int getLocationIndex() {
            return locationIndex;
        }

        public void setLocationIndex(int locationIndex) {
            this.locationIndex = locationIndex;
        }

        public int getCurrentIndex() {
            return currentIndex;
        }

        public void setCurrentIndex(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        public int getScheduleID() {
            return scheduleID;
        }

        public void setScheduleID(int scheduleID) {
            this.scheduleID = scheduleID;
        }

        public List<BusStatusDetailBean.ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<BusStatusDetailBean.ResultListBean> resultList) {
            this.resultList = resultList;
        }

    }
}
