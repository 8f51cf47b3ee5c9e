package com.galvalix.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page of a pager or tab host: it builds its view at once but loads its data only when it is
 * first shown, and again when it is shown while needRefreshData() says its data is stale.
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    protected View mRootView;
    private boolean dataLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = initView(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (getUserVisibleHint() && !isHidden() && (!dataLoaded || needRefreshData())) {
            dataLoaded = true;
            loadData();
        }
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void loadData();

    public abstract boolean needRefreshData();

    public abstract void resetUI();

    public abstract String getTabTitle();
}
