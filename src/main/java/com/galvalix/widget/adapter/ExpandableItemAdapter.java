/*
 * Renders a two-type RecyclerView list with BaseMultiItemQuickAdapter: city header items with an
 * expand arrow, and stop rows built from booking report details. Each item's type chooses its
 * layout in the constructor and its cast in convert. For stop rows, mIsSBD decides which fields of
 * the arrival stop supply the stop and city names. Tapping a stop row opens
 * CashTicketCheckOutActivity with that detail and the flag.
 */
package com.galvalix.widget.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.entry.BookingReportSummary;
import com.galvalix.entry.CashTicketLevel0Item;
import com.galvalix.main.CashTicketCheckOutActivity;
import com.galvalix.main.R;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.ionicons_typeface_library.Ionicons;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "ExpandableItemAdapter";

    /**
     * Each item's type must be one of these values, because convert casts the item based on the
     * row's view type.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_STOP = 1;

    /**
     * Chooses between reading the arrival stop's names directly (true) and reading them from its
     * nested station and city objects (false).
     */
    private boolean mIsSBD;

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_cash_ticket_level0);
        addItemType(TYPE_STOP, R.layout.item_cash_ticket_level1);
    }

    /**
     * Nothing is redrawn here, so rows already bound keep their old text until they are bound
     * again.
     */
    public void setIsSBD(boolean isSBD) {
        this.mIsSBD = isSBD;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The header arrow reflects whether the item is expanded at bind time; it changes
                // only when the row is bound again.
                final CashTicketLevel0Item cashTicketLevel0Item = (CashTicketLevel0Item) item;
                IconicsImageView dropdownIV = holder.getView(R.id.iv_dropdown);
                IconicsImageView airplaceIV = holder.getView(R.id.iv_airplace);
                holder.setText(R.id.tv_city, cashTicketLevel0Item.title);
                holder.setText(R.id.tv_stop, cashTicketLevel0Item.content);
                airplaceIV.setImageDrawable(DrawableTools.getIconsDrawable(mContext, Ionicons.Icon.ion_navigate, mContext.getResources().getColor(R.color.light_black), 20));
                if (cashTicketLevel0Item.isExpanded()) {
                    dropdownIV.setImageDrawable(DrawableTools.getIconsDrawable(mContext, Ionicons.Icon.ion_ios_arrow_up, mContext.getResources().getColor(R.color.light_black), 20));
                } else {
                    dropdownIV.setImageDrawable(DrawableTools.getIconsDrawable(mContext, Ionicons.Icon.ion_ios_arrow_down, mContext.getResources().getColor(R.color.light_black), 20));
                }
                break;

            case TYPE_STOP:
                final BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean reportDetailListBean = (BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean) item;
                IconicsImageView locationIV = holder.getView(R.id.iv_location);
                IconicsImageView payIV = holder.getView(R.id.iv_pay);
                locationIV.setImageDrawable(DrawableTools.getIconsDrawable(mContext, Ionicons.Icon.ion_location, mContext.getResources().getColor(R.color.light_black), 20));
                payIV.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_money, mContext.getResources().getColor(R.color.themeColor), 20));

                // Both branches read getArrivalScheduleStop() and differ only in where the stop
                // and city names are taken from.
                if (mIsSBD) {
                    holder.setText(R.id.tv_stop, reportDetailListBean.getArrivalScheduleStop().getStationName());
                    holder.setText(R.id.tv_city, reportDetailListBean.getArrivalScheduleStop().getCityName());
                } else {
                    holder.setText(R.id.tv_stop, reportDetailListBean.getArrivalScheduleStop().getBusstation().getName());
                    holder.setText(R.id.tv_city, reportDetailListBean.getArrivalScheduleStop().getCity().getName());
                }

                // The click handler captures the bean for this bind, but reads mIsSBD when the
                // click happens, so a later setIsSBD call affects the flag that is sent.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getAdapterPosition();
                        Intent singleTicketIntent = new Intent(holder.itemView.getContext(), CashTicketCheckOutActivity.class);
                        singleTicketIntent.putExtra("BookingReportDetail", reportDetailListBean);
                        singleTicketIntent.putExtra("isSBD", mIsSBD);
                        holder.itemView.getContext().startActivity(singleTicketIntent);
                    }
                });
                break;
        }
    }
}
