package com.galvalix.common.activity;

import com.galvalix.common.api.ServerManager;

/**
 * Shows the member's saved credit cards page from the account site.
 */
public class CreditCardListWebViewActivity extends BaseWebViewActivity {

    @Override
    protected String getLoadUrl() {
        return ServerManager.getInstance().getBaseServer().getMainServer() + "/render/member/account/credit-cards";
    }
}
