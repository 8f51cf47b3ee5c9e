/*
 * One row of a list, tagged with an OrderItemType. The constructor stores the SalesEntry only for
 * ItineraryContent rows; for OrderContent rows the entry argument is ignored, and orderContent is
 * left for setOrderContent.
 */
package com.galvalix.entry;

/**
 * listView 的itemBean
 */

public class OrderItem {
    public OrderItem(OrderItemType orderItemType, SalesEntry entry) {
        this.orderItemType = orderItemType;
        // orderItemType must be non-null here, since equals is called on it.
        if (orderItemType.equals(OrderItemType.ItineraryContent)) {
            setSalesEntry(entry);
        }
    }

    public OrderItemType getOrderItemType() {
        return orderItemType;
    }

    public void setOrderItemType(OrderItemType orderItemType) {
        this.orderItemType = orderItemType;
    }

    public OrderContent getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(OrderContent orderContent) {
        this.orderContent = orderContent;
    }

    private OrderItemType orderItemType;
    private OrderContent orderContent;
    private SalesEntry salesEntry;

    public SalesEntry getSalesEntry() {
        return salesEntry;
    }

    public void setSalesEntry(SalesEntry salesEntry) {
        this.salesEntry = salesEntry;
    }
}
