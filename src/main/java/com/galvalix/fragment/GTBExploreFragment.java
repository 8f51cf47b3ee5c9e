/*
 * Web-view tab that loads the main server address taken from ServerManager, with an empty page
 * title. During initData it sets the toolbar text to scroll as a marquee and adds a status-bar
 * view to linearLayout.
 */
package com.galvalix.fragment;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.fragment.BaseWebViewFragment;
import com.galvalix.common.utils.StatusBarUtils;

public class GTBExploreFragment extends BaseWebViewFragment {
    @Override
    public boolean needRefreshData() {
        return false;
    }

    @Override
    public String getTabTitle() {
        return null;
    }

    @Override
    protected String getWebViewTitle() {
        return "";
    }

    @Override
    protected String getLoadUrl() {
        return ServerManager.getInstance().getBaseServer().getMainServer();
    }

    @Override
    protected void initData() {
        mToolbar.setTextMarquee();

        StatusBarUtils.addStatusView(linearLayout, getContext());
    }


    /**
     * Factory that takes no arguments and builds the fragment without a Bundle.
     */
    public static GTBExploreFragment newInstance() {
        return new GTBExploreFragment();
    }
}
