package com.galvalix.entry;

import java.util.List;

/**
 * The bus stops of one city, a group of the departure and arrival map lists.
 */
public class CityStop {

    private String stationCityName;
    private List<BusStop> busStops;

    public String getStationCityName() {
        return stationCityName;
    }

    public void setStationCityName(String stationCityName) {
        this.stationCityName = stationCityName;
    }

    public List<BusStop> getBusStops() {
        return busStops;
    }

    public void setBusStops(List<BusStop> busStops) {
        this.busStops = busStops;
    }
}
