/*
 * Fills a RecyclerView with one row per schedule in the list passed to the constructor, each row
 * inflated from item_bus_driver_assign_info and bound through ButterKnife. The hosting dialog is
 * handed in afterwards through setDialog and is used only inside the row click handler, so it has
 * to be set before any row is tapped. The list is kept by reference, not copied, so changes the
 * caller makes to it appear after a notify call.
 */
package com.galvalix.widget.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.entry.DestinationRoute;
import com.galvalix.entry.DriverAssignInfoScheduleDetailResponse;
import com.galvalix.main.R;
import com.galvalix.mvp.driverLocation.DriverLocationMapActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that lists driver-assigned schedules. Each row shows the route name and the
 * departure date and leaving time; a tap closes the dialog and starts that trip.
 */
public class BusDriverAssignInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_BUS_SCHEDULE = 1;
    private Context context;
    private LayoutInflater inflater;
    private Dialog dialog;

    private List<DriverAssignInfoScheduleDetailResponse.ResponseBean> routeList = new ArrayList<>();
    private DestinationRoute.RouteListBean.SchedulesBean selectedSchedule;

    public BusDriverAssignInfoAdapter(Context context, List<DriverAssignInfoScheduleDetailResponse.ResponseBean> routeList) {
        this.routeList = routeList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType returns TYPE_BUS_SCHEDULE for every position, so rows come from the
        // first case; the default case would inflate item_default into a DefaultViewHolder.
        switch (viewType) {
            case TYPE_BUS_SCHEDULE: {
                View view = inflater.inflate(R.layout.item_bus_driver_assign_info, parent, false);
                return new ViewHolder(view);
            }
            default: {
                View v = inflater.inflate(R.layout.item_default, parent, false);
                return new DefaultViewHolder(v);
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only ViewHolder rows are filled, and a DefaultViewHolder is left as inflated. The check
        // box from the layout is always hidden here, and the time text joins departure date and
        // leaving time with a single space.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).mIvCheck.setVisibility(View.GONE);
            ((ViewHolder) holder).mTvBusRouteName.setText(routeList.get(position).getRouteName());
            ((ViewHolder) holder).mTvScheduleTime.setText(
                    routeList.get(position).getDepartureDate() + " " + routeList.get(position).getLeavingTime());
            // position is captured when the row is bound, so a tap opens the bean at that index;
            // dialog must already be set or dismiss throws a NullPointerException.
            holder.itemView.setOnClickListener(v -> {
                dialog.dismiss();
                DriverLocationMapActivity.start(context, routeList.get(position));
            });
        }
    }

    @Override
    public int getItemCount() {
        // The constructor accepts a null list, which is counted as empty here instead of throwing.
        return routeList == null ? 0 : routeList.size();
    }

    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public DestinationRoute.RouteListBean.SchedulesBean getSelectedSchedule() {
        return selectedSchedule;
    }

    public void setSelectedSchedule(DestinationRoute.RouteListBean.SchedulesBean selectedSchedule) {
        this.selectedSchedule = selectedSchedule;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bus_route_name)
        TextView mTvBusRouteName;
        @BindView(R.id.iv_check)
        CheckBox mIvCheck;
        @BindView(R.id.rl_bus_route)
        RelativeLayout mRlBusRoute;
        @BindView(R.id.tv_schedule_time)
        TextView mTvScheduleTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_default;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            tv_default = (TextView) itemView.findViewById(R.id.tv_default);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_BUS_SCHEDULE;
    }
}
