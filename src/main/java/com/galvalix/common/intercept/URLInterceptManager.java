/*
 * Runs a URL through a fixed chain of interceptors in this order: payment, host, login, track-bus.
 * It returns the first result that differs from the input, where "" means a step consumed the URL.
 * get() builds the chain once, on its first call.
 */
package com.galvalix.common.intercept;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.galvalix.common.fragment.BaseWebViewFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class URLInterceptManager {
    public static final String IS_NOTIFICATION = "is_notification";
    public static final String IS_WEB = "is_web";

    private static URLInterceptManager manager;
    private List<Intercept> interceptList;

    public static URLInterceptManager get() {
        if (manager == null) {
            manager = new URLInterceptManager();
            List<Intercept> interceptList = new ArrayList<>();
            interceptList.add(new ThirdPartyPaymentInterceptor());
            interceptList.add(new HostIntercept());
            interceptList.add(new LoginIntercept());
            interceptList.add(new BusTrackBusIntercept());
            manager.interceptList = interceptList;
        }
        return manager;
    }

    public String handleURL(String url, WeakReference<BaseWebViewFragment> fragment) {
        for (Intercept intercept : interceptList) {
            if (intercept.isNetworkUrl(url) && !URLUtil.isNetworkUrl(url)) {
                continue;
            }

            String result = intercept.checkIntercept(url, fragment);
            // An empty or null result ends the chain at once.
            if (TextUtils.isEmpty(result)) {
                return result;
            }
            // A rewritten URL is returned as it is, without running the later interceptors on it.
            if (!result.equals(url)) {
                return result;
            }
        }
        // Reached when every interceptor was skipped or returned the URL unchanged.
        return url;
    }

    public String handleURL(String url) {
        // With no fragment, LoginIntercept's logged-in redirect case does nothing beyond consuming
        // the URL.
        return handleURL(url, null);
    }

}
