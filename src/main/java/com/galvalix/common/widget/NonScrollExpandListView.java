package com.galvalix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that is as tall as all its rows, for use inside a ScrollView, which then
 * does the scrolling.
 */
public class NonScrollExpandListView extends ExpandableListView {

    public NonScrollExpandListView(Context context) {
        super(context);
    }

    public NonScrollExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a spec can carry makes the list measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
