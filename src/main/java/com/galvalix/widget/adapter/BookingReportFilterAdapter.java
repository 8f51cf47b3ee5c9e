/*
 * Renders a sectioned filter list in which header rows show the section title and content rows
 * show an option's text. A check mark appears on an option when it is selected. The base section
 * adapter calls convertHead for header items and convert for content items.
 */
package com.galvalix.widget.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.entry.ReportFilterSection;
import com.galvalix.main.R;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.List;

public class BookingReportFilterAdapter extends BaseSectionQuickAdapter<ReportFilterSection, BaseViewHolder> {
    /**
     * Built on first use and then shared by every selected row, since all check marks look the
     * same.
     */
    private Drawable checkIcon;
    public BookingReportFilterAdapter(int layoutResId, int sectionHeadResId, List<ReportFilterSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }
    @Override
    protected void convertHead(BaseViewHolder helper, ReportFilterSection item) {
        helper.setText(R.id.head, item.header);
    }
    @Override
    protected void convert(BaseViewHolder helper, ReportFilterSection item) {
        helper.setText(R.id.content, item.t);
        if(item.isSelected()){
           if(checkIcon==null){
               checkIcon=DrawableTools.getIconsDrawable(mContext,FontAwesome.Icon.faw_check
                       ,mContext.getResources().getColor(R.color.themeColor),17);
           }
            ((ImageView)helper.getView(R.id.iv_hook)).setImageDrawable(checkIcon);
            helper.getView(R.id.iv_hook).setVisibility(View.VISIBLE);
        }else{
            // Hidden on unselected rows so a recycled view that showed a selected option does not
            // keep its mark.
            helper.getView(R.id.iv_hook).setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to the base class with no added behaviour.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }
}
