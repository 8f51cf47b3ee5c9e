/*
 * Connects CharterOrdersBookingDetails to its layout: each annotated view field is looked up by
 * resource id under a root view, and the grab button's clicks are routed to the activity's
 * onClick. The constructors do all the lookups in one pass. unbind later nulls every field and
 * detaches the click listener, so the views no longer reach the activity. unbind works once per
 * binding; a second call throws.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CharterOrdersBookingDetails_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity; unbind sets it to null, and that null value marks the binding as
     * cleared.
     */
    private CharterOrdersBookingDetails target;

    /**
     * The grab button is kept here so unbind can remove its click listener.
     */
    private View btnGrabView;

    /**
     * Uses the window's decor view as the root, so the layout must already be set when this runs,
     * as onCreate does before binding.
     */
    public CharterOrdersBookingDetails_ViewBinding(CharterOrdersBookingDetails target) {
        this(target, target.getWindow().getDecorView());
    }

    public CharterOrdersBookingDetails_ViewBinding(final CharterOrdersBookingDetails target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing from the
        // root view or the view has another type.
        target.mTvDetailsOrderID = Utils.findRequiredViewAsType(source, R.id.tv_details_orderID, "field 'mTvDetailsOrderID'", TextView.class);
        target.mTvDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_details_status, "field 'mTvDetailsStatus'", TextView.class);
        target.mTvDetailsBookingTime = Utils.findRequiredViewAsType(source, R.id.tv_details_bookingTime, "field 'mTvDetailsBookingTime'", TextView.class);
        target.mTvDetailsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_details_totalPrice, "field 'mTvDetailsTotalPrice'", TextView.class);
        target.mTvDetailsVehicleName = Utils.findRequiredViewAsType(source, R.id.tv_details_vehicleName, "field 'mTvDetailsVehicleName'", TextView.class);
        target.mTvDetailsPassengers = Utils.findRequiredViewAsType(source, R.id.tv_details_passengers, "field 'mTvDetailsPassengers'", TextView.class);
        target.mTvDetailsSuitcases = Utils.findRequiredViewAsType(source, R.id.tv_details_suitcases, "field 'mTvDetailsSuitcases'", TextView.class);
        target.mTvDetailsAmenitities = Utils.findRequiredViewAsType(source, R.id.tv_details_amenitities, "field 'mTvDetailsAmenitities'", TextView.class);
        target.mTvNumberPassengers = Utils.findRequiredViewAsType(source, R.id.tv_number_passengers, "field 'mTvNumberPassengers'", TextView.class);
        target.mTvPickUpTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_time, "field 'mTvPickUpTime'", TextView.class);
        target.mTvDropOffTime = Utils.findRequiredViewAsType(source, R.id.tv_drop_off_time, "field 'mTvDropOffTime'", TextView.class);
        target.mTvPickUpCity = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_city, "field 'mTvPickUpCity'", TextView.class);
        target.mTvDropOffCity = Utils.findRequiredViewAsType(source, R.id.tv_drop_off_city, "field 'mTvDropOffCity'", TextView.class);
        target.mTvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_address, "field 'mTvPickUpAddress'", TextView.class);
        target.mTvDropOffAddress = Utils.findRequiredViewAsType(source, R.id.tv_drop_off_address, "field 'mTvDropOffAddress'", TextView.class);
        target.mTvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'mTvFirstName'", TextView.class);
        target.mTvLastName = Utils.findRequiredViewAsType(source, R.id.tv_last_name, "field 'mTvLastName'", TextView.class);
        target.mTvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tv_email_address, "field 'mTvEmailAddress'", TextView.class);
        target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
        target.mTvSpecialRequests = Utils.findRequiredViewAsType(source, R.id.tv_special_requests, "field 'mTvSpecialRequests'", TextView.class);
        target.mLlSpecialRequests = Utils.findRequiredViewAsType(source, R.id.ll_specialRequests, "field 'mLlSpecialRequests'", LinearLayout.class);
        target.mIvIconAir = Utils.findRequiredViewAsType(source, R.id.iv_icon_air, "field 'mIvIconAir'", ImageView.class);
        target.mIvIconChair = Utils.findRequiredViewAsType(source, R.id.iv_icon_chair, "field 'mIvIconChair'", ImageView.class);
        target.mIvIconPlug = Utils.findRequiredViewAsType(source, R.id.iv_icon_plug, "field 'mIvIconPlug'", ImageView.class);
        target.mIvIconToilet = Utils.findRequiredViewAsType(source, R.id.iv_icon_toilet, "field 'mIvIconToilet'", ImageView.class);
        target.mIvIconTv = Utils.findRequiredViewAsType(source, R.id.iv_icon_tv, "field 'mIvIconTv'", ImageView.class);
        target.mIvIconWifi = Utils.findRequiredViewAsType(source, R.id.iv_icon_wifi, "field 'mIvIconWifi'", ImageView.class);
        View view;
        // The button is first found as a plain View because the same instance is cast into the
        // field, stored in btnGrabView and given a listener.
        view = Utils.findRequiredView(source, R.id.btn_grab, "field 'mBtnGrab' and method 'onClick'");
        target.mBtnGrab = Utils.castView(view, R.id.btn_grab, "field 'mBtnGrab'", Button.class);
        btnGrabView = view;
        // The debouncing listener drops repeat taps that arrive before the first one has been
        // handled, so one burst of taps sends a single grab request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the tap to the activity's grab request.
                target.onClick();
            }
        });
        // These lookups are independent of the button wiring above, so their order among the
        // bindings does not matter.
        target.mImgVehicleLogo = Utils.findRequiredViewAsType(source, R.id.img_vehicle_logo, "field 'mImgVehicleLogo'", ImageView.class);
        target.mLlDayRoute = Utils.findRequiredViewAsType(source, R.id.ll_day_route, "field 'mLlDayRoute'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CharterOrdersBookingDetails target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.mTvDetailsOrderID = null;
        target.mTvDetailsStatus = null;
        target.mTvDetailsBookingTime = null;
        target.mTvDetailsTotalPrice = null;
        target.mTvDetailsVehicleName = null;
        target.mTvDetailsPassengers = null;
        target.mTvDetailsSuitcases = null;
        target.mTvDetailsAmenitities = null;
        target.mTvNumberPassengers = null;
        target.mTvPickUpTime = null;
        target.mTvDropOffTime = null;
        target.mTvPickUpCity = null;
        target.mTvDropOffCity = null;
        target.mTvPickUpAddress = null;
        target.mTvDropOffAddress = null;
        target.mTvFirstName = null;
        target.mTvLastName = null;
        target.mTvEmailAddress = null;
        target.mTvPhoneNumber = null;
        target.mTvSpecialRequests = null;
        target.mLlSpecialRequests = null;
        target.mIvIconAir = null;
        target.mIvIconChair = null;
        target.mIvIconPlug = null;
        target.mIvIconToilet = null;
        target.mIvIconTv = null;
        target.mIvIconWifi = null;
        target.mBtnGrab = null;
        target.mImgVehicleLogo = null;
        target.mLlDayRoute = null;

        // Removing the listener breaks the link from the button back to the activity, which the
        // anonymous listener holds through the captured target.
        btnGrabView.setOnClickListener(null);
        btnGrabView = null;
    }
}
