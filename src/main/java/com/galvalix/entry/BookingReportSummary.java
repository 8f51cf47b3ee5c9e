/*
 * Holds the parsed response as plain nested types with getters only: the response carries a list
 * of summaries, each summary carries a list of detail rows, and each row carries a departure stop
 * and an arrival stop. The JSON parser fills the fields, so a field absent from the JSON keeps its
 * default, which is null for lists, strings and objects and 0 for ints. Every nested type is
 * Serializable, so a whole row together with its stops can be put in an Intent or a Bundle.
 */
package com.galvalix.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galvalix.common.webservice.BaseRestfulResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the booking-report-detail response. A stop comes either flat (stationName,
 * cityName) or with nested city and busstation objects.
 */
public class BookingReportSummary extends BaseRestfulResponse {

    private List<BookingReportSummaryListBean> bookingReportSummaryList;

    public List<BookingReportSummaryListBean> getBookingReportSummaryList() {
        return bookingReportSummaryList;
    }

    public static class BookingReportSummaryListBean implements Serializable {

        private List<BookingReportDetailListBean> bookingReportDetailList;

        public List<BookingReportDetailListBean> getBookingReportDetailList() {
            return bookingReportDetailList;
        }

        /**
         * A stop row of ExpandableItemAdapter (its TYPE_STOP).
         */
        public static class BookingReportDetailListBean implements MultiItemEntity, Serializable {
            private int pid;
            private String departureDate;
            private ScheduleStopBean departureScheduleStop;
            private ScheduleStopBean arrivalScheduleStop;

            public int getPid() {
                return pid;
            }

            public String getDepartureDate() {
                return departureDate;
            }

            public ScheduleStopBean getDepartureScheduleStop() {
                return departureScheduleStop;
            }

            public ScheduleStopBean getArrivalScheduleStop() {
                return arrivalScheduleStop;
            }

            @Override
            public int getItemType() {
                // A constant: every detail row reports the same view type to the adapter, whatever
                // its contents.
                return 1;
            }

            /**
             * A stop may have stationName and cityName filled, or the busstation and city objects,
             * so code that shows a stop needs to check both pairs.
             */
            public static class ScheduleStopBean implements Serializable {
                private int id;
                private String stationName;
                private String cityName;
                /**
                 * Times are kept as the strings the server sent; nothing here parses them.
                 */
                private String leavingTime;
                private String arrivalTime;
                private String departureArrivalOption;
                private NameBean city;
                private NameBean busstation;

                public int getId() {
                    return id;
                }

                public String getStationName() {
                    return stationName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getLeavingTime() {
                    return leavingTime;
                }

                public String getArrivalTime() {
                    return arrivalTime;
                }

                public String getDepartureArrivalOption() {
                    return departureArrivalOption;
                }

                public NameBean getCity() {
                    return city;
                }

                public NameBean getBusstation() {
                    return busstation;
                }
            }

            /**
             * Shared shape for the nested city and busstation objects, which carry only a name.
             */
            public static class NameBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
