/*
 * Turns web sign-in, sign-up and sign-out links into native flows, matching on the URI path and,
 * for "/cgi-bin", on the "a" parameter. Login links go to interceptLogin, register links open
 * native registration, and sign-out links are dropped. Each of these returns "" so the web view
 * loads nothing, and any other URL passes unchanged.
 */
package com.galvalix.common.intercept;

import android.net.Uri;
import android.text.TextUtils;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.fragment.BaseWebViewFragment;
import com.galvalix.common.tools.AppManager;
import com.galvalix.common.utils.CompanyUtils;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

import org.apache.commons.lang3.StringUtils;

public class LoginIntercept extends Intercept {

    @Override
    public String checkIntercept(final String url, WeakReference<BaseWebViewFragment> fragment) {
        Uri uri = Uri.parse(url);

        if (StringUtils.contains(uri.getPath(), "/user-login.htm") || StringUtils.contains(uri.getPath(), "/do/signin")) {
            // The redirect target comes from "p" here and from "pageurl" on the cgi-bin path. The
            // fragment is taken from the weak reference and may be null.
            interceptLogin(uri.getQueryParameter("p"), fragment != null ? fragment.get() : null);
            return "";
        } else if (StringUtils.contains(uri.getPath(), "/cgi-bin") && StringUtils.equals(uri.getQueryParameter("a"), "signin")) {
            interceptLogin(uri.getQueryParameter("pageurl"), fragment != null ? fragment.get() : null);
            return "";
        } else if (StringUtils.contains(uri.getPath(), "/user-register.htm")
                || StringUtils.contains(uri.getPath(), "/do/signup")
                || (StringUtils.contains(uri.getPath(), "/cgi-bin") && StringUtils.equals(uri.getQueryParameter("a"), "signup"))) {
            Logger.d("native register");
            CompanyUtils.gotoRegister(AppManager.getInstance().getCurrentActivity());
            return "";
        } else if (StringUtils.contains(uri.getPath(), "/do/signout") || (StringUtils.contains(uri.getPath(), "/cgi-bin") && StringUtils.equals(uri.getQueryParameter("a"), "signout"))) {
            return "";
        } else {
            return url;
        }
    }

    /**
     * 引导native登录
     */
    private void interceptLogin(String redirectUrl, BaseWebViewFragment fragment) {
        // Three cases. A logged-in user with a redirect has it stored on the fragment and is then
        // logged out. A logged-out user gets the native login screen and the redirect is ignored.
        // A logged-in user with no redirect gets nothing.
        if (BaseLoginInfo.getInstance().isLoggedIn() && !TextUtils.isEmpty(redirectUrl)) {
            // For example, "/orders" becomes the main server address followed by "/orders";
            // absolute URLs are kept as they are.
            if (redirectUrl.startsWith("/")) {
                redirectUrl = ServerManager.getInstance().getBaseServer().getMainServer() + redirectUrl;
            }
            Logger.d("redirect login: " + redirectUrl);
            // With a null fragment, a logged-in user with a redirect gets no action, yet the URL
            // is still consumed.
            if (fragment != null) {
                fragment.setNeedLoginAgainWhenLogout(true);
                fragment.setLoginSuccessRedirectUrl(redirectUrl);
                CompanyUtils.doLogout(fragment.getContext());
            }
        } else if (!BaseLoginInfo.getInstance().isLoggedIn()) {
            Logger.d("native login");
            CompanyUtils.gotoLogin(AppManager.getInstance().getCurrentActivity());
        }
    }
}
