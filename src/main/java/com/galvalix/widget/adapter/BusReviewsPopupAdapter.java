/*
 * Fills one popup row per rating string: the row's layout position picks its label and the string
 * is parsed into the star bar.
 */
package com.galvalix.widget.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalix.main.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.List;

class BusReviewsPopupAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public BusReviewsPopupAdapter(int layoutResId, List<String> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Positions 0 to 3 match the order in which BusVendorReviewsAdapter adds cleanliness,
        // punctuality, service and comfort; any later position keeps the label the view already
        // holds.
        if (helper.getLayoutPosition() == 0) {
            helper.setText(R.id.tv_key,"Bus Cleanliness");
        }
        if (helper.getLayoutPosition() == 1) {
            helper.setText(R.id.tv_key,"Punctuality");
        }
        if (helper.getLayoutPosition() == 2) {
            helper.setText(R.id.tv_key,"Service & Staff");
        }
        if (helper.getLayoutPosition() == 3) {
            helper.setText(R.id.tv_key,"Comfort");
        }
        SimpleRatingBar simpleRatingBar = helper.getView(R.id.simpleRatingBar);
        // parseFloat throws on a null or non-numeric string.
        simpleRatingBar.setRating(Float.parseFloat(item));
    }
}
