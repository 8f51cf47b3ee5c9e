/*
 * Binds the views of a BookingReportCheckInDetailActivity screen to the activity's fields and
 * releases them again. The constructor looks up each view by resource id under a root view and
 * casts it to the field's type. unbind nulls every field so the activity no longer holds the
 * views. The one-argument constructor uses the activity's window decor view as the root, so the
 * content view must already be set.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BookingReportCheckInDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private BookingReportCheckInDetailActivity target;

  public BookingReportCheckInDetailActivity_ViewBinding(BookingReportCheckInDetailActivity target) {
    // Delegates with the decor view as the search root, so the lookups cover the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public BookingReportCheckInDetailActivity_ViewBinding(BookingReportCheckInDetailActivity target,
      View source) {
    // Stored before the lookups so that unbind can reach the same activity later.
    this.target = target;

    // Each required lookup throws if the id is not under the source view or the view is not of the
    // named class; the quoted string names the field in that error message.
    target.mRvCheckinDetail = Utils.findRequiredViewAsType(source, R.id.rv_checkin_detail, "field 'mRvCheckinDetail'", RecyclerView.class);
    target.mTvPassengerCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_passenger_checkIn, "field 'mTvPassengerCheckIn'", TextView.class);
    target.mTvPassengerUndoCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_passenger_undo_checkIn, "field 'mTvPassengerUndoCheckIn'", TextView.class);
    target.mLlCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
    target.mActivityBookingReportCheckInDetail = Utils.findRequiredViewAsType(source, R.id.activity_booking_report_check_in_detail, "field 'mActivityBookingReportCheckInDetail'", LinearLayout.class);
    target.mLlCheckinUnchecked = Utils.findRequiredViewAsType(source, R.id.ll_checkin_unchecked, "field 'mLlCheckinUnchecked'", RelativeLayout.class);
    target.mLlCheckinTotal = Utils.findRequiredViewAsType(source, R.id.ll_checkin_total, "field 'mLlCheckinTotal'", RelativeLayout.class);
    target.mTvCheckinUnchecked = Utils.findRequiredViewAsType(source, R.id.tv_checkin_unchecked, "field 'mTvCheckinUnchecked'", TextView.class);
    target.mTvCheckinChecked = Utils.findRequiredViewAsType(source, R.id.tv_checkin_checked, "field 'mTvCheckinChecked'", TextView.class);
    target.mLlCheckinChecked = Utils.findRequiredViewAsType(source, R.id.ll_checkin_checked, "field 'mLlCheckinChecked'", RelativeLayout.class);
    // The three dividers are assigned as plain views with no type cast.
    target.mLoginViewDividerTotal = Utils.findRequiredView(source, R.id.login_view_divider_total, "field 'mLoginViewDividerTotal'");
    target.mLoginViewDividerUnchecked = Utils.findRequiredView(source, R.id.login_view_divider_unchecked, "field 'mLoginViewDividerUnchecked'");
    target.mLoginViewDividerChecked = Utils.findRequiredView(source, R.id.login_view_divider_checked, "field 'mLoginViewDividerChecked'");
    // Safety-level controls come in four rows (safe, likely safe, likely unsafe, unsafe), and each
    // row has an image and a containing layout; the checkboxes and tip images for the same levels
    // follow below.
    target.mIvItemSafeCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_item_safe_checkbox, "field 'mIvItemSafeCheckbox'", ImageView.class);
    target.mLlItemSafeCheckbox = Utils.findRequiredViewAsType(source, R.id.ll_item_safe_checkbox, "field 'mLlItemSafeCheckbox'", LinearLayout.class);
    target.mIvItemLikelySafeCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_item_likely_safe_checkbox, "field 'mIvItemLikelySafeCheckbox'", ImageView.class);
    target.mLlItemLikelySafeCheckbox = Utils.findRequiredViewAsType(source, R.id.ll_item_likely_safe_checkbox, "field 'mLlItemLikelySafeCheckbox'", LinearLayout.class);
    target.mIvItemLikelyUnsafeCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_item_likely_unsafe_checkbox, "field 'mIvItemLikelyUnsafeCheckbox'", ImageView.class);
    // This text view sits between the likely-unsafe image and its layout in lookup order; the
    // order has no effect because each lookup is independent.
    target.mTextView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mTextView9'", TextView.class);
    target.mLlItemLikelyUnsafeCheckbox = Utils.findRequiredViewAsType(source, R.id.ll_item_likely_unsafe_checkbox, "field 'mLlItemLikelyUnsafeCheckbox'", LinearLayout.class);
    target.mIvItemUnsafeCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_item_unsafe_checkbox, "field 'mIvItemUnsafeCheckbox'", ImageView.class);
    target.mLlItemUnsafeCheckbox = Utils.findRequiredViewAsType(source, R.id.ll_item_unsafe_checkbox, "field 'mLlItemUnsafeCheckbox'", LinearLayout.class);
    // Separate CheckBox widgets for the same four levels are bound alongside the image-based
    // controls.
    target.mItemSafeCheckbox = Utils.findRequiredViewAsType(source, R.id.item_safe_checkbox, "field 'mItemSafeCheckbox'", CheckBox.class);
    target.mItemLikelySafeCheckbox = Utils.findRequiredViewAsType(source, R.id.item_likely_safe_checkbox, "field 'mItemLikelySafeCheckbox'", CheckBox.class);
    target.mItemLikelyUnsafeCheckbox = Utils.findRequiredViewAsType(source, R.id.item_likely_unsafe_checkbox, "field 'mItemLikelyUnsafeCheckbox'", CheckBox.class);
    target.mItemUnsafeCheckbox = Utils.findRequiredViewAsType(source, R.id.item_unsafe_checkbox, "field 'mItemUnsafeCheckbox'", CheckBox.class);
    // Tip images for each of the four levels are bound, followed by their shared container.
    target.mIvTipSafe = Utils.findRequiredViewAsType(source, R.id.iv_tip_safe, "field 'mIvTipSafe'", ImageView.class);
    target.mIvTipLikelySafe = Utils.findRequiredViewAsType(source, R.id.iv_tip_likely_safe, "field 'mIvTipLikelySafe'", ImageView.class);
    target.mIvTipLikelyUnsafe = Utils.findRequiredViewAsType(source, R.id.iv_tip_likely_unsafe, "field 'mIvTipLikelyUnsafe'", ImageView.class);
    target.mIvTipUnsafe = Utils.findRequiredViewAsType(source, R.id.iv_tip_unsafe, "field 'mIvTipUnsafe'", ImageView.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookingReportCheckInDetailActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the nulling below runs at most once per binding.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must also be
    // added to the other, or the activity keeps a reference to its view.
    target.mRvCheckinDetail = null;
    target.mTvPassengerCheckIn = null;
    target.mTvPassengerUndoCheckIn = null;
    target.mLlCheck = null;
    target.mActivityBookingReportCheckInDetail = null;
    target.mLlCheckinUnchecked = null;
    target.mLlCheckinTotal = null;
    target.mTvCheckinUnchecked = null;
    target.mTvCheckinChecked = null;
    target.mLlCheckinChecked = null;
    target.mLoginViewDividerTotal = null;
    target.mLoginViewDividerUnchecked = null;
    target.mLoginViewDividerChecked = null;
    target.mIvItemSafeCheckbox = null;
    target.mLlItemSafeCheckbox = null;
    target.mIvItemLikelySafeCheckbox = null;
    target.mLlItemLikelySafeCheckbox = null;
    target.mIvItemLikelyUnsafeCheckbox = null;
    target.mTextView9 = null;
    target.mLlItemLikelyUnsafeCheckbox = null;
    target.mIvItemUnsafeCheckbox = null;
    target.mLlItemUnsafeCheckbox = null;
    target.mItemSafeCheckbox = null;
    target.mItemLikelySafeCheckbox = null;
    target.mItemLikelyUnsafeCheckbox = null;
    target.mItemUnsafeCheckbox = null;
    target.mIvTipSafe = null;
    target.mIvTipLikelySafe = null;
    target.mIvTipLikelyUnsafe = null;
    target.mIvTipUnsafe = null;
    target.mLlTip = null;
  }
}
