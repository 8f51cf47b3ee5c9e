/*
 * Explains account benefits and lets the user either go back to log in or continue as a guest. The
 * login button only finishes, leaving the default result, while the guest button returns result
 * code 2 to the activity that started this one. A promotion text read from the common shared
 * preferences is rendered as HTML, and only when it is non-empty.
 */
package com.galvalix.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.R;
import com.galvalix.common.R2;
import com.galvalix.common.config.CompanyConfig;

public class AccountBenefitsActivity extends CompanyBaseActivity {

    @BindView(R2.id.tv_purchase_string)
    TextView mTvPurchaseString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_benefits);
        // Binding has to follow setContentView so that mTvPurchaseString can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        createTitleBar(getString(R.string.account_benefits));

        Button btnSure = (Button) findViewById(R.id.activity_login_login_btn);
        Button btnGuestCheckOut = (Button) findViewById(R.id.btn_check_out_guest);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        btnGuestCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(2);
                finish();
            }
        });
        String mGuestCheckoutPromotionText = getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME, Context.MODE_PRIVATE).getString("guest_checkout_promotion_text", "");
        // A missing preference key yields the empty default, which leaves the text view with its
        // layout visibility.
        if (!TextUtils.isEmpty(mGuestCheckoutPromotionText)) {
            mTvPurchaseString.setVisibility(View.VISIBLE);
            mTvPurchaseString.setText(Html.fromHtml(mGuestCheckoutPromotionText));
        }
    }
}
