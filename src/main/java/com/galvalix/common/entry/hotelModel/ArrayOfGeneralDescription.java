package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel description section listing general description paragraphs, one general_description element per line.
 */
@XStreamAlias("general_descriptions")
public class ArrayOfGeneralDescription implements Serializable {

    @XStreamImplicit(itemFieldName = "general_description")
    private List<String> generalDescriptions;

    public List<String> getGeneralDescriptions() {
        return generalDescriptions;
    }
}
