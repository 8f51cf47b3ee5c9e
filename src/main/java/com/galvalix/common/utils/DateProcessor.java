package com.galvalix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date helpers of DateUtils, plus the calendar header format and the nights of a stay.
 */
public class DateProcessor extends DateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * "Jun 18, Thu": the day shown in the calendar header.
     */
    public static String formatDateMMMDEEE(Date date) {
        return new SimpleDateFormat("MMM d, EEE", Locale.US).format(date);
    }

    /**
     * Whole days from the first to the second "yyyy-MM-dd" date (a time after a space is
     * ignored), e.g. "2015-06-18" to "2015-06-21" gives 3: the nights of a hotel stay. 0 when
     * either date does not parse.
     */
    public static Integer getSeparatedpDate(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // UTC has no daylight saving, so every day is 24 hours long.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date start = format.parse(startDate.trim().split(" ")[0]);
            Date end = format.parse(endDate.trim().split(" ")[0]);
            return (int) ((end.getTime() - start.getTime()) / DAY_MILLIS);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
