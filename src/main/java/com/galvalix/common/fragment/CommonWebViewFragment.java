/*
 * Generic web view fragment that loads whatever URL setLoadUrl last stored, with an empty page
 * title, no tab title and nothing to initialise.
 */
package com.galvalix.common.fragment;

public class CommonWebViewFragment extends BaseWebViewFragment {
    @Override
    public boolean needRefreshData() {
        return false;
    }

    @Override
    public String getTabTitle() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getWebViewTitle() {
        return "";
    }

    @Override
    protected String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }
}
