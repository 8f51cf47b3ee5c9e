/*
 * Backs a list of Stock rows with alphabetical letter headers, a per-row detail button and, in
 * edit mode, a check-in status icon and a selection checkbox. getView finds each row's section
 * through getSectionForPosition and getPositionForSection. Both map the sold-to name's first
 * character into the 27-entry A–Z plus # table. Selection is kept as a set of stock ids rather
 * than positions, so it carries over when rows are recycled or the list is replaced. The checkbox
 * listeners and setDes, setAllCheckedList and setAllUncheckedList all write that one set, and
 * getSelect exposes it.
 */
package com.galvalix.widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.PinYinUtil;
import com.galvalix.entry.Stock;
import com.galvalix.main.DetailActivity;
import com.galvalix.main.R;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class CheckInAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Replaced in the constructor by a fixed-size list view over sections, so indexOf on it gives
     * a section index from 0 to 26, or -1 when a first character is not in the table.
     */
    List<String> letterList = new ArrayList<>();
    private Context context;
    private List<Stock> datas;
    /**
     * Stock ids currently ticked, keyed by id so a recycled row or a new data list keeps each
     * stock's state.
     */
    private HashSet<String> select;
    private String[] sections;
    
    /**
     * When true, rows show the checkbox and check-in icon and hide the detail arrow.
     */
    private boolean isEdit;

    private Drawable drawableSel;
    private Drawable drawableDis;
    
    private Drawable drawableCheckIn;
    private Drawable drawableUnCheck;

    public CheckInAdapter(Context context, List<Stock> discounts) {
        this.datas = discounts;
        this.context = context;
        select = new HashSet<>();
        // 27 single-letter sections: A to Z at indices 0 to 25 and # at 26.
        sections = new String[27];
        for (int i = 0; i < 27; i++) {
            sections[i] = String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(i));
        }

        letterList = Arrays.asList(sections);
        
        Resources res = context.getResources();

        int color = res.getColor(R.color.themeColor);

        drawableSel = DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_check_circle, color, 12);
        drawableDis = DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_check_circle, Color.WHITE, 12);
        
        drawableCheckIn = res.getDrawable(R.drawable.checkin_push);
        drawableCheckIn.setBounds(0, 0, drawableCheckIn.getIntrinsicWidth(), drawableCheckIn.getIntrinsicHeight());
        
        drawableUnCheck = res.getDrawable(R.drawable.checkin_normal);
        drawableUnCheck.setBounds(0, 0, drawableUnCheck.getIntrinsicWidth(), drawableUnCheck.getIntrinsicHeight());
    }

    /**
     * Rebinds every visible row so the edit-only views appear or disappear together.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        final Stock stock = datas.get(position);

        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_checkin, null);
            holder.tvName = (TextView) view.findViewById(R.id.item_name);
            holder.tvCn = (TextView) view.findViewById(R.id.item_cn);
            holder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            holder.checkBox= (CheckBox) view.findViewById(R.id.item_checkbox);
            holder.imgCheck = (ImageView) view.findViewById(R.id.img_check);
            holder.imgArrow = (ImageView) view.findViewById(R.id.img_arrow);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // The letter header shows only on the first row whose name falls in this row's section;
        // for names starting B, B, C it appears at rows 0 and 2. A name outside the table gives
        // section -1, and getPositionForSection(-1) returns the first such row, so those rows
        // share one header as well.
        int section = getSectionForPosition(position);
        String curName = stock.getSold_to_name();

        if (position == getPositionForSection(section)) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(PinYinUtil.getFirstChar(curName));
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        
        if (isEdit) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.imgCheck.setVisibility(View.VISIBLE);
            holder.imgArrow.setVisibility(View.GONE);
            
            // Only the exact value "1" counts as checked in; null, empty or any other value shows
            // the normal icon.
            String vendor_checkin = stock.getVendor_checkin();
            
            if (!TextUtils.isEmpty(vendor_checkin) && vendor_checkin.equals("1")) {
                holder.imgCheck.setImageDrawable(drawableCheckIn);
            } else {
                holder.imgCheck.setImageDrawable(drawableUnCheck);
            }
            
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.imgCheck.setVisibility(View.GONE);
            holder.imgArrow.setVisibility(View.VISIBLE);
        }
        
        // A new listener is set on every bind so the captured stock always matches the row now
        // shown. The context must be an Activity, since it is cast to start the detail screen with
        // request code 100.
        holder.imgArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_sale_entry", stock.getSalesEntry());
                intent.putExtras(bundle);
    
                ((Activity)context).startActivityForResult(intent, 100);
            }
        });
        
        final String stockId = stock.getStock_id();
        
        // Detach the recycled row's listener so restoring the state doesn't touch another stock's selection
        holder.checkBox.setOnCheckedChangeListener(null);
        // Sets the drawable as well as the checked state, because the listener that would
        // otherwise swap it is detached at this point.
        if (select.contains(stockId)) {
            holder.checkBox.setChecked(true);
            holder.checkBox.setCompoundDrawables(drawableSel, null, null, null);
        } else {
            holder.checkBox.setChecked(false);
            holder.checkBox.setCompoundDrawables(drawableDis, null, null, null);
        }
        
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keyed by the stockId captured at bind time; stocks sharing an id share one
                // selection entry.
                if (isChecked) {
                    buttonView.setCompoundDrawables(drawableSel, null, null, null);
                    select.add(stockId);
                } else {
                    buttonView.setCompoundDrawables(drawableDis, null, null, null);
                    select.remove(stockId);
                }
            }
        });

        holder.tvName.setText(curName);
        // A non-empty boarding number is appended, e.g. cn A12 with boarding number 7 shows "A12
        // BS: 7".
        if (stock.getBoarding_number() != null && !stock.getBoarding_number().equals("")) {
            holder.tvCn.setText(stock.getCn()+"  BS: "+stock.getBoarding_number());
        } else {
            holder.tvCn.setText(stock.getCn());
        }
        
        return view;
    }

    /**
     * Clears every selection and redraws the rows.
     */
    public void setDes() {
        select.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection with exactly the stocks whose check-in flag is "1".
     */
    public void setAllCheckedList() {
        select.clear();
        for (Stock stock : datas) {
            if ("1".equals(stock.getVendor_checkin())) {
                select.add(stock.getStock_id());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection with the stocks not checked in, including those whose flag is null or
     * empty.
     */
    public void setAllUncheckedList() {
        select.clear();
        for (Stock stock : datas) {
            if (!"1".equals(stock.getVendor_checkin())) {
                select.add(stock.getStock_id());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    /**
     * Linear scan from the top, one first-character lookup per row; returns -1 when no row falls
     * in the section.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String l = PinYinUtil.getFirstChar(datas.get(i).getSold_to_name());
            int secPos = letterList.indexOf(l);
            if (secPos == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns -1 when the first character is not one of the 27 section labels.
     */
    @Override
    public int getSectionForPosition(int position) {
        String name = PinYinUtil.getFirstChar(datas.get(position).getSold_to_name());
        return letterList.indexOf(name);
    }

    /**
     * Returns the adapter's own set rather than a copy, so later checkbox changes show through and
     * changes made by the caller appear on the next bind.
     */
    public HashSet<String> getSelect() {
        return select;
    }

    /**
     * Keeps the current selection, so ids that reappear in the new list stay ticked.
     */
    public void setDatas(List<Stock> data){
        this.datas = data;
        this.notifyDataSetChanged();
    }



    /**
     * Cached in the inflated view's tag so recycled rows skip the findViewById lookups.
     */
    class ViewHolder{
        CheckBox checkBox;
        TextView tvName;
        TextView tvCn;
        TextView tvLetter;
        ImageView imgCheck;
        ImageView imgArrow;
    }
}
