package com.galvalix.common.activity;

import android.net.Uri;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.fragment.CommonWebViewFragment;

/**
 * Shows the member's saved credit cards page from the account site. In choose mode ("isChooseMode")
 * the page marks the card of "selectedId" and hands the chosen one to the "card" object.
 */
public class CreditCardListWebViewActivity extends BaseWebViewActivity {

    @Override
    protected String getLoadUrl() {
        return Uri.parse(ServerManager.getInstance().getBaseServer().getMainServer() + "/render/member/account/credit-cards")
                .buildUpon().appendQueryParameter("isChooseMode", String.valueOf(getIntent().getBooleanExtra("isChooseMode", false)))
                .appendQueryParameter("selectedId", getIntent().getStringExtra("selectedId")).build().toString();
    }

    @Override
    protected CommonWebViewFragment createSingleFragment() {
        CommonWebViewFragment fragment = new CreditCardEditWebViewActivity.CardPage();
        fragment.setLoadUrl(getLoadUrl());
        return fragment;
    }
}
