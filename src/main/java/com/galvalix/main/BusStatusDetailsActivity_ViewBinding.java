/*
 * Wires the views of the bus status details screen into fields of its activity and clears them
 * again. The one-argument constructor looks the views up from the activity's window decor view,
 * while the two-argument one takes any root view. Each lookup must find a view of the given id and
 * class, and the quoted string names the field in the error raised otherwise. unbind may succeed
 * only once, and afterwards every bound field of the activity is null.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BusStatusDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null once unbind has run, which is how a second unbind is
   * detected.
   */
  private BusStatusDetailsActivity target;

  public BusStatusDetailsActivity_ViewBinding(BusStatusDetailsActivity target) {
    // Searching from the decor view covers the whole window content, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusStatusDetailsActivity_ViewBinding(BusStatusDetailsActivity target, View source) {
    this.target = target;

    // Fields are assigned in the order listed; a failed lookup ends the constructor with the
    // earlier fields already set.
    target.mRvBusstatusDetail = Utils.findRequiredViewAsType(source, R.id.rv_busstatus_detail, "field 'mRvBusstatusDetail'", RecyclerView.class);
    target.mLlTiemSelector = Utils.findRequiredViewAsType(source, R.id.ll_tiem_selector, "field 'mLlTiemSelector'", LinearLayout.class);
    target.mIbCheckAngleLeft = Utils.findRequiredViewAsType(source, R.id.ib_check_angle_left, "field 'mIbCheckAngleLeft'", ImageButton.class);
    target.mSchedulesDate = Utils.findRequiredViewAsType(source, R.id.schedules_date, "field 'mSchedulesDate'", TextView.class);
    target.mIbCheckAngleRight = Utils.findRequiredViewAsType(source, R.id.ib_check_angle_right, "field 'mIbCheckAngleRight'", ImageButton.class);
    target.mIbTopbarBack = Utils.findRequiredViewAsType(source, R.id.ib_topbar_back, "field 'mIbTopbarBack'", ImageButton.class);
    target.mIvBusInfo = Utils.findRequiredViewAsType(source, R.id.iv_bus_info, "field 'mIvBusInfo'", ImageView.class);
    target.mIvBusMap = Utils.findRequiredViewAsType(source, R.id.iv_bus_map, "field 'mIvBusMap'", ImageView.class);
    target.mIvCarPoint = Utils.findRequiredViewAsType(source, R.id.iv_car_point, "field 'mIvCarPoint'", ImageView.class);
    target.mFlCar = Utils.findRequiredViewAsType(source, R.id.fl_car, "field 'mFlCar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BusStatusDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity and a repeated call
    // fails at the check above.
    this.target = null;

    target.mRvBusstatusDetail = null;
    target.mLlTiemSelector = null;
    target.mIbCheckAngleLeft = null;
    target.mSchedulesDate = null;
    target.mIbCheckAngleRight = null;
    target.mIbTopbarBack = null;
    target.mIvBusInfo = null;
    target.mIvBusMap = null;
    target.mIvCarPoint = null;
    target.mFlCar = null;
  }
}
