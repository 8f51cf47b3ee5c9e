/*
 * Shows one vendor review per row: the overall score as stars, a check icon in themeColor, a
 * posted-by line, and the review text in an expandable view whose container is hidden when the
 * text is empty. Tapping the exclamation icon opens a popup that lists four sub-ratings through
 * BusReviewsPopupAdapter.
 */
package com.galvalix.widget.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.entry.GetBusVendorReviewsResponse;
import com.galvalix.main.R;
import com.galvalix.widget.CommonListPopupDialog;
import com.galvalix.widget.ExpandableTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.ionicons_typeface_library.Ionicons;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BusVendorReviewsAdapter extends BaseQuickAdapter<GetBusVendorReviewsResponse.review, BaseViewHolder> {

    private int checkItem = -1;

    public BusVendorReviewsAdapter(int layoutResId, List<GetBusVendorReviewsResponse.review> data) {
        // Rows always use item_bus_vendor_reviews, whatever layoutResId is passed.
        super(R.layout.item_bus_vendor_reviews, data);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final GetBusVendorReviewsResponse.review item) {
        final SimpleRatingBar simpleRatingBar = viewHolder.getView(R.id.simpleRatingBar);
        // overall_rating must be a numeric string, since parseFloat throws on null or other text.
        simpleRatingBar.setRating(Float.parseFloat(item.getOverall_rating()));
        final int themeColor = simpleRatingBar.getContext().getResources().getColor(R.color.themeColor);
        viewHolder.setImageDrawable(R.id.iv_hook, new IconicsDrawable(simpleRatingBar.getContext()).icon(Ionicons.Icon.ion_checkmark_round).color(themeColor).sizeDp(15));
        // Fields are joined as they are, so a null field prints as "null" in the line.
        viewHolder.setText(R.id.tv_posyby, "Posted by: " + item.getFull_name() + " on " + item.getPost_time() + " at " + item.getDeparture() + " => " + item.getArrival());
        viewHolder.getView(R.id.iv_exclamation).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // BusReviewsPopupAdapter labels rows by position, so cleanliness, punctuality,
                // service and comfort must stay in this order.
                List<String> popup = new ArrayList<String>();
                popup.add(item.getCleanliness_rating());
                popup.add(item.getPunctuality_rating());
                popup.add(item.getService_rating());
                popup.add(item.getComfort_rating());
                CommonListPopupDialog popupDialog = new CommonListPopupDialog<>(simpleRatingBar.getContext(), v);
                popupDialog.setCommonAdapter(new BusReviewsPopupAdapter(R.layout.item_bus_reviews_pop, popup));
                viewHolder.getView(R.id.iv_exclamation).getLeft();
                popupDialog.showPopWindow(-CompanyUtils.dip2px(simpleRatingBar.getContext(), 208), 0);
            }
        });
        ExpandableTextView expandableTextView = viewHolder.getView(R.id.tv_content);
        expandableTextView.setText(item.getContent(), viewHolder.getLayoutPosition());
        // Both branches set visibility, so a recycled row that was hidden for an empty review
        // shows again for one with text.
        if (StringUtils.isEmpty(item.getContent())){
            viewHolder.getView(R.id.ll_content).setVisibility(View.GONE);
        }else {
            viewHolder.getView(R.id.ll_content).setVisibility(View.VISIBLE);
        }
    }
}
