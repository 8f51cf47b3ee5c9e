package com.galvalix.common.wheelview;

/**
 * Told when a wheel starts moving under the finger and when it has come to rest on an item.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    /**
     * The wheel has settled; getCurrentItem() returns the item now in the middle.
     */
    void onScrollingFinished(WheelView wheel);
}
