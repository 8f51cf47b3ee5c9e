/*
 * Holds a calendar selection as a plain mutable holder: a round-trip flag, an integer fragment
 * mode and a list of picked CalendarDay values, each read and written through its own accessor
 * pair.
 */
package com.galvalix.common.entry.event;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.List;

public class CalendarMessageEvent {
    // round trip
    private boolean isRoundTrip;
    public boolean isRoundTrip() {
        return isRoundTrip;
    }
    public void setRoundTrip(boolean roundTrip) {
        isRoundTrip = roundTrip;
    }

    private int fragmentMode;
    public int getFragmentMode() {
        return fragmentMode;
    }
    public void setFragmentMode(int fragmentMode) {
        this.fragmentMode = fragmentMode;
    }

    /**
     * The list is stored and returned as the same reference, so later changes to the caller's list
     * show through; it stays null until setDates is called.
     */
    private List<CalendarDay> dates;
    public List<CalendarDay> getDates() {
        return dates;
    }
    public void setDates(List<CalendarDay> dates) {
        this.dates = dates;
    }
}
