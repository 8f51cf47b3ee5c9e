/*
 * Base activity for screens that combine a map, a sliding panel and a live websocket feed.
 * initWebSocketRegist builds the socket URL from a system property and the logged-in user id. It
 * then registers a connectivity receiver that shows a dialog when the network drops and, on
 * reconnect, resets the connection flags and calls initWebSocket, which subclasses override to
 * open the socket. initilizeMap loads the map asynchronously and calls mapReady once the map is
 * configured. The panel position lives in mSlidingState, and stickToAnchors turns the last drag
 * distance into a call to the subclass's changeSlidingState.
 */
package com.galvalix.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.TouchInterceptionFrameLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.Gson;
import com.galvalix.common.api.server.CommonServer;
import com.galvalix.common.mvp.IPresenter;
import com.galvalix.common.utils.DeviceNetUtil;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

/**
 * P is the presenter type, passed straight through to the permission base class.
 */
public abstract class GalvalixWebSocketActivity<P extends IPresenter> extends GalvalixPermissionActivity<P> {

    protected GoogleMap mGoogleMap;
    protected View mMapView;
    /**
     * Holds one of the SLIDING_STATE_* values and survives recreation through onSaveInstanceState
     * and onRestoreInstanceState under STATE_SLIDING_STATE.
     */
    protected int mSlidingState;
    protected TouchInterceptionFrameLayout mInterceptionLayout;
    protected final static int SLIDING_STATE_TOP = 0;
    protected final static int SLIDING_STATE_MIDDLE = 1;
    protected final static int SLIDING_STATE_BOTTOM = 2;
    /**
     * Drag threshold for stickToAnchors, which only counts a drag as a swipe once it passes one
     * eighth of this value.
     */
    protected int mSlidingSlop;
    /**
     * Value 3, kept apart from the three anchor states 0 to 2.
     */
    protected final static int SLIDING_STATE_INIT = 3;
    protected static final String STATE_SLIDING_STATE = "slidingState";
    protected ObservableRecyclerView mRecyclerView, mScrollable;
    /**
     * Signed length of the last drag: positive values move the panel down toward MIDDLE or BOTTOM,
     * negative values move it up toward MIDDLE or TOP, and zero makes stickToAnchors do nothing.
     */
    protected float mMovedDistanceY;
    public Polyline polyline = null;
    protected String mWebsocketUrl;
    protected boolean isWebsocketConnected;
    protected boolean isReconnection;
    protected Gson mGson = new Gson();
    protected DeviceNetUtil.ConnectivityChangeReceiver mConnectivityChangeReceiver;
    /**
     * While true, the connectivity receiver does not reconnect on onConnected.
     */
    protected boolean activityDestroy = false;
    protected int times = 0;

    public abstract void mapReady();

    protected abstract void changeSlidingState(final int state, final boolean anim);

    /**
     * Resolves the theme's actionBarSize attribute to pixels and returns -1 when it cannot be
     * resolved. The TypedArray is recycled so it goes back to the shared pool.
     */
    protected int getActionBarSize() {
        TypedValue typedValue = new TypedValue();
        int[] textSizeAttr = new int[]{R.attr.actionBarSize};
        int indexOfAttrTextSize = 0;
        TypedArray a = obtainStyledAttributes(typedValue.data, textSizeAttr);
        int actionBarSize = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
        a.recycle();
        return actionBarSize;
    }

    /**
     * Height of the content root; it is 0 until the first layout pass has run.
     */
    protected int getScreenHeight() {
        return findViewById(android.R.id.content).getHeight();
    }

    protected void initWebSocketRegist() {

        mWebsocketUrl = System.getProperty(CommonServer.SERVER_PROPERTY, "ws://lbs.busline.example").replace("http://", "ws://") + "/app/websocket/bus-status?userId=" + GalvaLixLoginInfo.getInstance().getUserId();

        mConnectivityChangeReceiver = new DeviceNetUtil.ConnectivityChangeReceiver() {
            @Override
            protected void onDisconnected() {
                // An activity that is already finishing gets no dialog.
                if (isFinishing()) return;
                showDialog(GalvalixWebSocketActivity.this);
            }

            @Override
            protected void onConnected() {

                if (activityDestroy) return;
                if (null == mWebsocketUrl) return;

                // Clears the connection flags and the retry counter so that initWebSocket starts
                // from a fresh state after the network returns.
                isWebsocketConnected = false;
                times = 0;
                isReconnection = false;

                initWebSocket(mWebsocketUrl);
            }
        };

        // The receiver fires only once it has been registered here, so initWebSocketRegist must
        // run before any reconnect can happen.
        DeviceNetUtil.registerReceiver(this, mConnectivityChangeReceiver);
    }

    // Subclasses open the socket connection here.
    protected void initWebSocket(final String websocketUrl) {
    }

    /**
     * Shows a "could not connect!" alert whose Ok button only dismisses it.
     */
    protected void showDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(getResources().getString(R.string.could_not_connect) + "!");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Does nothing when the map is already set; otherwise it requests the map asynchronously. If
     * the slid_map fragment is missing or of another type, the resulting exception is printed and
     * swallowed.
     */
    protected void initilizeMap() {
        try {
            if (mGoogleMap != null) {
            } else {
                ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.slid_map)).getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        // Runs later, after initilizeMap has returned, so the surrounding try does
                        // not cover this body.
                        if (googleMap != null) {
                            mGoogleMap = googleMap;
                            mGoogleMap.setMyLocationEnabled(true);
                            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
                            mMapView = getSupportFragmentManager().findFragmentById(R.id.slid_map).getView();
                            // Finds child views of the map by the numeric ids 1 and 2 and hides
                            // the second one; a null from either lookup throws here.
                            View locationButton = mMapView.findViewById(Integer.parseInt("1"));
                            View rlp = ((View) locationButton.getParent()).findViewById(Integer.parseInt("2"));
                            rlp.setVisibility(View.GONE);
                            // Called only after the map fields and UI settings are set, so
                            // subclasses can use mGoogleMap and mMapView in mapReady.
                            mapReady();
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore Sliding states
        mSlidingState = savedInstanceState.getInt(STATE_SLIDING_STATE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The state is written before super so that it is part of the saved bundle.
        outState.putInt(STATE_SLIDING_STATE, mSlidingState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Chooses an anchor from the drag direction, the drag size and the panel's current
     * translation. For example, with mSlidingSlop 80 the threshold is 10. A downward drag of 15 on
     * a 1000-pixel screen, with translation 600 (above the 500 half), goes to BOTTOM; with
     * translation 300 it goes to MIDDLE. A drag of 5 re-applies the current state, so the panel
     * snaps back. Because of integer division, a slop below 8 gives a threshold of 0, so any
     * nonzero drag counts.
     */
    protected void stickToAnchors() {
        if (0 < mMovedDistanceY) {
            int swipeDelta = mSlidingSlop / 8;
            if (swipeDelta < mMovedDistanceY) {
                if (getScreenHeight() / 2 < ViewHelper.getTranslationY(mInterceptionLayout)) {
                    changeSlidingState(SLIDING_STATE_BOTTOM, true);
                } else {
                    changeSlidingState(SLIDING_STATE_MIDDLE, true);
                }
            } else {
                changeSlidingState(mSlidingState, true);
            }
        } else if (mMovedDistanceY < 0) {
            int swipeDelta = mSlidingSlop / 8;
            if (mMovedDistanceY < -swipeDelta) {
                if (getScreenHeight() / 2 < ViewHelper.getTranslationY(mInterceptionLayout)) {
                    changeSlidingState(SLIDING_STATE_MIDDLE, true);
                } else {
                    changeSlidingState(SLIDING_STATE_TOP, true);
                }
            } else {
                changeSlidingState(mSlidingState, true);
            }
        }
    }

    /**
     * Sets the panel's vertical translation. When y is negative, the panel moves above its origin,
     * so its height grows by -y to keep the bottom edge on screen. For example, y = -200 on a
     * 1000-pixel screen gives a height of 1200. Zero or positive y leaves the height unchanged.
     */
    protected void slideTo(float y, final boolean animated) {
        ViewHelper.setTranslationY(mInterceptionLayout, y);
        if (y < 0) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mInterceptionLayout.getLayoutParams();
            lp.height = (int) -y + getScreenHeight();
            mInterceptionLayout.requestLayout();
        }
    }

    /**
     * Animates from the current translation to y over 200 ms and calls slideTo on each frame. It
     * does nothing when the panel is already at y.
     */
    protected void slideWithAnimation(float y) {
        if (ViewHelper.getTranslationY(mInterceptionLayout) != y) {
            ValueAnimator a = ValueAnimator.ofFloat(ViewHelper.getTranslationY(mInterceptionLayout), y).setDuration(200L);
            a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    slideTo((float) animation.getAnimatedValue(), true);
                }
            });
            a.start();
        }
    }
}
