/*
 * Web-view fragment in which each overridden hook returns a default: no refresh, no tab or page
 * title, no URL, and no setup work.
 */
package com.galvalix.fragment;

import com.galvalix.common.fragment.BaseWebViewFragment;

public class CoachRunMainFra extends BaseWebViewFragment {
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
        return null;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected String getLoadUrl() {
        return null;
    }
}
