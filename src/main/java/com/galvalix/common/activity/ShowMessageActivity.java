/*
 * Shows a text screen built from intent extras. The title bar takes the "strTermsAndConditions"
 * extra and the body starts with the plain "strAgreement" text. A non-empty "title" extra is shown
 * as HTML in the title view and switches the title bar to a fixed string, and a non-empty
 * "message" extra replaces the agreement text with HTML.
 */
package com.galvalix.common.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galvalix.common.R;

public class ShowMessageActivity extends CompanyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_message);
        TextView tvShowMessage = (TextView) findViewById(R.id.tv_show_message);
        TextView tvShowTitle = (TextView) findViewById(R.id.tv_show_title);
        String   strTermsAndConditions = getIntent().getStringExtra("strTermsAndConditions");
        String   strAgreement = getIntent().getStringExtra("strAgreement");
        String   strTitle = getIntent().getStringExtra("title");
        String   strMessage = getIntent().getStringExtra("message");
        // Plain text default; overwritten below when a message extra is present.
        tvShowMessage.setText(strAgreement);
        createTitleBar(strTermsAndConditions);
        // TextUtils.isEmpty treats null and "" alike, so a missing extra leaves the layout as it
        // was.
        if(!TextUtils.isEmpty(strTitle)){
            tvShowTitle.setVisibility(View.VISIBLE);
            tvShowTitle.setText(Html.fromHtml(strTitle));
            titleBar.setTitleText("Instructions for use");
        }
        if(!TextUtils.isEmpty(strMessage)){
            tvShowMessage.setVisibility(View.VISIBLE);
            tvShowMessage.setText(Html.fromHtml(strMessage));
        }

    }

}
