/*
 * Carries the charter orders a vendor sees, as parsed from the reply: dates, pickup and drop-off,
 * passenger counts, customer contact, price, vehicle and a per-day itinerary. The outer class and
 * every nested class implement Serializable, so a list or a single order can go into an Intent or
 * Bundle. Adding a field of a non-serializable type would break that. setStatus is the only
 * setter, so status is the one field that can change after parsing.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.BaseRestfulResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the charter order-list reply. Passed on as a Serializable extra; the error fields of
 * the base class are not carried along then.
 */
public class OrderListResponse extends BaseRestfulResponse implements Serializable {

    /**
     * Null when the reply has no charterOrderList, so callers must check it before iterating.
     */
    private List<CharterOrderListBean> charterOrderList;

    public List<CharterOrderListBean> getCharterOrderList() {
        return charterOrderList;
    }

    /**
     * A charter order; status 0 is new, 1 to 3 the states a vendor can pick.
     */
    public static class CharterOrderListBean implements Serializable {
        /**
         * As an int, a missing id parses as 0.
         */
        private int id;
        private String orderCodeString;
        /**
         * A missing status parses as 0, which reads the same as a new order.
         */
        private int status;
        /**
         * Dates and times are kept as separate strings exactly as sent. Nothing in this bean
         * parses or validates them.
         */
        private String soldDate;
        private String startDate;
        private String startTime;
        private String endDate;
        private String endTime;
        private String pickUpCityName;
        private String pickUpAddress;
        private String dropOffCityName;
        private String dropOffAddress;
        /**
         * The total arrives alongside the adult and child counts. Nothing here checks that it
         * equals their sum.
         */
        private int passengerNumber;
        private int adultNumber;
        private int childNumber;
        private String firstName;
        private String lastName;
        private String email;
        private String phone;
        private String specialRequest;
        /**
         * Kept as a string, so this bean does no rounding or currency handling.
         */
        private String vendorTotalPrice;
        private VehicleBean vehicle;
        private CharterItineraryBean charterItinerary;

        public int getId() {
            return id;
        }

        public String getOrderCodeString() {
            return orderCodeString;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only this object. A copy already serialized into an Intent keeps the old status.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getSoldDate() {
            return soldDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPickUpCityName() {
            return pickUpCityName;
        }

        public String getPickUpAddress() {
            return pickUpAddress;
        }

        public String getDropOffCityName() {
            return dropOffCityName;
        }

        public String getDropOffAddress() {
            return dropOffAddress;
        }

        public int getPassengerNumber() {
            return passengerNumber;
        }

        public int getAdultNumber() {
            return adultNumber;
        }

        public int getChildNumber() {
            return childNumber;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getSpecialRequest() {
            return specialRequest;
        }

        public String getVendorTotalPrice() {
            return vendorTotalPrice;
        }

        public VehicleBean getVehicle() {
            return vehicle;
        }

        public CharterItineraryBean getCharterItinerary() {
            return charterItinerary;
        }

        /**
         * The amenity flags are 1 when the vehicle has it.
         */
        public static class VehicleBean implements Serializable {
            private String name;
            private String logo;
            /**
             * Reads 0 when the reply omits it.
             */
            private int luggageMax;
            /**
             * Each amenity flag reads 0 when omitted, which looks the same as the vehicle lacking
             * it.
             */
            private int airConditioning;
            private int electronic;
            private int recliningSeats;
            private int toilet;
            private int tv;
            private int wifi;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public int getLuggageMax() {
                return luggageMax;
            }

            public int getAirConditioning() {
                return airConditioning;
            }

            public int getElectronic() {
                return electronic;
            }

            public int getRecliningSeats() {
                return recliningSeats;
            }

            public int getToilet() {
                return toilet;
            }

            public int getTv() {
                return tv;
            }

            public int getWifi() {
                return wifi;
            }
        }

        public static class CharterItineraryBean implements Serializable {
            /**
             * Entries keep the reply's order. cityIndex, not the list position, gives the day
             * number, and the list is null when the reply has none.
             */
            private List<CharterItineraryCityListBean> charterItineraryCityList;

            public List<CharterItineraryCityListBean> getCharterItineraryCityList() {
                return charterItineraryCityList;
            }

            /**
             * A day of the trip: cityIndex counts the days from 1.
             */
            public static class CharterItineraryCityListBean implements Serializable {
                private int cityIndex;
                private String address;

                public int getCityIndex() {
                    return cityIndex;
                }

                public String getAddress() {
                    return address;
                }
            }
        }
    }
}
