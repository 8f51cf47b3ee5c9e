package com.galvalix.common.entry.xmlModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The children's ages of one room, in passenger order.
 */
public class ArrayOfChildAge {
    protected List<ChildAge> childAge;

    /**
     * The live list, created empty on first use; add ages to it directly.
     */
    public List<ChildAge> getChildAge() {
        if (childAge == null) {
            childAge = new ArrayList<ChildAge>();
        }
        return this.childAge;
    }

}
