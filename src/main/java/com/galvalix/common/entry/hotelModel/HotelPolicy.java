package com.galvalix.common.entry.hotelModel;

/**
 * The GetHotelPolicy reply, read with Gson (HotelUtils.getHotelPolicy): the cancellation policy
 * as HTML list items, or an error text.
 */
public class HotelPolicy {

    private String cancellPolicy;
    private String error;

    public String getCancellPolicy() {
        return cancellPolicy;
    }

    public String getError() {
        return error;
    }
}
