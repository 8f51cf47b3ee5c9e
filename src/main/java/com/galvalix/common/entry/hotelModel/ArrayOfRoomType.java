package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The room types of a hotel, one room_type element each, with the lowest room price of the hotel
 * and that price before the discount.
 */
@XStreamAlias("room_types")
public class ArrayOfRoomType implements Serializable {

    private String roomTypeLowestPrice;
    private String noDiscountLowestPrice;
    @XStreamImplicit(itemFieldName = "room_type")
    private List<RoomType> roomTypes;

    public String getRoomTypeLowestPrice() {
        return roomTypeLowestPrice;
    }

    public String getNoDiscountLowestPrice() {
        return noDiscountLowestPrice;
    }

    public List<RoomType> getRoomTypes() {
        return roomTypes;
    }
}
