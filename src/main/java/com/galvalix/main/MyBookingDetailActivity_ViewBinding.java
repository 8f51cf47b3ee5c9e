/*
 * ButterKnife binding for MyBookingDetailActivity. The two-argument constructor looks up the
 * booking-detail scroll view, the itinerary and order sections, and the customers container in the
 * source view and assigns each to its activity field. The one-argument constructor uses the
 * window's decor view as the source. unbind clears all four fields.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyBookingDetailActivity_ViewBinding implements Unbinder {
  private MyBookingDetailActivity target;

  public MyBookingDetailActivity_ViewBinding(MyBookingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBookingDetailActivity_ViewBinding(MyBookingDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view id is missing or has another type, so the layout
    // must contain all four views.
    target.allLayoutSV = Utils.findRequiredViewAsType(source, R.id.activity_booking_detail_scroll, "field 'allLayoutSV'", ScrollView.class);
    target.detail_tv_itinerary_part = Utils.findRequiredViewAsType(source, R.id.detail_tv_itinerary_part, "field 'detail_tv_itinerary_part'", LinearLayout.class);
    target.detail_tv_order_part = Utils.findRequiredViewAsType(source, R.id.detail_tv_order_part, "field 'detail_tv_order_part'", LinearLayout.class);
    target.customers_view = Utils.findRequiredViewAsType(source, R.id.activity_booking_detail_customers_view, "field 'customers_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyBookingDetailActivity target = this.target;
    // Throws on a second unbind, because the target is cleared on the first call before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allLayoutSV = null;
    target.detail_tv_itinerary_part = null;
    target.detail_tv_order_part = null;
    target.customers_view = null;
  }
}
