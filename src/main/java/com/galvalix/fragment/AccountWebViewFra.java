/*
 * Handles the web page's bridge messages after the base class has seen them, turning each GOTO_APP
 * request into native navigation. A String payload opens that URL in the common web view. An int
 * payload is a page code that picks an activity to start, or opens the app market instead.
 */
package com.galvalix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.galvalix.common.activity.CommonWebViewActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.fragment.BaseAccountWebViewFra;
import com.galvalix.common.js.AppBridge;
import com.galvalix.main.AboutActivity;
import com.galvalix.main.FeedbackActivity;
import com.galvalix.main.FillPageActivity;
import com.galvalix.main.R;
import com.galvalix.main.TrackStatusActivity;
import com.galvalix.mvp.login.LogInActivity;
import com.galvalix.tools.AppTools;
import com.galvalix.vendor.ChinatownHistoryActivity;
import com.galvalix.vendor.ChinatownLogInActivity;

public class AccountWebViewFra extends BaseAccountWebViewFra {
    @Override
    public void handleBridge(Message message) {
        super.handleBridge(message);
        if (message.what == AppBridge.GOTO_APP) {
            Intent intent = new Intent();
            // A String payload is taken as a URL and handled before the int cast below, so it
            // never reaches the page-code switch.
            if (message.obj instanceof String) {
                intent.setClass(getActivity(), CommonWebViewActivity.class);
                intent.putExtra("urlKey", message.obj.toString());
                getActivity().startActivity(intent);
                return;
            }
            // Any other payload must be an Integer; null or another type throws here.
            int objInt = (int) message.obj;
            Class<?> cl = null;
            // Only case 7 puts anything into this bundle, and putExtras later merges it into the
            // intent.
            Bundle bund = new Bundle();
            switch (objInt) {
                case 7:
                    bund.putInt("pageId", R.string.live_help);
                    // The same pageId is also set directly on the intent, so the later putExtras
                    // writes the identical value again.
                    intent.putExtra("pageId", R.string.live_help);
                    cl = FillPageActivity.class;
                    break;
                case 20:
                    cl = ChinatownHistoryActivity.class;
                    break;
                case 8:
                    cl = TrackStatusActivity.class;
                    break;
                case 10:
                    cl = FeedbackActivity.class;
                    break;
                case 11:
                    // The market is opened directly, and cl stays null, so no activity is started
                    // below.
                    AppTools.openMarket(getActivity());
                    break;
                case 12:
                    cl = AboutActivity.class;
                    break;
                case 14:
                    // The login screen depends on the company config: the app's LogInActivity for
                    // GalvaLix, otherwise the Chinatown login.
                    cl = CompanyConfig.isGalvaLix() ? LogInActivity.class : ChinatownLogInActivity.class;
                    break;
                // Code -1, and any code without a case, leaves cl null, so nothing is started.
                case -1:
                    break;
            }
            if (cl != null) {
                intent.putExtras(bund);
                intent.setClass(getActivity(), cl);
                getActivity().startActivity(intent);
            }
        } else if (message.what == -1) {
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
