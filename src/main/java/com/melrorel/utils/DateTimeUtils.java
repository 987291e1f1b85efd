package com.melrorel.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic on the device's calendar.
 */
public class DateTimeUtils {

    /**
     * The number of calendar days from start's day to end's day, whatever the hours (Monday 22:00
     * to Tuesday 01:00 is 1); 0 when end is on the same day or before.
     */
    public static int daysBetween(Date start, Date end) {
        if (start == null || end == null) return 0;
        // Both ends are moved to midnight so only the calendar day counts, not the hour.
        Calendar day = startOfDay(start);
        Calendar last = startOfDay(end);
        int days = 0;
        // Steps one calendar day at a time instead of dividing milliseconds, so a day that is 23
        // or 25 hours long at a daylight-saving change still counts as one.
        while (day.before(last)) {
            day.add(Calendar.DAY_OF_YEAR, 1);
            days++;
        }
        return days;
    }

    /**
     * Midnight at the start of date's day, in the device's default time zone.
     */
    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
