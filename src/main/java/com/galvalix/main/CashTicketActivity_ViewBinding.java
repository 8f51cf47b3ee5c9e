/*
 * ButterKnife view binding for CashTicketActivity: the constructor finds the title bar and the
 * recycler view under a root view and assigns them to the activity's fields, and unbind clears
 * those fields again.
 */
package com.galvalix.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;

public class CashTicketActivity_ViewBinding implements Unbinder {
  private CashTicketActivity target;

  public CashTicketActivity_ViewBinding(CashTicketActivity target) {
    // With no root view given, the window's decor view is used as the root, so the views are
    // searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CashTicketActivity_ViewBinding(CashTicketActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // names the field in its message.
    target.mChooseStopTopBar = Utils.findRequiredViewAsType(source, R.id.choose_stop_top_bar, "field 'mChooseStopTopBar'", BaseTitleBar.class);
    target.rvTrace = Utils.findRequiredViewAsType(source, R.id.rvTrace, "field 'rvTrace'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CashTicketActivity target = this.target;
    // Clearing the target first means a second unbind call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseStopTopBar = null;
    target.rvTrace = null;
  }
}
