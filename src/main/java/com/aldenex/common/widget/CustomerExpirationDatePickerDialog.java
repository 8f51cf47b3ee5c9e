package com.aldenex.common.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * A date picker for a card's expiration: spinners for the month and the year only. The listener
 * still gets a day of month, the one the dialog was opened with.
 */
public class CustomerExpirationDatePickerDialog extends DatePickerDialog {

    public CustomerExpirationDatePickerDialog(Context context, OnDateSetListener listener, int year,
                                              int monthOfYear, int dayOfMonth) {
        // The Holo theme gives the spinner form of the picker, whose day spinner can be hidden.
        super(context, android.R.style.Theme_Holo_Light_Dialog, listener, year, monthOfYear, dayOfMonth);
        View day = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (day != null) {
            day.setVisibility(View.GONE);
        }
    }
}
