/*
 * Gson writes an instance as the socket message, keyed by field name, so renaming a field changes
 * the JSON key sent. The constructor takes only the data. action stays null until setAction is
 * called, and with Gson's default settings a null action is left out of the JSON.
 */
package com.galvalix.websocket;

/**
 * The message the driver screen sends on the bus-status web socket, written with Gson:
 * {"action":"UploadBusStatusLocation","data":{...}}.
 */
public class UploadBusStatusLocation {

    private String action;
    private DataBean data;

    public UploadBusStatusLocation(DataBean data) {
        this.data = data;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public static class DataBean {
        /**
         * Unset number fields are sent as 0, and the coordinates as 0.0, rather than being
         * omitted.
         */
        private int scheduleId;
        private String departureDate;
        private int userId;
        private int stopId;
        private double latitude;
        private double longitude;
        /**
         * The timestamp goes as a string, with the timezone offset sent beside it as a separate
         * number.
         */
        private String timestamp;
        private int timezoneOffset;

        public void setScheduleId(int scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setStopId(int stopId) {
            this.stopId = stopId;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTimezoneOffset(int timezoneOffset) {
            this.timezoneOffset = timezoneOffset;
        }
    }
}
