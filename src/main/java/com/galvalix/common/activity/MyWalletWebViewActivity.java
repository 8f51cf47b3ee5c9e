package com.galvalix.common.activity;

import com.galvalix.common.api.ServerManager;

/**
 * Shows the member's wallet page from the account site.
 */
public class MyWalletWebViewActivity extends BaseWebViewActivity {

    @Override
    protected String getLoadUrl() {
        return ServerManager.getInstance().getBaseServer().getMainServer() + "/render/member/account/wallet";
    }
}
