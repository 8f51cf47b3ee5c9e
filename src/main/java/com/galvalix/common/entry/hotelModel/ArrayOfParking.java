package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel description section listing parking notes, one parking element per line.
 */
@XStreamAlias("parkings")
public class ArrayOfParking implements Serializable {

    @XStreamImplicit(itemFieldName = "parking")
    private List<String> parking;

    public List<String> getParking() {
        return parking;
    }
}
