/*
 * A web-view tab that shows a live chat page, where the page URL depends on which company
 * configuration is active. It hides its own toolbar and adds a status bar view above the content.
 * Before the page content loads, it injects a style rule that hides .fa elements inside .header.
 * On logout it first clears the page's 'opened' session flag and then lets the base class handle
 * the event.
 */
package com.galvalix.fragment;

import android.view.View;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.event.LogoutEvent;
import com.galvalix.common.fragment.BaseWebViewFragment;
import com.galvalix.common.utils.StatusBarUtils;
import com.galvalix.main.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveHelpFra extends BaseWebViewFragment {


    public static LiveHelpFra newInstance() {
        return new LiveHelpFra();
    }

    @Override
    protected String getLoadUrl() {
        // When neither company check passes, the tab loads about:blank, which is an empty page.
        if (CompanyConfig.isGalvaLix()) {
            return "https://www.transitone.example/chat/live-transitone.html";
        } else if (CompanyConfig.isCoachRun()) {
            return "https://www.tripline.example/chat/live-tripline.html";
        } else {
            return "about:blank";
        }
    }

    @Override
    protected String getWebViewTitle() {
        return getString(R.string.live_help);
    }

    @Override
    public String getTabTitle() {
        // Returns no tab title, so this fragment supplies no text for its tab.
        return null;
    }

    @Override
    protected void initData() {
        handleLoginInside = true;
        useWebTitle = false;
        mToolbar.setVisibility(View.GONE);
        StatusBarUtils.addStatusView(linearLayout, getContext());
    }

    @Override
    public boolean needRefreshData() {
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        // The script runs before super.onLogoutEvent. The session item is removed while the
        // current page is still loaded, and only then does the base class react.
        evaluateJavascript("window.sessionStorage.removeItem('opened');");
        super.onLogoutEvent(logoutEvent);
    }


    @Override
    public String getInjectedJavaScriptBeforeContentLoaded() {
        StringBuilder sb = new StringBuilder();
        sb.append("var style = document.createElement('style');\n");
        sb.append("style.setAttribute('style', 'text/css');\n");
        // The CSS selector matches only .fa elements that are direct children of an element with
        // class header.
        sb.append("style.innerHTML = '.header>.fa{display:none;}';\n");
        sb.append("document.head.appendChild(style);");
        return sb.toString();
    }
}
