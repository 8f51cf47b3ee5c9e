/*
 * Builds a list of ecommerce items and sends it to a Piwik Tracker as a cart update or an order.
 * The item list is created only in clearEcommerceItems, so that call must come before addCart on a
 * new instance, or addCart throws NullPointerException. Items add up across calls on the shared
 * instance until they are cleared. clear and add return this so calls can be chained.
 */
package com.galvalix.common.tools;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.EcommerceItems;
import org.piwik.sdk.extra.TrackHelper;

public class StatisticsManager {

    private static StatisticsManager statisticsManager;

    /**
     * Lazily creates the shared instance without locking.
     */
    public static StatisticsManager get() {
        if (statisticsManager == null) {
            statisticsManager = new StatisticsManager();
        }
        return statisticsManager;
    }

    private EcommerceItems ecommerceItems;

    public StatisticsManager clearEcommerceItems() {
        if (ecommerceItems == null) {
            ecommerceItems = new EcommerceItems();
        } else {
            ecommerceItems.clear();
        }
        return this;
    }

    /**
     * Null texts become empty strings; every item is added with quantity 1 at the given int price.
     */
    public StatisticsManager addCart(String pid, String pName, String pCategory, int price) {
        if (pid == null) {
            pid = "";
        }
        if (pName == null) {
            pName = "";
        }
        if (pCategory == null) {
            pCategory = "";
        }
        ecommerceItems.addItem(new EcommerceItems.Item(pid).name(pName).category(pCategory).price(price).quantity(1));
        return this;
    }

    public void trackerCart(Tracker tracker, int total) {
        TrackHelper.track().cartUpdate(total).items(ecommerceItems).with(tracker);
    }

    public void trackerOrder(Tracker tracker, String orderNo, int total) {
        // The order sends total both as the grand total and as the subtotal, with tax, shipping
        // and discount all 0.
        TrackHelper.track().order(orderNo, total).subTotal(total).tax(0).shipping(0).discount(0).items(ecommerceItems).with(tracker);
    }
}
