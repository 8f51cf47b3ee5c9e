package com.galvalix.common.entry;

import java.io.Serializable;

/**
 * A point on the map, as the text the server gives.
 */
public class BaseLocation implements Serializable {

    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
