/*
 * Every method gets its Calendar through calendar(), which fixes Monday as the first day of the
 * week, so week numbers and week bounds agree across all the methods.
 */
package com.renravio.beilunpatient.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Dates of the week and day lists. Weeks run Monday to Sunday.
 */
public class DateUtil {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // With a minimum of one day, the week that holds the 1st is always week 1, even if that is
        // only a Sunday; the following Monday then starts week 2.
        c.setMinimalDaysInFirstWeek(1);
        c.setTime(date);
        return c;
    }

    /** e.g. "2026年3月第2周" */
    public static String getWeekOfMonth(Date date) {
        Calendar c = calendar(date);
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月第" + c.get(Calendar.WEEK_OF_MONTH) + "周";
    }

    public static Date getFirstDayOfWeek(Date date) {
        Calendar c = calendar(date);
        // The move stays within the Monday-first week and keeps the time of day: a Wednesday gives
        // the Monday two days before, and a Sunday gives the Monday six days before.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return c.getTime();
    }

    public static Date getLastDayOfWeek(Date date) {
        Calendar c = calendar(date);
        // Sunday closes the week here, so a Monday gives the Sunday six days later.
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return c.getTime();
    }

    /** "周一" ... "周日" */
    public static String getDayOfWeek(Date date) {
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, which is why the table starts with 周日
        // and the index is one less than the field.
        return WEEK_DAYS[calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The day of the week of the day that lies days after date. */
    public static String getDayOfWeek(Date date, int days) {
        return getDayOfWeek(getDayAfter(date, days));
    }

    public static Date getDayAfter(Date date, int days) {
        Calendar c = calendar(date);
        // add rolls over month and year ends, and a negative count goes back in time.
        c.add(Calendar.DATE, days);
        return c.getTime();
    }
}
