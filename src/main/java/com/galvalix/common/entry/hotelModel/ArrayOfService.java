package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel description section listing hotel services, one service element per line.
 */
@XStreamAlias("services")
public class ArrayOfService implements Serializable {

    @XStreamImplicit(itemFieldName = "service")
    private List<String> services;

    public List<String> getServices() {
        return services;
    }
}
