package com.galvalix.common.mvp;

public interface IPresenter {

    /**
     * The screen is gone: stop its requests and forget it.
     */
    void onDestroy();
}
