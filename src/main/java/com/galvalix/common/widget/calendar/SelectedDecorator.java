/*
 * Draws a filled bar behind each day that sits strictly inside a selected date range on a
 * MaterialCalendarView. The same object serves as the decorator and as the date and range
 * selection listener, so both callbacks write to the one dates list that shouldDecorate reads. A
 * range replaces the list with every selected day, and a single tap leaves at most one entry. Only
 * the days between the first and last entries are decorated, so the range ends are left to other
 * decorators. The calendar must be told to refresh its decorators after a selection before the new
 * list takes effect.
 */
package com.galvalix.common.widget.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.CustomApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;
import com.aldenex.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectedDecorator implements DayViewDecorator, OnDateSelectedListener, OnRangeSelectedListener {
    /**
     * Selection the decorator reads; never null, since the constructor always builds a fresh list
     * and the listeners only clear and refill it.
     */
    private List<CalendarDay> dates;
    private int height;
    private int width;

    /**
     * Copies the given days into a new list so later changes to the caller's list do not reach
     * this decorator; a null or empty argument gives an empty list.
     */
    public SelectedDecorator(List<CalendarDay> dates,int height,int width) {
        if (dates != null && dates.size() > 0) {
            this.dates = new ArrayList<CalendarDay>();
            this.dates.addAll(dates);
        } else
            this.dates = new ArrayList<CalendarDay>();
        this.height = height;
        this.width = width;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Fewer than three entries means there is no interior day, so single taps and two-day
        // ranges decorate nothing. For a five-day range, indices 1 to 3 match and the first and
        // last days are skipped.
        if (dates.size() > 2) {
            for (int i = 1; i < dates.size() - 1; i++) {
                // Days are matched by their millisecond time, so a day matches only if its stored
                // Date has exactly the same time value.
                if (day.getDate().getTime() == dates.get(i).getDate().getTime()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new BackgroundSpan());
    }

    @Override
    public void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates) {
            // The list is filled from the days the range listener passes in, in the order given,
            // so the first and last entries are the ends that shouldDecorate skips.
            this.dates.clear();
            this.dates.addAll(dates);
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Any single tap drops the earlier range; deselecting leaves the list empty.
        this.dates.clear();
        if (selected) {
            this.dates.add(date);
        }
    }

    public class BackgroundSpan implements LineBackgroundSpan {

        private int padding;
        private int margin;

        BackgroundSpan() {
            this.padding = Utils.dip2px(CustomApplication.getAppContext(), 2.0f);
            this.margin = Utils.dip2px(CustomApplication.getAppContext(), 5.0f);
        }

        @Override
        public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNum) {
            canvas.save();
            int oldcolor = paint.getColor();
            // Moves the drawing up by half the gap between the cell height and the line bottom.
            // With height 120 and bottom 80 the canvas shifts by -20.
            canvas.translate(0, -(height - bottom) / 2);
            if(CompanyConfig.isTakeTours()){
                paint.setColor(Color.parseColor("#E1E7F8"));
            }else{
                paint.setColor(Color.parseColor("#ffd6ba"));
            }
            // The bar spans the full cell width and is inset from top and bottom by the 2dp
            // padding, leaving a gap between rows.
            canvas.drawRect(new RectF(0, padding, width, height - padding), paint);

            // The Paint is passed in by the text layout, so its colour is put back before
            // restoring the canvas.
            paint.setColor(oldcolor);
            canvas.restore();
        }
    }

}
