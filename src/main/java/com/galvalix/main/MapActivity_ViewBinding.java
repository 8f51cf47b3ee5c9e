/*
 * ButterKnife binding for MapActivity. The constructor finds the required edit text, send button
 * and text view in the source view (the window's decor view by default) and assigns them to the
 * activity's fields. unbind sets all three fields back to null.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.mEditText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'mEditText2'", EditText.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
    target.mTvShowText = Utils.findRequiredViewAsType(source, R.id.tv_show_text, "field 'mTvShowText'", TextView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText2 = null;
    target.mBtnSend = null;
    target.mTvShowText = null;
  }
}
