/*
 * Shows a String array on a wheel, one item per element.
 */
package com.galvalix.common.wheelview.adapter;

import android.content.Context;

/**
 * The strings of an array, in order.
 */
public class SArrayWheelAdapter extends AbstractWheelTextAdapter {
    private String[] items;

    public SArrayWheelAdapter(Context context, String[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Indexes outside the array throw. WheelView wraps or skips them before asking.
        return items[index];
    }
}
