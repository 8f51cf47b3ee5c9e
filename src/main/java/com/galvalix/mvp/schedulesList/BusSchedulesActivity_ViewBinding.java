/*
 * Finds the schedule screen's views inside a root view and stores each one in a field of the
 * activity, then sets those fields back to null on unbind. The one-argument constructor passes the
 * activity window's decor view as the root, and the two-argument constructor does all the lookups.
 * The binding keeps the activity only until unbind, so a second unbind call fails.
 */
package com.galvalix.mvp.schedulesList;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.main.R;

public class BusSchedulesActivity_ViewBinding implements Unbinder {
  private BusSchedulesActivity target;

  public BusSchedulesActivity_ViewBinding(BusSchedulesActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's content layout
    // can be found under it. The layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BusSchedulesActivity_ViewBinding(BusSchedulesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.schedulesPreButton = Utils.findRequiredViewAsType(source, R.id.activity_bus_schedules_date_pre_btn, "field 'schedulesPreButton'", ImageButton.class);
    target.schedulesNextButton = Utils.findRequiredViewAsType(source, R.id.activity_bus_schedules_date_next_btn, "field 'schedulesNextButton'", ImageButton.class);
    target.scheduleDate = Utils.findRequiredViewAsType(source, R.id.activity_bus_schedules_date_tv, "field 'scheduleDate'", TextView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.activity_bus_schedule_description, "field 'descriptionTV'", TextView.class);
    target.remarkPromotionLL = Utils.findRequiredViewAsType(source, R.id.activity_bus_schedules_remark_promotion_ll, "field 'remarkPromotionLL'", LinearLayout.class);
    target.remarkPromotionTV = Utils.findRequiredViewAsType(source, R.id.activity_bus_schedules_remark_promotion_tv, "field 'remarkPromotionTV'", TextView.class);
    target.timeOutViewStub = Utils.findRequiredViewAsType(source, R.id.activity_bus_schedule_stub, "field 'timeOutViewStub'", ViewStub.class);
    target.editIV = Utils.findRequiredViewAsType(source, R.id.activity_bus_schedules_edit_iv, "field 'editIV'", ImageView.class);
    target.editLL = Utils.findRequiredViewAsType(source, R.id.activity_bus_schedules_edit_ll, "field 'editLL'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.activity_bus_schedules_lv, "field 'listView'", ListView.class);
    // This field is fetched as a plain View, so no class check is made.
    target.emptyView = Utils.findRequiredView(source, R.id.activity_bus_schedules_empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    BusSchedulesActivity target = this.target;
    // Clearing target below makes unbind work once only, and any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views, so code that runs
    // after unbind sees null instead of detached views.
    target.schedulesPreButton = null;
    target.schedulesNextButton = null;
    target.scheduleDate = null;
    target.descriptionTV = null;
    target.remarkPromotionLL = null;
    target.remarkPromotionTV = null;
    target.timeOutViewStub = null;
    target.editIV = null;
    target.editLL = null;
    target.listView = null;
    target.emptyView = null;
  }
}
