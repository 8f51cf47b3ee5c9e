/*
 * Assigns MyScheduleFra's three bound views from the inflated layout by resource id and view type,
 * and nulls them again in unbind.
 */
package com.galvalix.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.main.R;

public class MyScheduleFra_ViewBinding implements Unbinder {
  private MyScheduleFra target;

  public MyScheduleFra_ViewBinding(MyScheduleFra target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another class; the
    // quoted text names the field in that error.
    target.mTvMyScheduleCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_myschedule_checkIn, "field 'mTvMyScheduleCheckIn'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.fragment_my_schedule_top_bar, "field 'topBar'", BaseTitleBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_my_schedule_linear, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyScheduleFra target = this.target;
    // Clearing target first makes a second unbind throw, so each binding object unbinds once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMyScheduleCheckIn = null;
    target.topBar = null;
    target.linearLayout = null;
  }
}
