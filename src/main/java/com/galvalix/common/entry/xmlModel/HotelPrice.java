package com.galvalix.common.entry.xmlModel;

import com.galvalix.common.entry.book.PeopleType;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * The price of one part of a bus-hotel booking (a bus leg or the hotel) in the price check reply.
 * Amounts are text; the flags are "1" when set. people_types lists the bus fares by passenger
 * type.
 */
@XStreamAlias("hotel_price")
public class HotelPrice implements Serializable {

    private String total_charge;
    private String hotel_tax;
    private String bus_hotel_package_saving;
    private String serviceFeeAndTax;
    private String is_dynamic_price;
    private String groupon_count;
    private String nonRefundable;
    private String paid_separately;
    private List<PeopleType> people_types;

    public String getTotal_charge() {
        return total_charge;
    }

    public String getHotel_tax() {
        return hotel_tax;
    }

    public String getBus_hotel_package_saving() {
        return bus_hotel_package_saving;
    }

    public String getServiceFeeAndTax() {
        return serviceFeeAndTax;
    }

    public String getIs_dynamic_price() {
        return is_dynamic_price;
    }

    public String getGroupon_count() {
        return groupon_count;
    }

    public String getNonRefundable() {
        return nonRefundable;
    }

    public String getPaid_separately() {
        return paid_separately;
    }

    public List<PeopleType> getPeople_types() {
        return people_types;
    }
}
