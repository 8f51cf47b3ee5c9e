package com.galvalix.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.aldenex.common.widget.MySegmentedGroup;

/**
 * The segmented RadioGroup of the app's own screens; the drawing is MySegmentedGroup's, and the
 * tint can be changed after inflation.
 */
public class SegmentedGroup extends MySegmentedGroup {

    public SegmentedGroup(Context context) {
        super(context);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTintColor(int tintColor) {
        mTintColor = tintColor;
        updateBackground();
    }
}
