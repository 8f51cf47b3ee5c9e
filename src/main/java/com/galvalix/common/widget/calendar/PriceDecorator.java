/*
 * Draws each day number in a MaterialCalendarView and, when a price map is set, that day's price
 * beneath it, colouring text by selection and by date range. A span sees only the day-of-month
 * text, so the decorator tracks the displayed year and month through onMonthChanged and rebuilds a
 * full date from them. The selection list comes from the range and date callbacks. Each of the
 * three listener callbacks calls invalidateDecorators, so every span redraws with the new state.
 * Every day is decorated and gets the shared selection drawable.
 */
package com.galvalix.common.widget.calendar;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.LineBackgroundSpan;

import com.galvalix.common.R;
import com.galvalix.common.utils.CustomApplication;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.UIUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;
import com.aldenex.common.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PriceDecorator implements DayViewDecorator, OnMonthChangedListener,
        OnRangeSelectedListener, OnDateSelectedListener {

    /**
     * Keys are year, two-digit month and two-digit day joined by hyphens, built the same way in
     * PriceSpan; values are the bare price text.
     */
    private Map<String, String> priceMap;

    /**
     * A price string equal to this one is drawn in green.
     */
    private String lowestData;

    private List<CalendarDay> dates;

    private int height, width;

    /**
     * Give the four-digit year and two-digit month strings used both in the date parse and in the
     * price key.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);

    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM", Locale.ENGLISH);

    private String month, year;

    /**
     * currentDate is fixed at construction; days strictly after it and strictly before maxDate
     * draw black, and all others draw gray.
     */
    private Date maxDate, currentDate;

    private Drawable selectionDrawable;

    private boolean hasPrice;

    public PriceDecorator(Activity context, Map<String, String> priceMap, String lowestData,
                          List<CalendarDay> dates, int height, int width, Calendar maxCalendar) {

        selectionDrawable = context.getResources().getDrawable(R.drawable.selector_drcorator);

        // A null map turns price drawing off, leaving only the centred day number.
        hasPrice = priceMap != null;
        if (hasPrice) {
            this.priceMap = priceMap;
            this.lowestData = lowestData;
        }
        // one day before now
        currentDate = new Date(System.currentTimeMillis() - 86400000L);
        maxDate = maxCalendar.getTime();
        // The starting month comes from the first selected day, or else from currentDate, which is
        // yesterday, so on the first of a month this is the previous month.
        if (dates != null && dates.size() > 0) {
            year = simpleDateFormat.format(dates.get(0).getDate());
            month = simpleDateFormat2.format(dates.get(0).getDate());
            this.dates = new ArrayList<>();
            this.dates.addAll(dates);
        } else {
            year = simpleDateFormat.format(currentDate);
            month = simpleDateFormat2.format(currentDate);
            this.dates = new ArrayList<>();
        }

        this.height = height;
        this.width = width;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new PriceSpan());
        // Every cell gets the same selection drawable, since shouldDecorate accepts every day.
        view.setSelectionDrawable(selectionDrawable);
    }

    /**
     * A null map only clears hasPrice and keeps the old map; this does not invalidate decorators,
     * so callers must trigger a redraw.
     */
    public void setPriceMap(Map<String, String> priceMap, String lowestData) {
        hasPrice = priceMap != null;
        if (hasPrice) {
            this.priceMap = priceMap;
            this.lowestData = lowestData;
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        year = simpleDateFormat.format(date.getDate());
        month = simpleDateFormat2.format(date.getDate());
        // The redraw makes every span rebuild its dates from the new year and month.
        widget.invalidateDecorators();
    }

    @Override
    public void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates) {
        this.dates.clear();
        this.dates.addAll(dates);
        widget.invalidateDecorators();
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        dates.clear();
        if (selected)
            dates.add(date);
        widget.invalidateDecorators();
    }

    public class PriceSpan implements LineBackgroundSpan {

        private String format = "%s-%s-%s";

        private String priceFormat = "$%s";

        /**
         * Pads a one-digit day, turning "5" into "05", to match the two-digit day in the price
         * keys.
         */
        private String singleDayFormat = "0%s";

        private int dayTextSize = UIUtil.sp2px(CustomApplication.getAppContext(), 17);

        private int priceTextSize = UIUtil.sp2px(CustomApplication.getAppContext(), 11);

        private int marginOne = Utils.dip2px(CustomApplication.getAppContext(), 6);

        private int marginTwo = Utils.dip2px(CustomApplication.getAppContext(), 6);

        private boolean keepWhite;

        PriceSpan() {

        }

        @Override
        public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                                    CharSequence text, int start, int end, int lnum) {

            c.save();

            int oldColor = p.getColor();
            float oldPriceSize = p.getTextSize();
            // Reset on each draw, because one span instance can be drawn more than once.
            keepWhite = false;
            // The canvas is shifted up and back before anything is drawn, so all text is placed in
            // the line's own coordinates.
            int tran = (height - bottom) / 2;
            c.translate(0, -tran);
            String day = text.toString();
            Date date = null;
            try {
                date = DateUtils.sdf3.parse(String.format(format, year, month, day));
                if (dates != null && dates.size() > 0) {
                    // Only the first and last selected days get white text; days inside a range
                    // keep the normal colours.
                    if (dates.get(0).getDate().getTime() == date.getTime() ||
                            dates.get(dates.size() - 1).getDate().getTime() == date.getTime())
                        keepWhite = true;
                }
            } catch (ParseException e) {
                // On a parse failure, date stays null.
                e.printStackTrace();
            }

            c.translate(0, tran);

            p.setTextSize(dayTextSize);

            Rect rect = new Rect();
            // The day's bounds at day size centre it horizontally: with width 100 and text 30
            // pixels wide, x is 35.
            p.getTextBounds(day, 0, text.length(), rect);

            // White wins over black and gray, so the selection ends stay white even outside the
            // allowed range.
            if (keepWhite)
                p.setColor(Color.WHITE);
            else if (currentDate.before(date) && maxDate.after(date))
                p.setColor(Color.BLACK);
            else
                p.setColor(Color.GRAY);

            if (hasPrice) {
                // With prices, the day's baseline sits marginOne (6dp) below the line top, leaving
                // room for the price beneath it.
                c.drawText(day, (width - rect.width()) / 2, marginOne, p);

            if (day.length() == 1)
                day = String.format(singleDayFormat, day);

            String key = String.format(format, year, month, day);
            // A missing key draws only the day number.
            String price = priceMap.get(key);
                if (price != null) {
                    String priceText = String.format(priceFormat, price);
                    // White for the selection ends, green for a price equal to lowestData, dark
                    // gray otherwise.
                    if (keepWhite)
                        p.setColor(Color.WHITE);
                    else if (price.equals(lowestData))
                        p.setColor(Color.parseColor("#34b03d"));
                    else
                        p.setColor(Color.parseColor("#666666"));

                    p.setTextSize(priceTextSize);

                    Rect rect1 = new Rect();
                    p.getTextBounds(priceText, 0, priceText.length(), rect1);

                    // The price baseline is the day text height plus both margins, 12dp in total,
                    // below the line top.
                    c.drawText(priceText, (width - rect1.width()) / 2, rect.height() + marginOne + marginTwo, p);
                }
            } else
                c.drawText(day, (width - rect.width()) / 2, baseline, p);

            // Restores the shared paint's colour and size for later text drawing.
            p.setColor(oldColor);
            p.setTextSize(oldPriceSize);

            c.restore();
        }
    }
}
