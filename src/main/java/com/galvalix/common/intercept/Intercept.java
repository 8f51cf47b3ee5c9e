/*
 * Base for URL interceptors. checkIntercept returns the URL itself to pass, a new URL, or "" to
 * consume it. The fragment-aware overload falls back to the plain one, and isNetworkUrl returning
 * true makes the manager skip non-network URLs.
 */
package com.galvalix.common.intercept;

import com.galvalix.common.fragment.BaseWebViewFragment;

import java.lang.ref.WeakReference;

public abstract class Intercept {
    protected String checkIntercept(final String url) {
        return url;
    }

    protected String checkIntercept(final String url, WeakReference<BaseWebViewFragment> fragment) {
        return checkIntercept(url);
    }

    protected boolean isNetworkUrl(String url) {
        return true;
    }
}
