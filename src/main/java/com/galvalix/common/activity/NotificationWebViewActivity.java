package com.galvalix.common.activity;

import com.galvalix.common.api.ServerManager;

/**
 * Shows the member's notification list from the account site.
 */
public class NotificationWebViewActivity extends BaseWebViewActivity {

    @Override
    protected String getLoadUrl() {
        return ServerManager.getInstance().getBaseServer().getMainServer() + "/render/member/account/notifications";
    }
}
