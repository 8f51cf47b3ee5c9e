package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the SwipeToLoadLayout library's refresh callback, called when the layout enters its
 * refreshing state.
 */
public interface OnRefreshListener {

    void onRefresh();
}
