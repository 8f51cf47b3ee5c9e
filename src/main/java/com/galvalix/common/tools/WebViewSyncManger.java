package com.galvalix.common.tools;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.entry.BaseLoginInfo;

/**
 * Keeps the web pages in step with the app's login: the session cookie and the page storage.
 */
public class WebViewSyncManger {

    public static void syncCookies(Context context, BaseLoginInfo loginInfo) {
        String cookie = loginInfo.getCookie_string(context);
        if (!TextUtils.isEmpty(cookie)) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(ServerManager.getInstance().getBaseServer().getMainServer(), cookie);
            cookieManager.flush();
        }
    }

    /**
     * Tells the page who is logged in, or that nobody is.
     */
    public static void syncStorage(WebView webView) {
        BaseLoginInfo loginInfo = BaseLoginInfo.getInstance();
        String script;
        if (loginInfo.isLoggedIn() && !TextUtils.isEmpty(loginInfo.getCookie_string())) {
            script = "localStorage.setItem('accessToken','" + loginInfo.getCookie_string()
                    + "');localStorage.setItem('userId','" + loginInfo.getUserId() + "');";
        } else {
            script = "localStorage.removeItem('accessToken');localStorage.removeItem('userId');";
        }
        webView.evaluateJavascript(script, null);
    }

    public static void clearCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
        WebStorage.getInstance().deleteAllData();
    }
}
