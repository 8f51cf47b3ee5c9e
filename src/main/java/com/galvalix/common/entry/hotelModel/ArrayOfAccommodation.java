package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel description section listing accommodation notes, one accommodation element per line.
 */
@XStreamAlias("accommodations")
public class ArrayOfAccommodation implements Serializable {

    @XStreamImplicit(itemFieldName = "accommodation")
    private List<String> accommodations;

    public List<String> getAccommodations() {
        return accommodations;
    }
}
