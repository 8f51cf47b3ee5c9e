package com.galvalix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A panel that slides over the screen below it and can be dragged up and down. It rests at one of
 * three locations: LOCATION_TOP (fully open), LOCATION_MIDDLE (its top edge halfway down) and
 * LOCATION_BOTTOM (only its top part, of the height given to setTopHeight, still showing).
 * Its own size does not change; it is moved with a translation. A drag that starts on a child is
 * taken over only when the RequestInterceptCallBack allows it, so a list inside can keep
 * scrolling until it reaches its end.
 */
public class DragUpDownLinearLayout extends LinearLayout {
    public static final int LOCATION_TOP = 1;
    public static final int LOCATION_MIDDLE = 2;
    public static final int LOCATION_BOTTOM = 3;

    private static final int ANIMATION_DURATION = 200;

    private RequestInterceptCallBack mInterceptCallBack;
    private int mTopHeight;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public DragUpDownLinearLayout(Context context) {
        this(context, null);
    }

    public DragUpDownLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setInterceptCallBack(RequestInterceptCallBack callBack) {
        mInterceptCallBack = callBack;
    }

    /**
     * Height in pixels of the part that stays visible at LOCATION_BOTTOM.
     */
    public void setTopHeight(int topHeight) {
        mTopHeight = topHeight;
    }

    /**
     * Slides the panel to LOCATION_TOP, LOCATION_MIDDLE or LOCATION_BOTTOM. Needs the panel laid
     * out, since the positions come from its height.
     */
    public void setLocation(int location) {
        animate().translationY(getTranslationFor(location)).setDuration(ANIMATION_DURATION);
    }

    private float getTranslationFor(int location) {
        switch (location) {
            case LOCATION_TOP:
                return 0;
            case LOCATION_MIDDLE:
                return getHeight() / 2f;
            default:
                return getMaxTranslation();
        }
    }

    private float getMaxTranslation() {
        return Math.max(getHeight() - mTopHeight, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                mLastY = mDownY;
                mDragging = false;
                animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    boolean isDown = dy > 0;
                    // Nothing to drag when the panel is already at that end.
                    boolean canMove = isDown ? getTranslationY() < getMaxTranslation() : getTranslationY() > 0;
                    if (canMove && (mInterceptCallBack == null || mInterceptCallBack.canIntercept(isDown))) {
                        mDragging = true;
                        mLastY = ev.getRawY();
                    }
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch on the panel itself (not on a child that takes it) starts a drag.
                mDownY = event.getRawY();
                mLastY = mDownY;
                mDragging = true;
                animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    float translation = getTranslationY() + event.getRawY() - mLastY;
                    setTranslationY(Math.min(Math.max(translation, 0), getMaxTranslation()));
                    mLastY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    settle();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Slides to whichever of the three locations is nearest.
     */
    private void settle() {
        int nearest = LOCATION_TOP;
        float best = Float.MAX_VALUE;
        for (int location = LOCATION_TOP; location <= LOCATION_BOTTOM; location++) {
            float distance = Math.abs(getTranslationY() - getTranslationFor(location));
            if (distance < best) {
                best = distance;
                nearest = location;
            }
        }
        setLocation(nearest);
    }

    /**
     * Asked whether the panel may take over a drag that started on one of its children.
     */
    public interface RequestInterceptCallBack {
        /**
         * @param isDown true when the finger moves down
         */
        boolean canIntercept(boolean isDown);
    }
}
