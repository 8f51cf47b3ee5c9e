package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The facilities of a room type, one facility element each.
 */
@XStreamAlias("facilities")
public class ArrayOfFacility implements Serializable {

    @XStreamImplicit(itemFieldName = "facility")
    private List<Facility> facility;

    public List<Facility> getFacility() {
        return facility;
    }
}
