/*
 * Backs a RecyclerView of check-in map rows. Every position reports ENTRY_TYPE, so
 * onCreateViewHolder inflates item_checkin_map into an EntryViewHolder for each row. This class
 * never assigns mContext or mInflater, so they must be set before the first view holder is
 * created. In this class getItemCount returns 0 and onBindViewHolder does nothing. setItemClick
 * toggles the check-in checkbox inside a given row view.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.main.R;

import java.util.List;

public class BaseCheckInMapRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int ORDERID_TYPE = 0;
    protected static final int ENTRY_TYPE = 1;
    protected Context mContext;

    protected LayoutInflater mInflater;
    protected OnItemClickLitener mOnItemClickLitener;
    protected CheckBox mCheckBox;
    protected List<Integer> checkPositionlist;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only ENTRY_TYPE gets a holder, and any other view type returns null.
        if (viewType == ENTRY_TYPE) {

            return new EntryViewHolder(mContext, mInflater.inflate(R.layout.item_checkin_map, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

    }

    /**
     * Stores the click listener and replaces any one stored before it.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    @Override
    public long getItemId(int i) {
        // Each item's id is its position.
        return i;
    }

    public void setItemClick(View view, int i) {

        // The view must contain item_checkbox_checkin, and each call flips that checkbox's current
        // state.
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_checkbox_checkin);
        boolean checked = checkBox.isChecked();
        checkBox.setChecked(!checked);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same row type, so the else branch in onCreateViewHolder is never
        // taken.
        return ENTRY_TYPE;

    }

    @Override
    public int getItemCount() {

        return 0;
    }

    /**
     * Looks up each child view of a row once, when the row is inflated, so binding does not repeat
     * findViewById calls.
     */
    class EntryViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTv_cn;
        private final TextView mTv_order_id;
        private final CheckBox mCheckBox;
        private final ImageView mIv_person_check;
        private final RelativeLayout mRelativeLayout;
        Context context;
        private final LinearLayout mLinearLayout;
        private TextView tv_name;

        public EntryViewHolder(final Context context, View itemView) {

            super(itemView);
            this.context = context;

            // tv_name is the only field that is not final, and it is the only one exposed through
            // a getter.
            tv_name = (TextView) itemView.findViewById(R.id.item_name);
            mTv_cn = (TextView) itemView.findViewById(R.id.item_cn);
            mTv_order_id = (TextView) itemView.findViewById(R.id.tv_order_id_map);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox_checkin);
            mIv_person_check = (ImageView) itemView.findViewById(R.id.iv_person_check);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_height);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_checkin_gray);
        }


        public TextView getTv_name() {
            return tv_name;
        }

    }
}
