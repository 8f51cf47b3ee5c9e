/*
 * Fills StartGalvalixActivity's five @BindView fields from its view tree and clears them again on
 * unbind, through the Unbinder that ButterKnife.bind returns.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StartGalvalixActivity_ViewBinding implements Unbinder {
  private StartGalvalixActivity target;

  public StartGalvalixActivity_ViewBinding(StartGalvalixActivity target) {
    // With only the activity given, lookups start from its window's decor view, so binding must
    // come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public StartGalvalixActivity_ViewBinding(StartGalvalixActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or has another view
    // type.
    target.appStartLL = Utils.findRequiredViewAsType(source, R.id.ll_appstart, "field 'appStartLL'", LinearLayout.class);
    target.appStartRL = Utils.findRequiredViewAsType(source, R.id.rl_appstart, "field 'appStartRL'", RelativeLayout.class);
    target.appStartBgIV = Utils.findRequiredViewAsType(source, R.id.appstart_img_bg, "field 'appStartBgIV'", ImageView.class);
    target.appStartFillBgIV = Utils.findRequiredViewAsType(source, R.id.iv_fill_appstart_img_bg, "field 'appStartFillBgIV'", ImageView.class);
    target.appStartNote = Utils.findRequiredViewAsType(source, R.id.appstart_tv_note, "field 'appStartNote'", TextView.class);
  }

  @Override
  public void unbind() {
    StartGalvalixActivity target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appStartLL = null;
    target.appStartRL = null;
    target.appStartBgIV = null;
    target.appStartFillBgIV = null;
    target.appStartNote = null;
  }
}
