package com.aldenex.common.widget;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * A DatePickerDialog opened on the given date (month from 0) whose picker only offers dates
 * between a lowest and a highest date, given in epoch milliseconds.
 */
public class CustomDatePickerDialog extends DatePickerDialog {

    /**
     * @param minDate lowest date that can be picked, or null for none
     * @param maxDate highest date that can be picked, or null for none
     */
    public CustomDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear,
                                  int dayOfMonth, Long minDate, Long maxDate) {
        super(context, listener, year, monthOfYear, dayOfMonth);
        if (minDate != null) {
            getDatePicker().setMinDate(minDate);
        }
        if (maxDate != null) {
            getDatePicker().setMaxDate(maxDate);
        }
    }

    /**
     * @param minDate lowest date that can be picked; there is no highest
     */
    public CustomDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear,
                                  int dayOfMonth, long minDate) {
        this(context, listener, year, monthOfYear, dayOfMonth, minDate, null);
    }

    /**
     * @param fromToday true to offer only today and later dates, false for any date
     */
    public CustomDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear,
                                  int dayOfMonth, boolean fromToday) {
        this(context, listener, year, monthOfYear, dayOfMonth,
                fromToday ? Long.valueOf(System.currentTimeMillis()) : null, null);
    }
}
