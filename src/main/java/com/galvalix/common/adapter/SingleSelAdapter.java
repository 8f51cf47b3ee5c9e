/*
 * Shows a list of strings as single-choice rows where the row at clickPosition gets a white
 * background and every other row gets the filter gray. setCheckPosition moves the highlight and
 * asks the list to rebind its rows.
 */
package com.galvalix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvalix.common.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelAdapter extends BaseAdapter {
    private List<String> sType = new ArrayList<String>();
    private Context mContext;
    /**
     * Starts at 0, so the first row is highlighted; a position outside the list highlights no row.
     */
    private int clickPosition = 0;

    public SingleSelAdapter(Context mContext, List<String> sType) {
        this.mContext = mContext;
        this.sType = sType;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return sType == null ? 0 : sType.size();
    }

    @Override
    public Object getItem(int position) {
        return sType.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.text_filter);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind because a recycled row may still carry the old highlight.
        if (position == clickPosition) {
            viewHolder.textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.textView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_filter));
        }
        viewHolder.textView.setText(sType.get(position));
        return convertView;
    }

    public void setCheckPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        // Makes the list rebind visible rows so the previous highlight is cleared.
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView textView;
    }
}
