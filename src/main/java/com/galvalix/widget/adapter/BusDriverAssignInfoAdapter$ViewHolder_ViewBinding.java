/*
 * Connects a BusDriverAssignInfoAdapter.ViewHolder to its row layout: the constructor looks up
 * four child views of source by id, casts each to its field's type and stores it in the holder,
 * and unbind sets those fields back to null so the holder stops referencing the views.
 */
package com.galvalix.widget.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.main.R;

public class BusDriverAssignInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusDriverAssignInfoAdapter.ViewHolder target;

  @UiThread
  public BusDriverAssignInfoAdapter$ViewHolder_ViewBinding(BusDriverAssignInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under source, so the row layout must
    // contain all four ids with these view types.
    target.mTvBusRouteName = Utils.findRequiredViewAsType(source, R.id.tv_bus_route_name, "field 'mTvBusRouteName'", TextView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", CheckBox.class);
    target.mRlBusRoute = Utils.findRequiredViewAsType(source, R.id.rl_bus_route, "field 'mRlBusRoute'", RelativeLayout.class);
    target.mTvScheduleTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_time, "field 'mTvScheduleTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusDriverAssignInfoAdapter.ViewHolder target = this.target;
    // unbind works once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBusRouteName = null;
    target.mIvCheck = null;
    target.mRlBusRoute = null;
    target.mTvScheduleTime = null;
  }
}
