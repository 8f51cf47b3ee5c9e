package com.galvalix.common.wheelview.adapter;

import android.content.Context;
import android.util.TypedValue;

/**
 * Base of the text adapters: items are drawn at 18sp, scaled for the given context's display.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    private static final int TEXT_SIZE_SP = 18;

    protected Context context;
    private final float textSize;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public float getTextSize() {
        return textSize;
    }
}
