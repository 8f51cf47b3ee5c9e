package com.galvalix.common.activity;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Shows the price detail HTML of a price check, given in the extra "Check_Price".
 */
public class PriceDetailsWebViewActivity extends BaseWebViewActivity {

    @Override
    protected String getLoadUrl() {
        String html = getIntent().getStringExtra("Check_Price");
        // The page travels as a data URL, so the web view needs no server for it.
        return "data:text/html;charset=utf-8;base64,"
                + Base64.encodeToString((html == null ? "" : html).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
