/*
 * Connects a TabBusTicketFra's view fields to views inside a given root view, and later clears
 * them. The constructor looks up each field's view by resource id and assigns it directly onto the
 * fragment's fields, so those fields must be reachable from this package. unbind then drops the
 * fragment reference and nulls every one of those fields, and it may run only once per binding.
 */
package com.galvalix.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.AddAndSubView;
import com.galvalix.main.R;
import com.galvalix.widget.SegmentedGroup;

public class TabBusTicketFra_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private TabBusTicketFra target;

  /**
   * Every lookup searches under source, so source must be the inflated root that holds all the
   * listed ids. A missing id or a view of the wrong class makes the Butter Knife helper throw,
   * naming the field from the description text, and the fragment is left partly bound.
   */
  public TabBusTicketFra_ViewBinding(TabBusTicketFra target, View source) {
    this.target = target;

    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.ticket_sg_segment, "field 'segmentedGroup'", SegmentedGroup.class);
    target.departureRelative = Utils.findRequiredViewAsType(source, R.id.ticket_lay_depart, "field 'departureRelative'", RelativeLayout.class);
    target.arrivalRelative = Utils.findRequiredViewAsType(source, R.id.ticket_lay_destination, "field 'arrivalRelative'", RelativeLayout.class);
    target.switchDA = Utils.findRequiredViewAsType(source, R.id.ticket_ib_switch, "field 'switchDA'", ImageButton.class);
    target.departureDateText = Utils.findRequiredViewAsType(source, R.id.date1, "field 'departureDateText'", TextView.class);
    target.arrivalDateText = Utils.findRequiredViewAsType(source, R.id.date2, "field 'arrivalDateText'", TextView.class);
    target.departureCityText = Utils.findRequiredViewAsType(source, R.id.ticket_tv_depart, "field 'departureCityText'", TextView.class);
    target.arrivalCityText = Utils.findRequiredViewAsType(source, R.id.ticket_tv_arrival, "field 'arrivalCityText'", TextView.class);
    target.ll_pic_date = Utils.findRequiredViewAsType(source, R.id.ll_pic_date, "field 'll_pic_date'", LinearLayout.class);
    target.adultAddSubView = Utils.findRequiredViewAsType(source, R.id.ticke_ll_adult, "field 'adultAddSubView'", AddAndSubView.class);
    target.childAddSubView = Utils.findRequiredViewAsType(source, R.id.ticke_ll_child, "field 'childAddSubView'", AddAndSubView.class);
    target.returnDateLinear = Utils.findRequiredViewAsType(source, R.id.ticket_ll_return_date, "field 'returnDateLinear'", LinearLayout.class);
    target.departureDateLinear = Utils.findRequiredViewAsType(source, R.id.ticket_ll_departure_date, "field 'departureDateLinear'", LinearLayout.class);
    // Bound as a plain View, since no specific widget type is requested for this field.
    target.dateLine = Utils.findRequiredView(source, R.id.ticket_tv_bottom_line, "field 'dateLine'");
    target.oneWayRB = Utils.findRequiredViewAsType(source, R.id.ticket_rb_oneway, "field 'oneWayRB'", RadioButton.class);
    target.roundTripRB = Utils.findRequiredViewAsType(source, R.id.ticket_rb_roundtrip, "field 'roundTripRB'", RadioButton.class);
    target.picDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'picDate'", ImageView.class);
    target.picAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'picAccount'", ImageView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.ticket__btn_submit, "field 'submitBtn'", Button.class);
    target.busStatusLinear = Utils.findRequiredViewAsType(source, R.id.ll_check_bus_status, "field 'busStatusLinear'", LinearLayout.class);
    target.closeImage = Utils.findRequiredViewAsType(source, R.id.return_close_iv, "field 'closeImage'", ImageView.class);
    target.departureArrow = Utils.findRequiredViewAsType(source, R.id.fragment_bus_departure_arrow, "field 'departureArrow'", ImageView.class);
    target.arrivalArrow = Utils.findRequiredViewAsType(source, R.id.fragment_bus_arrival_arrow, "field 'arrivalArrow'", ImageView.class);
  }

  /**
   * Releases the view references so the fragment does not keep a destroyed view hierarchy
   * reachable.
   */
  @Override
  public void unbind() {
    TabBusTicketFra target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as used, while the local copy is still
    // available for the resets below.
    this.target = null;

    // Each field assigned in the constructor is reset here, so a binding added above needs a
    // matching reset in this list.
    target.segmentedGroup = null;
    target.departureRelative = null;
    target.arrivalRelative = null;
    target.switchDA = null;
    target.departureDateText = null;
    target.arrivalDateText = null;
    target.departureCityText = null;
    target.arrivalCityText = null;
    target.ll_pic_date = null;
    target.adultAddSubView = null;
    target.childAddSubView = null;
    target.returnDateLinear = null;
    target.departureDateLinear = null;
    target.dateLine = null;
    target.oneWayRB = null;
    target.roundTripRB = null;
    target.picDate = null;
    target.picAccount = null;
    target.submitBtn = null;
    target.busStatusLinear = null;
    target.closeImage = null;
    target.departureArrow = null;
    target.arrivalArrow = null;
  }
}
