package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * One hotel amenity. The screens pick their amenity icons by amenityId (for example "38" is the
 * pool).
 */
@XStreamAlias("amenity")
public class Amenity implements Serializable {

    private String amenityId;
    private String amenityName;

    public String getAmenityId() {
        return amenityId;
    }

    public String getAmenityName() {
        return amenityName;
    }

    public void setAmenityName(String amenityName) {
        this.amenityName = amenityName;
    }
}
