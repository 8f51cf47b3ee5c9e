/*
 * Shows a read-only summary of one membership: its type, start date and expiration date rows, plus
 * a policy paragraph. Part of that paragraph is a link that opens the terms page in
 * CommonWebViewActivity. newInstance stores the entry in the arguments Bundle as a Serializable.
 * onCreateView inflates the layout, binds the views and then calls initView, which reads the entry
 * back. The fragment therefore has to be created through newInstance; otherwise getArguments()
 * returns null and initView fails.
 */
package com.galvalix.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.activity.CommonWebViewActivity;
import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.entry.book.MemberShipEntry;
import com.galvalix.main.R;
import com.galvalix.tools.AppTools;

public class MemberReviewFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the entry and initView reads it.
     */
    private static final String MEMBERSHIP = "membership";

    @BindView(R.id.fragment_member_review_type_tv)
    TextView typeTV;
    @BindView(R.id.fragment_member_review_start_date_tv)
    TextView startDateTV;
    @BindView(R.id.fragment_member_review_expiration_tv)
    TextView expirationTV;
    @BindView(R.id.fragment_member_review_policy_tv)
    TextView policyTV;
    private MemberShipEntry memberShipEntry;

    /**
     * A public no-argument constructor lets the platform recreate the fragment. The entry then
     * comes back from the saved arguments, not from this constructor.
     */
    public MemberReviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_member_review, container, false);
        // Binding has to happen before initView, because initView writes into the bound TextViews.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public static MemberReviewFragment newInstance(MemberShipEntry membershipEntry) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MEMBERSHIP, membershipEntry);
        MemberReviewFragment fragment = new MemberReviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        memberShipEntry = (MemberShipEntry) getArguments().getSerializable(MEMBERSHIP);
        typeTV.setText(AppTools.formatTableTextAndTag(memberShipEntry.getMembershipType(), "Membership Type", getActivity()));
        startDateTV.setText(AppTools.formatTableTextAndTag(memberShipEntry.getStartDate(), "Start Date", getActivity()));
        expirationTV.setText(AppTools.formatTableTextAndTag(memberShipEntry.getExpirationDate(), "Expiration Date", getActivity()));
        SpannableString spannableString = new SpannableString("*By signing up, you agree to the TripLine Membership Policy, Terms & Conditions, and authorize us to charge your default " +
                "payment method or another payment method on file after your Gold member expiration. Your TripLine Gold member continues until cancelled. If you do not wish to continue, you may cancel " +
                "any time by visiting Your Account.");
        // A tap on the span starts CommonWebViewActivity and passes the terms URL under the
        // "urlKey" extra.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                intent.putExtra("urlKey", "https://www.tripline.example/membership-terms-and-condition/");
                startActivity(intent);
            }
        };
        TextPaint textPaint = new TextPaint();
        textPaint.linkColor = Color.BLUE;
        clickableSpan.updateDrawState(textPaint);
        // Offsets 33 to 79 cover exactly "TripLine Membership Policy, Terms & Conditions". Index
        // 33 is the 'T' after "to the ", and "Conditions" ends at index 78. Editing the sentence
        // before or inside that phrase shifts these numbers.
        spannableString.setSpan(clickableSpan, 33, 79, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 33, 79, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Only the leading asterisk, at index 0, is coloured red.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        policyTV.setText(spannableString);
        // The ClickableSpan receives taps only because LinkMovementMethod is set; without it the
        // text is inert.
        policyTV.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
