package com.galvalix.common.web;

import android.os.Message;

/**
 * Receives, on the main thread, what a page asked the app through the JS bridge.
 */
public interface OnHandleBridgeListener {
    void handleBridge(Message msg);
}
