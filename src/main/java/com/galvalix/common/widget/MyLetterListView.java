package com.galvalix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A strip of index letters set with setB that reports the letter under the finger to its
 * OnTouchingLetterChangedListener; the screen does the jumping and shows its own overlay. With
 * SetTopSearch, the first entry is drawn as that icon instead of its text (it is still reported
 * as its text, e.g. "Top").
 */
public class MyLetterListView extends SlideBar {
    private OnTouchingLetterChangedListener mListener;
    private Drawable mTopIcon;

    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setB(String[] letters) {
        mLetters = letters;
        invalidate();
    }

    public void SetTopSearch(Drawable icon) {
        mTopIcon = icon;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void drawLetter(Canvas canvas, int index, float centerX, float centerY, float baseline) {
        if (index == 0 && mTopIcon != null) {
            int halfWidth = mTopIcon.getIntrinsicWidth() / 2;
            int halfHeight = mTopIcon.getIntrinsicHeight() / 2;
            mTopIcon.setBounds((int) centerX - halfWidth, (int) centerY - halfHeight,
                    (int) centerX + halfWidth, (int) centerY + halfHeight);
            mTopIcon.draw(canvas);
        } else {
            super.drawLetter(canvas, index, centerX, centerY, baseline);
        }
    }

    @Override
    protected void onLetterSelected(int index) {
        if (mListener != null) {
            mListener.onTouchingLetterChanged(mLetters[index]);
        }
    }

    @Override
    protected void onLetterReleased() {
        // Nothing to hide: the screen's overlay hides itself after a delay.
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
