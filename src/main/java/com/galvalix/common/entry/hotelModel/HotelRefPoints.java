package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The hotel's distance to the airport, a number as text, in unit ("Km" or miles).
 */
@XStreamAlias("hotelRefPoints")
public class HotelRefPoints implements Serializable {

    private String distance;
    private String unit;

    public String getDistance() {
        return distance;
    }

    public String getUnit() {
        return unit;
    }
}
