package com.galvalix.common.wheelview.adapter;

/**
 * The items of a WheelView, as text.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * Text of the item at index, 0 <= index < getItemsCount().
     */
    CharSequence getItemText(int index);

    /**
     * Text size in pixels used to draw the items.
     */
    float getTextSize();
}
