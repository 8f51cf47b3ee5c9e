/*
 * Serializable bundle of three string lists used for report filtering. The getters return the
 * stored lists themselves, so a caller's edits change this object, and each list is null until
 * set.
 */
package com.galvalix.entry;

import java.io.Serializable;
import java.util.List;

public class ReportFilter implements Serializable  {

    private List<String> departures_Strings;
    private List<String> arrival_Strings;
    private List<String> salse_on_Strings;

    public List<String> getDepartures_Strings() {
        return departures_Strings;
    }

    public void setDepartures_Strings(List<String> departures_Strings) {
        this.departures_Strings = departures_Strings;
    }

    public List<String> getArrival_Strings() {
        return arrival_Strings;
    }

    public void setArrival_Strings(List<String> arrival_Strings) {
        this.arrival_Strings = arrival_Strings;
    }

    public List<String> getSalse_on_Strings() {
        return salse_on_Strings;
    }

    public void setSalse_on_Strings(List<String> salse_on_Strings) {
        this.salse_on_Strings = salse_on_Strings;
    }

}
