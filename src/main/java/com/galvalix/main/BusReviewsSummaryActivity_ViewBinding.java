/*
 * Connects BusReviewsSummaryActivity's @BindView fields to the views of its layout. The
 * constructor looks up each id in the given root, checks its type and stores the view on the
 * activity, and unbind later sets every one of those fields back to null. The single-argument
 * constructor uses the window's decor view, so setContentView must already have run. No click
 * listeners are attached here.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class BusReviewsSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; it is cleared on unbind so that a second unbind can be
   * detected.
   */
  private BusReviewsSummaryActivity target;

  public BusReviewsSummaryActivity_ViewBinding(BusReviewsSummaryActivity target) {
    // Delegates with the decor view as the lookup root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BusReviewsSummaryActivity_ViewBinding(BusReviewsSummaryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is what that error reports.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTopBar'", BaseTitleBar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvReviewTotal = Utils.findRequiredViewAsType(source, R.id.tv_review_total, "field 'tvReviewTotal'", TextView.class);
    target.llRatingbar = Utils.findRequiredViewAsType(source, R.id.ll_ratingbar, "field 'llRatingbar'", LinearLayout.class);
    target.ratingBarOverall = Utils.findRequiredViewAsType(source, R.id.rating_bar_overall, "field 'ratingBarOverall'", SimpleRatingBar.class);
    target.tvOverall = Utils.findRequiredViewAsType(source, R.id.tv_overall, "field 'tvOverall'", TextView.class);
    target.ratingBarClean = Utils.findRequiredViewAsType(source, R.id.rating_bar_clean, "field 'ratingBarClean'", SimpleRatingBar.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.ratingBarPunctuality = Utils.findRequiredViewAsType(source, R.id.rating_bar_punctuality, "field 'ratingBarPunctuality'", SimpleRatingBar.class);
    target.tvPunctuality = Utils.findRequiredViewAsType(source, R.id.tv_punctuality, "field 'tvPunctuality'", TextView.class);
    target.ratingBarService = Utils.findRequiredViewAsType(source, R.id.rating_bar_service, "field 'ratingBarService'", SimpleRatingBar.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ratingBarComfort = Utils.findRequiredViewAsType(source, R.id.rating_bar_comfort, "field 'ratingBarComfort'", SimpleRatingBar.class);
    target.tvComfort = Utils.findRequiredViewAsType(source, R.id.tv_comfort, "field 'tvComfort'", TextView.class);
    // A failed lookup anywhere above throws out of the constructor, so no binder exists for a
    // partly bound activity.
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
  }

  @Override
  public void unbind() {
    BusReviewsSummaryActivity target = this.target;
    // After the first call target is null, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled, so the activity stops referencing its
    // views.
    target.mTopBar = null;
    target.ivPic = null;
    target.tvDescription = null;
    target.tvReviewTotal = null;
    target.llRatingbar = null;
    target.ratingBarOverall = null;
    target.tvOverall = null;
    target.ratingBarClean = null;
    target.tvClean = null;
    target.ratingBarPunctuality = null;
    target.tvPunctuality = null;
    target.ratingBarService = null;
    target.tvService = null;
    target.ratingBarComfort = null;
    target.tvComfort = null;
    target.tvYes = null;

    // Dropping the reference lets the activity be collected even while this binder object is still
    // held.
    this.target = null;
  }
}
