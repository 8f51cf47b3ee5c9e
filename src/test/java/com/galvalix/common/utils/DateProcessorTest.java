package com.galvalix.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The date rules the search forms rest on: the nights between two dates, whatever the time of day
 * or a clock change, and the calendar's day header.
 */
public class DateProcessorTest {

    @Test
    public void nightsBetweenDates() {
        assertEquals(3, (int) DateProcessor.getSeparatedpDate("2015-06-18 22:10", "2015-06-21"));
        assertEquals(2, (int) DateProcessor.getSeparatedpDate("2015-03-07", "2015-03-09"));
        assertEquals(0, (int) DateProcessor.getSeparatedpDate("June 18", "2015-06-21"));
        assertEquals(3, DateProcessor.getNights("2015-06-18 08:00", "2015-06-21 07:00"));
    }

    @Test
    public void calendarHeaderShowsMonthDayAndWeekday() {
        assertEquals("Jun 18, Thu", DateProcessor.formatDateMMMDEEE(new GregorianCalendar(2015, Calendar.JUNE, 18).getTime()));
    }
}
