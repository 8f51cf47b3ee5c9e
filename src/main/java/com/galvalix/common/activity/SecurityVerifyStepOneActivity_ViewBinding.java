/*
 * Binds the security-verify activity's views to its fields and sends clicks on the three option
 * rows and the confirm button to the activity's onViewClicked. The constructor looks up each view
 * by id under a root view, which defaults to the window's decor view, and checks each view's type.
 * The four clickable views are also kept here, so unbind can detach their listeners after the
 * activity's fields are cleared. unbind may run only once, because it clears target first and a
 * second call hits the guard.
 */
package com.galvalix.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalix.common.R;

public class SecurityVerifyStepOneActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SecurityVerifyStepOneActivity target;

  /**
   * Clickable views are held here as well as on the activity, so their listeners can still be
   * removed after unbind has nulled the activity's fields.
   */
  private View viewRlFirst;

  private View viewRlSecond;

  private View viewRlThird;

  private View viewBtnConfirm;

  public SecurityVerifyStepOneActivity_ViewBinding(SecurityVerifyStepOneActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityVerifyStepOneActivity_ViewBinding(final SecurityVerifyStepOneActivity target,
      View source) {
    this.target = target;

    target.rbFirst = Utils.findRequiredViewAsType(source, R.id.rb_first, "field 'rbFirst'", RadioButton.class);
    View view;
    // findRequiredView throws if the id is absent; the description string only serves to name the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_first, "field 'rlFirst' and method 'onViewClicked'");
    // The same View object becomes both the typed field and the listener owner, so castView checks
    // the type without a second lookup.
    target.rlFirst = Utils.castView(view, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    viewRlFirst = view;
    // All four listeners call the same onViewClicked, so the activity must tell the rows and the
    // button apart by the view passed in; the debouncing base class drops clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbSecond = Utils.findRequiredViewAsType(source, R.id.rb_second, "field 'rbSecond'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_second, "field 'rlSecond' and method 'onViewClicked'");
    target.rlSecond = Utils.castView(view, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    viewRlSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbThird = Utils.findRequiredViewAsType(source, R.id.rb_third, "field 'rbThird'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_third, "field 'rlThird' and method 'onViewClicked'");
    target.rlThird = Utils.castView(view, R.id.rl_third, "field 'rlThird'", RelativeLayout.class);
    viewRlThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text views are bound as fields only and get no listeners.
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.mTvAttentionTitle = Utils.findRequiredViewAsType(source, R.id.tv_attention_title, "field 'mTvAttentionTitle'", TextView.class);
    target.mTvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'mTvChooseTitle'", TextView.class);
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
    target.mTvFirstDetail = Utils.findRequiredViewAsType(source, R.id.tv_first_detail, "field 'mTvFirstDetail'", TextView.class);
    target.mTvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'mTvThird'", TextView.class);
    target.mTvThirdDetail = Utils.findRequiredViewAsType(source, R.id.tv_third_detail, "field 'mTvThirdDetail'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mTvSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_second_detail, "field 'mTvSecondDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityVerifyStepOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so even if a later step throws, a repeated call
    // still fails the guard above.
    this.target = null;

    target.rbFirst = null;
    target.rlFirst = null;
    target.rbSecond = null;
    target.rlSecond = null;
    target.rbThird = null;
    target.rlThird = null;
    target.btnConfirm = null;
    target.tvAttention = null;
    target.mTvAttentionTitle = null;
    target.mTvChooseTitle = null;
    target.mTvFirst = null;
    target.mTvFirstDetail = null;
    target.mTvThird = null;
    target.mTvThirdDetail = null;
    target.mTvSecond = null;
    target.mTvSecondDetail = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop
    // referencing it.
    viewRlFirst.setOnClickListener(null);
    viewRlFirst = null;
    viewRlSecond.setOnClickListener(null);
    viewRlSecond = null;
    viewRlThird.setOnClickListener(null);
    viewRlThird = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
