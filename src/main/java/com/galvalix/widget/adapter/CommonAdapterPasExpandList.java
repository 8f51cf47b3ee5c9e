/*
 * Backs an expandable passenger list in which each group is a passenger type taken from keyStr and
 * each child is a name-entry row for one passenger of that type. expandLists holds each type's
 * count as a decimal string, which getChildrenCount parses back to size the group. A counter in
 * each group row rewrites that count through changePassenger, which redraws the list, and adds or
 * removes entries in passengers. Child rows and removals find a passenger by its type plus a
 * 1-based index, such as "adult1". The text watchers on child rows write typed names into those
 * same passenger objects, and callers read them through getPassengers.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalix.common.widget.AddAndSubView;
import com.galvalix.common.widget.SwitchButton;
import com.galvalix.entry.Enum.PassengerType;
import com.galvalix.entry.book.BasicPassenger;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.R;
import com.aldenex.common.widget.CustomEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAdapterPasExpandList extends BaseExpandableListAdapter {
    private Context mContext;
    private final String CHILD = PassengerType.child.toString();
    private final String ADULT = PassengerType.adult.toString();
    /**
     * Starts at 1, so initData records one adult and seeds that adult's passenger entry.
     */
    private int adultNum = 1;
    private int adultLimit = 1;
    /**
     * Passed as the last argument to setNum for every group counter.
     */
    private int limitPersonNum = 50;
    private int childNum;
    private int childFrom, childTo;
    /**
     * Maps a passenger type to its current count, stored as a string such as "2".
     */
    private Map<String, String> expandLists = new HashMap<>();
    private List<String> keyStr = new ArrayList<>();

    private onPasChangeListener listener;
    /**
     * Holds one BasicPassenger per row and is shared with callers through getPassengers, so edits
     * made here are what callers read.
     */
    private Map<String, BasicPassenger> passengers = new HashMap<>();

    /**
     * keyStr stays the empty default list here, so initData adds nothing and the list has no
     * groups.
     */
    public CommonAdapterPasExpandList(Context context) {
        mContext = context;
        initData();
    }

    /**
     * Keeps the caller's list itself, so groups appear in the caller's order.
     */
    public CommonAdapterPasExpandList(Context context, List<String> keyStr, onPasChangeListener listener) {
        mContext = context;
        this.listener = listener;
        this.keyStr = keyStr;
        initData();

    }


    /**
     * An adult key gets count "1" and a passenger under "adult1" named "cash ticket". A child key
     * gets "0" because childNum is never assigned. Any other key gets no count, and
     * getChildrenCount then returns 0 for it.
     */
    private void initData() {
        for (String str : keyStr) {
            if (ADULT.equals(str)) {
                expandLists.put(str, "" + adultNum);
                BasicPassenger bp = new BasicPassenger(PassengerType.fromString(ADULT), 1);
                bp.setName("cash ticket");
                passengers.put("adult1", bp);
            }
            if (CHILD.equals(str)) {
                expandLists.put(str, "" + childNum);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return keyStr.size();
    }

    @Override
    public int getChildrenCount(int i) {

        // Example: expandLists holding "2" for the group's type gives two child rows; a type with
        // no entry gives 0.
        return (keyStr.size() > 0 && (expandLists.get(keyStr.get(i))) != null) ? Integer.valueOf(expandLists.get(keyStr.get(i))) : 0;
    }

    @Override
    public Object getGroup(int i) {
        // Both getGroup and getChild return the count string, not a passenger.
        return expandLists.get(keyStr.get(i));
    }

    @Override
    public Object getChild(int i, int i1) {
        return (expandLists.get(keyStr.get(i)));
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, from getGroupId and getChildId.
        return true;
    }

    @Override
    public View getGroupView(final int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_passenger, null);
            TextView item_name = (TextView) view.findViewById(R.id.pasType);
            AddAndSubView addAndSubView = (AddAndSubView) view.findViewById(R.id.addView);
            holder = new ViewHolder(item_name, addAndSubView);
            view.setTag(holder);
        }
        holder = (ViewHolder) view.getTag();
        final String type = keyStr.get(i);

        // This local shadows the childNum field and holds the group's current count, which seeds
        // the counter.
        final int childNum = getChildrenCount(i);

        holder.groupHeader.setText(firstToUpper(type));

        // The adult counter gets adultLimit where other types get 0.
        if (type.equals(ADULT))
            holder.addAndSubView.setNum(childNum, adultLimit, limitPersonNum);
        else
            holder.addAndSubView.setNum(childNum, 0, limitPersonNum);

        holder.addAndSubView.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
            @Override
            public void onNumAdd(int num) {
                // The count is stored first, then the new passenger is saved, and only then is the
                // listener told about the new size.
                changePassenger(type, num);

                // save following added passenger
                BasicPassenger bp = new BasicPassenger(PassengerType.fromString(type), num);
                bp.setName("cash ticket");
                passengers.put(bp.generateKey(), bp);

                if (listener != null) {

                    if (type.equals(ADULT))
                        listener.onAdultChanged(num, i);
                    if (type.equals(CHILD))
                        listener.onChildChanged(num, i);
                    listener.refreshData();
                }
            }

            @Override
            public void onNumSub(int num) {
                // Any decrement clears the auto-complete-return flag on the shared BookInfo
                // instance. After the count drops to num, the passenger at index num + 1 is
                // removed; for example, going from 3 adults to 2 removes "adult3".
                BookInfo.getInstance().setShouldAutoCompleteReturn(false);
                changePassenger(type, num);

                // drop the passenger that was removed
                passengers.remove(type + (num + 1));

                if (listener != null) {

                    if (type.equals(ADULT))
                        listener.onAdultChanged(num, i);
                    if (type.equals(CHILD))
                        listener.onChildChanged(num, i);
                    listener.refreshData();
                }
            }

            @Override
            public void onNumEdit(int num) {

            }
        });

        return view;
    }

    @Override
    public View getChildView(final int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        final PassengerViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.listview_item_passenger, null);
            holder = new PassengerViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (PassengerViewHolder) view.getTag();
        }

        String key = keyStr.get(i);
        String type = firstToUpper(key);
        int j = i1 + 1;
        type += (" " + j);
        key += j;
        holder.type.setText(type);
        // Both branches hide the age text and age counter. The child branch also passes childFrom
        // and childTo to that counter.
        if (keyStr.get(i).contains(CHILD)) {
            holder.ageTV.setVisibility(View.GONE);
            holder.addAndSubView.setVisibility(View.GONE);
            holder.addAndSubView.setNum(0, childFrom, childTo);

        } else {
            holder.ageTV.setVisibility(View.GONE);
            holder.addAndSubView.setVisibility(View.GONE);
        }

        // Watchers are cleared before the text is set and before new ones are added. Otherwise a
        // recycled row's watchers for its old key would fire on setText and write this row's names
        // into another passenger.
        holder.firstName.clearTextChangedListeners();
        holder.lastName.clearTextChangedListeners();

        if (passengers.get(key) != null) {
            holder.firstName.setText(passengers.get(key).getFirstName());
            holder.lastName.setText(passengers.get(key).getLastName());
        }

        holder.firstName.addTextChangedListener(new BasicPassengerTextWatcher(key, true));
        holder.lastName.addTextChangedListener(new BasicPassengerTextWatcher(key, false));

        return view;
    }


    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Shifts the first character by the gap between 'A' and 'a', which assumes a lowercase ASCII
     * first letter. For example, "adult" becomes "Adult".
     */
    private String firstToUpper(String s) {
        char chars[] = s.toCharArray();
        chars[0] += 'A' - 'a';
        return String.valueOf(chars);
    }

    class ViewHolder {
        TextView groupHeader;
        AddAndSubView addAndSubView;

        public ViewHolder(TextView groupHeader, AddAndSubView addAndSubView) {
            this.groupHeader = groupHeader;
            this.addAndSubView = addAndSubView;
        }
    }


    /**
     * The changed count is read back by getChildrenCount when notifyDataSetChanged redraws the
     * list.
     */
    private void changePassenger(String type, int tempNum) {
        expandLists.put(type, "" + tempNum);

        notifyDataSetChanged();
    }

    /**
     * size is the new count and id is the group position. refreshData is called after each change.
     */
    public interface onPasChangeListener {

        void onAdultChanged(int size, int id);

        void onChildChanged(int size, int id);

        void refreshData();
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, BasicPassenger> getPassengers() {
        return passengers;
    }

    class PassengerViewHolder {
        TextView type;
        CustomEditText firstName;
        CustomEditText lastName;
        AddAndSubView addAndSubView;
        TextView ageTV;

        TextView saveTravelerTV;
        SwitchButton saveTravelerCB;
        ImageView travelerInfoIV;
        ImageView deleteIV;

        /**
         * Hides the traveler-choose icon and the save-traveler text and switch on every new row;
         * deleteIV is left as inflated.
         */
        PassengerViewHolder(View view) {
            type = (TextView) view.findViewById(R.id.listview_item_passengerX);
            firstName = (CustomEditText) view.findViewById(R.id.listview_item_passenger_first_name);
            lastName = (CustomEditText) view.findViewById(R.id.listview_item_passenger_last_name);
            addAndSubView = (AddAndSubView) view.findViewById(R.id.age_addView);
            ageTV = (TextView) view.findViewById(R.id.listview_item_age);

            saveTravelerTV = (TextView) view.findViewById(R.id.item_passenger_traveler_remember_tv);
            saveTravelerCB = (SwitchButton) view.findViewById(R.id.item_passenger_traveler_remember_cb);
            travelerInfoIV = (ImageView) view.findViewById(R.id.item_passenger_traveler_choose_iv);
            deleteIV = (ImageView) view.findViewById(R.id.item_passenger_delete_iv);

            travelerInfoIV.setVisibility(View.GONE);
            saveTravelerTV.setVisibility(View.GONE);
            saveTravelerCB.setVisibility(View.GONE);
        }
    }

    /**
     * Writes one name field of the passenger under key into that passenger each time the text
     * changes.
     */
    class BasicPassengerTextWatcher implements TextWatcher {
        private String key;
        private boolean isFirstName;

        BasicPassengerTextWatcher(String key, boolean isFirstName) {
            this.key = key;
            this.isFirstName = isFirstName;
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Text is trimmed first. A non-empty value makes the name "first last" when both parts
            // are set, or just the set part. For example, first "Ana" with an empty last name
            // gives "Ana", and then last "Lee" gives "Ana Lee". Clearing a field resets the name
            // to "cash ticket" only when the other field is also empty.
            if (editable != null) {
                String textStr = editable.toString().trim();
                BasicPassenger bp = passengers.get(key);

                if (textStr.length() > 0) {
                    if (bp != null) {
                        if (isFirstName) {
                            bp.setFirstName(textStr);
                            if ("".equals(bp.getLastName())) {
                                bp.setName(textStr);
                                return;
                            }
                        } else {
                            bp.setLastName(textStr);
                            if ("".equals(bp.getFirstName())) {
                                bp.setName(textStr);
                                return;
                            }
                        }

                        bp.setName(String.format("%s %s", bp.getFirstName(), bp.getLastName()));
                    }

                } else {
                    if (isFirstName) {
                        bp.setFirstName("");
                        if ("".equals(bp.getLastName())) {
                            bp.setName("cash ticket");
                        }
                    } else {
                        bp.setLastName("");
                        if ("".equals(bp.getFirstName())) {
                            bp.setName("cash ticket");
                        }
                    }
                }
            }
        }
    }
}
