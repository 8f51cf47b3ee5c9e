/*
 * Gson fills this nest of classes from the reply's JSON by field name: data holds a list of
 * itineraries, and each itinerary holds a list of passengers, whose fields are the only ones here
 * with getters.
 */
package com.galvalix.entry;

import java.util.List;

/**
 * Gson bean of the GetDepartureItineraries reply of the bus-location web socket: the itineraries
 * leaving from a stop and their passengers.
 */
public class BusLocationOrderListResponse {

    private DataBean data;

    public static class DataBean {
        private List<ItinerariesBean> itineraries;

        public static class ItinerariesBean {
            private List<PassengersBean> passengers;

            public static class PassengersBean {
                private String itineraryId;
                private int stockId;
                private String cn;
                private String soldToName;
                /**
                 * Read from the JSON key isCheckIn; when the reply leaves that key out, the field
                 * stays false, as Gson leaves absent fields at their defaults.
                 */
                private boolean isCheckIn;

                public String getItineraryId() {
                    return itineraryId;
                }

                public int getStockId() {
                    return stockId;
                }

                public String getCn() {
                    return cn;
                }

                public String getSoldToName() {
                    return soldToName;
                }

                public boolean isIsCheckIn() {
                    return isCheckIn;
                }
            }
        }
    }
}
