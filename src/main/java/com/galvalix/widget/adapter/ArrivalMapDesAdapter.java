/*
 * Shows cities as the groups of an expandable list and each city's bus stops as radio-button
 * children. The constructor copies city names and stop option values from the CityStop list into
 * arrays once. Group and child views read those arrays, but child counts are read from the live
 * list on each call. A map supplied by the caller, keyed by "group-child", holds each radio
 * button's checked state, and the adapter adds false entries as it binds children.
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

public class ArrivalMapDesAdapter extends BaseExpandableListAdapter {


    /**
     * Both arrays are filled once in the constructor, so later changes to arrivalList do not reach
     * the names shown.
     */
    private String[] citysArray = null;
    private String[][] stationArray = null;
    private Context context;
    private List<CityStop> arrivalList;
    /**
     * This map comes from the caller and is the same object the caller holds, so entries written
     * here are visible outside the adapter.
     */
    private HashMap<String, Boolean> radioStates = null;


    public ArrivalMapDesAdapter(Context context, List<CityStop> arrivalList, HashMap<String, Boolean> radioStates) {
        this.context = context;
        this.arrivalList = arrivalList;
        this.radioStates = radioStates;

        // The group names must be built before the child names because both read the same list.
        citysArray = getCitys();
        stationArray = getStationName();
    }


    // get group names according to bus group
    public String[] getCitys() {
        // A null list gives null and an empty list gives an empty array, with one name per
        // CityStop in list order.
        if (arrivalList == null) {
            return null;
        }
        String[] names = new String[arrivalList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = arrivalList.get(i).getStationCityName();
        }
        return names;
    }

    // get all the children names of each group
    public String[][] getStationName() {
        // A null or empty list gives null rather than an empty array.
        if (arrivalList == null || arrivalList.size()==0) {
            return null;
        }

        // Every row is as wide as the longest stop list, so shorter groups keep null slots at the
        // end: groups with 3 and 5 stops give a 2x5 array in which names[0][3] and names[0][4]
        // stay null.
        String[][] names = new String[arrivalList.size()][getMaxLength()];

        for (int i = 0; i < arrivalList.size(); i++) {
            List<BusStop> busStops = arrivalList.get(i).getBusStops();

            for (int j = 0; j < busStops.size(); j++) {
                String optionValue = busStops.get(j).getOptionValue();
                names[i][j] = optionValue;
            }
        }

        return names;
    }


    /**
     * Finds the largest stop count by sorting all counts ascending and taking the last one: counts
     * 3, 5, 2 sort to 2, 3, 5 and return 5.
     */
    public Integer getMaxLength() {
        if (arrivalList == null || arrivalList.size()==0) {
            return 0;
        }

        List<Integer> lengthList = new ArrayList<>();
        for (int i = 0,size=arrivalList.size(); i < size; i++) {
            lengthList.add(arrivalList.get(i).getBusStops().size());
        }

        Collections.sort(lengthList);
        return lengthList.get(lengthList.size()-1);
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
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled row is reused and a new one is inflated only when the list passes none in.
        if(convertView==null)
        {
            convertView=LayoutInflater.from(context).inflate(
                    R.layout.departure_map_item_child, parent,false);
        }
        TextView stationName= (TextView) convertView.findViewById(R.id.departure_map_child_name);
        RadioButton radioButton= (RadioButton) convertView.findViewById(R.id.departure_map_child_radio_button);

        String childName = stationArray[groupPosition][childPosition];
        // The option value is rendered as HTML, and a null or empty value clears the text left
        // over from a recycled row.
        if(childName!=null&&!childName.equals("")){
            stationName.setText(Html.fromHtml(childName));

        }else{
            stationName.setText("");
        }

        // The key is the group position and the child position joined by "-", so group 2, child 3
        // gives "2-3". A missing or false entry unchecks the button and stores false, so every
        // bound child then has an entry.
        if(radioStates.get(groupPosition+"-"+childPosition)!=null&&radioStates.get(groupPosition+"-"+childPosition)){
            radioButton.setChecked(true);

        }else{
            radioButton.setChecked(false);
            radioStates.put(groupPosition+"-"+childPosition,false);
        }


        return convertView;
    }

    public int getChildCountByGroupId(int groupId){
        // The count comes from the live list, not from stationArray, and groupId must be a valid
        // index in arrivalList.
        return arrivalList.get(groupId).getBusStops().size();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        return getChildCountByGroupId(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group data comes from the snapshot taken in the constructor.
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
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if(convertView==null)
        {
            convertView=LayoutInflater.from(context).inflate(
                    R.layout.departure_map_item_group, parent,false);
        }
        TextView cityName= (TextView) convertView.findViewById(R.id.departure_group_head);
        ImageView groupImage= (ImageView) convertView.findViewById(R.id.departure_map_group_icon);
        cityName.setText(citysArray[groupPosition]);
        // The arrow points up while the group is expanded and down while it is collapsed, and it
        // is set on every bind because rows are recycled.
        if(isExpanded){
            groupImage.setImageResource(android.R.drawable.arrow_up_float);
        }else{
            groupImage.setImageResource(android.R.drawable.arrow_down_float);
        }
        groupImage.setVisibility(View.VISIBLE);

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
