package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * One bookable room type of a hotel. The prices are per room per night, as text: roomPrice before
 * tax, havaTaxPrice with tax, noDiscountRoomPrice what the discount saves (shown after "Save"),
 * and for bus-hotel packages noTaxPrice and taxSavePrice (the saving).
 */
@XStreamAlias("room_type")
public class RoomType implements Serializable {

    private String roomTypeId;
    private String roomName;
    private String roomPrice;
    private String havaTaxPrice;
    private String noDiscountRoomPrice;
    private String noTaxPrice;
    private String taxSavePrice;
    private Promotion promotion;
    private ArrayOfFacility facilities;
    @XStreamAlias("borads")
    private ArrayOfBorad arrayOfBorad;

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomPrice() {
        return roomPrice;
    }

    public String getHavaTaxPrice() {
        return havaTaxPrice;
    }

    public String getNoDiscountRoomPrice() {
        return noDiscountRoomPrice;
    }

    public String getNoTaxPrice() {
        return noTaxPrice;
    }

    public String getTaxSavePrice() {
        return taxSavePrice;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public ArrayOfFacility getFacilities() {
        return facilities;
    }

    public ArrayOfBorad getArrayOfBorad() {
        return arrayOfBorad;
    }
}
