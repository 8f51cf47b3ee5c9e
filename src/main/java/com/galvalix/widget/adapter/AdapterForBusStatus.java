/*
 * Binds a list of bus status entries to rows of the track-result layout and opens the details
 * screen when a row is tapped. getView inflates a row only when no recycled view is given and
 * caches its child views in a ViewHolder stored as the view's tag. Each row shows the product
 * name, schedule ID and HTML-formatted bus status, and shows or hides a delay note depending on
 * the entry's status code. The click handler passes the product's name, id and schedule ID to the
 * details screen, along with the searchDataTime set on the adapter. setList adds rows to the ones
 * already held.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalix.entry.BusStatusInfo;
import com.galvalix.entry.Product;
import com.galvalix.main.BusStatusDetailsActivity;
import com.galvalix.main.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterForBusStatus extends BaseAdapter {
    private List<BusStatusInfo> list;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Search timestamp that is only read when a row is tapped, where it becomes the searchDataTime
     * extra, so set it before the user can click.
     */
    private String searchDataTime;

    public String getSearchDataTime() {
        return searchDataTime;
    }

    public void setSearchDataTime(String searchDataTime) {
        this.searchDataTime = searchDataTime;
    }

    /**
     * Starts with its own empty list and no context; rows added later through setList go into this
     * list.
     */
    public AdapterForBusStatus(Context context) {
        this.list = new ArrayList<BusStatusInfo>();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference, so later setList calls append into that same list
     * object.
     */
    public AdapterForBusStatus(Context context, List<BusStatusInfo> list) {
        this.list = list;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // A null list is treated as an empty adapter.
        return (this.list == null) ? 0 : this.list.size();
    }

    public Object getItem(int position) {
        return this.list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        BusStatusInfo info = list.get(position);
        final Product product = info.getProduct();
        // Child views are looked up only for a freshly inflated row; a recycled row reuses the
        // ViewHolder kept in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = this.inflater.inflate(R.layout.adapter_track_result, null);
            holder.tv_path = (TextView) view.findViewById(R.id.path);
            holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.rel_track);
            holder.tv_itinerary = (TextView) view.findViewById(R.id.schedule_id);
            holder.tv_status = (TextView) view.findViewById(R.id.check_status);
            holder.tv_delay_reason = (TextView) view.findViewById(R.id.delay_reason);
            holder.tv_reason = (TextView) view.findViewById(R.id.reason);
            holder.tv_operator = (TextView) view.findViewById(R.id.bus_operator);
            holder.im_map = (ImageView) view.findViewById(R.id.map);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // A row without a product is blanked and loses its click listener, so a recycled view
        // neither shows nor opens the previous row.
        if (product == null) {
            holder.tv_path.setText("");
            holder.tv_itinerary.setText("");
            holder.tv_status.setText("");
            holder.tv_delay_reason.setText("");
            holder.tv_reason.setText("");
            holder.tv_operator.setText("");
            holder.relativeLayout.setOnClickListener(null);
        } else {
            holder.tv_path.setText(product.getName());
            holder.tv_itinerary.setText(product.getScheduleID());
            holder.tv_status.setText(Html.fromHtml(info.getBusStatus()));
            String status = info.getStatus();
            // Status "1" hides the note and its label. Status "3" shows the note after a "Reason:"
            // label. Any other status shows the note with an empty label.
            if (!status.equals("1")) {
                if (status.equals("3")) {
                    holder.tv_reason.setText("Reason:");
                } else {
                    holder.tv_reason.setText("");
                }
                holder.tv_delay_reason.setText(info.getStrNote().toString());
                holder.tv_delay_reason.setVisibility(View.VISIBLE);
                holder.tv_reason.setVisibility(View.VISIBLE);
            } else {
                holder.tv_delay_reason.setVisibility(View.GONE);
                holder.tv_reason.setVisibility(View.GONE);
            }

            // The listener captures this row's product, but it reads searchDataTime when the row
            // is tapped, not when the row is bound.
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, BusStatusDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("searchDataTime", searchDataTime);
                    if (product.getName() != null) {
                        bundle.putString("productName", product.getName());
                    }
                    // The product id is converted to an int for the extra, while productName is
                    // only added when it is not null.
                    bundle.putInt("productId", Integer.valueOf(product.getId()));
                    bundle.putString("productScheduleID", product.getScheduleID());
                    bundle.putBoolean("editing", false);
                    bundle.putBoolean("isBusStatus", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            // A missing vendor leaves the operator text empty instead of failing the whole row.
            try {
                holder.tv_operator.setText(product.getVendor().getShortName());
            } catch (NullPointerException e) {
                holder.tv_operator.setText("");
            }
        }

        return view;
    }

    /**
     * Appends to the current rows rather than replacing them, then refreshes the list; a null
     * argument is ignored.
     */
    public void setList(List<BusStatusInfo> list) {
        if (list != null) {
            this.list.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Holds a row's child views so that recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        TextView tv_path,
                tv_itinerary,
                tv_status,
                tv_delay_reason,
                tv_reason,
                tv_operator;
        ImageView im_map;
        RelativeLayout relativeLayout;
    }
}
