package com.galvalix.common.web;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import wendu.dsbridge.DWebView;

/**
 * The app's web view: pages keep their storage, and call the app through the JS objects added to
 * it.
 */
public class CommonWebView extends DWebView {

    public CommonWebView(Context context) {
        super(context);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
    }

    /**
     * Position of the current page in the history; 0 for the first page.
     */
    public int getBackListCurrentIndex() {
        return copyBackForwardList().getCurrentIndex();
    }

    /**
     * Results the host screen received. The pages shown here start no screen of their own, so none
     * is waited for.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Stops the page and frees the view; call once, when the host is destroyed.
     */
    public void onDestroy() {
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }
}
