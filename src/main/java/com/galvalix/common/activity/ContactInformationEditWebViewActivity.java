package com.galvalix.common.activity;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.entry.Address;

/**
 * Shows the contact form page from the account site: empty for "editType" 1 (add), filled with
 * the contact of "selectedAddress" for 2 (edit).
 */
public class ContactInformationEditWebViewActivity extends BaseWebViewActivity {

    @Override
    protected String getLoadUrl() {
        String url = ServerManager.getInstance().getBaseServer().getMainServer() + "/render/member/account/contact";
        Address address = (Address) getIntent().getSerializableExtra("selectedAddress");
        if (getIntent().getIntExtra("editType", 1) == 2 && address != null) {
            url += "?id=" + address.getAddressId();
        }
        return url;
    }
}
