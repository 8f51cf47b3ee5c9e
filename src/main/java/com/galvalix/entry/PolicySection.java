/*
 * Holds one policy section as a title label plus a list of detail labels; a plain holder with no
 * defaults, so both are null until set.
 */
package com.galvalix.entry;

import java.util.List;

/**
 * HotelProductPolicy's data
 */

public class PolicySection {


    private TitleLabel titleLabel;
    private List<PolicyDetailLabel> detailLabels;

    public TitleLabel getTitleLabel() {
        return titleLabel;
    }

    public void setTitleLabel(TitleLabel titleLabel) {
        this.titleLabel = titleLabel;
    }

    public List<PolicyDetailLabel> getDetailLabels() {
        return detailLabels;
    }

    public void setDetailLabels(List<PolicyDetailLabel> detailLabels) {
        this.detailLabels = detailLabels;
    }


}
