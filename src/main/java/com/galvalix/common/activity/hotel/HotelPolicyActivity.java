/*
 * Displays a hotel's policy text, passed as a string extra under POLICY_KEY, inside the
 * cancellation-policies section of the layout. initView looks up the views and sets the section
 * titles in Chinese or English. initData then sets the title bar, splits the policy with
 * MatchHtmlElementAttrValue.match using the tag name "li", joins the pieces one per line and hides
 * the special-remarks section. initView must run first because initData writes into the views it
 * stores.
 */
package com.galvalix.common.activity.hotel;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.MatchHtmlElementAttrValue;

import java.util.List;

public class HotelPolicyActivity extends CompanyBaseActivity {
    /**
     * Intent extra key under which callers pass the policy string.
     */
    public static final String POLICY_KEY = "policy_key";
    private LinearLayout mLl_cancellation_policies;
    private LinearLayout mLl_special_remarks;
    private TextView policy_tv_text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_hotel_policy);
        initView();
        initData();
    }

    public void initData() {
        Resources resources = getResources();
        boolean chinese = LanguageUtils.isChinese();
        if (chinese) {
            createTitleBar(resources.getString(R.string.terms_and_conditions_zh));
        } else {
            createTitleBar(resources.getString(R.string.terms_and_conditions_en));
        }
        Intent intent = getIntent();
        String policy = intent.getStringExtra(POLICY_KEY);

        mLl_cancellation_policies.setVisibility(View.VISIBLE);
        // Each string returned here becomes one line of the displayed text.
        List<String> policyStr = MatchHtmlElementAttrValue.match(policy, "li");

        StringBuffer sb = new StringBuffer();
        // Puts a newline between items but none after the last, so ["A","B","C"] gives "A\nB\nC";
        // an empty list leaves the text empty.
        for (int i = 0; i < policyStr.size(); i++) {
            if (i == (policyStr.size() - 1)){
                sb.append(policyStr.get(i));
                break;
            }
            sb.append(policyStr.get(i));
            sb.append("\n");
        }

        policy_tv_text.setText(sb);

        // Only the cancellation section is used on this page.
        mLl_special_remarks.setVisibility(View.GONE);
    }

    public void initView() {
        policy_tv_text = (TextView) findViewById(R.id.policy_tv_text);
        mLl_special_remarks = (LinearLayout) findViewById(R.id.ll_special_remarks);
        mLl_cancellation_policies = (LinearLayout) findViewById(R.id.ll_cancellation_policies);

        TextView tv_cancellation_policies = (TextView) findViewById(R.id.tv_cancellation_policies);
        TextView tv_special_remarks_title = (TextView) findViewById(R.id.tv_special_remarks_title);

        boolean chinese = LanguageUtils.isChinese();
        if (chinese) {
            tv_cancellation_policies.setText(getString(R.string.hotel_cancellation_policies_zh));
            tv_special_remarks_title.setText(getString(R.string.special_remarks_zh));
        } else {
            tv_cancellation_policies.setText(getString(R.string.hotel_cancellation_policies_en));
            tv_special_remarks_title.setText(getString(R.string.special_remarks_en));
        }


    }


}
