/*
 * Draws a fixed look and takes no touch input, unlike the library's bar, which the user can set by
 * tapping.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the SimpleRatingBar library's view: holds a rating out of five stars and draws it,
 * whole stars filled, a partial star filled up to its fraction, the rest as outlines.
 */
public class SimpleRatingBar extends View {

    private static final int NUMBER_OF_STARS = 5;
    private static final int STAR_COLOR = 0xFFFFB300;

    private final float mStarSize;
    private final float mStarSpacing;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private float mRating;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes reach only View, so the library's srb_ attributes (star count, size,
     * colours) are ignored and every bar has five 16dp stars in one colour.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mStarSize = 16 * density;
        mStarSpacing = 2 * density;
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(STAR_COLOR);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(STAR_COLOR);
    }

    /**
     * Kept between 0 and the number of stars.
     */
    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(NUMBER_OF_STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(NUMBER_OF_STARS * mStarSize + (NUMBER_OF_STARS - 1) * mStarSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mStarSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            buildStar(left, top);
            float fill = Math.max(0, Math.min(1, mRating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                canvas.drawPath(mStarPath, mFillPaint);
                canvas.restore();
            }
            canvas.drawPath(mStarPath, mBorderPaint);
            left += mStarSize + mStarSpacing;
        }
    }

    /**
     * A five-pointed star inside the square of side mStarSize at (left, top).
     */
    private void buildStar(float left, float top) {
        float half = mStarSize / 2;
        float cx = left + half;
        float cy = top + half;
        float inner = half * 0.4f;
        mStarPath.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? half : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }
}
