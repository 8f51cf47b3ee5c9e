/*
 * Holds a single list of hot departure names as strings, which stays null until set.
 */
package com.galvalix.entry;

import java.util.List;

public class GetSearchDataSourceRseponse {

    private List<String> hot_departures;

    public List<String> getHot_departures() {
        return hot_departures;
    }

    public void setHot_departures(List<String> hot_departures) {
        this.hot_departures = hot_departures;
    }
}
