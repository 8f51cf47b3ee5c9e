/*
 * Groups the bus stations belonging to one city under that city's name. Gson fills the station
 * list from the JSON key stationList through SerializedName, while stationCityName is read under
 * its own field name. toString prints both values, the stations through their own toString.
 */
package com.galvalix.entry;

import com.google.gson.annotations.SerializedName;
import com.galvalix.common.entry.BusStation;

import java.io.Serializable;
import java.util.List;

public class CityStation implements Serializable {
    private String stationCityName;
    @SerializedName("stationList")
    private List<BusStation> stations;

    public String getStationCityName() {
        return stationCityName;
    }

    public void setStationCityName(String stationCityName) {
        this.stationCityName = stationCityName;
    }

    public List<BusStation> getStations() {
        return stations;
    }

    public void setStations(List<BusStation> stations) {
        this.stations = stations;
    }

    @Override
    public String toString() {
        return "CityStation{" +
                "stationCityName='" + stationCityName + '\'' +
                ", stations=" + stations +
                '}';
    }
}
