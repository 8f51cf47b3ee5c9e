/*
 * Connects every view field of a BusStatusDetailsAdapter.ViewHolder to its widget in an inflated
 * row, and later clears those fields again. The constructor looks up each id under the given
 * source view, checks that the widget has the expected type and stores it on the holder. unbind
 * drops the stored holder first and then nulls every field, so each binding can be released only
 * once. The assignments here must stay in step with the holder's fields and the row layout's ids,
 * because a missing id or a mismatched widget type fails as soon as the row is bound.
 */
package com.galvalix.widget.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.main.R;

/**
 * Implements Unbinder so that code holding only the Unbinder interface can release the holder's
 * views.
 */
public class BusStatusDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, and a second unbind call
   * detects that.
   */
  private BusStatusDetailsAdapter.ViewHolder target;

  /**
   * source is the root of the inflated row, and every lookup below searches that view's subtree by
   * id.
   */
  public BusStatusDetailsAdapter$ViewHolder_ViewBinding(BusStatusDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted third argument names the field in the exception thrown when the id is absent or
    // the view is not of the requested class.
    target.mTvBusStopCity = Utils.findRequiredViewAsType(source, R.id.tv_bus_stop_city, "field 'mTvBusStopCity'", TextView.class);
    target.mTvBusStopName = Utils.findRequiredViewAsType(source, R.id.tv_bus_stop_name, "field 'mTvBusStopName'", TextView.class);
    target.mTvScheduledArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_arrival_time, "field 'mTvScheduledArrivalTime'", TextView.class);
    target.mTvScheduledDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_depart_time, "field 'mTvScheduledDepartTime'", TextView.class);
    target.mTvStatusArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_status_arrival_time, "field 'mTvStatusArrivalTime'", TextView.class);
    target.mTvStatusDepartTime = Utils.findRequiredViewAsType(source, R.id.tv_status_depart_time, "field 'mTvStatusDepartTime'", TextView.class);
    target.mTvBusDate = Utils.findRequiredViewAsType(source, R.id.tv_bus_date, "field 'mTvBusDate'", TextView.class);
    // These two ids are camelCase unlike the rest, and each lookup must match the layout's id
    // exactly as written.
    target.mTvThemeDot = Utils.findRequiredViewAsType(source, R.id.tvThemeDot, "field 'mTvThemeDot'", TextView.class);
    target.mTvGreyDot = Utils.findRequiredViewAsType(source, R.id.tvGreyDot, "field 'mTvGreyDot'", TextView.class);
    target.mTvGreyLine = Utils.findRequiredViewAsType(source, R.id.tv_grey_line, "field 'mTvGreyLine'", TextView.class);
    target.mTvThemeLine = Utils.findRequiredViewAsType(source, R.id.tv_theme_line, "field 'mTvThemeLine'", TextView.class);
    // Only this lookup and mLlBusStatusLine and the other LinearLayout fields use container
    // classes, so the layout must declare those ids on containers of exactly these types.
    target.mFlThemeLine = Utils.findRequiredViewAsType(source, R.id.fl_theme_line, "field 'mFlThemeLine'", FrameLayout.class);
    target.mLlBusStatusLine = Utils.findRequiredViewAsType(source, R.id.ll_bus_status_line, "field 'mLlBusStatusLine'", LinearLayout.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mIvDeparturePassenger = Utils.findRequiredViewAsType(source, R.id.iv_departure_passenger, "field 'mIvDeparturePassenger'", ImageView.class);
    target.mIvArrivalPassenger = Utils.findRequiredViewAsType(source, R.id.iv_arrival_passenger, "field 'mIvArrivalPassenger'", ImageView.class);
    target.mLlBusStatusCheckIn = Utils.findRequiredViewAsType(source, R.id.ll_bus_status_check_in, "field 'mLlBusStatusCheckIn'", LinearLayout.class);
    // The holder field keeps its underscore name, and the description string repeats it as it
    // stands.
    target.ll_scan_and_check = Utils.findRequiredViewAsType(source, R.id.ll_scan_and_check, "field 'll_scan_and_check'", LinearLayout.class);
    target.mLlTimeLine = Utils.findRequiredViewAsType(source, R.id.ll_time_line, "field 'mLlTimeLine'", LinearLayout.class);
    target.mLlBoarding = Utils.findRequiredViewAsType(source, R.id.ll_boarding, "field 'mLlBoarding'", LinearLayout.class);
    target.mLlGetOff = Utils.findRequiredViewAsType(source, R.id.ll_get_off, "field 'mLlGetOff'", LinearLayout.class);
    target.mTvPickupPassenger = Utils.findRequiredViewAsType(source, R.id.tv_pickup_passenger, "field 'mTvPickupPassenger'", TextView.class);
    target.mTvDropoffPassenger = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_passenger, "field 'mTvDropoffPassenger'", TextView.class);
    target.mTvCheckinPassenger = Utils.findRequiredViewAsType(source, R.id.tv_checkin_passenger, "field 'mTvCheckinPassenger'", TextView.class);
    target.mTvUncheckedPassenger = Utils.findRequiredViewAsType(source, R.id.tv_unchecked_passenger, "field 'mTvUncheckedPassenger'", TextView.class);
    target.tv_scan_code = Utils.findRequiredViewAsType(source, R.id.tv_scan_code, "field 'tv_scan_code'", TextView.class);
    target.tv_cash_ticket = Utils.findRequiredViewAsType(source, R.id.tv_cash_ticket, "field 'tv_cash_ticket'", TextView.class);
    target.tv_driver_info = Utils.findRequiredViewAsType(source, R.id.tv_driver_info, "field 'tv_driver_info'", TextView.class);
    target.mLlCheckinChecked = Utils.findRequiredViewAsType(source, R.id.ll_checkin_checked, "field 'mLlCheckinChecked'", LinearLayout.class);
    target.mLlCheckinUnchecked = Utils.findRequiredViewAsType(source, R.id.ll_checkin_unchecked, "field 'mLlCheckinUnchecked'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusStatusDetailsAdapter.ViewHolder target = this.target;
    // The holder is read and the reference nulled before any field is touched, so a repeated call
    // throws at once instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference means the holder no longer points at the row's widgets once the
    // binding is released.
    target.mTvBusStopCity = null;
    target.mTvBusStopName = null;
    target.mTvScheduledArrivalTime = null;
    target.mTvScheduledDepartTime = null;
    target.mTvStatusArrivalTime = null;
    target.mTvStatusDepartTime = null;
    target.mTvBusDate = null;
    target.mTvThemeDot = null;
    target.mTvGreyDot = null;
    target.mTvGreyLine = null;
    target.mTvThemeLine = null;
    target.mFlThemeLine = null;
    target.mLlBusStatusLine = null;
    target.mLlTip = null;
    target.mIvDeparturePassenger = null;
    target.mIvArrivalPassenger = null;
    target.mLlBusStatusCheckIn = null;
    target.ll_scan_and_check = null;
    target.mLlTimeLine = null;
    target.mLlBoarding = null;
    target.mLlGetOff = null;
    target.mTvPickupPassenger = null;
    target.mTvDropoffPassenger = null;
    target.mTvCheckinPassenger = null;
    target.mTvUncheckedPassenger = null;
    target.tv_scan_code = null;
    target.tv_cash_ticket = null;
    target.tv_driver_info = null;
    target.mLlCheckinChecked = null;
    target.mLlCheckinUnchecked = null;
  }
}
