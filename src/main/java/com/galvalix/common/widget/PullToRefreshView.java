/*
 * Turns a vertical drag into a scroll of this whole layout, so the content slides and the footer,
 * laid out just below the bottom edge, slides into view. onInterceptTouchEvent uses the finger's
 * travel and the child's scroll limits to decide whether a pull starts, and records its direction
 * in mPull. onTouchEvent then moves the view by half the finger's travel and switches the footer
 * label through setFooterState. On release, a Scroller driven by smoothScrollTo and computeScroll
 * either holds the footer in view while loading or springs back to zero.
 */
package com.galvalix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.galvalix.common.R;

/**
 * Wraps one scrolling child (the list, given in the layout) and adds a footer under it: pulling
 * the list up past its last row shows "pull up to load more", then "release to load more"; letting
 * go there shows "loading" and calls OnFooterRefreshListener.onFooterRefresh. The footer stays
 * until onFooterRefreshComplete(). setHasMore(false) turns the footer pull off when there is
 * nothing more to load. The view has no header refresh: a pull down at the top of the list only
 * springs back, and setHasRefresh(false) turns that off too.
 */
public class PullToRefreshView extends FrameLayout {
    /**
     * Footer states; mFooterState holds one of them, and while it is REFRESHING
     * onInterceptTouchEvent takes no touches.
     */
    private static final int PULL_TO_REFRESH = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;

    /**
     * Direction of the pull this gesture has taken over; PULL_NONE means touches go to the child.
     */
    private static final int PULL_NONE = 0;
    private static final int PULL_UP = 1;
    private static final int PULL_DOWN = 2;

    /**
     * Length in milliseconds of each spring-back or park animation.
     */
    private static final int SCROLL_DURATION = 250;

    private View mContentView;
    private View mFooterView;
    private TextView mFooterTextView;
    private ProgressBar mFooterProgressBar;

    private int mFooterState = PULL_TO_REFRESH;
    private int mPull = PULL_NONE;
    private boolean mHasMore = true;
    private boolean mHasRefresh = true;
    private float mLastY;
    private float mDownY;
    private final int mTouchSlop;
    private final Scroller mScroller;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must supply the scrolling child at index 0; the footer is added after it, so
        // it becomes index 1.
        mContentView = getChildAt(0);
        // Inflated with this view as parent but not attached, so it gets FrameLayout params, then
        // added explicitly.
        mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_footer, this, false);
        mFooterTextView = mFooterView.findViewById(R.id.pull_to_refresh_text);
        mFooterProgressBar = mFooterView.findViewById(R.id.pull_to_refresh_progress);
        addView(mFooterView);
        setFooterState(PULL_TO_REFRESH);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The footer sits just below the visible area and comes into view as the view scrolls.
        int height = bottom - top;
        // FrameLayout first places the footer at the top; this moves it down to start at the
        // view's own height. Example: an 800 px view with a 120 px footer puts the footer at 800
        // to 920, and it is fully shown once scrollY reaches 120.
        mFooterView.layout(0, height, right - left, height + mFooterView.getMeasuredHeight());
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        mOnFooterRefreshListener = listener;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public void setHasRefresh(boolean hasRefresh) {
        mHasRefresh = hasRefresh;
    }

    /**
     * Hides the footer again once the next page has been loaded (or failed).
     */
    public void onFooterRefreshComplete() {
        // Resetting the state first lets onInterceptTouchEvent take pulls again.
        setFooterState(PULL_TO_REFRESH);
        smoothScrollTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While loading, the child gets every touch and no new pull can begin.
        if (mFooterState == REFRESHING) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used because this view's own scrolling shifts its local
                // coordinates during the pull.
                mDownY = ev.getRawY();
                mPull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mDownY;
                // The finger has moved up beyond the slop while the child is already at its bottom
                // and cannot scroll down any further.
                if (dy < -mTouchSlop && mHasMore && !mContentView.canScrollVertically(1)) {
                    mPull = PULL_UP;
                } else if (dy > mTouchSlop && mHasRefresh && !mContentView.canScrollVertically(-1)) {
                    mPull = PULL_DOWN;
                }
                if (mPull != PULL_NONE) {
                    // Start point for the half-speed tracking in onTouchEvent, so the slop already
                    // travelled is not applied as a jump.
                    mLastY = ev.getRawY();
                    // Stops a running spring-back so the drag continues from the current scroll
                    // position.
                    mScroller.forceFinished(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPull == PULL_NONE) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's movement, so the pull feels heavy.
                int scrollY = getScrollY() - (int) ((event.getRawY() - mLastY) / 2);
                mLastY = event.getRawY();
                if (mPull == PULL_UP) {
                    // Example: with a 120 px footer, moving the finger up 260 px from the start
                    // gives scrollY 130, which is at least the footer height, so the label reads
                    // release to load more; the max with 0 keeps the content from moving below its
                    // rest position.
                    scrollY = Math.max(scrollY, 0);
                    setFooterState(scrollY >= mFooterView.getHeight() ? RELEASE_TO_REFRESH : PULL_TO_REFRESH);
                } else {
                    // A pull down only opens empty space above the content and never triggers a
                    // load.
                    scrollY = Math.min(scrollY, 0);
                }
                scrollTo(0, scrollY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPull == PULL_UP && mFooterState == RELEASE_TO_REFRESH) {
                    setFooterState(REFRESHING);
                    // Settles with exactly the footer shown, even if the pull went further.
                    smoothScrollTo(mFooterView.getHeight());
                    if (mOnFooterRefreshListener != null) {
                        mOnFooterRefreshListener.onFooterRefresh(this);
                    }
                } else {
                    smoothScrollTo(0);
                }
                // Later touches go to super.onTouchEvent until the next intercept.
                mPull = PULL_NONE;
                return true;
        }
        return true;
    }

    private void setFooterState(int state) {
        mFooterState = state;
        switch (state) {
            case PULL_TO_REFRESH:
                mFooterProgressBar.setVisibility(View.GONE);
                mFooterTextView.setText(R.string.ptr_pull_to_load_more);
                break;
            case RELEASE_TO_REFRESH:
                mFooterProgressBar.setVisibility(View.GONE);
                mFooterTextView.setText(R.string.ptr_release_to_load_more);
                break;
            case REFRESHING:
                mFooterProgressBar.setVisibility(View.VISIBLE);
                mFooterTextView.setText(R.string.ptr_loading);
                break;
        }
    }

    private void smoothScrollTo(int y) {
        // Scroller takes a start and a delta: going from scrollY 130 to 120 is a delta of -10 over
        // SCROLL_DURATION.
        mScroller.startScroll(0, getScrollY(), 0, y - getScrollY(), SCROLL_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs; each frame applies the current Y and requests
        // another draw until the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            invalidate();
        }
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
