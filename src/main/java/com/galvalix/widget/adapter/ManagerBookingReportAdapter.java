/*
 * Binds one row per schedule in the given list, reusing the driver assignment row with its check
 * mark hidden. The route list passed to the constructor is not stored; each row's name comes from
 * the schedule itself. A tap opens BusStatusDetailsActivity with the report date, route name,
 * schedule id and the isSBD flag. The flag is read at tap time, so setSBD takes effect even after
 * binding.
 */
package com.galvalix.widget.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.entry.DestinationRoute;
import com.galvalix.main.BusStatusDetailsActivity;
import com.galvalix.main.ManageBookingReportAcitivty;
import com.galvalix.main.R;

import java.util.List;

/**
 * The agent's booking report of one day: one row per schedule, with its route name and leaving
 * time. A tap opens the schedule's booking report; a route without schedules is a row that only
 * shows its name.
 */
public class ManagerBookingReportAdapter extends RecyclerView.Adapter<ManagerBookingReportAdapter.ViewHolder> {

    private ManageBookingReportAcitivty mContext;
    private List<DestinationRoute.RouteListBean.SchedulesBean> dataList;
    private String departureDate;
    /**
     * False until setSBD is called.
     */
    private boolean isSBD;

    public ManagerBookingReportAdapter(ManageBookingReportAcitivty context, List<DestinationRoute.RouteListBean.SchedulesBean> dataList,
                                       List<DestinationRoute.RouteListBean> routeList, String departureDate) {
        this.mContext = context;
        // The list reference is kept as given, so a change to it shows only after a notify call.
        this.dataList = dataList;
        this.departureDate = departureDate;
    }

    public void setSBD(boolean isSBD) {
        this.isSBD = isSBD;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bus_driver_assign_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DestinationRoute.RouteListBean.SchedulesBean schedule = dataList.get(position);
        holder.mTvBusRouteName.setText(schedule.getRouteName());
        holder.mTvScheduleTime.setText(schedule.getLeavingTime());
        // Id 0 marks a route without schedules. Its listener is cleared because the holder may be
        // recycled from a row that had one.
        if (schedule.getId() == 0) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            // Extras: searchDataTime carries the report date and scheduleID the schedule id.
            // isBookingReport is always true from this adapter.
            Intent intent = new Intent(mContext, BusStatusDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("searchDataTime", departureDate);
            bundle.putString("productName", schedule.getRouteName());
            bundle.putInt("scheduleID", schedule.getId());
            bundle.putBoolean("isBookingReport", true);
            bundle.putBoolean("isSBD", isSBD);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvBusRouteName;
        TextView mTvScheduleTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvBusRouteName = itemView.findViewById(R.id.tv_bus_route_name);
            mTvScheduleTime = itemView.findViewById(R.id.tv_schedule_time);
            // Hidden once per holder, because this row layout is shared with the selectable
            // schedule list.
            itemView.findViewById(R.id.iv_check).setVisibility(View.GONE);
        }
    }
}
