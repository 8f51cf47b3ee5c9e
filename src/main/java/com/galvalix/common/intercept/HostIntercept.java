/*
 * Decides whether a URL stays in the running app or goes to another brand's app. A URL containing
 * CompanyConfig.APPNAME passes at once. Otherwise, a URL with a parseable host whose text names a
 * known brand is sent to that brand's app through its custom scheme, or to the browser if that
 * fails, and checkIntercept returns "" so the manager stops. Every other URL is returned
 * unchanged.
 */
package com.galvalix.common.intercept;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.CustomApplication;
import com.galvalix.common.utils.ToastUtil;

import java.net.MalformedURLException;
import java.net.URL;

public class HostIntercept extends Intercept {

    /**
     * Extra key that carries the original URL to the app that is launched.
     */
    public static final String UNHANDLED_URL = "unhandledURL";

    private final String GTB_SCHEME = "galvalix";
    private final String CHR_SCHEME = "coachrun";
    private final String TT_SCHEME = "taketours";
    private final String CHINA_TOWN_BUS_SCHEME = "chinatown-bus";

    @Override
    public String checkIntercept(final String url) {

        if (!TextUtils.isEmpty(url)) {
            // A plain substring match on the app name lets the URL pass. China town builds also
            // let galvalix URLs pass.
            if (url.contains(CompanyConfig.APPNAME)) { //当前App域名
                return url;
            } else if (CompanyConfig.isChinaTown() && url.contains(GTB_SCHEME)) { //China town支持gotobus.com
                return url;
            }
        }

        String newUrl = null;
        String host = null;

        // host is only a gate: if java.net.URL cannot parse the text, or the host is empty, newUrl
        // stays null and the URL is returned unchanged.
        if (!TextUtils.isEmpty(url)) {
            try {
                URL u = new URL(url);
                host = u.getHost();
            } catch (MalformedURLException e) {
                host = null;
            }
        }

        // The brand checks match anywhere in the URL, not just the host, and galvalix is tested
        // first.
        if (!TextUtils.isEmpty(host)) {
            // If a URL holds both "coachrun" and "taketours", it maps to CHR_SCHEME, because
            // coachrun is checked first.
            if (!url.contains(GTB_SCHEME)) {
                if (url.contains(CHR_SCHEME)) {
                    newUrl = CHR_SCHEME;
                } else if (url.contains(TT_SCHEME)) {
                    newUrl = TT_SCHEME;
                } else if (url.contains(CHINA_TOWN_BUS_SCHEME)) {
                    newUrl = CHINA_TOWN_BUS_SCHEME;
                }
            } else {
                newUrl = GTB_SCHEME;
            }
        }

        // newUrl names the scheme of the matched brand's app. Its value is never returned; a match
        // always yields "".
        if (TextUtils.isEmpty(newUrl)) {
            return url;
        } else {
            jumpToOtherApp(url, newUrl + "://");
            return "";
        }
    }

    /**
     * Starts ACTION_VIEW on the bare scheme URI. The NEW_TASK flag lets the start work from a
     * context that is not an Activity. If no app takes the scheme, or starting throws for any
     * other reason, the same URL is opened in a browser instead.
     */
    private void jumpToOtherApp(String url, String scheme) {
        Uri uri = Uri.parse(scheme);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(UNHANDLED_URL, url);
        try {
            CustomApplication.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            jumpToBrowser(url);
        }
    }

    /**
     * This is the last fallback: if nothing takes the URL, a short toast reports that no browser
     * was found, and nothing is thrown to the caller.
     */
    private void jumpToBrowser(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CustomApplication.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToast("No browser was found available!");
        }
    }
}
