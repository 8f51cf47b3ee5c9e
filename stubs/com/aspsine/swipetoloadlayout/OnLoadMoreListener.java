package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library's load-more callback, called when the layout enters
 * its loading-more state.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
