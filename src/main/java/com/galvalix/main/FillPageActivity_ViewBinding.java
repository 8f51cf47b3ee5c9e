/*
 * Binds FillPageActivity's view fields from the activity's window through ButterKnife's required
 * lookups.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the back button, title and content frame fields from the layout. unbind nulls them and
 * may run only once.
 */
public class FillPageActivity_ViewBinding implements Unbinder {
  private FillPageActivity target;

  public FillPageActivity_ViewBinding(FillPageActivity target) {
    // Looking up from the decor view means setContentView must have run before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  public FillPageActivity_ViewBinding(FillPageActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field description if the id is
    // absent or the view is of another class.
    target.mIbTopbarLeft = Utils.findRequiredViewAsType(source, R.id.ib_topbar_left, "field 'mIbTopbarLeft'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FillPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check and throws.
    this.target = null;

    target.mIbTopbarLeft = null;
    target.mTvTitle = null;
    target.mFlContent = null;
  }
}
