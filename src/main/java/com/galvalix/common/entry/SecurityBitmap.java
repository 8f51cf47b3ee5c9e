/*
 * Pairs an in-memory Bitmap with a picture name and an upload flag. It has only accessors, and the
 * flag starts false and changes only through setUpLoad.
 */
package com.galvalix.common.entry;

import android.graphics.Bitmap;

public class SecurityBitmap {
    private Bitmap mBitmap;
    /**
     * False until setUpLoad(true) is called; nothing else in this class changes it.
     */
    private boolean isUpLoad;
    private String picName;

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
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
