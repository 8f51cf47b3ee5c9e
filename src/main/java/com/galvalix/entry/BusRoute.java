/*
 * Keeps one shared BusRoute object holding a route map from string keys to lists of strings and
 * the last search data source response. getInstance creates the object on first call and returns
 * the same one afterwards, so all callers read and write the same state. The setters replace the
 * stored references outright rather than merging.
 */
package com.galvalix.entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BusRoute {
    private static BusRoute instance;
    /**
     * Starts empty; setBusRouteMap swaps in the caller's map, so later changes to that map are
     * seen here.
     */
    private Map<String, ArrayList<String>> busRouteMap = new HashMap<>();

    private GetSearchDataSourceRseponse mGetSearchDataSourceRseponse = new GetSearchDataSourceRseponse();

    public static BusRoute getInstance() {
        if(instance == null){
            instance = new BusRoute();
        }
        return instance;
    }

    /**
     * Private so instances come only from getInstance.
     */
    private BusRoute() {
    }

    public Map<String, ArrayList<String>> getBusRouteMap() {
        return busRouteMap;
    }

    public void setBusRouteMap(Map<String, ArrayList<String>> busRouteMap) {
        this.busRouteMap = busRouteMap;
    }

    public GetSearchDataSourceRseponse getGetSearchDataSourceRseponse() {
        return mGetSearchDataSourceRseponse;
    }

    public void setGetSearchDataSourceRseponse(GetSearchDataSourceRseponse getSearchDataSourceRseponse) {
        mGetSearchDataSourceRseponse = getSearchDataSourceRseponse;
    }
}
