/*
 * Finds the title bar, the swipe-to-load layout and its recycler view in the activity's window and
 * assigns them to the activity's fields; a second unbind call throws.
 */
package com.galvalix.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galvalix.common.widget.BaseTitleBar;

/**
 * Fills the activity's view fields by resource id; unbind nulls them again so the activity stops
 * holding the views.
 */
public class BusVendorReviewsActivity_ViewBinding implements Unbinder {
  private BusVendorReviewsActivity target;

  public BusVendorReviewsActivity_ViewBinding(BusVendorReviewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must already hold the inflated layout, since a missing view for any of the three ids
   * throws IllegalStateException naming the field.
   */
  public BusVendorReviewsActivity_ViewBinding(BusVendorReviewsActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", BaseTitleBar.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeToLoadLayout.class);
    // The recycler view's id is swipe_target, not a recycler-view name; changing that layout id
    // means changing this lookup.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusVendorReviewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
  }
}
