/*
 * Extends the base shop cart with a list of cart product entries, stored and returned as the same
 * list object.
 */
package com.galvalix.entry;

import com.galvalix.common.entry.BaseShopCartEntry;

import java.util.List;

public class ShopCartEntry extends BaseShopCartEntry {
    private List<GTBCartProductEntry> entries;

    public List<GTBCartProductEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<GTBCartProductEntry> entries) {
        this.entries = entries;
    }
}
