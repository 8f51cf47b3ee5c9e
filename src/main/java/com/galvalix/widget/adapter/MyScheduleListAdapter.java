/*
 * Flattens all the routes' schedules into one list at construction and keeps at most one selected
 * schedule, which getSelectedSchedule returns. A tap on a row or on its check box sets the
 * selection and rebinds every row, so the previous row's check is cleared.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.entry.DestinationRoute;
import com.galvalix.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the schedules assigned to the driver on one day, one row per schedule of every route. A
 * tap on a row makes it the single selected schedule.
 */
public class MyScheduleListAdapter extends RecyclerView.Adapter<MyScheduleListAdapter.ViewHolder> {

    private LayoutInflater inflater;

    /**
     * Built once in the constructor, so later changes to the route list are not picked up.
     */
    private List<DestinationRoute.RouteListBean.SchedulesBean> scheduleList = new ArrayList<>();
    private DestinationRoute.RouteListBean.SchedulesBean selectedSchedule;

    public MyScheduleListAdapter(Context context, List<DestinationRoute.RouteListBean> routeList) {
        inflater = LayoutInflater.from(context);
        // Routes are walked in order and their schedules appended in order; a route with null
        // schedules adds nothing. Each schedule is stamped with its route's name, which changes
        // the caller's objects.
        for (DestinationRoute.RouteListBean routeBean : routeList) {
            if (routeBean.getSchedules() != null) {
                for (DestinationRoute.RouteListBean.SchedulesBean b : routeBean.getSchedules()) {
                    b.setRouteName(routeBean.getName());
                    scheduleList.add(b);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bus_driver_assign_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DestinationRoute.RouteListBean.SchedulesBean schedule = scheduleList.get(position);
        holder.mTvBusRouteName.setText(schedule.getRouteName());
        holder.mTvScheduleTime.setText(schedule.getLeavingTime());
        // Selection is by identity: a different object with equal values is not shown as checked.
        holder.mIvCheck.setChecked(schedule == selectedSchedule);
        // The check box gets the same listener, so tapping it sets the selection instead of
        // toggling on its own. notifyDataSetChanged then rebinds it from selectedSchedule.
        View.OnClickListener listener = v -> {
            selectedSchedule = schedule;
            notifyDataSetChanged();
        };
        holder.itemView.setOnClickListener(listener);
        holder.mIvCheck.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    /**
     * Null until a row has been tapped.
     */
    public DestinationRoute.RouteListBean.SchedulesBean getSelectedSchedule() {
        return selectedSchedule;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvBusRouteName;
        CheckBox mIvCheck;
        TextView mTvScheduleTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvBusRouteName = itemView.findViewById(R.id.tv_bus_route_name);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvScheduleTime = itemView.findViewById(R.id.tv_schedule_time);
        }
    }
}
