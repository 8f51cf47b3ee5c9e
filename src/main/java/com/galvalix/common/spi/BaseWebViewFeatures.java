package com.galvalix.common.spi;

import com.galvalix.common.fragment.BaseFragment;

/**
 * What the web view pages need from the app's login, supplied by the app.
 */
public interface BaseWebViewFeatures {

    void login(BaseFragment fragment);

    void destroyLogin();

    String getCookString();

    boolean isLogin();
}
