/*
 * Serves as a top-level row in an expandable multi-type list from the
 * BaseRecyclerViewAdapterHelper library, titled and optionally given content text. It reports item
 * type 0 and level 0, which the adapter uses to pick the layout and nesting depth for these rows.
 * The child type is the booking report detail bean, and a stop id ties the row to a stop.
 */
package com.galvalix.entry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CashTicketLevel0Item extends AbstractExpandableItem<BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean> implements MultiItemEntity, Serializable {

    public String title;
    public String content;
    private int StopId;

    /**
     * Detail list kept in this class's own field and set only through setItems.
     */
    private List<BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean> items;

    public CashTicketLevel0Item(String title) {
        this.title = title;
    }

    public CashTicketLevel0Item(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public int getStopId() {
        return StopId;
    }

    public void setStopId(int stopId) {
        StopId = stopId;
    }


    public List<BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean> getItems() {
        return items;
    }

    public void setItems(List<BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean> items) {
        this.items = items;
    }

    @Override
    public int getItemType() {
        // Item type 0 must match the layout type the adapter registers for these rows.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this as the outermost tier when the adapter expands or collapses rows.
        return 0;
    }
}
