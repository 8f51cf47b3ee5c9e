package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * One page of hotels, read by HotelUtils.parseHotelXml from the XML inside the route element of
 * the search result: a hotels element with one hotel element per hotel.
 */
@XStreamAlias("hotels")
public class ArrayOfHotel {

    @XStreamImplicit(itemFieldName = "hotel")
    private List<Hotel> hotels;

    public List<Hotel> getHotels() {
        return hotels;
    }
}
