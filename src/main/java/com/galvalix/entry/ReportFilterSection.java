/*
 * One entry of a sectioned report filter list, either a header or an item, carrying a selection
 * flag that starts false.
 */
package com.galvalix.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ReportFilterSection extends SectionEntity<String> {

    /**
     * Builds a non-header row for s and also stores select in the inherited header field.
     */
    public ReportFilterSection(String s,String select) {
        super(s);
        this.header = select;
    }

    public ReportFilterSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected = false;
}
