/*
 * A RecyclerView adapter over an untyped, mixed list. CityStation items become area header rows,
 * and every other item is cast to BusStation and shown as a station row with a checkbox.
 * getItemViewType takes the view type from each item's runtime class, and onCreateViewHolder and
 * onBindViewHolder branch on that type. The selected index decides which station row is checked.
 * Station row clicks go to the registered listener with the clicked view, whose tag holds the row
 * position. addAll appends items and changeData replaces them, and both refresh the list.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.common.entry.BusStation;
import com.galvalix.entry.CityStation;
import com.galvalix.main.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleMapAdapter extends RecyclerView.Adapter {

    private static final int CITY_MODE = 1;
    private static final int STATION_MODE = 2;
    private List data;
    private LayoutInflater layoutInflater;
    /**
     * Defaults to position 0. Only station rows compare against it, so if position 0 is a city
     * header, no checkbox starts checked.
     */
    private int selected = 0;

    private ScheduleMapItemClickListener listener;

    public ScheduleMapAdapter(Context context){
        data = new ArrayList();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case CITY_MODE:
                CityHolder holder = new CityHolder(layoutInflater.inflate(R.layout.item_schedule_map_area, parent, false));
                return holder;
            case STATION_MODE:
                StationHolder holder2 = new StationHolder(layoutInflater.inflate(R.layout.item_schedule_map_detail, parent, false));
                return holder2;
        }
        // Reached only for view types other than the two modes; getItemViewType never returns any
        // other value.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a CityStation becomes a station row, so onBindViewHolder's
        // BusStation cast needs the list to hold only these two classes.
        if(data.get(position) instanceof CityStation){
            return CITY_MODE;
        }else {
            return STATION_MODE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CityHolder){
            CityStation cityStation = (CityStation) data.get(position);
            ((CityHolder) holder).areaText.setText(cityStation.getStationCityName());
        }else if(holder instanceof StationHolder){
            BusStation busStation = (BusStation) data.get(position);
            ((StationHolder) holder).relativeLayout.setTag(position);
            ((StationHolder) holder).detailText.setText(busStation.getNameAndTime());
            // The checkbox is set both ways, because a recycled holder keeps its previous checked
            // state.
            if (position == selected){
                ((StationHolder) holder).checkBox.setChecked(true);
            }else {
                ((StationHolder) holder).checkBox.setChecked(false);
            }
        }
    }

    /**
     * Does not notify the adapter, so the new check mark appears only after the caller refreshes
     * the list.
     */
    public void setSelected(int position){
        selected = position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addAll(List<Object> list){
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void changeData(List<Object> list){
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    class CityHolder extends RecyclerView.ViewHolder{
        TextView areaText;
        public CityHolder(View itemView) {
            super(itemView);
            areaText = (TextView) itemView.findViewById(R.id.tv_item_area_schedule_map);
        }
    }

    class StationHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView detailText;
        AppCompatCheckBox checkBox;
        RelativeLayout relativeLayout;
        public StationHolder(View itemView) {
            super(itemView);
            detailText = (TextView) itemView.findViewById(R.id.tv_item_detail_schedule_map);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.cb_item_detail_schedule_map);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.layout_item_detail_schedule_map);
            // The click handler is attached once per holder, when it is created, not on every
            // bind.
            relativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener must be set through setListener before the first click.
            listener.onItemClick(v);
        }
    }

    public void setListener(ScheduleMapItemClickListener listener) {
        this.listener = listener;
    }

    public interface ScheduleMapItemClickListener{
        void onItemClick(View v);
    }
}
