package com.galvalix.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.entry.Address;
import com.galvalix.common.fragment.CommonWebViewFragment;

import wendu.dsbridge.CompletionHandler;

/**
 * Shows the contact form page from the account site: empty for "editType" 1 (add), filled with
 * the contact of "selectedAddress" for 2 (edit). The page hands the contact sent to the "contact"
 * object, and the contact goes back to the checkout.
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

    @Override
    protected CommonWebViewFragment createSingleFragment() {
        ContactPage fragment = new ContactPage();
        fragment.setLoadUrl(getLoadUrl());
        return fragment;
    }

    /**
     * The page, itself the "contact" object: save takes the contact the form sent, choose the one
     * chosen from the list, each as "aid=...&first_name=...&last_name=...&email=...&phone=...&phone2=...".
     */
    public static class ContactPage extends CommonWebViewFragment {
        @Override
        protected void initData() {
            mWebView.addJavascriptObject(this, "contact");
        }

        @JavascriptInterface
        public void save(Object contact, CompletionHandler<Integer> handler) {
            // as the checkout reads it: 101 a member's new contact, 102 a changed one or a guest's
            Intent intent = getActivity().getIntent();
            handBack(intent.getBooleanExtra("isLogin", false) && intent.getIntExtra("editType", 1) == 1 ? 101 : 102,
                    "MANAGER_ADDRESS", contact, handler);
        }

        @JavascriptInterface
        public void choose(Object contact, CompletionHandler<Integer> handler) {
            handBack(2574, "SELECT_ADDRESS", contact, handler);
        }

        private void handBack(int resultCode, String extra, Object contact, CompletionHandler<Integer> handler) {
            Uri query = Uri.parse("?" + contact);
            Address address = new Address();
            address.setAddressId(query.getQueryParameter("aid"));
            address.setFirstName(query.getQueryParameter("first_name"));
            address.setLastName(query.getQueryParameter("last_name"));
            address.setEmail(query.getQueryParameter("email"));
            address.setPhone(query.getQueryParameter("phone"));
            address.setAltPhone(query.getQueryParameter("phone2"));
            getActivity().runOnUiThread(() -> {
                getActivity().setResult(resultCode, new Intent().putExtra(extra, address));
                getActivity().finish();
            });
            handler.complete(1);
        }
    }
}
