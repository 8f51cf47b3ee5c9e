/*
 * Gson maps the reply onto nested lists, routes to legs to steps, and keeps for each step only its
 * distance and start point. Any other key in the JSON is skipped because no field names it.
 */
package com.galvalix.entry;

import java.util.List;

/**
 * Gson bean of the parts of a Directions API reply the map screens read: the steps of each leg of
 * a route, with their distance in meters and start point.
 */
public class DirectionsMapResult {

    private List<RoutesBean> routes;

    public List<RoutesBean> getRoutes() {
        return routes;
    }

    public static class RoutesBean {
        private List<LegsBean> legs;

        public List<LegsBean> getLegs() {
            return legs;
        }

        public static class LegsBean {
            private List<StepsBean> steps;

            public List<StepsBean> getSteps() {
                return steps;
            }

            public static class StepsBean {
                private DistanceBean distance;
                private StartLocationBeanX start_location;

                public DistanceBean getDistance() {
                    return distance;
                }

                public StartLocationBeanX getStart_location() {
                    return start_location;
                }

                public static class DistanceBean {
                    private int value;

                    public int getValue() {
                        return value;
                    }
                }

                public static class StartLocationBeanX {
                    private double lat;
                    private double lng;

                    /**
                     * This is the only constructor in this file, and it lets code build a start
                     * point from raw coordinates, e.g. new StartLocationBeanX(52.5, 13.4).
                     */
                    public StartLocationBeanX(double lat, double lng) {
                        this.lat = lat;
                        this.lng = lng;
                    }

                    public double getLat() {
                        return lat;
                    }

                    public double getLng() {
                        return lng;
                    }
                }
            }
        }
    }
}
