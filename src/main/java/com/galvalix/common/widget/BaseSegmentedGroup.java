package com.galvalix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.aldenex.common.widget.MySegmentedGroup;

/**
 * The segmented RadioGroup as the payment screens of this layer use it; the drawing is
 * MySegmentedGroup's.
 */
public class BaseSegmentedGroup extends MySegmentedGroup {

    public BaseSegmentedGroup(Context context) {
        super(context);
    }

    public BaseSegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
