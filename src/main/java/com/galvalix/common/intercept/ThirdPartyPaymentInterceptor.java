/*
 * Hands weixin and alipays scheme URLs to the apps that handle them and returns "" so the web view
 * does not load them; other URLs pass unchanged.
 */
package com.galvalix.common.intercept;

import android.content.Intent;
import android.net.Uri;

import com.galvalix.common.utils.CustomApplication;

/**
 * 拦截第三方支付链接，并交给对应的支付app打开
 */
public class ThirdPartyPaymentInterceptor extends Intercept {

    /**
     * Returning false keeps the manager from skipping this interceptor for non-network URLs, and
     * payment URLs with these schemes are not network URLs.
     */
    @Override
    protected boolean isNetworkUrl(String url) {
        return false;
    }

    @Override
    public String checkIntercept(String url) {
        Uri uri = Uri.parse(url);
        if ("weixin".equals(uri.getScheme()) || "alipays".equals(uri.getScheme())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                CustomApplication.getAppContext().startActivity(intent);
            } catch (Exception e) {
                // A failed start is only logged; the URL is still consumed.
                e.printStackTrace();
            }
            return "";
        } else {
            return url;
        }
    }
}
