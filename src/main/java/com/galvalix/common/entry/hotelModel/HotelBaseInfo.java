package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Base facts of a hotel. hotelID is the id the policy and booking requests send; the check-in and
 * check-out times are hours of the day ("15").
 */
@XStreamAlias("hotelBaseInfo")
public class HotelBaseInfo implements Serializable {

    private String hotelID;
    private int starLevel;
    private String hotelPhone;
    private String checkInTime;
    private String checkOutTime;

    public String getHotelID() {
        return hotelID;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public String getHotelPhone() {
        return hotelPhone;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }
}
