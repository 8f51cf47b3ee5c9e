package com.galvalix.common.entry;

import java.io.Serializable;

/**
 * A station a schedule stops at: where it is, and the time the schedule is there (nextDay is the
 * number of days after departure).
 */
public class BusStation implements Serializable {

    private String aid;
    private String name;
    private String address;
    private Double latitude;
    private Double longitude;
    private String stationCity;
    private String stationCityName;
    private String time;
    private String nextDay;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The purchase report names the address of a station its landmark.
     */
    public void setLandmark(String landmark) {
        this.address = landmark;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getStationCity() {
        return stationCity;
    }

    public void setStationCity(String stationCity) {
        this.stationCity = stationCity;
    }

    public String getStationCityName() {
        return stationCityName;
    }

    public void setStationCityName(String stationCityName) {
        this.stationCityName = stationCityName;
    }

    public String getTime() {
        return time;
    }

    public String getNextDay() {
        return nextDay;
    }

    /**
     * How a station is listed and chosen: its time, then its name.
     */
    public String getNameAndTime() {
        return time + " " + name;
    }
}
