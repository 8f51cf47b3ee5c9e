/*
 * Binds the view fields of DriverLocationMapActivity to views in its layout, looked up by id, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up every field under the given source view. Each lookup
 * is required and is cast to the field's type, so a missing id or a view of the wrong class fails
 * during construction. unbind can run once and clears each field it set.
 */
package com.galvalix.mvp.driverLocation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.main.R;

public class DriverLocationMapActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Once unbind has run it is null, and that null marks the
   * bindings as cleared.
   */
  private DriverLocationMapActivity target;

  public DriverLocationMapActivity_ViewBinding(DriverLocationMapActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search, so the same bindings work under any view that contains these ids.
   */
  public DriverLocationMapActivity_ViewBinding(DriverLocationMapActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error message when a lookup fails, so it must match
    // the field being set.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTopBar'", BaseTitleBar.class);
    target.mTextView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'mTextView12'", TextView.class);
    target.mTvBusStopCity = Utils.findRequiredViewAsType(source, R.id.tv_bus_stop_city, "field 'mTvBusStopCity'", TextView.class);
    target.mTvBusStopName = Utils.findRequiredViewAsType(source, R.id.tv_bus_stop_name, "field 'mTvBusStopName'", TextView.class);
    target.mTvScheduledArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_arrival_time, "field 'mTvScheduledArrivalTime'", TextView.class);
    target.mTvScheduledDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_depart_time, "field 'mTvScheduledDepartTime'", TextView.class);
    target.mIvDeparturePassenger = Utils.findRequiredViewAsType(source, R.id.iv_departure_passenger, "field 'mIvDeparturePassenger'", ImageView.class);
    target.mIvArrivalPassenger = Utils.findRequiredViewAsType(source, R.id.iv_arrival_passenger, "field 'mIvArrivalPassenger'", ImageView.class);
    target.mTvPickupPassenger = Utils.findRequiredViewAsType(source, R.id.tv_pickup_passenger, "field 'mTvPickupPassenger'", TextView.class);
    // Bound as TextView, so the layout view with this id must be a TextView or a subclass of it,
    // or the lookup fails.
    target.mRbCheckinChecked = Utils.findRequiredViewAsType(source, R.id.rb_checkin_checked, "field 'mRbCheckinChecked'", TextView.class);
    target.mRbCheckinUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_checkin_unchecked, "field 'mRbCheckinUnchecked'", TextView.class);
    target.mTvDropoffPassenger = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_passenger, "field 'mTvDropoffPassenger'", TextView.class);
    target.mLlBoarding = Utils.findRequiredViewAsType(source, R.id.ll_boarding, "field 'mLlBoarding'", LinearLayout.class);
    target.mLlCheckinChecked = Utils.findRequiredViewAsType(source, R.id.ll_checkin_checked, "field 'mLlCheckinChecked'", LinearLayout.class);
    target.mLlCheckinUnchecked = Utils.findRequiredViewAsType(source, R.id.ll_checkin_unchecked, "field 'mLlCheckinUnchecked'", LinearLayout.class);
    target.mLlGetOff = Utils.findRequiredViewAsType(source, R.id.ll_get_off, "field 'mLlGetOff'", LinearLayout.class);
    // The location and refresh controls are bound as ImageView, not Button, so the layout must
    // declare them as image views.
    target.mBtnLocation = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'mBtnLocation'", ImageView.class);
    target.mBtnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'mBtnRefresh'", ImageView.class);
    target.mBtnLog = Utils.findRequiredViewAsType(source, R.id.btn_log, "field 'mBtnLog'", Button.class);
    target.mLlLog = Utils.findRequiredViewAsType(source, R.id.ll_log, "field 'mLlLog'", LinearLayout.class);
    target.mSvLog = Utils.findRequiredViewAsType(source, R.id.sv_log, "field 'mSvLog'", ScrollView.class);
    target.mTextViewLan = Utils.findRequiredViewAsType(source, R.id.textView_lan, "field 'mTextViewLan'", TextView.class);
    target.mTextViewLgn = Utils.findRequiredViewAsType(source, R.id.textView_lgn, "field 'mTextViewLgn'", TextView.class);
    // Each field set here has a matching null assignment in unbind, and both lists need changing
    // together when a view is added or removed.
    target.mBtnGeofence = Utils.findRequiredViewAsType(source, R.id.btn_geofence, "field 'mBtnGeofence'", Button.class);
  }

  @Override
  public void unbind() {
    DriverLocationMapActivity target = this.target;
    // A second call to unbind throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call to unbind reaches the throw above.
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are no
    // longer used.
    target.mTopBar = null;
    target.mTextView12 = null;
    target.mTvBusStopCity = null;
    target.mTvBusStopName = null;
    target.mTvScheduledArrivalTime = null;
    target.mTvScheduledDepartTime = null;
    target.mIvDeparturePassenger = null;
    target.mIvArrivalPassenger = null;
    target.mTvPickupPassenger = null;
    target.mRbCheckinChecked = null;
    target.mRbCheckinUnchecked = null;
    target.mTvDropoffPassenger = null;
    target.mLlBoarding = null;
    target.mLlCheckinChecked = null;
    target.mLlCheckinUnchecked = null;
    target.mLlGetOff = null;
    target.mBtnLocation = null;
    target.mBtnRefresh = null;
    target.mBtnLog = null;
    target.mLlLog = null;
    target.mSvLog = null;
    target.mTextViewLan = null;
    target.mTextViewLgn = null;
    target.mBtnGeofence = null;
  }
}
