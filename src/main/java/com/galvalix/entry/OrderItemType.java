package com.galvalix.entry;

/**
 * listView item type
 */

public enum OrderItemType {
    /**
     * OrderContent:内容
     * ItineraryContent:站点信息
     */
    OrderContent, ItineraryContent;


}
