package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel description section listing nearby attractions, one location_attraction element per line.
 */
@XStreamAlias("location_attractions")
public class ArrayOfLocationAttraction implements Serializable {

    @XStreamImplicit(itemFieldName = "location_attraction")
    private List<String> locationAttractions;

    public List<String> getLocationAttractions() {
        return locationAttractions;
    }
}
