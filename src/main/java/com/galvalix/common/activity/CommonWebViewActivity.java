package com.galvalix.common.activity;

import com.galvalix.common.fragment.CommonWebViewFragment;

/**
 * Shows one web page, by default the one the starting intent gives in "urlKey".
 */
public class CommonWebViewActivity extends SingleFragmentActivity<CommonWebViewFragment> {

    public static final String URL_KEY = "urlKey";

    @Override
    protected CommonWebViewFragment createSingleFragment() {
        CommonWebViewFragment fragment = new CommonWebViewFragment();
        fragment.setLoadUrl(getLoadUrl());
        return fragment;
    }

    protected String getLoadUrl() {
        return getIntent().getStringExtra(URL_KEY);
    }
}
