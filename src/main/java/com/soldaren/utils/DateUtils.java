/*
 * Formats a Date with a fixed pattern and Locale.CHINA, and each no-argument overload uses the
 * current time. DateToWeek looks a weekday name up in WEEK by the Calendar day of the week.
 * getSplitData breaks a date string at each run of non-digits.
 */
package com.soldaren.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Year, month and day texts of a date (today when none is given).
 */
public class DateUtils {
    /**
     * Ordered Sunday first, to match Calendar.DAY_OF_WEEK.
     */
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Makes a new SimpleDateFormat on each call, since that class is not thread-safe to share.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getYear() {
        return getYear(new Date());
    }

    public static String getYear(Date date) {
        return format("yyyy", date);
    }

    public static String getMonth() {
        return getMonth(new Date());
    }

    public static String getMonth(Date date) {
        return format("MM", date);
    }

    public static String getDate() {
        return getDate(new Date());
    }

    public static String getDate(Date date) {
        return format("dd", date);
    }

    public static String DateToWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 gives an index from
        // 0; a Wednesday gives 4 - 1 = 3.
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Splits a date such as "2017-05-06" into {"2017", "05", "06"}.
     */
    public static String[] getSplitData(String date) {
        // Any run of non-digits separates the parts, so "2017/5/6" gives {"2017", "5", "6"}; a
        // leading non-digit yields an empty first element.
        return date.split("\\D+");
    }
}
