/*
 * Gson builds one of these per reply. The top level holds where the bus is: two indexes, a
 * percent, and its last coordinates with their update time. resultList holds one ResultListBean
 * per stop, with its scheduled times, coordinates, passenger counts, drivers and arrival and
 * departure status. Most fields are read-only; a few setters let the phone change a stop in place:
 * its coordinates, check-in count, departure status, isPassed value and a local departure time.
 * Every class implements Serializable, so the whole tree can be Java-serialized.
 */
package com.galvalix.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the bus-status-detail and update-bus-status-time responses.
 */
public class BusStatusDetailBean implements Serializable {

    private int locationIndex;
    /**
     * Carried as a double straight from the reply; nothing here scales or bounds it, so a caller
     * must not assume a range.
     */
    private double locationPercent;
    private int currentIndex;
    private CurrentLocation currentLocation;
    /**
     * Null when the reply has no resultList key, since Gson leaves absent object fields null;
     * check it before iterating.
     */
    private List<ResultListBean> resultList;

    public int getLocationIndex() {
        return locationIndex;
    }

    public double getLocationPercent() {
        return locationPercent;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public CurrentLocation getCurrentLocation() {
        return currentLocation;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * updateTime stays the reply's string and no date is parsed here, so its format is whatever
     * the server sent.
     */
    public static class CurrentLocation implements Serializable {
        private double latitude;
        private double longitude;
        private String updateTime;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }

    /**
     * Serializing BusStatusDetailBean walks resultList, so this class and every class held in its
     * fields must stay Serializable, or writing the parent throws NotSerializableException.
     */
    public static class ResultListBean implements Serializable {
        private int scheduleStopId;
        private String scheduleStopName;
        private String cityName;
        private String departureDate;
        private String scheduleArrivalTime;
        private String scheduleDepartureTime;
        private String nextDayValue;
        private int dateIndex;
        private double latitude;
        private double longitude;
        private int pickUpPassengerNum;
        private int dropOffPassengerNum;
        private int checkInPassengerNum;
        private int combinationArrCross;
        private int combinationDepCross;
        private boolean driverAssigned;
        /**
         * Gson leaves this null when the key is absent, whatever driverAssigned says; nothing here
         * keeps the two consistent.
         */
        private List<ScheduleDriversBean> assignedDrivers;
        private DepartureStopStatusBean arrivalStopStatus;
        private DepartureStopStatusBean departureStopStatus;
        // set on the phone when the driver leaves the stop, not sent by the server
        private String tempDepartureTime;

        public int getScheduleStopId() {
            return scheduleStopId;
        }

        public String getScheduleStopName() {
            return scheduleStopName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public String getScheduleArrivalTime() {
            return scheduleArrivalTime;
        }

        public String getScheduleDepartureTime() {
            return scheduleDepartureTime;
        }

        public String getNextDayValue() {
            return nextDayValue;
        }

        public int getDateIndex() {
            return dateIndex;
        }

        public double getLatitude() {
            return latitude;
        }

        /**
         * Overwrites the stop's latitude from the reply; longitude has its own setter, so a caller
         * moving a point must set both.
         */
        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public int getPickUpPassengerNum() {
            return pickUpPassengerNum;
        }

        public int getDropOffPassengerNum() {
            return dropOffPassengerNum;
        }

        public int getCheckInPassengerNum() {
            return checkInPassengerNum;
        }

        /**
         * Replaces the count from the reply; the pick-up and drop-off counts have no setters.
         */
        public void setCheckInPassengerNum(int checkInPassengerNum) {
            this.checkInPassengerNum = checkInPassengerNum;
        }

        public int getCombinationArrCross() {
            return combinationArrCross;
        }

        public int getCombinationDepCross() {
            return combinationDepCross;
        }

        public boolean isDriverAssigned() {
            return driverAssigned;
        }

        public List<ScheduleDriversBean> getAssignedDrivers() {
            return assignedDrivers;
        }

        public DepartureStopStatusBean getArrivalStopStatus() {
            return arrivalStopStatus;
        }

        public DepartureStopStatusBean getDepartureStopStatus() {
            return departureStopStatus;
        }

        /**
         * Swaps the whole status object; arrivalStopStatus has no setter, so only the departure
         * side can be replaced after parsing.
         */
        public void setDepartureStopStatus(DepartureStopStatusBean departureStopStatus) {
            this.departureStopStatus = departureStopStatus;
        }

        public String getTempDepartureTime() {
            return tempDepartureTime;
        }

        public void setTempDepartureTime(String tempDepartureTime) {
            this.tempDepartureTime = tempDepartureTime;
        }

        /**
         * Status of the bus at a stop; arrivalStopStatus has the same fields.
         */
        public static class DepartureStopStatusBean implements Serializable {
            /**
             * An int, not a boolean, so it holds whatever number the server sends; Gson cannot
             * read a JSON number into a boolean field.
             */
            private int isPassed;
            private int status;
            private String time;

            public int getIsPassed() {
                return isPassed;
            }

            public void setIsPassed(int isPassed) {
                this.isPassed = isPassed;
            }

            public int getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }
        }

        public static class ScheduleDriversBean implements Serializable {
            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
