/*
 * The constructor copies departList into two arrays once: city names for the group rows, and a
 * rectangular grid of stop option values for the child rows, padded to the longest stop list.
 * getChildrenCount still reads departList directly, while group count and row text come from the
 * arrays. Child rows render each option value as HTML and take their radio state from the caller's
 * radioStates map, which binding also fills with false for rows that have no entry.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvalix.entry.BusStop;
import com.galvalix.entry.CityStop;
import com.galvalix.main.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Groups are the cities in departList and children are the option values of each city's bus stops.
 * radioStates is keyed by group index and child index joined by "-", e.g. group 0 child 3 gives
 * "0-3".
 */
public class DepartureMapDesAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<CityStop> departList;
    private String[] citysArray = null;
    private String[][] stationArray = null;
    private HashMap<String, Boolean> radioStates = null;

    /**
     * radioStates is the caller's own map, so checks it records elsewhere show up on the next
     * bind. The arrays are built last because both builders read departList.
     */
    public DepartureMapDesAdapter(Context context, List<CityStop> departList,
                                  HashMap<String, Boolean> radioStates) {
        this.context = context;
        this.departList = departList;
        this.radioStates = radioStates;
        citysArray = getCitys();
        stationArray = getStationName();
    }

    /**
     * Returns the station city name of each entry in departList.
     */
    public String[] getCitys() {
        // Returns null for a null list; otherwise returns one name per city, in list order.
        if (departList == null) {
            return null;
        }
        int len = departList.size();
        String temp[] = new String[len];
        for (int i = 0; i < len; i++) {
            temp[i] = departList.get(i).getStationCityName();
        }
        return temp;
    }

    /**
     * Each row is as wide as the longest stop list, so shorter cities leave trailing nulls. For
     * example, cities with 2 and 5 stops give a 2×5 grid in which row 0 holds nulls at indices 2
     * to 4. An empty or null list gives null.
     */
    public String[][] getStationName() {
        if (departList == null || departList.size() == 0) {
            return null;
        }
        String temp[][] = new String[departList.size()][getMaxLength()];
        for (int i = 0; i < departList.size(); i++) {
            List<BusStop> tempBusStops = departList.get(i).getBusStops();
            for (int j = 0; j < tempBusStops.size(); j++) {
                String optionValue = tempBusStops.get(j).getOptionValue();
                temp[i][j] = optionValue;
            }
        }
        return temp;
    }


    /**
     * 获取departList中最大的车站数量
     */
    public Integer getMaxLength() {
        if (departList == null || departList.size() == 0) {
            return 0;
        }
        List<Integer> tempLength = new ArrayList<Integer>();
        for (int i = 0; i < departList.size(); i++) {
            tempLength.add(departList.get(i).getBusStops().size());
        }
        Collections.sort(tempLength);
        return tempLength.get(tempLength.size() - 1);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return stationArray[groupPosition][childPosition];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean b, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.departure_map_item_child, parent, false);
        }
        TextView childName = (TextView) convertView.findViewById(R.id.departure_map_child_name);
        RadioButton childButton = (RadioButton) convertView.findViewById(R.id.departure_map_child_radio_button);
        String tempName = stationArray[groupPosition][childPosition];
        // Null or empty option values show blank text; any other value is parsed as HTML.
        if (tempName != null && !tempName.equals("")) {
            childName.setText(Html.fromHtml(tempName));
        } else {
            childName.setText("");
        }
        boolean tempCheck = false;
        // A row is checked only when the map holds true for its key. A missing or false entry is
        // written as false, so every row that is bound ends up with a key in the map.
        if (radioStates.get(String.valueOf(groupPosition) + "-" + String.valueOf(childPosition)) != null &&
                radioStates.get(String.valueOf(groupPosition) + "-" + String.valueOf(
                        childPosition)) == true) {
            tempCheck = true;
        } else {
            radioStates.put((String.valueOf(groupPosition) + "-" + String.valueOf(childPosition)), false);
        }
        childButton.setChecked(tempCheck);
        return convertView;
    }

    /**
     * Reads the live bus stop list rather than the grid width, so padded null slots never become
     * rows.
     */
    public int getChildCountByGroupId(int groupPosition) {
        return departList.get(groupPosition).getBusStops().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getChildCountByGroupId(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return citysArray[groupPosition];
    }

    @Override
    public int getGroupCount() {
        return citysArray.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.departure_map_item_group, viewGroup, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.departure_group_head);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.departure_map_group_icon);
        textView.setText(citysArray[groupPosition]);
        // Shows an up arrow while the group is expanded and a down arrow while it is collapsed.
        imageView.setImageResource(b ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        imageView.setVisibility(View.VISIBLE);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
