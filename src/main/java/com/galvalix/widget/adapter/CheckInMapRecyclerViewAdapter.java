/*
 * Shows the passengers of a bus location order in a RecyclerView, grouping consecutive passengers
 * under an itinerary header and letting each one be ticked. Selection lives in two parallel lists:
 * checkPositionlist of row positions and checkeddata of passenger beans. onBindViewHolder restores
 * each checkbox from the positions, and its change listener adds or removes entries in both lists.
 * A new adapter starts with every passenger selected, while setData starts with none. The bulk
 * methods write the lists directly, row taps and setItemClick toggle a checkbox so its listener
 * does, and getSelectStockId and isAllItemSelect read the result.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.entry.BusLocationOrderListResponse;
import com.galvalix.main.R;

import java.util.ArrayList;
import java.util.List;

public class CheckInMapRecyclerViewAdapter extends BaseCheckInMapRecyclerViewAdapter{
    /**
     * getItemViewType always returns this, so onCreateViewHolder always takes the entry branch.
     */
    private static final int ENTRY_TYPE = 1;
    private static final int ORDERID_TYPE = 0;
    private LayoutInflater mInflater;
    private List<BusLocationOrderListResponse.DataBean.ItinerariesBean.PassengersBean> mPassengersBeanList;
    private Context mContext;
    /**
     * Reassigned on each bind to that row's checkbox, so it refers to whichever row was bound most
     * recently.
     */
    private CheckBox mCheckBox;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * checkPositionlist must exist before setCheckBoxSelcetAll runs; checkeddata, though declared
     * lower down, is set by its field initializer before this body runs.
     */
    public CheckInMapRecyclerViewAdapter(Context context, List<BusLocationOrderListResponse.DataBean.ItinerariesBean.PassengersBean> passengersBeanList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        checkPositionlist = new ArrayList<>();
        this.mPassengersBeanList = passengersBeanList;
        setCheckBoxSelcetAll();
    }

    /**
     * Unlike the constructor, a replaced list starts with nothing selected. Nothing here refreshes
     * the views, so the caller has to notify the adapter afterwards.
     */
    public void setData(List<BusLocationOrderListResponse.DataBean.ItinerariesBean.PassengersBean> list) {
        this.mPassengersBeanList = list;
        checkeddata.clear();
        checkPositionlist.clear();
    }

    @Override
    public int getItemCount() {
        return mPassengersBeanList != null ? mPassengersBeanList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case ENTRY_TYPE:
                return new EntryViewHolder(mContext, mInflater.inflate(R.layout.item_checkin_map, parent, false));

            default:
                return null;
        }
    }
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof EntryViewHolder) {


            final EntryViewHolder entryViewHolder = (EntryViewHolder) viewHolder;
            mCheckBox = entryViewHolder.mCheckBox;
            // Tapping the row toggles its checkbox, which runs the change listener set below. A
            // view keeps only one click listener, so this one is replaced further down when an
            // item click listener is registered.
            entryViewHolder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    entryViewHolder.mCheckBox.setChecked(!entryViewHolder.mCheckBox.isChecked());
                }
            });
            entryViewHolder.getTv_name().setText(mPassengersBeanList.get(position).getSoldToName());
            entryViewHolder.mTv_cn.setText(mPassengersBeanList.get(position).getCn());
            String currentItineraryId = mPassengersBeanList.get(position).getItineraryId();
            // Empty for position 0, so the first row shows its header unless its own itinerary id
            // is also empty; ids A, A, B put headers on rows 0 and 2.
            String previousItineraryId = "";

            if (position - 1 >= 0) {
                previousItineraryId = mPassengersBeanList.get(position - 1).getItineraryId();
            }

            // The order header is shown only on the first passenger of each itinerary
            if (previousItineraryId.equals(currentItineraryId)) {
                entryViewHolder.mLinearLayout.setVisibility(View.GONE);

            } else {
                entryViewHolder.mLinearLayout.setVisibility(View.VISIBLE);
                entryViewHolder.mTv_order_id.setText(currentItineraryId);
            }

            // The tag records which position this checkbox is bound to, and the listener reads it
            // back through mCheckBox.
            mCheckBox.setTag(new Integer(position));
            // Detach the recycled row's listener so restoring the state doesn't change another position
            mCheckBox.setOnCheckedChangeListener(null);
            if (checkPositionlist != null) {
                mCheckBox.setChecked(checkPositionlist.contains(new Integer(position)));
            } else {
                mCheckBox.setChecked(false);
            }


            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // An empty bean is used if position is now beyond the list, for example after
                    // setData supplied a shorter list, so get is never called out of range.
                    BusLocationOrderListResponse.DataBean.ItinerariesBean.PassengersBean passengersBean = new BusLocationOrderListResponse.DataBean.ItinerariesBean.PassengersBean();
                    if (position < mPassengersBeanList.size()) {
                        passengersBean = mPassengersBeanList.get(position);
                    }
                    // Checking adds the position and its passenger, and unchecking removes them.
                    // The inner branches add only when the position is absent and remove only when
                    // it is present.
                    if (isChecked) {
                        if (!checkPositionlist.contains(mCheckBox.getTag())) {
                            checkeddata.add(passengersBean);
                            checkPositionlist.add(new Integer(position));

                        } else {
                            if (!checkPositionlist.contains(new Integer(position))) {
                                checkPositionlist.add(new Integer(position));
                                checkeddata.add(passengersBean);
                            }
                        }

                    } else {
                        if (checkPositionlist.contains(mCheckBox.getTag())) {
                            // Removing the bean goes by its equals; the position is removed by
                            // value through the boxed Integer, since remove with a plain int would
                            // remove by index.
                            checkeddata.remove(passengersBean);
                            checkPositionlist.remove(new Integer(position));

                        } else {
                            if (checkPositionlist.contains(new Integer(position))) {
                                checkPositionlist.remove(new Integer(position));
                                checkeddata.remove(passengersBean);

                            }
                        }
                    }


                }
            });

            // Green marks a passenger already checked in, grey one who is not.
            if (mPassengersBeanList.get(position).isIsCheckIn()) {
                entryViewHolder.mIv_person_check.setImageDrawable(mContext.getResources().getDrawable(R.drawable.point_green));

            } else {
                entryViewHolder.mIv_person_check.setImageDrawable(mContext.getResources().getDrawable(R.drawable.point_grey));

            }

            entryViewHolder.mCheckBox.setVisibility(View.VISIBLE);
            // When a listener is registered it replaces the toggle set above, so a row tap reports
            // the position instead of toggling the box.
            if (null != mOnItemClickLitener) {
                ((EntryViewHolder) viewHolder).mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(((EntryViewHolder) viewHolder).mRelativeLayout, position);
                    }
                });
            }

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return ENTRY_TYPE;

    }

    /**
     * Looks up the row's views once at creation so each bind reuses them.
     */
    class EntryViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private final TextView mTv_cn;
        private final TextView mTv_order_id;
        private final CheckBox mCheckBox;
        private final ImageView mIv_person_check;
        private final RelativeLayout mRelativeLayout;
        private final LinearLayout mLinearLayout;
        Context context;

        public EntryViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            tv_name = (TextView) view.findViewById(R.id.item_name);
            mTv_cn = (TextView) view.findViewById(R.id.item_cn);
            mTv_order_id = (TextView) view.findViewById(R.id.tv_order_id_map);
            mCheckBox = (CheckBox) view.findViewById(R.id.item_checkbox_checkin);
            mIv_person_check = (ImageView) view.findViewById(R.id.iv_person_check);
            mRelativeLayout = (RelativeLayout) view.findViewById(R.id.rl_item_height);
            mLinearLayout = (LinearLayout) view.findViewById(R.id.ll_item_checkin_gray);

        }

        public TextView getTv_name() {
            return tv_name;
        }


    }


    /**
     * Records positions 0 to size-1 and every bean; with a null or empty list both lists stay
     * empty. No view refresh is triggered here.
     */
    public void setCheckBoxSelcetAll() {
        checkeddata.clear();
        checkPositionlist.clear();
        if (mPassengersBeanList != null && mPassengersBeanList.size() > 0) {
            for (int i=0;i<mPassengersBeanList.size();i++) {
                checkPositionlist.add(i);
            }
            checkeddata.addAll(mPassengersBeanList);

        }
    }

    /**
     * Empties both selection lists without refreshing the views.
     */
    public void setCheckBoxNotSelcetAll() {
        checkPositionlist.clear();
        checkeddata.clear();
    }

    /**
     * Toggles the checkbox inside the given row view, and the change listener from its last bind
     * then updates the selection lists.
     */
    @Override
    public void setItemClick(View view, int position) {
        CheckBox selectBox = (CheckBox) view.findViewById(R.id.item_checkbox_checkin);
        boolean check = selectBox.isChecked();
        selectBox.setChecked(!check);
    }

    /**
     * Parallel to checkPositionlist: one bean per selected position, in list order after
     * select-all and in tick order afterwards.
     */
    private List<BusLocationOrderListResponse.DataBean.ItinerariesBean.PassengersBean> checkeddata = new ArrayList<>();
    private List<Integer> checkPositionlist;

    /**
     * Joins each selected passenger's stock id with a trailing ";", e.g. ids 12 and 34 give
     * "12;34;"; with no selection the buffer is empty.
     */
    public StringBuffer getSelectStockId() {
        StringBuffer select = new StringBuffer();
        for (BusLocationOrderListResponse.DataBean.ItinerariesBean.PassengersBean elesTmp : checkeddata) {
            select.append(elesTmp.getStockId());
            select.append(";");
        }
        return select;
    }

    /**
     * Compares only counts, so it is true whenever as many positions are recorded as there are
     * passengers.
     */
    public boolean isAllItemSelect() {
        return  checkPositionlist.size() == mPassengersBeanList.size();
    }
}
