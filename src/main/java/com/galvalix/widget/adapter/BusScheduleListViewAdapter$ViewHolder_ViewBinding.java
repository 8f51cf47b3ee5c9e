/*
 * Connects a BusScheduleListViewAdapter.ViewHolder to its row view: the constructor looks up
 * eleven child views of source by id, casts each to the type its field declares and stores it, and
 * unbind sets the same eleven fields back to null.
 */
package com.galvalix.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.main.R;

public class BusScheduleListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusScheduleListViewAdapter.ViewHolder target;

  @UiThread
  public BusScheduleListViewAdapter$ViewHolder_ViewBinding(BusScheduleListViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if any id is missing under source, so every id here must exist
    // in the row layout with a matching view type.
    target.departTime = Utils.findRequiredViewAsType(source, R.id.depart_time, "field 'departTime'", TextView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.arrival_time, "field 'arrivalTime'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tvDepartPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_place, "field 'tvDepartPlace'", TextView.class);
    target.tvArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place, "field 'tvArrivalPlace'", TextView.class);
    target.ivBusLogo = Utils.findRequiredViewAsType(source, R.id.iv_bus_logo, "field 'ivBusLogo'", ImageView.class);
    // dynamicPrice is bound to the ImageView with id price_img, not to a text view.
    target.dynamicPrice = Utils.findRequiredViewAsType(source, R.id.price_img, "field 'dynamicPrice'", ImageView.class);
    target.tvBusLogo = Utils.findRequiredViewAsType(source, R.id.tv_bus_logo, "field 'tvBusLogo'", TextView.class);
    target.nextDay1 = Utils.findRequiredViewAsType(source, R.id.tv_nextday1, "field 'nextDay1'", TextView.class);
    target.nextDay2 = Utils.findRequiredViewAsType(source, R.id.tv_nextday2, "field 'nextDay2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusScheduleListViewAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind finds null and throws
    // IllegalStateException instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departTime = null;
    target.arrivalTime = null;
    target.duration = null;
    target.price = null;
    target.tvDepartPlace = null;
    target.tvArrivalPlace = null;
    target.ivBusLogo = null;
    target.dynamicPrice = null;
    target.tvBusLogo = null;
    target.nextDay1 = null;
    target.nextDay2 = null;
  }
}
