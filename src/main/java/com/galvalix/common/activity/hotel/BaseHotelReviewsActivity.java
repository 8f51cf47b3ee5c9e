/*
 * Shows hotel reviews by loading the URL from the "url" intent extra into a WebView, with a title
 * bar in Chinese or English depending on LanguageUtils.
 */
package com.galvalix.common.activity.hotel;

import android.os.Bundle;
import android.webkit.WebView;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.utils.LanguageUtils;

public class BaseHotelReviewsActivity extends CompanyBaseActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_hotel_reviews);

        init();

    }

    private void init() {
        ((WebView) findViewById(R.id.reviews_web_view)).loadUrl(getIntent().getStringExtra("url"));

        if (LanguageUtils.isChinese()) {
            createTitleBar(getString(R.string.reviews_new_zh));
        } else {
            createTitleBar(getString(R.string.reviews_new_en));
        }
    }

}
