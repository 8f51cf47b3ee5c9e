/*
 * Keeps the device Location in one shared object that is created on first use; getLocation returns
 * null until setLocation is called.
 */
package com.galvalix.common.entry;

import android.location.Location;

/**
 * 全局存储用户位置
 */
public final class LocationData {
    /**
     * Created lazily by getInstance.
     */
    private static LocationData instance = null;
    private Location mLocation;

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    public static LocationData getInstance(){
        if (null == instance){
            instance = new LocationData();
        }

        return instance;
    }
}
