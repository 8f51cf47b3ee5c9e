package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The boards of a room type, one borad element each.
 */
@XStreamAlias("borads")
public class ArrayOfBorad implements Serializable {

    @XStreamImplicit(itemFieldName = "borad")
    private List<Borad> borads;

    public List<Borad> getBorads() {
        return borads;
    }
}
