package com.galvalix.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.fragment.CommonWebViewFragment;

import wendu.dsbridge.CompletionHandler;

/**
 * Shows the credit card form page from the account site: empty for "editType" 1 (add), filled
 * with the card of "selectedCard" for 2 (edit). The page hands the card sent to the "card" object,
 * and the card goes back to the payment.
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

    @Override
    protected CommonWebViewFragment createSingleFragment() {
        CardPage fragment = new CardPage();
        fragment.setLoadUrl(getLoadUrl());
        return fragment;
    }

    /**
     * The page, itself the "card" object: save takes the card the form sent, choose the one chosen
     * from the list, each as "ccid=...&name_on_card=...&card_type=...&card_number=...&expire_month=...
     * &expire_year=...&x_card_code=...&street=...&city=...&state=...&zipcode=...&country=...".
     */
    public static class CardPage extends CommonWebViewFragment {
        @Override
        protected void initData() {
            mWebView.addJavascriptObject(this, "card");
        }

        @JavascriptInterface
        public void save(Object card, CompletionHandler<Integer> handler) {
            // as the payment reads it: 101 a new card, 102 a changed one
            handBack(getActivity().getIntent().getIntExtra("editType", 1) == 1 ? 101 : 102, "MANAGER_CREDIT_CARD", card, handler);
        }

        @JavascriptInterface
        public void choose(Object card, CompletionHandler<Integer> handler) {
            handBack(2574, "SELECT_CREDITCARD", card, handler);
        }

        private void handBack(int resultCode, String extra, Object card, CompletionHandler<Integer> handler) {
            Uri query = Uri.parse("?" + card);
            CreditCard creditCard = new CreditCard();
            creditCard.setCreditCardId(query.getQueryParameter("ccid"));
            creditCard.setHolderName(query.getQueryParameter("name_on_card"));
            creditCard.setCardType(query.getQueryParameter("card_type"));
            creditCard.setCardNumber(query.getQueryParameter("card_number"));
            creditCard.setExpireMonth(query.getQueryParameter("expire_month"));
            creditCard.setExpireYear(query.getQueryParameter("expire_year"));
            creditCard.setX_card_code(query.getQueryParameter("x_card_code"));
            creditCard.getBillingAddress().setStreet(query.getQueryParameter("street"));
            creditCard.getBillingAddress().setCity(query.getQueryParameter("city"));
            creditCard.getBillingAddress().setState(query.getQueryParameter("state"));
            creditCard.getBillingAddress().setZipcode(query.getQueryParameter("zipcode"));
            creditCard.getBillingAddress().setCountry(query.getQueryParameter("country"));
            getActivity().runOnUiThread(() -> {
                getActivity().setResult(resultCode, new Intent().putExtra(extra, creditCard));
                getActivity().finish();
            });
            handler.complete(1);
        }
    }
}
