/*
 * Binds the views of a MyBookingFra layout to the fragment's fields, and clears them again. The
 * constructor looks up each view by its resource id in the given root view. It assigns each view,
 * typed as the field's widget class, to the matching field. unbind then sets the same eleven
 * fields back to null. Each binding object can unbind only once, because unbind clears its target
 * reference before anything else.
 */
package com.galvalix.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.main.R;
import com.galvalix.widget.SegmentedGroup;

public class MyBookingFra_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private MyBookingFra target;

  public MyBookingFra_ViewBinding(MyBookingFra target, View source) {
    this.target = target;

    // A view that is absent from source, or not of the given class, makes findRequiredViewAsType
    // throw here at bind time; the quoted text names the field in that error. The layout must
    // therefore contain all eleven ids.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_my_booking_linear, "field 'linearLayout'", LinearLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.fragment_my_booking_top_bar, "field 'topBar'", BaseTitleBar.class);
    target.upcomingLL = Utils.findRequiredViewAsType(source, R.id.mybooking_ll_upcoming, "field 'upcomingLL'", LinearLayout.class);
    target.pastLL = Utils.findRequiredViewAsType(source, R.id.mybooking_ll_past, "field 'pastLL'", LinearLayout.class);
    target.pastListLL = Utils.findRequiredViewAsType(source, R.id.mybooking_ll_past_list, "field 'pastListLL'", LinearLayout.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.mybooking_sg_segment, "field 'segmentedGroup'", SegmentedGroup.class);
    target.loginAlertLL = Utils.findRequiredViewAsType(source, R.id.fl_login, "field 'loginAlertLL'", LinearLayout.class);
    target.suitcaseIV = Utils.findRequiredViewAsType(source, R.id.suitcase, "field 'suitcaseIV'", ImageView.class);
    target.downArrawIV = Utils.findRequiredViewAsType(source, R.id.tab_my_booking_down_iv, "field 'downArrawIV'", ImageView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'loginBtn'", Button.class);
    target.sortSpinner = Utils.findRequiredViewAsType(source, R.id.last_days_spinner, "field 'sortSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    MyBookingFra target = this.target;
    // Because target was nulled by the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every field lets the fragment drop its references to the destroyed view tree.
    target.linearLayout = null;
    target.topBar = null;
    target.upcomingLL = null;
    target.pastLL = null;
    target.pastListLL = null;
    target.segmentedGroup = null;
    target.loginAlertLL = null;
    target.suitcaseIV = null;
    target.downArrawIV = null;
    target.loginBtn = null;
    target.sortSpinner = null;
  }
}
