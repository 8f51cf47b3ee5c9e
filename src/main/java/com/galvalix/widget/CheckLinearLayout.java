/*
 * A LinearLayout that carries an order id string and a sales entry as plain fields with accessors,
 * so code that holds the layout can recover what was attached to it. Only the two-argument and
 * one-argument constructors exist, which cover XML inflation and creation in code.
 */
package com.galvalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galvalix.entry.SalesEntry;

public class CheckLinearLayout extends LinearLayout {

    public CheckLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CheckLinearLayout(Context context) {
        super(context);
    }

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }


    private SalesEntry saleEntry;

    public SalesEntry getSaleEntry() {
        return saleEntry;
    }

    public void setSaleEntry(SalesEntry saleEntry) {
        this.saleEntry = saleEntry;
    }
}
