/*
 * Draws a theme-coloured rounded bar behind the first day of a selected range in a
 * MaterialCalendarView. It keeps its own copy of the selection, which the range and date selection
 * callbacks update. A single-date selection holds one entry, so nothing is marked; with two or
 * more days, only the first entry is decorated. The bar runs from the cell's left edge past its
 * right edge by the corner radius, the mirror of the shape RightSelectedDecorator draws.
 */
package com.galvalix.common.widget.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

import com.galvalix.common.R;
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

public class LeftSelectedDecorator implements DayViewDecorator, OnDateSelectedListener, OnRangeSelectedListener {

    private List<CalendarDay> dates;

    private int height, width;

    /**
     * Copies the list, so later changes to the caller's list have no effect; null or empty input
     * gives an empty list.
     */
    public LeftSelectedDecorator(List<CalendarDay> dates, int height, int width) {
        if (dates != null && dates.size() > 0) {
            this.dates = new ArrayList<>();
            this.dates.addAll(dates);
        } else {
            this.dates = new ArrayList<>();
        }

        this.height = height;
        this.width = width;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Days are matched by the millisecond value of getDate, so the time of day must match too;
        // for a three-day range only the entry at index 0 is decorated.
        if (dates.size() > 1)
            return day.getDate().getTime() == dates.get(0).getDate().getTime();
        else
            return false;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new BackgroundSpan());
    }

    @Override
    public void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates) {
        // Unlike PriceDecorator's listeners, these do not call invalidateDecorators, so the new
        // selection appears only when the widget next runs its decorators.
        this.dates.clear();
        this.dates.addAll(dates);
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // A deselection leaves the list empty, so no day is decorated.
        dates.clear();
        if (selected)
            dates.add(date);
    }

    /**
     * An inner class, so it reads the outer height and width when it draws.
     */
    public class BackgroundSpan implements LineBackgroundSpan {

        /**
         * 6dp corner radius; padding is a 2dp inset at the top and bottom of the bar.
         */
        private int round = Utils.dip2px(CustomApplication.getAppContext(), 6);

        private int padding = Utils.dip2px(CustomApplication.getAppContext(), 2);

        BackgroundSpan() {

        }

        @Override
        public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                                    CharSequence text, int start, int end, int lnum) {

            c.save();

            int oldColor = p.getColor();

            // Shifts up by half the gap between the cell height and the line bottom; with height
            // 120 and bottom 40 the canvas moves up 40 pixels.
            c.translate(0, -(height - bottom) / 2);

            p.setColor(CustomApplication.getAppContext().getResources().getColor(R.color.themeColor));

            // Extends right by the radius, so the right-hand rounded corners fall beyond the cell;
            // with width 100 and round 12 the bar spans x from 0 to 112.
            RectF rect = new RectF(0, padding, round + width, height - padding);

            c.drawRoundRect(rect, round, round, p);

            // The paint is shared with text drawing, so its colour is restored before returning.
            p.setColor(oldColor);

            c.restore();
        }
    }
}
