/*
 * Holds the position as mCurrentItem plus the pixel shift mOffset, and onDraw places the rows
 * around the middle from both. Touches go to a GestureDetector. A drag calls doScroll directly,
 * while a fling starts the Scroller, whose positions computeScroll feeds into doScroll on each
 * frame. When the fling runs out, or the finger lifts after a drag, justify runs the Scroller
 * again to cancel mOffset, and finishScrolling ends the movement. mScrolling, mJustifying and
 * mTouching tell computeScroll which phase is running.
 */
package com.galvalix.common.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.galvalix.common.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel. The item in the middle row is the current one; dragging or flinging
 * moves the items, and when the wheel lets go it settles on the nearest item and tells the
 * scrolling listeners. setCurrentItem moves the wheel without telling them.
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int DEFAULT_TEXT_SIZE_SP = 18;
    private static final int JUSTIFY_DURATION = 200;

    private WheelViewAdapter mAdapter;
    private int mCurrentItem = 0;
    /**
     * Sets only the measured height. onDraw draws mVisibleItems / 2 + 1 rows on each side of the
     * middle, so with 5 it draws 7 and the partly visible edge rows are filled.
     */
    private int mVisibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean mCyclic = false;

    /**
     * How far, in pixels, the items are moved down from their rest position. Always kept within
     * half an item height of the current item.
     */
    private float mOffset = 0;
    /**
     * True from the first drag or fling until finishScrolling, so each movement gives the
     * listeners one started call and one finished call.
     */
    private boolean mScrolling = false;
    /**
     * Tells computeScroll whether the Scroller is running a fling, after which the wheel must
     * settle, or the settling run, after which the movement is done.
     */
    private boolean mJustifying = false;
    private boolean mTouching = false;
    /**
     * Each Scroller run starts at y 0, so this is reset to 0 with it, and computeScroll applies
     * only the change since the last frame.
     */
    private int mLastScrollerY;

    private final Scroller mScroller;
    private final GestureDetector mGestureDetector;
    private final Paint mTextPaint;
    private final Paint mLinePaint;
    private final float mDefaultTextSize;

    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the last y minus the new y, so its negation is positive when the
                // finger moves down, which moves the items down.
                doScroll(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                // A fling during a settling run replaces it. With mJustifying false, computeScroll
                // settles again after the fling.
                mJustifying = false;
                mLastScrollerY = 0;
                // The bounds are wide enough that friction, not a limit, ends the fling. A wheel
                // that is not cyclic is stopped at its ends by doScroll.
                mScroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2,
                        Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
        mDefaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        mAdapter = adapter;
        // A shorter list (e.g. fewer days in the new month) keeps the wheel on its last item.
        int count = getItemsCount();
        if (mCurrentItem >= count) {
            // Math.max keeps the index at 0 when the new adapter has no items.
            mCurrentItem = Math.max(count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Moves the wheel straight to index: wrapped round on a cyclic wheel, otherwise kept within
     * the items. Scrolling listeners are not called.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count > 0) {
            // With 12 items, a cyclic wheel turns -1 into 11 and 13 into 1, while a plain wheel
            // turns -1 into 0 and 13 into 11. With no items, the index is stored as given.
            index = mCyclic ? wrap(index, count) : Math.min(Math.max(index, 0), count - 1);
        }
        mScroller.forceFinished(true);
        mJustifying = false;
        mOffset = 0;
        mCurrentItem = index;
        invalidate();
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float getTextSize() {
        return mAdapter == null ? mDefaultTextSize : mAdapter.getTextSize();
    }

    private int getItemHeight() {
        // Rows are 2.2 text sizes high: 18sp text on a screen of density 3 is 54 pixels, which
        // gives rows of 118 pixels.
        return (int) (getTextSize() * 2.2f);
    }

    private static int wrap(int index, int count) {
        // Java's % keeps the sign of the left operand, so -1 % 5 is -1, and adding count and
        // taking % again gives 4. count must not be 0.
        return ((index % count) + count) % count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(getTextSize());
        float maxTextWidth = 0;
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            maxTextWidth = Math.max(maxTextWidth, mTextPaint.measureText(mAdapter.getItemText(i).toString()));
        }
        int width = (int) (maxTextWidth + getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * mVisibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Two lines frame the middle row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mLinePaint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        mTextPaint.setTextSize(getTextSize());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int half = mVisibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            // Rows beyond the ends of a wheel that is not cyclic stay empty.
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = wrap(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Row i sits i rows from the middle, and every row is moved by mOffset. With rows of
            // 118 pixels and mOffset 30, row -1 is drawn 88 pixels above the middle.
            float y = centerY + i * itemHeight + mOffset;
            float distance = Math.abs(y - centerY);
            // The middle row is dark; the others are grey and fade towards the edges.
            mTextPaint.setColor(distance < itemHeight / 2f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // fade grows with the distance, up to half rows away, so alpha goes from 255 in the
            // middle down to 76 at the edge.
            float fade = Math.min(distance / (itemHeight * half), 1f);
            mTextPaint.setAlpha((int) (255 * (1f - 0.7f * fade)));
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mAdapter.getItemText(index).toString(), centerX, baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel still consumes the touch, without moving anything.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                // A finger on a moving wheel stops it where it is. The settle comes when the
                // finger lifts.
                mScroller.forceFinished(true);
                mJustifying = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                break;
        }
        mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // A fling starts the Scroller inside the detector call above, so isFinished is false and
        // computeScroll settles after the fling instead. A tap never set mScrolling and is
        // ignored.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && mScrolling && mScroller.isFinished()) {
            // Let go without a fling: settle on the nearest item.
            justify();
        }
        return true;
    }

    /**
     * Moves the items down by delta pixels (up when negative), changing the current item each
     * time half an item has gone by. A wheel that is not cyclic stops at its first and last item.
     */
    private void doScroll(float delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        mOffset += delta;
        // Moving down brings earlier items to the middle. With rows of 118 pixels, an offset of 70
        // exceeds 59, so it becomes -48 and the item one before becomes current.
        while (mOffset > itemHeight / 2f) {
            mOffset -= itemHeight;
            mCurrentItem--;
        }
        while (mOffset < -itemHeight / 2f) {
            mOffset += itemHeight;
            mCurrentItem++;
        }
        if (mCyclic) {
            mCurrentItem = wrap(mCurrentItem, count);
        } else if (mCurrentItem < 0 || (mCurrentItem == 0 && mOffset > 0)) {
            mCurrentItem = 0;
            mOffset = 0;
            // With the Scroller stopped, the settling that follows finds no offset and finishes at
            // once.
            mScroller.forceFinished(true);
        } else if (mCurrentItem > count - 1 || (mCurrentItem == count - 1 && mOffset < 0)) {
            mCurrentItem = count - 1;
            mOffset = 0;
            mScroller.forceFinished(true);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (!mScrolling || mTouching) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            doScroll(y - mLastScrollerY);
            mLastScrollerY = y;
            invalidate();
        } else if (!mJustifying) {
            // The fling has run out.
            justify();
        } else {
            // The settling run is over, and finishScrolling drops any sub-pixel rest of mOffset.
            finishScrolling();
        }
    }

    private void justify() {
        // doScroll keeps the nearest item current, so scrolling by minus the rounded offset brings
        // it to rest: an offset of -40.3 gives a run of 40 pixels.
        int distance = -Math.round(mOffset);
        if (distance == 0) {
            finishScrolling();
            return;
        }
        mJustifying = true;
        mLastScrollerY = 0;
        mScroller.startScroll(0, 0, 0, distance, JUSTIFY_DURATION);
        invalidate();
    }

    private void startScrolling() {
        if (!mScrolling) {
            mScrolling = true;
            // Iterating over a copy lets a listener add listeners during the call.
            for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        mJustifying = false;
        mOffset = 0;
        invalidate();
        if (mScrolling) {
            mScrolling = false;
            for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
