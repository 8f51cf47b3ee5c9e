/*
 * Assigns and clears the four view fields of the bus status info activity. Lookups start from the
 * window decor view or from a given root, and each must find a view of the stated id and class.
 * unbind nulls target first, so a second call throws.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BusStatusInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private BusStatusInfoActivity target;

  public BusStatusInfoActivity_ViewBinding(BusStatusInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusStatusInfoActivity_ViewBinding(BusStatusInfoActivity target, View source) {
    this.target = target;

    target.mTvValuePrice = Utils.findRequiredViewAsType(source, R.id.tv_value_price, "field 'mTvValuePrice'", TextView.class);
    target.mTvValuePriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_value_price_title, "field 'mTvValuePriceTitle'", TextView.class);
    target.mTvFlexiPrice = Utils.findRequiredViewAsType(source, R.id.tv_flexi_price, "field 'mTvFlexiPrice'", TextView.class);
    target.mLlFlexiPrice = Utils.findRequiredViewAsType(source, R.id.ll_flexi_price, "field 'mLlFlexiPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusStatusInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValuePrice = null;
    target.mTvValuePriceTitle = null;
    target.mTvFlexiPrice = null;
    target.mLlFlexiPrice = null;
  }
}
