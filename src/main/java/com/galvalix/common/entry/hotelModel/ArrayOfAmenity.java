package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The amenities of a hotel description, one amenity element each.
 */
@XStreamAlias("amenities")
public class ArrayOfAmenity implements Serializable {

    @XStreamImplicit(itemFieldName = "amenity")
    private List<Amenity> amenities;

    public List<Amenity> getAmenities() {
        return amenities;
    }
}
