/*
 * Binds the activity's purchase-text TextView by id and clears it again on unbind. The
 * one-argument constructor searches from the window's decor view, and a missing or wrongly typed
 * view fails inside findRequiredViewAsType.
 */
package com.galvalix.common.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.R;

public class AccountBenefitsActivity_ViewBinding implements Unbinder {
  private AccountBenefitsActivity target;

  @UiThread
  public AccountBenefitsActivity_ViewBinding(AccountBenefitsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBenefitsActivity_ViewBinding(AccountBenefitsActivity target, View source) {
    this.target = target;

    target.mTvPurchaseString = Utils.findRequiredViewAsType(source, R.id.tv_purchase_string, "field 'mTvPurchaseString'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBenefitsActivity target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPurchaseString = null;
  }
}
