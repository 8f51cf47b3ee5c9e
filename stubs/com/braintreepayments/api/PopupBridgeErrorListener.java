package com.braintreepayments.api;

/**
 * Stand-in for Braintree PopupBridge's error listener.
 */
public interface PopupBridgeErrorListener {

    void onError(Exception error);
}
