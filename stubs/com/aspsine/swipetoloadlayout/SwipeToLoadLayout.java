/*
 * Unlike the library's layout, which takes its target, refresh header and load-more footer from
 * children with set ids and moves them as the user drags, this stub takes the first child as
 * target, adds its own two spinners, moves no view, and enters loading more only through
 * setLoadingMore(true), never by a pull up at the bottom.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the SwipeToLoadLayout library's layout: wraps one scrolling target (its first
 * child) and has a refreshing and a loading-more state, each shown by a small spinner at the top
 * or the bottom. Entering a state (setRefreshing(true), setLoadingMore(true), or pulling the target
 * down past a threshold while it is scrolled to the top) calls the matching listener once the
 * state is set; leaving it calls nothing. Only one state is active at a time.
 */
public class SwipeToLoadLayout extends FrameLayout {

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_REFRESHING = 1;
    private static final int STATUS_LOADING_MORE = 2;

    private int mStatus = STATUS_DEFAULT;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private View mTarget;
    private ProgressBar mRefreshIndicator;
    private ProgressBar mLoadMoreIndicator;

    private final int mTouchSlop;
    private final float mRefreshTriggerOffset;
    private float mDownY;
    private boolean mDragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshTriggerOffset = 64 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTarget = getChildCount() > 0 ? getChildAt(0) : null;
        mRefreshIndicator = addIndicator(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mLoadMoreIndicator = addIndicator(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addIndicator(int gravity) {
        ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        bar.setIndeterminate(true);
        bar.setVisibility(GONE);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        params.setMargins(margin, margin, margin, margin);
        addView(bar, params);
        return bar;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return mStatus == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return mStatus == STATUS_LOADING_MORE;
    }

    /**
     * true starts refreshing (and calls onRefresh) only from the idle state; false ends it.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (mStatus != STATUS_DEFAULT) {
                return;
            }
            setStatus(STATUS_REFRESHING);
            post(new Runnable() {
                @Override
                public void run() {
                    if (mStatus == STATUS_REFRESHING && mRefreshListener != null) {
                        mRefreshListener.onRefresh();
                    }
                }
            });
        } else if (mStatus == STATUS_REFRESHING) {
            setStatus(STATUS_DEFAULT);
        }
    }

    /**
     * true starts loading more (and calls onLoadMore) only from the idle state; false ends it.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (mStatus != STATUS_DEFAULT) {
                return;
            }
            setStatus(STATUS_LOADING_MORE);
            post(new Runnable() {
                @Override
                public void run() {
                    if (mStatus == STATUS_LOADING_MORE && mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore();
                    }
                }
            });
        } else if (mStatus == STATUS_LOADING_MORE) {
            setStatus(STATUS_DEFAULT);
        }
    }

    private void setStatus(int status) {
        mStatus = status;
        if (mRefreshIndicator != null) {
            mRefreshIndicator.setVisibility(status == STATUS_REFRESHING ? VISIBLE : GONE);
            mLoadMoreIndicator.setVisibility(status == STATUS_LOADING_MORE ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mStatus == STATUS_DEFAULT && ev.getY() - mDownY > mTouchSlop && !canTargetScrollUp()) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mStatus == STATUS_DEFAULT && ev.getY() - mDownY > mTouchSlop && !canTargetScrollUp()) {
                    mDragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging && ev.getY() - mDownY >= mRefreshTriggerOffset) {
                    setRefreshing(true);
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canTargetScrollUp() {
        return mTarget != null && mTarget.canScrollVertically(-1);
    }
}
