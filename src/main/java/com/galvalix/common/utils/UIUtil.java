/*
 * Turns dp and sp sizes into whole pixels using the display's density and its font-scaled density.
 */
package com.galvalix.common.utils;

import android.content.Context;

/**
 * Size conversions for views built in code.
 */
public class UIUtil {

    public static int dip2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.625 is 26.25,
        // which gives 26.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
