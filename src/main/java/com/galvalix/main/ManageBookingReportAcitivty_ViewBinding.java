/*
 * ButterKnife binding for ManageBookingReportAcitivty. The constructor finds the required title
 * bar in the source view (the window's decor view by default) and assigns it. unbind clears the
 * field and the target.
 */
package com.galvalix.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;

public class ManageBookingReportAcitivty_ViewBinding implements Unbinder {
  private ManageBookingReportAcitivty target;

  public ManageBookingReportAcitivty_ViewBinding(ManageBookingReportAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageBookingReportAcitivty_ViewBinding(ManageBookingReportAcitivty target,
      View source) {
    this.target = target;

    target.mChooseStopTopBar = Utils.findRequiredViewAsType(source, R.id.choose_stop_top_bar, "field 'mChooseStopTopBar'", BaseTitleBar.class);
  }

  @Override
  public void unbind() {
    ManageBookingReportAcitivty target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseStopTopBar = null;
  }
}
