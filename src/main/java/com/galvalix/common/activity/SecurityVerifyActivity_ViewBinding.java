/*
 * Binds the views of the security verification screen to their fields on a SecurityVerifyActivity
 * and connects its clickable views to that activity, using ButterKnife's lookup helpers. The
 * constructor looks up every required view under a source root, stores it in the activity's field,
 * and gives seven clickable views a debounced listener that forwards each click to the one
 * target.onViewClicked method. The binding keeps its own references to those seven views so that
 * unbind can clear the activity's fields and then still reach the views to detach their listeners.
 * unbind works once: a second call throws.
 */
package com.galvalix.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalix.common.R;

public class SecurityVerifyActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; it stays non-null until unbind, and null here means the
   * bindings were already cleared.
   */
  private SecurityVerifyActivity target;

  /**
   * This field and the six below hold the clickable views. unbind nulls the activity's fields
   * first, so it relies on these references to remove the listeners afterwards.
   */
  private View viewCreditFront;

  private View viewPhotoId;

  private View viewSignature;

  private View viewConfirm;

  private View viewDeleteCreditFront;

  private View viewDeletePhotoId;

  private View viewDeleteSignature;

  public SecurityVerifyActivity_ViewBinding(SecurityVerifyActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found; the content view must be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityVerifyActivity_ViewBinding(final SecurityVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view has a different type. Binding therefore fails at
    // construction, not on a later field access.
    target.tvVerifyCredit = Utils.findRequiredViewAsType(source, R.id.tv_verify_credit, "field 'tvVerifyCredit'", TextView.class);
    target.ivCreditFront = Utils.findRequiredViewAsType(source, R.id.iv_credit_front, "field 'ivCreditFront'", ImageView.class);
    // Clickable views are found in two steps: the untyped view is kept for the listener and for
    // unbind, then cast for the activity's field. The description names both the field and the
    // method so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.ibtn_credit_front, "field 'ibtnCreditFront' and method 'onViewClicked'");
    target.ibtnCreditFront = Utils.castView(view, R.id.ibtn_credit_front, "field 'ibtnCreditFront'", ImageButton.class);
    viewCreditFront = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so a fast double tap on a button triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method, so onViewClicked must tell them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.llVerifyCredit = Utils.findRequiredViewAsType(source, R.id.ll_verify_credit, "field 'llVerifyCredit'", LinearLayout.class);
    target.tvVerifyId = Utils.findRequiredViewAsType(source, R.id.tv_verify_id, "field 'tvVerifyId'", TextView.class);
    target.ivPhotoId = Utils.findRequiredViewAsType(source, R.id.iv_photo_id, "field 'ivPhotoId'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_photo_id, "field 'ibtnPhotoId' and method 'onViewClicked'");
    target.ibtnPhotoId = Utils.castView(view, R.id.ibtn_photo_id, "field 'ibtnPhotoId'", ImageButton.class);
    viewPhotoId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVerifyId = Utils.findRequiredViewAsType(source, R.id.ll_verify_id, "field 'llVerifyId'", LinearLayout.class);
    target.tvVerifySignature = Utils.findRequiredViewAsType(source, R.id.tv_verify_signature, "field 'tvVerifySignature'", TextView.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_signature, "field 'ibtnSignature' and method 'onViewClicked'");
    target.ibtnSignature = Utils.castView(view, R.id.ibtn_signature, "field 'ibtnSignature'", ImageButton.class);
    viewSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVerifySignature = Utils.findRequiredViewAsType(source, R.id.ll_verify_signature, "field 'llVerifySignature'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAddPhotoId = Utils.findRequiredViewAsType(source, R.id.tv_add_photo_id, "field 'mTvAddPhotoId'", TextView.class);
    target.mTvAddSignature = Utils.findRequiredViewAsType(source, R.id.tv_add_signature, "field 'mTvAddSignature'", TextView.class);
    target.ivCreditFrontDefault = Utils.findRequiredViewAsType(source, R.id.iv_credit_front_default, "field 'ivCreditFrontDefault'", ImageView.class);
    target.tvAddFront = Utils.findRequiredViewAsType(source, R.id.tv_add_front, "field 'tvAddFront'", TextView.class);
    // The three delete containers use the same click pattern as the image buttons above, and their
    // clicks also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_image_delete_credit_front, "field 'll_image_delete_credit_front' and method 'onViewClicked'");
    target.ll_image_delete_credit_front = Utils.castView(view, R.id.ll_image_delete_credit_front, "field 'll_image_delete_credit_front'", LinearLayout.class);
    viewDeleteCreditFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhotoIdDefault = Utils.findRequiredViewAsType(source, R.id.iv_photo_id_default, "field 'ivPhotoIdDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_image_delete_photo_id, "field 'll_image_delete_photo_id' and method 'onViewClicked'");
    target.ll_image_delete_photo_id = Utils.castView(view, R.id.ll_image_delete_photo_id, "field 'll_image_delete_photo_id'", LinearLayout.class);
    viewDeletePhotoId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id here; the message string uses the field name, so an error
    // names mLlImageDelete.
    view = Utils.findRequiredView(source, R.id.ll_image_delete_signature, "field 'mLlImageDelete' and method 'onViewClicked'");
    target.mLlImageDelete = Utils.castView(view, R.id.ll_image_delete_signature, "field 'mLlImageDelete'", LinearLayout.class);
    viewDeleteSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain field lookups with no listeners, so unbind only has to null
    // them.
    target.mTvSignatureDate = Utils.findRequiredViewAsType(source, R.id.tv_signature_date, "field 'mTvSignatureDate'", TextView.class);
    target.mTvAgreementInfo = Utils.findRequiredViewAsType(source, R.id.tv_agreement_info, "field 'mTvAgreementInfo'", TextView.class);
    target.mTvInformationOrderid = Utils.findRequiredViewAsType(source, R.id.tv_information_orderid, "field 'mTvInformationOrderid'", TextView.class);
    target.mTvInformationCharge = Utils.findRequiredViewAsType(source, R.id.tv_information_charge, "field 'mTvInformationCharge'", TextView.class);
    target.mTvInformationName = Utils.findRequiredViewAsType(source, R.id.tv_information_name, "field 'mTvInformationName'", TextView.class);
    target.mTvInformationAddress = Utils.findRequiredViewAsType(source, R.id.tv_information_address, "field 'mTvInformationAddress'", TextView.class);
    target.mTvIVerify = Utils.findRequiredViewAsType(source, R.id.tv_i_verify, "field 'mTvIVerify'", TextView.class);
    target.mTvCardHolderTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_holder_title, "field 'mTvCardHolderTitle'", TextView.class);
    target.mTvDeleteCreditFront = Utils.findRequiredViewAsType(source, R.id.tv_delete_credit_front, "field 'mTvDeleteCreditFront'", TextView.class);
    target.mTvDeletePhotoId = Utils.findRequiredViewAsType(source, R.id.tv_delete_photo_id, "field 'mTvDeletePhotoId'", TextView.class);
    target.mTvDeleteSignature = Utils.findRequiredViewAsType(source, R.id.tv_delete_signature, "field 'mTvDeleteSignature'", TextView.class);
    target.mTvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'mTvTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityVerifyActivity target = this.target;
    // Guards against a second unbind; the first call nulls this.target, so a repeat call throws
    // instead of clearing an activity a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding is marked as unbound even if a later step
    // throws.
    this.target = null;

    target.tvVerifyCredit = null;
    target.ivCreditFront = null;
    target.ibtnCreditFront = null;
    target.llVerifyCredit = null;
    target.tvVerifyId = null;
    target.ivPhotoId = null;
    target.ibtnPhotoId = null;
    target.llVerifyId = null;
    target.tvVerifySignature = null;
    target.ivSignature = null;
    target.ibtnSignature = null;
    target.llVerifySignature = null;
    target.btnConfirm = null;
    target.mTvAddPhotoId = null;
    target.mTvAddSignature = null;
    target.ivCreditFrontDefault = null;
    target.tvAddFront = null;
    target.ll_image_delete_credit_front = null;
    target.ivPhotoIdDefault = null;
    target.ll_image_delete_photo_id = null;
    target.mLlImageDelete = null;
    target.mTvSignatureDate = null;
    target.mTvAgreementInfo = null;
    target.mTvInformationOrderid = null;
    target.mTvInformationCharge = null;
    target.mTvInformationName = null;
    target.mTvInformationAddress = null;
    target.mTvIVerify = null;
    target.mTvCardHolderTitle = null;
    target.mTvDeleteCreditFront = null;
    target.mTvDeletePhotoId = null;
    target.mTvDeleteSignature = null;
    target.mTvTerms = null;

    // Removing the listeners matters because each anonymous listener captures the final target
    // parameter; while a view kept it, the view would still reach the activity after its fields
    // were cleared.
    viewCreditFront.setOnClickListener(null);
    viewCreditFront = null;
    viewPhotoId.setOnClickListener(null);
    viewPhotoId = null;
    viewSignature.setOnClickListener(null);
    viewSignature = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewDeleteCreditFront.setOnClickListener(null);
    viewDeleteCreditFront = null;
    viewDeletePhotoId.setOnClickListener(null);
    viewDeletePhotoId = null;
    viewDeleteSignature.setOnClickListener(null);
    viewDeleteSignature = null;
  }
}
