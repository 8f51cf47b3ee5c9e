/*
 * Binds BusScheduleDetailActivity's view fields to the ids in its layout and wires the departure
 * and arrival station rows to the activity's onStationClickToMap handler. The constructor resolves
 * every view from the given root and requires each to exist with the declared type. For the two
 * station rows it also keeps the raw View in a field of its own and installs a debouncing click
 * listener. unbind reverses both steps: it nulls every activity field, detaches the two listeners
 * and forgets the activity, and it may run only once.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.FontIconTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class BusScheduleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private BusScheduleDetailActivity target;

  /**
   * Departure place row, kept so unbind can remove the click listener installed on it, since the
   * matching activity field is nulled first and could not be used for that.
   */
  private View view7f090388;

  /**
   * Arrival place row, held for the same reason as the departure row.
   */
  private View view7f090368;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must have run before this.
   */
  public BusScheduleDetailActivity_ViewBinding(BusScheduleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public BusScheduleDetailActivity_ViewBinding(final BusScheduleDetailActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'topBar'", BaseTitleBar.class);
    target.ivBusLogo = Utils.findRequiredViewAsType(source, R.id.iv_bus_logo, "field 'ivBusLogo'", ImageView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.iconDuration = Utils.findRequiredViewAsType(source, R.id.icon_duration, "field 'iconDuration'", FontIconTextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvBusId = Utils.findRequiredViewAsType(source, R.id.tv_bus_id, "field 'tvBusId'", TextView.class);
    target.tvDepartureTime = Utils.findRequiredViewAsType(source, R.id.tv_departure_time, "field 'tvDepartureTime'", TextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tvArrivalTime'", TextView.class);
    target.tvDeparturePlace = Utils.findRequiredViewAsType(source, R.id.tv_departure_place, "field 'tvDeparturePlace'", TextView.class);
    target.tvArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place, "field 'tvArrivalPlace'", TextView.class);
    target.ivCheckValueTicket = Utils.findRequiredViewAsType(source, R.id.iv_check_value_ticket, "field 'ivCheckValueTicket'", ImageView.class);
    target.tvValueTicket = Utils.findRequiredViewAsType(source, R.id.tv_value_ticket, "field 'tvValueTicket'", TextView.class);
    target.tvValueTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_value_ticket_price, "field 'tvValueTicketPrice'", TextView.class);
    target.tv_normal_ticket_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_ticket_price, "field 'tv_normal_ticket_price'", TextView.class);
    target.rlValueTicket = Utils.findRequiredViewAsType(source, R.id.rl_value_ticket, "field 'rlValueTicket'", RelativeLayout.class);
    target.ivCheckFlexiTicket = Utils.findRequiredViewAsType(source, R.id.iv_check_flexi_ticket, "field 'ivCheckFlexiTicket'", ImageView.class);
    target.tvFlexiTicket = Utils.findRequiredViewAsType(source, R.id.tv_flexi_ticket, "field 'tvFlexiTicket'", TextView.class);
    target.tvFlexiTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_flexi_ticket_price, "field 'tvFlexiTicketPrice'", TextView.class);
    target.rlFlexiTicket = Utils.findRequiredViewAsType(source, R.id.rl_flexi_ticket, "field 'rlFlexiTicket'", RelativeLayout.class);
    // Looked up as a plain View first, so the same reference can be cast into the field, saved for
    // unbind and given a listener. The description names both the field and the method, so a
    // missing id reports both.
    View view = Utils.findRequiredView(source, R.id.ll_departure_place, "field 'llDeparturePlace' and method 'onStationClickToMap'");
    target.llDeparturePlace = Utils.castView(view, R.id.ll_departure_place, "field 'llDeparturePlace'", LinearLayout.class);
    view7f090388 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one is processed, which guards against duplicate calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the one handler can tell the departure row from the
        // arrival row.
        target.onStationClickToMap(p0);
      }
    });
    // The local view is reused for the arrival row; its earlier value is already saved in
    // view7f090388, so reassigning it loses nothing.
    view = Utils.findRequiredView(source, R.id.ll_arrival_place, "field 'llArrivalPlace' and method 'onStationClickToMap'");
    target.llArrivalPlace = Utils.castView(view, R.id.ll_arrival_place, "field 'llArrivalPlace'", LinearLayout.class);
    view7f090368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the departure row; only the view argument differs.
        target.onStationClickToMap(p0);
      }
    });
    // The remaining fields need only a lookup and a type check, and each failure throws out of the
    // constructor just as above.
    target.siIvSheshi1 = Utils.findRequiredViewAsType(source, R.id.si_iv_sheshi1, "field 'siIvSheshi1'", ImageView.class);
    target.siIvSheshi4 = Utils.findRequiredViewAsType(source, R.id.si_iv_sheshi4, "field 'siIvSheshi4'", ImageView.class);
    target.tvRefreshmentOnboard = Utils.findRequiredViewAsType(source, R.id.tv_refreshment_onboard, "field 'tvRefreshmentOnboard'", FontIconTextView.class);
    target.tvRestroomEquipped = Utils.findRequiredViewAsType(source, R.id.tv_restroom_equipped, "field 'tvRestroomEquipped'", FontIconTextView.class);
    target.siIvSheshi3 = Utils.findRequiredViewAsType(source, R.id.si_iv_sheshi3, "field 'siIvSheshi3'", ImageView.class);
    target.siIvSheshi2 = Utils.findRequiredViewAsType(source, R.id.si_iv_sheshi2, "field 'siIvSheshi2'", ImageView.class);
    target.tvMobileTickets = Utils.findRequiredViewAsType(source, R.id.tv_mobile_tickets, "field 'tvMobileTickets'", FontIconTextView.class);
    target.tvTv = Utils.findRequiredViewAsType(source, R.id.tv_tv, "field 'tvTv'", FontIconTextView.class);
    target.ivMovies = Utils.findRequiredViewAsType(source, R.id.iv_movies, "field 'ivMovies'", ImageView.class);
    target.tvAc = Utils.findRequiredViewAsType(source, R.id.tv_ac, "field 'tvAc'", FontIconTextView.class);
    target.tvRecliningSeats = Utils.findRequiredViewAsType(source, R.id.tv_reclining_seats, "field 'tvRecliningSeats'", FontIconTextView.class);
    target.ivGreenCertified = Utils.findRequiredViewAsType(source, R.id.iv_green_certified, "field 'ivGreenCertified'", ImageView.class);
    target.llFeatures = Utils.findRequiredViewAsType(source, R.id.ll_features, "field 'llFeatures'", LinearLayout.class);
    target.srReviewsSimpleRatingBar = Utils.findRequiredViewAsType(source, R.id.sr_reviews_simpleRatingBar, "field 'srReviewsSimpleRatingBar'", SimpleRatingBar.class);
    target.reviewsNumber = Utils.findRequiredViewAsType(source, R.id.reviews_number, "field 'reviewsNumber'", TextView.class);
    target.llReviews = Utils.findRequiredViewAsType(source, R.id.ll_reviews, "field 'llReviews'", LinearLayout.class);
    // Both buttons are bound here without a click listener.
    target.btSchedule1st = Utils.findRequiredViewAsType(source, R.id.btSchedule1st, "field 'btSchedule1st'", Button.class);
    target.btnChooseReturningSchedule = Utils.findRequiredViewAsType(source, R.id.btnChoose_returning_schedule, "field 'btnChooseReturningSchedule'", Button.class);
    target.tvFeatureFlexiTicket = Utils.findRequiredViewAsType(source, R.id.tv_feature_flexi_ticket, "field 'tvFeatureFlexiTicket'", FontIconTextView.class);
    target.tvSelectDepartureStation = Utils.findRequiredViewAsType(source, R.id.tv_select_departure_station, "field 'tvSelectDepartureStation'", TextView.class);
    target.tvSelectArrivalStation = Utils.findRequiredViewAsType(source, R.id.tv_select_arrival_station, "field 'tvSelectArrivalStation'", TextView.class);
    target.departurePoints = Utils.findRequiredViewAsType(source, R.id.departure_points, "field 'departurePoints'", FontIconTextView.class);
    target.arrivalPoints = Utils.findRequiredViewAsType(source, R.id.arrival_points, "field 'arrivalPoints'", FontIconTextView.class);
    target.ivValueTicketInfo = Utils.findRequiredViewAsType(source, R.id.iv_value_ticket_info, "field 'ivValueTicketInfo'", ImageView.class);
    target.ivFlexiTicketInfo = Utils.findRequiredViewAsType(source, R.id.iv_flexi_ticket_info, "field 'ivFlexiTicketInfo'", ImageView.class);
    target.llTicketType = Utils.findRequiredViewAsType(source, R.id.ll_ticket_type, "field 'llTicketType'", LinearLayout.class);
    target.tvBusLogo = Utils.findRequiredViewAsType(source, R.id.tv_bus_logo, "field 'tvBusLogo'", TextView.class);
    target.tv_detail_policy = Utils.findRequiredViewAsType(source, R.id.tv_detail_policy, "field 'tv_detail_policy'", TextView.class);
    target.rl_next_day = Utils.findRequiredViewAsType(source, R.id.rl_next_day, "field 'rl_next_day'", RelativeLayout.class);
    target.tv_nextday1 = Utils.findRequiredViewAsType(source, R.id.tv_nextday1, "field 'tv_nextday1'", FontIconTextView.class);
    target.tv_nextday2 = Utils.findRequiredViewAsType(source, R.id.tv_nextday2, "field 'tv_nextday2'", FontIconTextView.class);
    target.ll_normal_price = Utils.findRequiredViewAsType(source, R.id.ll_normal_price, "field 'll_normal_price'", LinearLayout.class);
    // Last lookup. Any failure in this constructor throws before the binder is returned, so a
    // partly filled activity never gets a binder to unbind.
    target.schedule_detail_specil_mark = Utils.findRequiredViewAsType(source, R.id.schedule_detail_specil_mark, "field 'schedule_detail_specil_mark'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BusScheduleDetailActivity target = this.target;
    // Rejects a second unbind before any field is touched; otherwise the listener fields, already
    // null after the first call, would throw a NullPointerException at setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, including the two station rows, so the
    // activity stops referencing its views.
    target.topBar = null;
    target.ivBusLogo = null;
    target.tvData = null;
    target.iconDuration = null;
    target.tvDuration = null;
    target.tvBusId = null;
    target.tvDepartureTime = null;
    target.tvArrivalTime = null;
    target.tvDeparturePlace = null;
    target.tvArrivalPlace = null;
    target.ivCheckValueTicket = null;
    target.tvValueTicket = null;
    target.tvValueTicketPrice = null;
    target.tv_normal_ticket_price = null;
    target.rlValueTicket = null;
    target.ivCheckFlexiTicket = null;
    target.tvFlexiTicket = null;
    target.tvFlexiTicketPrice = null;
    target.rlFlexiTicket = null;
    target.llDeparturePlace = null;
    target.llArrivalPlace = null;
    target.siIvSheshi1 = null;
    target.siIvSheshi4 = null;
    target.tvRefreshmentOnboard = null;
    target.tvRestroomEquipped = null;
    target.siIvSheshi3 = null;
    target.siIvSheshi2 = null;
    target.tvMobileTickets = null;
    target.tvTv = null;
    target.ivMovies = null;
    target.tvAc = null;
    target.tvRecliningSeats = null;
    target.ivGreenCertified = null;
    target.llFeatures = null;
    target.srReviewsSimpleRatingBar = null;
    target.reviewsNumber = null;
    target.llReviews = null;
    target.btSchedule1st = null;
    target.btnChooseReturningSchedule = null;
    target.tvFeatureFlexiTicket = null;
    target.tvSelectDepartureStation = null;
    target.tvSelectArrivalStation = null;
    target.departurePoints = null;
    target.arrivalPoints = null;
    target.ivValueTicketInfo = null;
    target.ivFlexiTicketInfo = null;
    target.llTicketType = null;
    target.tvBusLogo = null;
    target.tv_detail_policy = null;
    target.rl_next_day = null;
    target.tv_nextday1 = null;
    target.tv_nextday2 = null;
    target.ll_normal_price = null;
    target.schedule_detail_specil_mark = null;

    // Removing the listeners breaks the path from the views back to the activity through the
    // captured target, and stops a late click from calling onStationClickToMap after the
    // activity's fields are null.
    view7f090388.setOnClickListener(null);
    view7f090388 = null;
    view7f090368.setOnClickListener(null);
    view7f090368 = null;

    // Cleared last, so the guard at the top fires on any later call.
    this.target = null;
  }
}
