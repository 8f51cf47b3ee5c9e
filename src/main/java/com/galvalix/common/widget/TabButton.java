/*
 * Draws a tab title in one of two colours read from XML attributes and, while checked, a 3 dp bar
 * along the bottom edge. setChecked swaps the text colour and the flag and redraws, and onDraw
 * paints the bar over the text view's own drawing.
 */
package com.galvalix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.galvalix.common.R;

/**
 * One tab of a tab row: its title turns checked_text_color and a bar of checked_color is drawn
 * under it while checked; unchecked, the title is unchecked_text_color and there is no bar.
 */
public class TabButton extends AppCompatTextView {
    private boolean mChecked;
    private int mCheckedColor;
    private int mCheckedTextColor;
    private int mUncheckedTextColor;
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;

    public TabButton(Context context) {
        this(context, null);
    }

    public TabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fallback for both checked colours when the attribute is not set.
        int themeColor = ContextCompat.getColor(context, R.color.themeColor);
        // A tab built in code passes null attrs, so all three colours take their defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabButton);
        mCheckedColor = a.getColor(R.styleable.TabButton_checked_color, themeColor);
        mCheckedTextColor = a.getColor(R.styleable.TabButton_checked_text_color, themeColor);
        mUncheckedTextColor = a.getColor(R.styleable.TabButton_unchecked_text_color,
                ContextCompat.getColor(context, R.color.tab_gray));
        a.recycle();
        // 3 dp in pixels; for example, density 1.5 gives 4.5, which rounds to 5 px.
        mIndicatorHeight = Math.round(3 * context.getResources().getDisplayMetrics().density);
        // Set once here; nothing changes the bar colour later.
        mIndicatorPaint.setColor(mCheckedColor);
        setGravity(Gravity.CENTER);
        // Starts unchecked so the text colour is applied before any outside call.
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        setTextColor(checked ? mCheckedTextColor : mUncheckedTextColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mChecked) {
            canvas.drawRect(0, getHeight() - mIndicatorHeight, getWidth(), getHeight(), mIndicatorPaint);
        }
    }
}
