package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel description section listing where the hotel is, one d_location element per line.
 */
@XStreamAlias("d_locations")
public class ArrayOfDLocation implements Serializable {

    @XStreamImplicit(itemFieldName = "d_location")
    private List<String> dLocations;

    public List<String> getdLocations() {
        return dLocations;
    }
}
