/*
 * Looks up four views of a BookStepOneActivity by resource id and assigns them to its fields, then
 * clears those fields again on unbind. The one-argument constructor searches the activity's window
 * decor view, and the two-argument one searches any given root view. Each lookup is required, so a
 * missing or wrong-typed view makes the constructor throw.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BookStepOneActivity_ViewBinding implements Unbinder {
  private BookStepOneActivity target;

  public BookStepOneActivity_ViewBinding(BookStepOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookStepOneActivity_ViewBinding(BookStepOneActivity target, View source) {
    this.target = target;

    target.priceTV = Utils.findRequiredViewAsType(source, R.id.step_one_tv_price, "field 'priceTV'", TextView.class);
    target.discountTV = Utils.findRequiredViewAsType(source, R.id.tv_first_purchase_discount, "field 'discountTV'", TextView.class);
    target.returnTips = Utils.findRequiredViewAsType(source, R.id.return_tips, "field 'returnTips'", ImageView.class);
    target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.step_one_ll_dep_arr, "field 'topTabLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BookStepOneActivity target = this.target;
    // A second unbind throws here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTV = null;
    target.discountTV = null;
    target.returnTips = null;
    target.topTabLayout = null;
  }
}
