package com.mivora.equipmanage.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Date helpers of the trend and mileage pages. Texts are "yyyy-MM-dd HH:mm:ss" (date and time) or
 * DATE_FORMAT_DAY "yyyy-MM-dd" (a day). Each call makes its own SimpleDateFormat, which is not thread-safe.
 * Weeks start on Monday.
 */
public final class DateUtil {

    public static final String DATE_FORMAT_DAY = "yyyy-MM-dd";

    public static final String DATE_FORMAT_TIME = "yyyy-MM-dd HH:mm:ss";

    private static final String[] PARSE_PATTERNS = {DATE_FORMAT_TIME, "yyyy-MM-dd HH:mm", DATE_FORMAT_DAY};

    private DateUtil() {
    }

    // ---- parsing and formatting ------------------------------------------------------------------

    /** Parses "yyyy-MM-dd HH:mm:ss". */
    public static Date dateTimeParse(String text) throws ParseException {
        return strict(DATE_FORMAT_TIME).parse(text);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd", whichever the whole text matches. */
    public static Date dateTimeParses(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("no date given", 0);
        }
        String value = text.trim();
        for (String pattern : PARSE_PATTERNS) {
            if (value.length() == pattern.length()) {
                try {
                    return strict(pattern).parse(value);
                } catch (ParseException e) {
                    // try the next pattern
                }
            }
        }
        throw new ParseException("unparseable date: " + text, 0);
    }

    /**
     * Same as dateTimeParses, but a text that is no date throws IllegalArgumentException (unchecked).
     */
    public static Date parseDateTime(String text) {
        try {
            return dateTimeParses(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    // ---- now and offsets -------------------------------------------------------------------------

    /** Now. */
    public static Date hour() {
        return new Date();
    }

    /** Now moved by the given hours (negative for the past). */
    public static Date hour(int hours) {
        return hour(new Date(), hours);
    }

    /** date moved by the given hours. */
    public static Date hour(Date date, int hours) {
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    /** Today as "yyyy-MM-dd". */
    public static String day() {
        return day(new Date());
    }

    /** The day of date as "yyyy-MM-dd". */
    public static String day(Date date) {
        return format(date, DATE_FORMAT_DAY);
    }

    /** Now moved by the given days. */
    public static Date day(int days) {
        return day(new Date(), days);
    }

    /** date moved by the given days. */
    public static Date day(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    /** date moved by the given months (31 Jan + 1 month is the last day of February). */
    public static Date month(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    /**
     * The start (00:00:00) of the day "yyyy-MM-dd" moved by the given days; e.g. ("2024-03-01", -1) is
     * 2024-02-29 00:00:00.
     */
    public static Date getSpecifiedDate(String day, int days) {
        try {
            return day(strict(DATE_FORMAT_DAY).parse(day), days);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a day (yyyy-MM-dd): " + day, e);
        }
    }

    // ---- periods ---------------------------------------------------------------------------------

    /** Whether date lies between start and end, both included. */
    public static boolean isDateInRange(Date date, Date start, Date end) {
        return !date.before(start) && !date.after(end);
    }

    /** Monday 00:00:00.000 of the current week. */
    public static Date getWeekStartDate() {
        return weekStart(new Date());
    }

    /** Sunday 23:59:59.999 of the current week. */
    public static Date getWeekEndDate() {
        return new Date(add(weekStart(new Date()), Calendar.DAY_OF_MONTH, 7).getTime() - 1);
    }

    /** The first day of the current month, 00:00:00.000. */
    public static Date getMonthStartDate() {
        return monthStart(new Date());
    }

    /** The last day of the current month, 23:59:59.999. */
    public static Date getMonthEndDate() {
        return new Date(add(monthStart(new Date()), Calendar.MONTH, 1).getTime() - 1);
    }

    static Date weekStart(Date date) {
        Calendar c = startOfDay(date);
        int fromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -fromMonday);
        return c.getTime();
    }

    static Date monthStart(Date date) {
        Calendar c = startOfDay(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    // ---- lists of dates --------------------------------------------------------------------------

    /**
     * The days from start to end, both included, each at 00:00:00; the texts are read with pattern (e.g.
     * DATE_FORMAT_DAY) and may also carry a time after the day. The list can be changed.
     */
    public static List<Date> getDateList(String start, String end, String pattern) throws ParseException {
        Date from = startOfDay(new SimpleDateFormat(pattern).parse(start)).getTime();
        Date to = startOfDay(new SimpleDateFormat(pattern).parse(end)).getTime();
        List<Date> days = new ArrayList<>();
        for (Date d = from; !d.after(to); d = day(d, 1)) {
            days.add(d);
        }
        return days;
    }

    /** Every minute from start to end, both included (start's seconds are dropped). */
    public static ArrayList<Date> getDateMember(Date start, Date end) {
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        ArrayList<Date> minutes = new ArrayList<>();
        while (!c.getTime().after(end)) {
            minutes.add(c.getTime());
            c.add(Calendar.MINUTE, 1);
        }
        return minutes;
    }

    /**
     * Each day from start to end ("yyyy-MM-dd", both included) mapped to true, in order; e.g. ("2024-05-30",
     * "2024-06-01") gives 2024-05-30, 2024-05-31 and 2024-06-01. An end before the start gives an empty map.
     */
    public static Map<String, Boolean> rangeToMap(String start, String end) {
        Map<String, Boolean> days = new LinkedHashMap<>();
        try {
            for (Date d : getDateList(start, end, DATE_FORMAT_DAY)) {
                days.put(day(d), Boolean.TRUE);
            }
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a day range (yyyy-MM-dd): " + start + " - " + end, e);
        }
        return days;
    }

    // ---- internals -------------------------------------------------------------------------------

    private static SimpleDateFormat strict(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        return format;
    }

    private static Date add(Date date, int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(field, amount);
        return c.getTime();
    }

    private static Calendar startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
