package com.galvalix.common.activity;

import android.net.Uri;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.fragment.CommonWebViewFragment;

/**
 * Shows the member's saved contacts page from the account site. In choose mode ("isChooseMode")
 * the page marks the contact of "selectedId" and hands the chosen one to the "contact" object.
 */
public class ContactInformationListWebViewActivity extends BaseWebViewActivity {

    @Override
    protected String getLoadUrl() {
        return Uri.parse(ServerManager.getInstance().getBaseServer().getMainServer() + "/render/member/account/contacts")
                .buildUpon().appendQueryParameter("isChooseMode", String.valueOf(getIntent().getBooleanExtra("isChooseMode", false)))
                .appendQueryParameter("selectedId", getIntent().getStringExtra("selectedId")).build().toString();
    }

    @Override
    protected CommonWebViewFragment createSingleFragment() {
        CommonWebViewFragment fragment = new ContactInformationEditWebViewActivity.ContactPage();
        fragment.setLoadUrl(getLoadUrl());
        return fragment;
    }
}
