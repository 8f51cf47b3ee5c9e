/*
 * Puts the calendar screen's widgets into the fields of a CalendarChooseActivity by looking each
 * one up by resource id under a source view, and clears those fields again in unbind(). The
 * one-argument constructor searches the activity window's decor view, so it can only find the
 * views once the activity's layout has been set. Each required lookup throws if the id is missing,
 * or if the view is not of the requested class, and names the field in the message. After unbind()
 * the binding cannot be reused, and a second call throws.
 */
package com.galvalix.common.activity.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarChooseActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); null here means the bindings are already cleared.
     */
    private CalendarChooseActivity target;

    public CalendarChooseActivity_ViewBinding(CalendarChooseActivity target) {
        // The decor view is the root of the whole window, so any view set by setContentView is
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public CalendarChooseActivity_ViewBinding(CalendarChooseActivity target, View source) {
        this.target = target;

        // Every field assigned here must also be set to null in unbind(), or the activity keeps
        // holding that view after unbinding.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.activity_calendar_calendarView, "field 'calendarView'", MaterialCalendarView.class);
        target.topLL = Utils.findRequiredViewAsType(source, R.id.activity_calendar_ll, "field 'topLL'", LinearLayout.class);
        target.departureLL = Utils.findRequiredViewAsType(source, R.id.activity_calendar_departure_ll, "field 'departureLL'", LinearLayout.class);
        target.returnLL = Utils.findRequiredViewAsType(source, R.id.activity_calendar_return_ll, "field 'returnLL'", RelativeLayout.class);
        target.checkInTV = Utils.findRequiredViewAsType(source, R.id.activity_calendar_departure_check_in_tv, "field 'checkInTV'", TextView.class);
        target.departureDayTV = Utils.findRequiredViewAsType(source, R.id.activity_calendar_departure_day_tv, "field 'departureDayTV'", TextView.class);
        target.departurePriceTV = Utils.findRequiredViewAsType(source, R.id.activity_calendar_departure_price_tv, "field 'departurePriceTV'", TextView.class);
        // Bound as a plain View with no class check, because only View members are needed from it.
        target.indicatorDeparture = Utils.findRequiredView(source, R.id.activity_calendar_indicator_departure_view, "field 'indicatorDeparture'");
        target.checkOutTV = Utils.findRequiredViewAsType(source, R.id.activity_calendar_return_check_out_tv, "field 'checkOutTV'", TextView.class);
        target.returnDayTV = Utils.findRequiredViewAsType(source, R.id.activity_calendar_return_day_tv, "field 'returnDayTV'", TextView.class);
        target.returnPriceTV = Utils.findRequiredViewAsType(source, R.id.activity_calendar_return_price_tv, "field 'returnPriceTV'", TextView.class);
        target.indicatorReturn = Utils.findRequiredView(source, R.id.activity_calendar_indicator_return_view, "field 'indicatorReturn'");
        target.indicatorLL = Utils.findRequiredViewAsType(source, R.id.activity_calendar_indicator_ll, "field 'indicatorLL'", LinearLayout.class);
        target.closeImage = Utils.findRequiredViewAsType(source, R.id.activity_calendar_return_close_iv, "field 'closeImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        CalendarChooseActivity target = this.target;
        // A second unbind() fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are, so this binding no longer points to the
        // activity even though the fields are nulled through a local reference.
        this.target = null;

        target.calendarView = null;
        target.topLL = null;
        target.departureLL = null;
        target.returnLL = null;
        target.checkInTV = null;
        target.departureDayTV = null;
        target.departurePriceTV = null;
        target.indicatorDeparture = null;
        target.checkOutTV = null;
        target.returnDayTV = null;
        target.returnPriceTV = null;
        target.indicatorReturn = null;
        target.indicatorLL = null;
        target.closeImage = null;
    }
}
