/*
 * Fills the popup's driver list field from the view with id rv_driver in the given source and
 * nulls it on unbind. Binding fails if that view is missing or is not a RecyclerView, and a second
 * unbind throws.
 */
package com.galvalix.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.main.R;

public class DriverInfoPopupDialog_ViewBinding implements Unbinder {
  private DriverInfoPopupDialog target;

  public DriverInfoPopupDialog_ViewBinding(DriverInfoPopupDialog target, View source) {
    this.target = target;

    target.mRvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'mRvDriver'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DriverInfoPopupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDriver = null;
  }
}
