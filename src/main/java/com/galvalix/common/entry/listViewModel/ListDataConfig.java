/*
 * Bundles the settings for an indexed option list: a location entry, four option groups named hot,
 * search, select and recently, a multiple-choice flag and a flag for whether the location entry is
 * present.
 */
package com.galvalix.common.entry.listViewModel;

import java.io.Serializable;

/**
 * Being Serializable, every non-null field value, including the groups' callbacks, must also be
 * serializable when a config is written out.
 */
public class ListDataConfig  implements Serializable {
 private LocationItem mLocationItem;
 private  IndexOptionGroup mHotGroup;
 private IndexOptionGroup mSearchGroup;

    private IndexOptionGroup mSelectGroup;
    private IndexOptionGroup mRecentlyGroup;

    private boolean isMultipleChoice;
    public LocationItem getLocationItem() {
        return mLocationItem;
    }
 /**
  * Defaults to true while the multiple-choice flag defaults to false, so a fresh config reports a
  * location entry even before setLocationItem is called.
  */
 private boolean isHasLocationItem=true;

    public void setLocationItem(LocationItem locationItem) {
        mLocationItem = locationItem;
    }

    public IndexOptionGroup getHotGroup() {
        return mHotGroup;
    }

    public void setHotGroup(IndexOptionGroup hotGroup) {
        mHotGroup = hotGroup;
    }

    public IndexOptionGroup getSearchGroup() {
        return mSearchGroup;
    }

    public void setSearchGroup(IndexOptionGroup searchGroup) {
        mSearchGroup = searchGroup;
    }

    public IndexOptionGroup getSelectGroup() {
        return mSelectGroup;
    }

    public void setSelectGroup(IndexOptionGroup selectGroup) {
        mSelectGroup = selectGroup;
    }

    /**
     * The recently group's accessors keep the m prefix in their names, unlike the other groups, so
     * callers must use getmRecentlyGroup and setmRecentlyGroup.
     */
    public IndexOptionGroup getmRecentlyGroup() {
        return mRecentlyGroup;
    }

    public void setmRecentlyGroup(IndexOptionGroup recentlyGroup) {
        mRecentlyGroup = recentlyGroup;
    }

    public boolean isMultipleChoice() {
        return isMultipleChoice;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        isMultipleChoice = multipleChoice;
    }

    public boolean isHasLocationItem() {
        return isHasLocationItem;
    }

    public void setHasLocationItem(boolean hasLocationItem) {
        isHasLocationItem = hasLocationItem;
    }
}
