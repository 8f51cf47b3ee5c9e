/*
 * Describes one room's occupancy: adult count, child count and a list of child ages, all mutable.
 */
package com.galvalix.common.entry.xmlModel;

public class RoomInfo {
    protected int adultNum;
    protected int childNum;
    /**
     * Null until set; nothing here ties its length to childNum, so callers must keep the two
     * consistent.
     */
    protected ArrayOfChildAge childAges;

    public RoomInfo() {
    }

    public int getAdultNum() {
        return adultNum;
    }

    public void setAdultNum(int value) {
        this.adultNum = value;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int value) {
        this.childNum = value;
    }

    public ArrayOfChildAge getChildAges() {
        return childAges;
    }

    public void setChildAges(ArrayOfChildAge value) {
        this.childAges = value;
    }

}
