/*
 * Shows an amenity filter as radio-button rows, with an "unlimited" entry at position 0 and the
 * rest taken from an id-to-label map, and tracks which rows are checked. initData flattens the map
 * into parallel label and id lists, so one row position indexes both. Clicks update a shared set
 * of checked positions and redraw the list. getCondtion turns that set into a semicolon-separated
 * id string, and setCheckPosition turns such a string back into positions without redrawing.
 */
package com.galvalix.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.galvalix.common.R;
import com.galvalix.common.utils.CompanyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class FilterAmenitiesAdapter extends BaseAdapter{

    private List<String> sDetail;
    private List<String> idLists;
    private Map<String, String> showMap = new HashMap<>();
    private Context mContext;
    private Resources res;
    /**
     * Positions of the checked rows, where position 0 means no amenity filter. The set starts
     * empty, so no row is checked until setCheckPosition or a click adds one.
     */
    private HashSet<Integer> checkItems = new HashSet<>();
    private Drawable radioDrawable;
    private String strUnlimited;
    /**
     * Loaded only to supply the intrinsic size given to each row's trailing radio drawable.
     */
    private Drawable checkDrawable;

    public FilterAmenitiesAdapter(Context context, Map<String, String> showMap, String strUnlimited){
        this.mContext = context;
        this.showMap = showMap;
        this.strUnlimited = strUnlimited;
        res = mContext.getResources();
        checkDrawable = res.getDrawable(R.drawable.radiobutton);
        checkDrawable.setBounds(0, 0, checkDrawable.getIntrinsicWidth(), checkDrawable.getIntrinsicHeight());
        // With a null or empty map both lists stay null, so getCount returns zero and not even the
        // unlimited row is shown.
        if (showMap != null && showMap.size() > 0){
            initData();
        }
    }

    private void initData(){
        sDetail = new ArrayList<>();
        idLists = new ArrayList<>();
        // The unlimited entry is first, with id "-1". The map entries follow in the map's own
        // iteration order, and labels and ids stay paired by index.
        sDetail.add(strUnlimited);
        idLists.add("-1");
        for (Map.Entry<String, String> entry : showMap.entrySet()){
            sDetail.add(entry.getValue());
            idLists.add(entry.getKey());
        }
    }

    @Override
    public int getCount() {
        return sDetail == null ? 0 : sDetail.size();
    }

    @Override
    public Object getItem(int position) {
        return sDetail.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_radio, null);
            ViewHolder holder = new ViewHolder();
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.item_radioButton);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Checked state is set on every bind because recycled rows keep their last value.
        if (checkItems.contains(position) ){
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

        // Each bind loads the radio drawable again rather than sharing one instance across rows.
        // It is sized from the cached drawable's intrinsic size.
        radioDrawable = res.getDrawable(R.drawable.radiobutton);
        radioDrawable.setBounds(0, 0, checkDrawable.getIntrinsicWidth(), checkDrawable.getIntrinsicHeight());

        // Position 0 gets no leading icon. Other rows look up their id for a tinted icon, and ids
        // without a case get no leading icon.
        if (position != 0){
            Drawable drawable = null;
            switch (idLists.get(position)){
                //会议室
                case "7":
                    drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.meeting_room), mContext.getResources().getColor(R.color.blue_button));
                    break;
                //健身房
                case "4":
                    drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.fitness), mContext.getResources().getColor(R.color.blue_button));
                    break;
                //泳池
                case "38":
                    drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.pool), mContext.getResources().getColor(R.color.blue_button));
                    break;
                //赌场
                case "67":
                    drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.casino), mContext.getResources().getColor(R.color.blue_button));
                    break;
                //残障者使用
                case "13":
                    drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.wheel_chair_access), mContext.getResources().getColor(R.color.blue_button));
                    break;
                //酒吧
                case "19":
                    drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.bar), mContext.getResources().getColor(R.color.blue_button));
                    break;
                //餐厅
                case "9":
                    drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.restaurant), mContext.getResources().getColor(R.color.blue_button));
                    break;
                //wifi
                case "1004555":
                    drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.internet_access), mContext.getResources().getColor(R.color.blue_button));
                    break;
            }
            // setCompoundDrawables draws each drawable at its own bounds, so the icon must be
            // given an 18 dp square before it is set.
            if (drawable != null){
                drawable.setBounds(0, 0, CompanyUtils.dip2px(mContext, 18), CompanyUtils.dip2px(mContext, 18));
            }
            holder.radioButton.setCompoundDrawables(drawable, null, radioDrawable, null);

        } else {
            holder.radioButton.setCompoundDrawables(null, null, radioDrawable, null);
        }

        // The listener is replaced on every bind so it captures the row's current position.
        // Example: from {0}, tapping row 2 gives {2}. Tapping row 2 again empties the set, so 0 is
        // added back, giving {0}. Tapping row 0 from {2,5} gives {0}, and tapping row 0 while it
        // is checked does nothing. A click therefore never leaves the set empty.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0){
                    if (checkItems.contains(0)){
                        return;
                    } else {
                        checkItems.clear();
                        checkItems.add(0);
                    }
                } else {
                    if (checkItems.contains(position)){
                        checkItems.remove(position);
                    } else {
                        checkItems.remove(0);
                        checkItems.add(position);
                    }
                    if (checkItems.size() == 0){
                        checkItems.add(0);
                    }
                }
                // Redraws every row so the radio states match the updated set.
                notifyDataSetChanged();
            }
        });

        holder.radioButton.setText(sDetail.get(position));
        return convertView;
    }

    /**
     * Returns null while unlimited is checked. Otherwise each checked id is followed by a
     * semicolon: rows with ids "7" and "4" give "7;4;" or "4;7;", because a HashSet keeps no
     * order. An empty set gives an empty string.
     */
    public String getCondtion(){
        if (checkItems.contains(0)){
            return null;
        }

        StringBuffer stringBuffer = new StringBuffer();
        for (int c : checkItems){
            stringBuffer.append(idLists.get(c)).append(";");
        }
        return stringBuffer.toString();
    }

    class ViewHolder{
        RadioButton radioButton;
    }

    /**
     * Null or empty input checks the unlimited row. Otherwise each id is looked up in the id list
     * and its position is added, and unknown ids are skipped. split drops the trailing empty
     * piece, so "7;4;" checks the rows for ids 7 and 4. Existing checks are kept.
     */
    public void setCheckPosition(String condition){
        if (condition == null || condition.length() == 0){
            checkItems.add(0);
        } else {
            String[] conditions = condition.split(";");
            for (String i : conditions){
                int index = idLists.indexOf(i);
                if (index >= 0){
                    checkItems.add(index);
                }
            }
        }
    }
}
