package com.galvalix.common.activity;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.entry.CreditCard;

/**
 * Shows the credit card form page from the account site: empty for "editType" 1 (add), filled
 * with the card of "selectedCard" for 2 (edit).
 */
public class CreditCardEditWebViewActivity extends BaseWebViewActivity {

    @Override
    protected String getLoadUrl() {
        String url = ServerManager.getInstance().getBaseServer().getMainServer() + "/render/member/account/credit-card";
        CreditCard creditCard = (CreditCard) getIntent().getSerializableExtra("selectedCard");
        if (getIntent().getIntExtra("editType", 1) == 2 && creditCard != null) {
            url += "?id=" + creditCard.getCreditCardId();
        }
        return url;
    }
}
