/*
 * A web view fragment with nothing to load: getLoadUrl returns null, the title is empty, the tab
 * title is null, needRefreshData returns false and initData does nothing.
 */
package com.galvalix.common.fragment;

public class MyBookingWebViewFra extends BaseWebViewFragment {

    @Override
    protected String getLoadUrl() {
        String url = null;
        return url;
    }

    @Override
    public boolean needRefreshData() {
        return false;
    }

    @Override
    protected String getWebViewTitle() {
        return "";
    }

    @Override
    protected void initData() {


    }

    @Override
    public String getTabTitle() {
        return null;
    }
}
