/*
 * Finds the four text views of the member review layout by id and assigns them to
 * MemberReviewFragment's fields. It throws if any view is missing or is not a TextView. unbind
 * nulls those fields and can run only once, because it clears the target reference before anything
 * else.
 */
package com.galvalix.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.main.R;

public class MemberReviewFragment_ViewBinding implements Unbinder {
  private MemberReviewFragment target;

  public MemberReviewFragment_ViewBinding(MemberReviewFragment target, View source) {
    this.target = target;

    target.typeTV = Utils.findRequiredViewAsType(source, R.id.fragment_member_review_type_tv, "field 'typeTV'", TextView.class);
    target.startDateTV = Utils.findRequiredViewAsType(source, R.id.fragment_member_review_start_date_tv, "field 'startDateTV'", TextView.class);
    target.expirationTV = Utils.findRequiredViewAsType(source, R.id.fragment_member_review_expiration_tv, "field 'expirationTV'", TextView.class);
    target.policyTV = Utils.findRequiredViewAsType(source, R.id.fragment_member_review_policy_tv, "field 'policyTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTV = null;
    target.startDateTV = null;
    target.expirationTV = null;
    target.policyTV = null;
  }
}
