/*
 * Implements the web-view login hooks. It starts ChinatownLogInActivity for login and reads or
 * ends the session through the GalvaLixLoginInfo singleton.
 */
package com.galvalix.spi.impl;

import android.content.Intent;
import android.util.Log;

import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.common.spi.BaseWebViewFeatures;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.vendor.ChinatownLogInActivity;

/**
 * Connects web view login hooks to the GalvaLixLoginInfo session.
 */
public class GalvaLixFeatures implements BaseWebViewFeatures {


    @Override
    public void login(BaseFragment fragment) {
        Log.i("GalvaLixFeatures", "login: GalvaLixFeatures");
        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), ChinatownLogInActivity.class);
        // Starting from the fragment rather than its activity delivers the result to that
        // fragment's onActivityResult under request code 1.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public void destroyLogin() {
        GalvaLixLoginInfo.getInstance().logOut();
    }

    @Override
    public String getCookString() {
        return GalvaLixLoginInfo.getInstance().getCookie_string();
    }

    @Override
    public boolean isLogin() {
        return GalvaLixLoginInfo.getInstance().isLoggedIn();
    }
}
