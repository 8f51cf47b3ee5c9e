package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel description section listing recreation facilities, one recreation element per line.
 */
@XStreamAlias("recreations")
public class ArrayOfRecreation implements Serializable {

    @XStreamImplicit(itemFieldName = "recreation")
    private List<String> recreations;

    public List<String> getRecreations() {
        return recreations;
    }
}
