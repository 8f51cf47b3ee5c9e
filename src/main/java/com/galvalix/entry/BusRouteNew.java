/*
 * Maps an XML bus_route element onto the PID string and the departure and arrival city numbers.
 * XStream fills these three fields by their aliases and parses the city values as ints, so
 * non-numeric text there would fail conversion. The route map carries no alias, so XStream would
 * use the field name as its element name; it starts empty and its setter replaces the reference.
 */
package com.galvalix.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@XStreamAlias("bus_route")
public class BusRouteNew {
    /**
     * Kept as one string exactly as received; no splitting is done here.
     */
    @XStreamAlias("pids_string")
    private String pidsString;
    @XStreamAlias("departure_city")
    private int departureCity;
    @XStreamAlias("arrival_city")
    private int arrivalCity;
    /**
     * Not filled from any aliased element; code elsewhere supplies it through the setter.
     */
    private Map<String, ArrayList<String>> busRouteMap = new HashMap<>();

    public String getPidsString() {
        return pidsString;
    }

    public void setPidsString(String pidsString) {
        this.pidsString = pidsString;
    }

    public int getDepartureCity() {
        return departureCity;
    }

    public void setDepartureCity(int departureCity) {
        this.departureCity = departureCity;
    }

    public int getArrivalCity() {
        return arrivalCity;
    }

    public void setArrivalCity(int arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public Map<String, ArrayList<String>> getBusRouteMap() {
        return busRouteMap;
    }

    public void setBusRouteMap(Map<String, ArrayList<String>> busRouteMap) {
        this.busRouteMap = busRouteMap;
    }
}
