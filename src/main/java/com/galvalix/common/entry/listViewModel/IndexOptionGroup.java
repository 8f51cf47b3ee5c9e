/*
 * Serializable holder for a titled, typed list of IndexOption entries plus an optional
 * PlaceMatchInterface callback, reachable both through public fields and through accessors.
 */
package com.galvalix.common.entry.listViewModel;

import com.galvalix.common.activity.PlaceMatchInterface;

import java.io.Serializable;
import java.util.ArrayList;

public class IndexOptionGroup implements Serializable {
    public String title;
    public int type;
    /**
     * Starts as an empty list so a group built with the no-argument constructor is usable at once;
     * the three-argument constructor and the setter replace it with the caller's list, which may
     * be null.
     */
    public ArrayList<IndexOption> mIndexOptionArrayList = new ArrayList<IndexOption>();

    /**
     * Not transient, so whatever object is set here is written out with the group and must itself
     * be Serializable whenever the group is serialized.
     */
    public PlaceMatchInterface mCallback1;

    public void setCallback(PlaceMatchInterface mCallback) {
        this.mCallback1 = mCallback;
    }

    public ArrayList<IndexOption> getIndexOptionArrayList() {
        return mIndexOptionArrayList;
    }
    public void setIndexOptionArrayList(ArrayList<IndexOption> indexOptionArrayList) {
        mIndexOptionArrayList = indexOptionArrayList;
    }

    public IndexOptionGroup() {
    }

    public IndexOptionGroup(String title, int type,ArrayList<IndexOption>mIndexOptionArrayList) {
        this.title = title;
        this.type = type;

        this.mIndexOptionArrayList = mIndexOptionArrayList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
