/*
 * Adds typed access to the base class's sales entries and a helper that totals their sold amounts
 * as display text.
 */
package com.galvalix.entry;

import android.text.TextUtils;

import com.galvalix.common.entry.BaseOrderEntry;

import java.util.List;

public class OrderEntry extends BaseOrderEntry {


    public List<SalesEntry> getSalesEntries() {
        return (List<SalesEntry>) getBaseSalesEntries();
    }

    public void setSalesEntries(List<SalesEntry> salesEntries) {
        super.setBaseSalesEntries(salesEntries);
        // Links each entry back to this order, so every entry can reach its parent.
        for (SalesEntry salesEntry:salesEntries) {
            salesEntry.setOrderEntry(this);
        }
    }

    /**
     * Also stores mSalesEntries as this order's entries. A single entry returns its sold amount
     * text unchanged, even if that text is empty; otherwise the non-empty amounts are summed.
     * Example: "10" and "5.5" total 15.5, shown as "15.50"; "10" and "5" give "15"; an empty list
     * gives "0".
     */
    public String getOrderPrice(List<SalesEntry> mSalesEntries) {

            super.setBaseSalesEntries(mSalesEntries);
            int length = mSalesEntries.size();
            SalesEntry mSalesEntry;
            double totalPrice = 0;

            if(length == 1){
                return mSalesEntries.get(0).getSoldAmount();
            }

            for (int i = 0; i < length; i++) {
                mSalesEntry = mSalesEntries.get(i);
                if(!TextUtils.isEmpty(mSalesEntry.getSoldAmount())){
                    totalPrice += Double.valueOf(mSalesEntry.getSoldAmount());
                }

            }
            if(totalPrice == (int)totalPrice){

                return (int)totalPrice + "";
            }else{
                // Uses the default locale, so the decimal separator may be a comma.
                return String.format("%.2f", totalPrice);
            }

    }
}
