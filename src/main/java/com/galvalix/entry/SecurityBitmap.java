/*
 * Pairs an Android Bitmap with a picture name and an upload flag, and only stores these values.
 */
package com.galvalix.entry;

import android.graphics.Bitmap;

public class SecurityBitmap {
    private Bitmap mBitmap;
    /**
     * False until setUpLoad(true) is called.
     */
    private boolean isUpLoad;
    private String picName;

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
    }

    public boolean isUpLoad() {
        return isUpLoad;
    }

    public void setUpLoad(boolean upLoad) {
        isUpLoad = upLoad;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }
}
