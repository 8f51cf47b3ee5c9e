/*
 * Draws a rounded theme-coloured block behind the chosen day on a MaterialCalendarView, but only
 * while exactly one day is selected. The decorator is also the date and range listener, so each
 * selection callback rewrites the dates list that shouldDecorate reads on the next redraw. A
 * single tap leaves one entry and the day is decorated; a range of two or more days leaves several
 * entries and nothing is drawn here. The span shifts and sizes its block from the height and width
 * passed to the constructor.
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

public class SingleSelectedDecorator implements DayViewDecorator, OnDateSelectedListener, OnRangeSelectedListener {
    /**
     * Current selection as reported by the listeners; always a non-null list owned by this object.
     */
    private List<CalendarDay> dates;
    private int height;
    private int width;

    public SingleSelectedDecorator(List<CalendarDay> dates, int height, int width) {
        // Copies the caller's days so the decorator keeps its own list; null or empty input gives
        // an empty list.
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
        // With exactly one entry, a day matches when its Date holds the same millisecond time. Any
        // other size, empty included, decorates no day.
        if (dates.size() == 1) {
            return day.getDate().getTime() == dates.get(0).getDate().getTime();
        }
        return false;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new BackgroundSpan());
    }

    @Override
    public void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates) {
        // A range replaces the whole list, so one with two or more days stops the single-day block
        // from being drawn.
        this.dates.clear();
        this.dates.addAll(dates);
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Deselection leaves the list empty, which turns the block off on the next redraw.
        this.dates.clear();
        if (selected) {
            this.dates.add(date);
        }
    }

    public class BackgroundSpan implements LineBackgroundSpan {

        private int round;
        private int padding;

        BackgroundSpan() {
            // Corner radius of 6dp, converted to pixels once when the span is built.
            this.round = Utils.dip2px(CustomApplication.getAppContext(), 6.0f);
            this.padding = Utils.dip2px(CustomApplication.getAppContext(), 2.0f);
        }

        @Override
        public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNum) {
            canvas.save();
            int oldcolor = paint.getColor();
            // Shifts the canvas up by half the gap between cell height and line bottom; height 100
            // and bottom 60 give a shift of -20.
            canvas.translate(0, -(height - bottom) / 2);
            // The colour is read from the app's theme colour resource on each draw.
            paint.setColor(CustomApplication.getAppContext().getResources().getColor(R.color.themeColor));
            canvas.drawRoundRect(new RectF(0, padding, width, height - padding), round, round, paint);

            // Puts back the shared Paint colour before restoring the canvas.
            paint.setColor(oldcolor);
            canvas.restore();
        }
    }

}
