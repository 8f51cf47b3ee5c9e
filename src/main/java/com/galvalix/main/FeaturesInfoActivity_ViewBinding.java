/*
 * Connects a FeaturesInfoActivity's view fields to the views in its layout and later releases
 * them. The one-argument constructor uses the activity window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each view by resource id,
 * checks it against the field's declared type and stores it on the activity. unbind clears the
 * stored activity first and then nulls every field the constructor set, so one instance binds once
 * and can be unbound once.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.FontIconTextView;

public class FeaturesInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private FeaturesInfoActivity target;

  /**
   * Searches the whole window from its decor view, so it has to run after the activity has set its
   * content view or the required lookups fail.
   */
  public FeaturesInfoActivity_ViewBinding(FeaturesInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeaturesInfoActivity_ViewBinding(FeaturesInfoActivity target, View source) {
    this.target = target;

    // The quoted field description is only used in the exception raised when the id is not found
    // in the layout or the view has a different type, so one missing view stops the whole binding.
    target.mTopInfo = Utils.findRequiredViewAsType(source, R.id.top_info, "field 'mTopInfo'", BaseTitleBar.class);
    target.mSiIvSheshi1 = Utils.findRequiredViewAsType(source, R.id.si_iv_sheshi1, "field 'mSiIvSheshi1'", ImageView.class);
    target.mSiIvSheshi4 = Utils.findRequiredViewAsType(source, R.id.si_iv_sheshi4, "field 'mSiIvSheshi4'", ImageView.class);
    target.mTvRefreshmentOnboard = Utils.findRequiredViewAsType(source, R.id.tv_refreshment_onboard, "field 'mTvRefreshmentOnboard'", FontIconTextView.class);
    target.mTvRestroomEquipped = Utils.findRequiredViewAsType(source, R.id.tv_restroom_equipped, "field 'mTvRestroomEquipped'", FontIconTextView.class);
    target.mSiIvSheshi3 = Utils.findRequiredViewAsType(source, R.id.si_iv_sheshi3, "field 'mSiIvSheshi3'", ImageView.class);
    target.mSiIvSheshi2 = Utils.findRequiredViewAsType(source, R.id.si_iv_sheshi2, "field 'mSiIvSheshi2'", ImageView.class);
    target.mTvDynamicPrice = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_price, "field 'mTvDynamicPrice'", FontIconTextView.class);
    target.mTvMobileTickets = Utils.findRequiredViewAsType(source, R.id.tv_mobile_tickets, "field 'mTvMobileTickets'", FontIconTextView.class);
    target.mTvTv = Utils.findRequiredViewAsType(source, R.id.tv_tv, "field 'mTvTv'", FontIconTextView.class);
    target.mIvMovies = Utils.findRequiredViewAsType(source, R.id.iv_movies, "field 'mIvMovies'", ImageView.class);
    target.mTvAc = Utils.findRequiredViewAsType(source, R.id.tv_ac, "field 'mTvAc'", FontIconTextView.class);
    target.mTvRecliningSeats = Utils.findRequiredViewAsType(source, R.id.tv_reclining_seats, "field 'mTvRecliningSeats'", FontIconTextView.class);
    target.mIvGreenCertified = Utils.findRequiredViewAsType(source, R.id.iv_green_certified, "field 'mIvGreenCertified'", ImageView.class);
    target.mTvSheshi1Detail = Utils.findRequiredViewAsType(source, R.id.tv_sheshi1_detail, "field 'mTvSheshi1Detail'", TextView.class);
    target.mRlSheshi1 = Utils.findRequiredViewAsType(source, R.id.rl_sheshi1, "field 'mRlSheshi1'", RelativeLayout.class);
    target.mRlSheshi4 = Utils.findRequiredViewAsType(source, R.id.rl_sheshi4, "field 'mRlSheshi4'", RelativeLayout.class);
    target.mTvSheshi3 = Utils.findRequiredViewAsType(source, R.id.tv_sheshi3, "field 'mTvSheshi3'", TextView.class);
    target.mRlSheshi3 = Utils.findRequiredViewAsType(source, R.id.rl_sheshi3, "field 'mRlSheshi3'", RelativeLayout.class);
    target.mTvSheshi2 = Utils.findRequiredViewAsType(source, R.id.tv_sheshi2, "field 'mTvSheshi2'", TextView.class);
    target.mRlSheshi2 = Utils.findRequiredViewAsType(source, R.id.rl_sheshi2, "field 'mRlSheshi2'", RelativeLayout.class);
    target.mLlRefreshmentOnboard = Utils.findRequiredViewAsType(source, R.id.ll_refreshment_onboard, "field 'mLlRefreshmentOnboard'", LinearLayout.class);
    target.mLlRestroomEquipped = Utils.findRequiredViewAsType(source, R.id.ll_restroom_equipped, "field 'mLlRestroomEquipped'", LinearLayout.class);
    // Unlike the other ll_ containers, this one is looked up as a RelativeLayout, so the layout
    // view and the activity field must both keep that type.
    target.mLlDynamicPrice = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_price, "field 'mLlDynamicPrice'", RelativeLayout.class);
    target.mLlMobileTickets = Utils.findRequiredViewAsType(source, R.id.ll_mobile_tickets, "field 'mLlMobileTickets'", LinearLayout.class);
    target.mLlTv = Utils.findRequiredViewAsType(source, R.id.ll_tv, "field 'mLlTv'", LinearLayout.class);
    target.mLlMovies = Utils.findRequiredViewAsType(source, R.id.ll_movies, "field 'mLlMovies'", LinearLayout.class);
    target.mLlAc = Utils.findRequiredViewAsType(source, R.id.ll_ac, "field 'mLlAc'", LinearLayout.class);
    target.mLlRecliningSeats = Utils.findRequiredViewAsType(source, R.id.ll_reclining_seats, "field 'mLlRecliningSeats'", LinearLayout.class);
    target.mLlGreenCertified = Utils.findRequiredViewAsType(source, R.id.ll_green_certified, "field 'mLlGreenCertified'", LinearLayout.class);
    target.mLlFlexiTicketAvailable = Utils.findRequiredViewAsType(source, R.id.ll_flexi_ticket_available, "field 'mLlFlexiTicketAvailable'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeaturesInfoActivity target = this.target;
    // Fails loudly on a repeated unbind instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binder's own reference to the activity before clearing its fields.
    this.target = null;

    // After this the activity no longer holds its views, and any later use of these fields throws
    // a NullPointerException.
    target.mTopInfo = null;
    target.mSiIvSheshi1 = null;
    target.mSiIvSheshi4 = null;
    target.mTvRefreshmentOnboard = null;
    target.mTvRestroomEquipped = null;
    target.mSiIvSheshi3 = null;
    target.mSiIvSheshi2 = null;
    target.mTvDynamicPrice = null;
    target.mTvMobileTickets = null;
    target.mTvTv = null;
    target.mIvMovies = null;
    target.mTvAc = null;
    target.mTvRecliningSeats = null;
    target.mIvGreenCertified = null;
    target.mTvSheshi1Detail = null;
    target.mRlSheshi1 = null;
    target.mRlSheshi4 = null;
    target.mTvSheshi3 = null;
    target.mRlSheshi3 = null;
    target.mTvSheshi2 = null;
    target.mRlSheshi2 = null;
    target.mLlRefreshmentOnboard = null;
    target.mLlRestroomEquipped = null;
    target.mLlDynamicPrice = null;
    target.mLlMobileTickets = null;
    target.mLlTv = null;
    target.mLlMovies = null;
    target.mLlAc = null;
    target.mLlRecliningSeats = null;
    target.mLlGreenCertified = null;
    target.mLlFlexiTicketAvailable = null;
  }
}
