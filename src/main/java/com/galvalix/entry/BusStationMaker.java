/*
 * Groups a bus station's name, a text description of its address and its Location into one object.
 * All three values come from the constructor and can be replaced through the setters. Nothing is
 * validated, so any of them may be null.
 */
package com.galvalix.entry;

public class BusStationMaker {
    private String busStationName;
    private String addressDescription;
    /**
     * The Location reference is stored as given, so changes to it are visible through
     * getBusLocaltion.
     */
    private Location busLocaltion;

    public BusStationMaker(String busStationName, String addressDescription, Location busLocaltion) {
        this.busStationName = busStationName;
        this.addressDescription = addressDescription;
        this.busLocaltion = busLocaltion;
    }

    public String getBusStationName() {
        return busStationName;
    }

    public void setBusStationName(String busStationName) {
        this.busStationName = busStationName;
    }

    public String getAddressDescription() {
        return addressDescription;
    }

    public void setAddressDescription(String addressDescription) {
        this.addressDescription = addressDescription;
    }

    public Location getBusLocaltion() {
        return busLocaltion;
    }

    public void setBusLocaltion(Location busLocaltion) {
        this.busLocaltion = busLocaltion;
    }
}
