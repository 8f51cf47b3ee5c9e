/*
 * Binds SchedulesMap's annotated view fields by id and routes clicks on the Done and Cancel views
 * to its onClick, through ButterKnife's debouncing listener. Each lookup throws if the view is
 * missing or of the wrong type. unbind reverses everything: it nulls the fields, detaches both
 * click listeners and clears the target, so a second unbind throws IllegalStateException.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalix.common.widget.DragUpDownLinearLayout;
import com.galvalix.widget.SegmentedGroup;

public class SchedulesMap_ViewBinding implements Unbinder {
    private SchedulesMap target;

    private View view7f0906b6;
    private View view7f0906b5;

    @UiThread
    public SchedulesMap_ViewBinding(SchedulesMap target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchedulesMap_ViewBinding(final SchedulesMap target, View source) {
        this.target = target;

        View view;
        target.dragUpDownLinearLayout = Utils.findRequiredViewAsType(source, R.id.drag_activity_schedule_map_layout, "field 'dragUpDownLinearLayout'", DragUpDownLinearLayout.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_schedule_map_tool, "field 'relativeLayout'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_schedule_map, "field 'recyclerView'", RecyclerView.class);
        target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.rg_activity_schedule_map, "field 'segmentedGroup'", SegmentedGroup.class);
        target.rbDepart = Utils.findRequiredViewAsType(source, R.id.rb_activity_schedule_map_deport, "field 'rbDepart'", RadioButton.class);
        target.rbArrival = Utils.findRequiredViewAsType(source, R.id.rb_activity_schedule_map_arrival, "field 'rbArrival'", RadioButton.class);
        // The clicked view is kept in a field so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.tv_activity_schedule_map_done, "method 'onClick'");
        view7f0906b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_schedule_map_cancel, "method 'onClick'");
        view7f0906b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SchedulesMap target = this.target;
        // target doubles as the bound flag, so this check is what rejects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragUpDownLinearLayout = null;
        target.relativeLayout = null;
        target.recyclerView = null;
        target.segmentedGroup = null;
        target.rbDepart = null;
        target.rbArrival = null;

        view7f0906b6.setOnClickListener(null);
        view7f0906b6 = null;
        view7f0906b5.setOnClickListener(null);
        view7f0906b5 = null;
    }
}
