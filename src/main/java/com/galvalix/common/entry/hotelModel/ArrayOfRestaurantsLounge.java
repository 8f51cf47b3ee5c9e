package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel description section listing restaurants and lounges, one restaurants_lounge element per line.
 */
@XStreamAlias("restaurants_lounges")
public class ArrayOfRestaurantsLounge implements Serializable {

    @XStreamImplicit(itemFieldName = "restaurants_lounge")
    private List<String> restaurantsLounges;

    public List<String> getRestaurantsLounges() {
        return restaurantsLounges;
    }
}
