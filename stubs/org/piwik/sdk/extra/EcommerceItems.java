package org.piwik.sdk.extra;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Piwik SDK's EcommerceItems: the cart lines sent with a cart update or an order,
 * keyed by SKU.
 */
public class EcommerceItems {

    private final Map<String, Item> mItems = new LinkedHashMap<>();

    /**
     * An item with the same SKU replaces the earlier one.
     */
    public void addItem(Item item) {
        mItems.put(item.mSku, item);
    }

    public void clear() {
        mItems.clear();
    }

    /**
     * The items as the tracking API lists them: [[sku,name,category,price,quantity],...].
     */
    String toJson() {
        StringBuilder json = new StringBuilder("[");
        for (Item item : mItems.values()) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append('[').append(quote(item.mSku)).append(',').append(quote(item.mName)).append(',')
                    .append(quote(item.mCategory)).append(',').append(item.mPrice / 100.0).append(',')
                    .append(item.mQuantity).append(']');
        }
        return json.append(']').toString();
    }

    private static String quote(String value) {
        return value == null ? "\"\"" : "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static class Item {
        private final String mSku;
        private String mName;
        private String mCategory;
        private int mPrice;
        private int mQuantity;

        public Item(String sku) {
            mSku = sku;
        }

        public Item name(String name) {
            mName = name;
            return this;
        }

        public Item category(String category) {
            mCategory = category;
            return this;
        }

        /**
         * In cents, as the SDK takes it.
         */
        public Item price(int price) {
            mPrice = price;
            return this;
        }

        public Item quantity(int quantity) {
            mQuantity = quantity;
            return this;
        }
    }
}
