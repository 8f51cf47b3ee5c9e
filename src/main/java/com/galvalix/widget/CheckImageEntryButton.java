/*
 * An image button that carries a sales entry and a check-in state string along with its image, so
 * code that holds the button can read them back later. Both values are plain fields with
 * accessors, and nothing in the button itself reads them.
 */
package com.galvalix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.galvalix.entry.SalesEntry;

/**
 * The lint suppression allows extending the platform ImageButton directly instead of its AppCompat
 * counterpart.
 */
@SuppressLint("AppCompatCustomView")
public class CheckImageEntryButton extends ImageButton {

    public CheckImageEntryButton(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    public CheckImageEntryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckImageEntryButton(Context context) {
        super(context);
    }

    private SalesEntry salesEntry;
    private String checkInState;

    public SalesEntry getSalesEntry() {
        return salesEntry;
    }


    public void setSalesEntry(SalesEntry salesEntry) {
        this.salesEntry = salesEntry;
    }


    public String getCheckInState() {
        return checkInState;
    }

    public void setCheckInState(String checkInState) {
        this.checkInState = checkInState;
    }
}
