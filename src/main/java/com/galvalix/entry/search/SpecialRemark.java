package com.galvalix.entry.search;

/**
 * A vendor's remark in a search reply: id is the vendor id, with its policy and promotion text.
 */
public class SpecialRemark {

    private String id;
    private String name;
    private String policy;
    private String promotion;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPolicy() {
        return policy;
    }

    public String getPromotion() {
        return promotion;
    }
}
