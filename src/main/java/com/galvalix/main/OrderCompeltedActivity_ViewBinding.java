/*
 * Sets the two bound view fields of OrderCompeltedActivity by looking up their ids under a root
 * view, and unbind clears them again.
 */
package com.galvalix.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderCompeltedActivity_ViewBinding implements Unbinder {
  private OrderCompeltedActivity target;

  public OrderCompeltedActivity_ViewBinding(OrderCompeltedActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCompeltedActivity_ViewBinding(OrderCompeltedActivity target, View source) {
    this.target = target;

    target.detailWebView = Utils.findRequiredViewAsType(source, R.id.book_completed_detail_wv, "field 'detailWebView'", WebView.class);
    target.mBookCompletedCheck = Utils.findRequiredViewAsType(source, R.id.book_completed_check, "field 'mBookCompletedCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderCompeltedActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailWebView = null;
    target.mBookCompletedCheck = null;
  }
}
