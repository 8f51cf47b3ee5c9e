/*
 * Attaches the dialog's annotated view fields to views found by id in a source view, and clears
 * them again on unbind. The one-argument constructor uses the dialog window's decor view as its
 * source; ChooseStopDialog binds against its inflated layout, which goes through the two-argument
 * form.
 */
package com.galvalix.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.main.R;

public class ChooseStopDialog_ViewBinding implements Unbinder {
  private ChooseStopDialog target;

  public ChooseStopDialog_ViewBinding(ChooseStopDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseStopDialog_ViewBinding(ChooseStopDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the source or
    // the view has another type, so the layout must contain all six ids.
    target.mIvRightFork = Utils.findRequiredViewAsType(source, R.id.iv_right_fork, "field 'mIvRightFork'", ImageView.class);
    target.mTvNextBusStop = Utils.findRequiredViewAsType(source, R.id.tv_next_bus_stop, "field 'mTvNextBusStop'", TextView.class);
    target.mTvChooseThisStop = Utils.findRequiredViewAsType(source, R.id.tv_choose_this_stop, "field 'mTvChooseThisStop'", TextView.class);
    target.mTvChooseOtherStop = Utils.findRequiredViewAsType(source, R.id.tv_choose_other_stop, "field 'mTvChooseOtherStop'", TextView.class);
    target.mTvPassengerDropOff = Utils.findRequiredViewAsType(source, R.id.tv_passenger_drop_off, "field 'mTvPassengerDropOff'", TextView.class);
    target.mTvPassengerPickUp = Utils.findRequiredViewAsType(source, R.id.tv_passenger_pick_up, "field 'mTvPassengerPickUp'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseStopDialog target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRightFork = null;
    target.mTvNextBusStop = null;
    target.mTvChooseThisStop = null;
    target.mTvChooseOtherStop = null;
    target.mTvPassengerDropOff = null;
    target.mTvPassengerPickUp = null;
  }
}
