/*
 * Shows a dialog anchored to the bottom of the screen, with year, month and optional day wheels,
 * for picking a date no earlier than a minimum. Builder collects the start date, the minimum and
 * the year span. create then inflates a layout chosen by language, fills the wheels and attaches
 * one shared scroll listener. That listener rebuilds the month and day ranges and keeps the choice
 * in tempTime as "y-m" or "y-m-d". Pressing done copies tempTime into the public sTime before the
 * positive listener runs. setMinTime() copies today's date, which only setTime records, so setTime
 * must run first.
 */
package com.galvalix.common.wheelview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galvalix.common.R;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.wheelview.adapter.NumericWheelAdapter;

import java.util.Calendar;

/**
 * 旅游日期选择器
 */

public class DateWheelPicker extends Dialog {
    /**
     * The constructors store into this static field, so the context of the last dialog built
     * replaces it for all instances.
     */
    private static Context context;

    protected DateWheelPicker(Context context) {
        super(context);
        this.context = context;
    }

    public DateWheelPicker(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public static class Builder {
        private Context context;
        private int curYear;
        private int curMonth;
        private int curDay;
        private WheelView year;
        private WheelView month;
        private WheelView day;
        public String minTimeLimit;
        private Boolean isMaxLimit = false, isMinLimit = false;
        /**
         * The lowest selectable date and the base that every wheel index is offset from; they stay
         * 0 until a setMinTime variant runs.
         */
        private int limitYear, limitMonth, limitDay;
        private int yearShow, monthShow, dayShow;
        /**
         * The year wheel covers limitYear through limitYear plus distance inclusive, so the
         * default 8 gives nine years.
         */
        private int distance = 8;//距离当前时间差范围
        public String sTime = "";
        /**
         * Tracks the selection while scrolling, and sTime takes it only when done is pressed, so
         * closing another way leaves sTime at the start date.
         */
        private String tempTime = "";
        private boolean isHasDay = true;

        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Wheel indexes are offsets from the limit, so index 2 with limit year Y means
                // year Y+2.
                int y = year.getCurrentItem() + limitYear;

                // In the limit year the month wheel starts at limitMonth, so with limitMonth 5
                // index 2 is month 7; in any other year it starts at 1, so index 2 is month 3.
                int m = month.getCurrentItem() + (limitYear == y ? limitMonth : 1);
                initDay(y, m);
                // Scrolling back into the limit year can leave a stale month index. With
                // limitMonth 5 and index 10 from another year, m becomes 15, so the wheel is reset
                // to limitMonth and the days are rebuilt.
                if (m > 12) {
                    month.setCurrentItem(0);
                    m = limitMonth;
                    initDay(y, m);
                }

                // The result is not zero-padded, so month 7 and day 3 give "...-7-3" even though
                // the wheels show 07 and 03.
                tempTime = (year.getCurrentItem() + limitYear) + "-" + (m);
                if (isHasDay) {
                    // The day offset applies only when both year and month equal the limit;
                    // otherwise index 0 is day 1.
                    tempTime += "-" + (day.getCurrentItem() + (y == limitYear && m == limitMonth ? limitDay : 1));
                }
            }
        };

        /**
         * Constructor
         *
         * @param context the context
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * setTime also records today's date, which setMinTime() needs.
         */
        public Builder(Context context, String currentTime) {
            this.context = context;
            setTime(currentTime);
        }

        /**
         * Constructor
         *
         * @param context   the context
         * @param isMinTime unused
         */
        public Builder(Context context, boolean isMinTime) {
            this.context = context;
        }

        /**
         * Set the positive button listener
         *
         * @param listener the button click listener
         * @return this builder
         */

        public Builder setPositiveButton(
                DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button listener
         *
         * @param listener the button click listener
         * @return this builder
         */

        public Builder setNegativeButton(
                DialogInterface.OnClickListener listener) {

            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the time wheel limit to the current date
         */
        public void setMinTime() {
            isMinLimit = true;
            limitYear = curYear;
            limitMonth = curMonth;
            limitDay = curDay;
            if (yearShow == 0) {
                setDefaultTime();
            }
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        /**
         * Set the time wheel limit
         */
        public void setMinTime(String min) {
            // Expects three dash-separated numbers: fewer parts throw
            // ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException.
            // Unlike the no-argument variant, it leaves the start date as it is.
            String[] ss = min.split("-");
            this.minTimeLimit = min;
            isMinLimit = true;
            limitYear = Integer.valueOf(ss[0]);
            limitMonth = Integer.valueOf(ss[1]);
            limitDay = Integer.valueOf(ss[2]);
        }

        /**
         * Set the year range of the wheel
         *
         * @param distanceInYear number of years after the limit year
         */
        public void setMaxTime(int distanceInYear) {
            // Sets the same distance field as setDistance, so whichever is called last decides the
            // year span.
            isMaxLimit = true;
            this.distance = distanceInYear;
        }

        /**
         * Set whether the day wheel is shown
         *
         * @param hasDay true to show the day wheel
         */
        public void setHasDay(boolean hasDay) {
            isHasDay = hasDay;
        }


        /**
         * Create the custom dialog
         */
        @SuppressLint("InflateParams")
        public DateWheelPicker create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog
            final DateWheelPicker dialog = new DateWheelPicker(context, R.style.dialog);
            View layout;
            // Chinese text gets its own layout, and every other language uses the English one.
            if (LanguageUtils.isChinese()) {
                layout = inflater.inflate(R.layout.view_pop_date, null);
            } else {
                layout = inflater.inflate(R.layout.view_pop_date_en, null);
            }

            year = layout.findViewById(R.id.year);
            // 设置年份
            NumericWheelAdapter numericWheelAdapterYear =
                    new NumericWheelAdapter(context, limitYear, limitYear + distance);
            year.setViewAdapter(numericWheelAdapterYear);
            // Years loop only for spans of 6 or more, so the default 8 wraps around and a span of
            // 5 does not.
            if (distance >= 6) {
                year.setCyclic(true);//循环
            }

            year.addScrollingListener(scrollListener);
            month = layout.findViewById(R.id.month);

            day = layout.findViewById(R.id.day);
            // Needs both the month and day wheels found first, since it sets adapters on both from
            // the start date.
            initDay(yearShow, monthShow); //init first
            month.addScrollingListener(scrollListener);

            // A hidden day wheel is still found and has its current item set below, so its layout
            // ids must exist in both layouts.
            if (!isHasDay) {
                day.setVisibility(View.GONE);
            } else {
                day.addScrollingListener(scrollListener);
                day.setVisibleItems(7);
            }

            year.setVisibleItems(7);
            month.setVisibleItems(7);

            // Converts the start date into offsets: with limit year Y, yearShow Y+1 gives index 1,
            // and in that later year monthShow 3 gives month index 2.
            year.setCurrentItem(yearShow - limitYear);
            month.setCurrentItem(monthShow - (yearShow == limitYear ? limitMonth : 1));
            day.setCurrentItem(dayShow - (yearShow == limitYear && monthShow == limitMonth ? limitDay : 1));

            if (positiveButtonClickListener != null) {
                layout.findViewById(R.id.done)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // sTime is set before the callback so the positive listener can
                                // read the chosen date from the builder.
                                sTime = tempTime;
                                positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            }
                        });


                // The cancel button is wired only inside the positive branch, so a negative
                // listener without a positive one never gets attached.
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.cancel)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }

            }

            Window window = dialog.getWindow();
            // Anchors the dialog to the bottom at full width with no decor padding.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Starts the wheels at the current minimum and mirrors it into both time strings.
         */
        private void setDefaultTime() {
            yearShow = limitYear;
            monthShow = limitMonth;
            dayShow = limitDay;
            // Dashes here, like setTime and the scroll listener use.
            sTime = yearShow + "-" + monthShow + "-" + dayShow;
            tempTime = sTime;
        }

        private void setTime(int year, int month, int day) {
            this.yearShow = year;
            this.monthShow = month;
            this.dayShow = day;

            sTime = yearShow + "-" + monthShow + "-" + dayShow;
            tempTime = sTime;
        }

        /**
         * Accepts "/" or "-" separators, so "Y/3/9" becomes "Y-3-9", and a value with two parts
         * gets day 0. An empty value copies whatever limit is set at that moment.
         */
        public void setTime(String currentDate) {
            setCurrentTime();
            if (TextUtils.isEmpty(currentDate)) {
                setDefaultTime();
            } else {
                // 获取年@月@日
                if (currentDate.contains("/")) {
                    currentDate = currentDate.replaceAll("/", "-");
                }
                String[] ss = currentDate.split("-");
                setTime(Integer.valueOf(ss[0]), Integer.valueOf(ss[1]), ss.length == 3 ? Integer.valueOf(ss[2]) : 0);
            }
        }

        private void setCurrentTime() {
            Calendar c = Calendar.getInstance();
            curYear = c.get(Calendar.YEAR);
            // Calendar months are zero-based, so 1 is added to get 1 to 12.
            curMonth = c.get(Calendar.MONTH) + 1;
            curDay = c.get(Calendar.DAY_OF_MONTH);
        }

        // 得到天数
        @SuppressWarnings("SameParameterValue")
        private int getDay(int year, int month) {
            int day = 30;
            boolean flag = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;

            switch (month) {
                case 1:
                case 3:
                case 5:
                case 10:
                case 12:
                case 7:
                case 8:
                    day = 31;
                    break;
                case 2:
                    day = flag ? 29 : 28;
                    break;
            }
            return day;
        }

        /**
         * 初始化天
         *
         * @param year
         * @param month
         */
        private void initDay(int year, int month) {
            // Rebuilds the month range (minM to 12) and day range (minD to the month's length) for
            // the given year and month. In the limit year the month wheel stops looping, so it
            // cannot wrap below limitMonth, and the day wheel likewise in the limit month. Without
            // a minimum limit the looping settings are left as they are.
            int minM = 1, minD = 1;
            if (isMinLimit) {
                if (year == limitYear) {
                    minM = limitMonth;
                    this.month.setCyclic(false);
                    if (isHasDay) {
                        if (month == limitMonth) {
                            minD = limitDay;
                            day.setCyclic(false);
                        } else {
                            day.setCyclic(true);
                        }
                    }
                } else {
                    this.month.setCyclic(true);
                }
            }

            // "%02d" only pads what the wheel shows; the values computed in the listener stay
            // unpadded.
            NumericWheelAdapter numericWheelAdapterMonth =
                    new NumericWheelAdapter(context, minM, 12, "%02d");
            this.month.setViewAdapter(numericWheelAdapterMonth);

            if (isHasDay) {
                NumericWheelAdapter numericWheelAdapterDay =
                        new NumericWheelAdapter(context, minD, getDay(year, month), "%02d");
                day.setViewAdapter(numericWheelAdapterDay);
            }
        }

    }
}
