package com.aldenex.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.aldenex.common.R;

/**
 * A RadioGroup whose RadioButtons are drawn as one row of joined segments: the checked segment
 * is filled with the tint colour and its text is checked_text_color; the others are white with
 * tint-coloured text and border. The outer corners of the row are rounded. Styled through the
 * SegmentedGroup attributes (tint_color, checked_text_color, border_width, corner_radius);
 * without them the theme colour, white text, a 1dp border and 5dp corners are used.
 */
public class MySegmentedGroup extends RadioGroup {
    protected int mTintColor;
    protected int mCheckedTextColor;
    protected int mBorderWidth;
    protected float mCornerRadius;

    public MySegmentedGroup(Context context) {
        this(context, null);
    }

    public MySegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedGroup);
        mTintColor = a.getColor(R.styleable.SegmentedGroup_tint_color,
                ContextCompat.getColor(context, R.color.themeColor));
        mCheckedTextColor = a.getColor(R.styleable.SegmentedGroup_checked_text_color, Color.WHITE);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.SegmentedGroup_border_width,
                res.getDimensionPixelSize(R.dimen.radio_button_stroke_border));
        mCornerRadius = a.getDimension(R.styleable.SegmentedGroup_corner_radius,
                res.getDimension(R.dimen.radio_button_conner_radius));
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateBackground();
    }

    /**
     * Restyles every visible RadioButton child according to its place in the row.
     */
    protected void updateBackground() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RadioButton && getChildAt(i).getVisibility() != View.GONE) {
                count++;
            }
        }
        int position = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RadioButton) || child.getVisibility() == View.GONE) {
                continue;
            }
            RadioButton button = (RadioButton) child;
            float[] radii = getRadii(position, count);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_checked}, makeShape(radii, mTintColor));
            background.addState(new int[]{}, makeShape(radii, Color.WHITE));
            button.setBackground(background);
            button.setButtonDrawable(null);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                    new int[]{mCheckedTextColor, mTintColor}));
            // Neighbouring segments overlap by one border, so a single line divides them.
            if (position > 0 && button.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) button.getLayoutParams();
                if (getOrientation() == HORIZONTAL) {
                    params.leftMargin = -mBorderWidth;
                } else {
                    params.topMargin = -mBorderWidth;
                }
                button.setLayoutParams(params);
            }
            position++;
        }
    }

    private GradientDrawable makeShape(float[] radii, int fillColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(radii);
        shape.setColor(fillColor);
        shape.setStroke(mBorderWidth, mTintColor);
        return shape;
    }

    /**
     * Corner radii (top-left, top-right, bottom-right, bottom-left, two values each) of the
     * segment at position among count: only the outer corners of the row are rounded.
     */
    private float[] getRadii(int position, int count) {
        float r = mCornerRadius;
        boolean first = position == 0;
        boolean last = position == count - 1;
        if (getOrientation() == HORIZONTAL) {
            float left = first ? r : 0;
            float right = last ? r : 0;
            return new float[]{left, left, right, right, right, right, left, left};
        }
        float top = first ? r : 0;
        float bottom = last ? r : 0;
        return new float[]{top, top, top, top, bottom, bottom, bottom, bottom};
    }
}
