package com.braintreepayments.api;

/**
 * Stand-in for Braintree PopupBridge's navigation listener: told when the page has opened a popup
 * URL outside the web view.
 */
public interface PopupBridgeNavigationListener {

    void onUrlOpened(String url);
}
