package com.braintreepayments.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Braintree PopupBridge's client. It gives the page window.popupBridge
 * (getReturnUrlPrefix, open): open(url) shows url in the device's browser; when the browser sends
 * the user back to the app with a URL starting with the return prefix, deliverPopupBridgeResult
 * hands that URL's path, query and fragment to the page's window.popupBridge.onComplete(null,
 * payload). Coming back without such a URL is reported to the page as a cancel (onCancel, or
 * onComplete(null, null)). It carries out no payment itself and reports none.
 */
public class PopupBridgeClient {

    private static final String POPUP_BRIDGE_NAME = "popupBridge";
    private static final String POPUP_BRIDGE_HOST = "popupbridgev1";

    private final FragmentActivity mActivity;
    private final WebView mWebView;
    private final String mReturnUrlScheme;
    private PopupBridgeNavigationListener mNavigationListener;
    private PopupBridgeErrorListener mErrorListener;
    private boolean mPopupOpen;

    public PopupBridgeClient(FragmentActivity activity, WebView webView, String returnUrlScheme) {
        mActivity = activity;
        mWebView = webView;
        mReturnUrlScheme = returnUrlScheme;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, POPUP_BRIDGE_NAME);
    }

    public void setNavigationListener(PopupBridgeNavigationListener listener) {
        mNavigationListener = listener;
    }

    public void setErrorListener(PopupBridgeErrorListener listener) {
        mErrorListener = listener;
    }

    @JavascriptInterface
    public String getReturnUrlPrefix() {
        return mReturnUrlScheme + "://" + POPUP_BRIDGE_HOST + "/";
    }

    @JavascriptInterface
    public void open(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
            mPopupOpen = true;
            if (mNavigationListener != null) {
                mNavigationListener.onUrlOpened(url);
            }
        } catch (ActivityNotFoundException e) {
            reportError(e);
        }
    }

    /**
     * Call when the activity comes back to the front (for example from onNewIntent or onResume):
     * passes the return URL the activity was opened with, if any, to the page.
     */
    public void deliverPopupBridgeResult(FragmentActivity activity) {
        Intent intent = activity.getIntent();
        Uri uri = intent != null ? intent.getData() : null;
        if (uri != null && mReturnUrlScheme.equals(uri.getScheme()) && POPUP_BRIDGE_HOST.equals(uri.getHost())) {
            mPopupOpen = false;
            intent.setData(null);
            try {
                JSONObject queryItems = new JSONObject();
                for (String name : uri.getQueryParameterNames()) {
                    queryItems.put(name, uri.getQueryParameter(name));
                }
                JSONObject payload = new JSONObject();
                payload.put("path", uri.getPath());
                payload.put("queryItems", queryItems);
                if (uri.getFragment() != null) {
                    payload.put("hash", uri.getFragment());
                }
                runJavascript("window.popupBridge.onComplete(null, " + payload + ");");
            } catch (JSONException e) {
                reportError(e);
            }
        } else if (mPopupOpen) {
            mPopupOpen = false;
            runJavascript("if (typeof window.popupBridge.onCancel === 'function') {"
                    + " window.popupBridge.onCancel(); } else { window.popupBridge.onComplete(null, null); }");
        }
    }

    private void reportError(Exception e) {
        if (mErrorListener != null) {
            mErrorListener.onError(e);
        }
        runJavascript("window.popupBridge.onComplete(new Error(" + JSONObject.quote(String.valueOf(e.getMessage())) + "), null);");
    }

    private void runJavascript(final String script) {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(script, null);
            }
        });
    }
}
