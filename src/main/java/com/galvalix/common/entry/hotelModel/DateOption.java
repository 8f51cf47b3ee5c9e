package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The stay a hotel result was priced for, as the dates the booking request sends back.
 */
@XStreamAlias("dateOption")
public class DateOption implements Serializable {

    private String checkIn;
    private String checkOut;

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }
}
