package com.galvalix.common.entry.hotelModel;

/**
 * Shared state of the hotel booking under way: the hotel chosen and whether its price check
 * disabled coupons.
 */
public class HotelDetail {

    private static HotelDetail instance;

    public Hotel hotel;
    public boolean isHotel;
    private boolean disable_coupon;

    private HotelDetail() {
    }

    public static HotelDetail getInstance() {
        if (instance == null)
            instance = new HotelDetail();
        return instance;
    }

    public boolean isDisable_coupon() {
        return disable_coupon;
    }

    public void setDisable_coupon(boolean disable_coupon) {
        this.disable_coupon = disable_coupon;
    }
}
