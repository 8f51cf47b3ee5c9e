/*
 * Binds sold stock entries into check-in rows showing the customer name, the CN and boarding text,
 * a grey or green check-in dot, and a checkbox. Checkbox choices are stored in checkBoxMap, keyed
 * by layout position; callers read them through getCheckBoxMap. setAllSelect fills the map and
 * refreshes the list, isAllSelct checks it, and setData swaps the list and clears the selections.
 * setReadMode hides every checkbox.
 */
package com.galvalix.widget.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalix.entry.SoldStockList;
import com.galvalix.main.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfCheckInAdapter extends BaseQuickAdapter<SoldStockList.SoldStockListBean, BaseViewHolder> {

    private List<SoldStockList.SoldStockListBean> data;
    private boolean isReadMode;

    public Map<Integer, Boolean> getCheckBoxMap() {
        return checkBoxMap;
    }

    private Map<Integer,Boolean> checkBoxMap = new HashMap<>();

    public SelfCheckInAdapter(int layoutResId, List<SoldStockList.SoldStockListBean> data) {
        // Rows always inflate item_self_checkin.
        super(R.layout.item_self_checkin, data);
        // Keeps its own reference to the list; convert reads entries from it by layout position
        // rather than using the item argument.
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SoldStockList.SoldStockListBean item) {
        // The holder is marked non-recyclable, so each bound row keeps its own views.
        helper.setIsRecyclable(false);
        TextView customerNameTv = helper.getView(R.id.tv_customer_name);
        TextView cnTv = helper.getView(R.id.tv_cn);
        ImageView checkInCodeIv = helper.getView(R.id.iv_checkIn_code);
        CheckBox checkbox = helper.getView(R.id.item_checkbox_checkin);

        if(isReadMode){
            checkbox.setVisibility(View.GONE);
        }else{
            checkbox.setVisibility(View.VISIBLE);
        }

        customerNameTv.setText("" + data.get(helper.getLayoutPosition()).getSoldToName());

        // A null or empty boarding number gives "CN: A12"; otherwise the text reads, for example,
        // "CN: A12 BS:7".
        if (data.get(helper.getLayoutPosition()).getBoardingNumbers() == null||data.get(helper.getLayoutPosition()).getBoardingNumbers().equals("")) {
            cnTv.setText("CN: " + data.get(helper.getLayoutPosition()).getCn());
        } else {
            cnTv.setText("CN: " + data.get(helper.getLayoutPosition()).getCn() + " BS:" + data.get(helper.getLayoutPosition()).getBoardingNumbers());
        }

        // A vendor check-in value of 0 shows a grey dot; any other value shows a green dot.
        if (data.get(helper.getLayoutPosition()).getDateStock().getVendorCheckIn() == 0) {
            checkInCodeIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.point_grey));
        } else {
            checkInCodeIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.point_green));
        }
        // A position with no map entry is shown unchecked.
        if(checkBoxMap.get(helper.getLayoutPosition())!=null) {
            if (checkBoxMap.get(helper.getLayoutPosition()).equals(true)) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
        } else {
            checkbox.setChecked(false);
        }

        // The listener is attached after the checked state is restored, so restoring the state
        // does not write through this new listener.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBoxMap.put(helper.getLayoutPosition(),isChecked);
            }
        });
    }

    /**
     * Selections are cleared because the positions pointed into the old list. The base adapter
     * counts the new list too. This method does not notify the adapter.
     */
    public void setData(List<SoldStockList.SoldStockListBean> data) {
        this.data = data;
        mData = data;
        checkBoxMap.clear();
    }

    public void setAllSelect(boolean isAllSelect){
        // Stores the flag for every index from 0 to size minus 1, then refreshes so every row
        // rebinds with it.
        for(int i=0;i<data.size();i++){
            checkBoxMap.put(i,isAllSelect);
        }
        notifyDataSetChanged();
    }

    public boolean isAllSelct(){
        // Returns true unless some stored value is false. An empty map also returns true, and
        // positions that were never touched are not counted.
        boolean isAllSelct = true;
        for (Map.Entry<Integer, Boolean> entry : checkBoxMap.entrySet()) {
            if(entry.getValue() == false){
                isAllSelct = false;
            }
        }
        return isAllSelct;
    }

    public void setReadMode(){
        // Read mode only switches on; no method in this class sets it back to false.
        this.isReadMode = true;
        notifyDataSetChanged();
    }

}
