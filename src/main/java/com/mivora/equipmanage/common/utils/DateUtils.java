/*
 * Static helpers for formatting, parsing, shifting and comparing java.util.Date values with
 * SimpleDateFormat and Calendar, in the default time zone and locale. Most formatting goes through
 * convertDateToString, which builds a new formatter per call and returns null for a null date or
 * pattern. Parsing goes through dateParse, or through parse(), which picks a pattern by text
 * length. Day bounds come from formatting the day, appending " 00:00:00" or " 23:59:59" and
 * parsing back in parseLong; the week and month helpers build on those bounds. The report checks
 * at the end read the clock through new Date().
 */
package com.mivora.equipmanage.common.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mivora.amos.boot.biz.common.utils.DateFormatEnum;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateUtils {

    /**
     * Assigned in the static block; longStr2Date and findDaysStr log parse failures here instead
     * of throwing.
     */
    private static Logger logs;
    /**
     * 日期转字符串
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String HOUR_PATTERN = "yyyy-MM-dd HH";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String MONTH_PATTERN = "yyyy-MM";
    public static final String YEAR_PATTERN = "yyyy";
    public static final String MINUTE_ONLY_PATTERN = "mm";
    public static final String HOUR_ONLY_PATTERN = "HH";
    public static final String DATE_TIME_T_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Day pattern of the report texts (start and end of a report period).
     */
    public static final String DATE_TYPE_9 = "yyyy年MM月dd日";
    /**
     * Appended to a yyyy-MM-dd text to get the start of that day in DATE_TIME_PATTERN; YMD below
     * gives the end, which has zero milliseconds.
     */
    private static final String YMD00 = " 00:00:00";
    /**
     * Two-digit hour labels "00" to "23", filled in the static block.
     */
    public static String[] TWENTY_FOUR;
    private static SimpleDateFormat shortSdf;
    private static SimpleDateFormat longSdf;
    private static final String YYYYMM = "yyyy-MM";
    private static final String YMD = " 23:59:59";

    static {
        logs = LoggerFactory.getLogger(DateUtils.class);
        TWENTY_FOUR = new String[24];
        for (int i = 0; i < TWENTY_FOUR.length; i++) {
            // Pads single digits: i = 7 gives "07", i = 15 gives "15".
            TWENTY_FOUR[i] = i < 10 ? "0" + i : String.valueOf(i);
        }
        shortSdf = new SimpleDateFormat(DATE_PATTERN);
        longSdf = new SimpleDateFormat(DATE_TIME_PATTERN);
    }

    private DateUtils() {
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static Date getDateNow() {
        return new Date();
    }

    /**
     * 获取当前时间 返回String
     *
     * @return
     */
    public static String getDateNowString() {
        return convertDateToString(new Date(), DATE_TIME_PATTERN);
    }

    /**
     * 获取当前时间精确到天 返回String
     *
     * @return
     */
    public static String date2LongStr(Date date) {
        return convertDateToString(date, DATE_TIME_PATTERN);
    }

    /**
     * 获取当前时间精确到天 返回String
     *
     * @return
     */
    public static String getNowStrLong() {
        return convertDateToString(new Date(), DATE_TIME_PATTERN);
    }

    /**
     * 时间转String
     *
     * @param date
     * @return
     */
    public static String convertDateToString(Date date, String pattern) {
        // A null date or pattern gives null rather than an exception, and many wrappers below pass
        // that null on.
        if (date == null || pattern == null) {
            return null;
        }
        // A new formatter per call because SimpleDateFormat holds mutable state; a malformed
        // pattern makes the constructor throw IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 时间日历
     *
     * @param date
     * @return
     */
    public static String get(int date) {
        // The argument is a Calendar field constant read from the current time; Calendar.MONTH is
        // zero-based, so in March this returns "2".
        return String.valueOf(getCalendar().get(date));
    }

    /**
     * 时间日历
     *
     * @return
     */
    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    /**
     * 时间日历加减
     *
     * @param date_str 时间
     * @param num      加减天数
     * @param isMulti  是否乘以-1
     * @return
     * @throws ParseException
     */
    public static Date dateAdd(Date date_str, int num, boolean isMulti) throws ParseException {
        // isMulti negates the count: dateAdd(d, 3, true) moves three days back.
        return dateAddDays(date_str, isMulti ? -num : num);
    }

    public static Date longStr2Date(String str) {
        try {
            // A text that does not fit is logged and turned into null, so callers must check the
            // result.
            return dateParse(str, DATE_TIME_PATTERN);
        } catch (ParseException e) {
            logs.error("日期解析失败: {}", str);
            return null;
        }
    }

    public static String dateFormat(Date date, String string) throws ParseException {
        return convertDateToString(date, string);
    }

    public static String dateToString(String string) {
        return reformat(string, DATE_PATTERN);
    }

    public static String dateToStringMonth(String string) {
        return reformat(string, MONTH_PATTERN);
    }

    public static String dateToStringY(String string) {
        return reformat(string, YEAR_PATTERN);
    }

    public static String stampToDate(Long timestamp, String pattern) {
        if (timestamp == null) {
            return null;
        }
        return convertDateToString(new Date(timestamp), pattern);
    }

    public static Date dateParse(String string, String string2) throws ParseException {
        if (string == null || string2 == null) {
            return null;
        }
        // The formatter is lenient by default and parses only a leading prefix, so "2024-13-01"
        // with yyyy-MM-dd rolls over to 2025-01-01, and trailing time text is ignored.
        return new SimpleDateFormat(string2).parse(string);
    }

    /**
     * 时间转字符串
     *
     * @param date
     * @return yyyy-MM-dd
     * @throws ParseException
     */
    public static String dateTimeToDateString(Date date) throws ParseException {
        return convertDateToString(date, DATE_PATTERN);
    }

    /**
     * 时间转字符串
     *
     * @param s
     * @return
     * @throws ParseException
     */
    public static String dateTimeToDateStringIfTimeEndZero(Date s) throws ParseException {
        if (s == null) {
            return null;
        }
        // Milliseconds are not in the pattern, so 00:00:00.500 still counts as midnight here.
        String full = convertDateToString(s, DATE_TIME_PATTERN);
        // Example: 2024-03-05 00:00:00 gives "2024-03-05"; 2024-03-05 00:00:01 keeps the full
        // text.
        return full.endsWith(YMD00) ? full.substring(0, DATE_PATTERN.length()) : full;
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为 date 类型
     *
     * @param date
     * @return
     */
    public static Date dateTimeToDate(Date date) throws ParseException {
        if (date == null) {
            return null;
        }
        // The round trip through text keeps the instant but drops its milliseconds.
        return dateParse(convertDateToString(date, DATE_TIME_PATTERN), DATE_TIME_PATTERN);
    }

    // 日期增加减少
    public static Date dateAddHours(Date date, int hours) {
        // Like the other shifts below, this returns null for a null date through add.
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    public static Date dateAddMinutes(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date dateAddSeconds(Date date, int seconds) {
        return add(date, Calendar.SECOND, seconds);
    }

    public static Date dateAddDays(Date date, int days) {
        return add(date, Calendar.DATE, days);
    }

    public static Date dateAddMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    public static Date dateAddYears(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    public static int dateCompare(Date date, Date date2) {
        // signum maps compareTo to -1, 0 or 1; a null first argument throws NullPointerException.
        return Integer.signum(date.compareTo(date2));
    }

    public static Date dateMin(Date date, Date date2) {
        // A null argument counts as absent: the other one is returned, and null only if both are
        // null.
        if (date == null) {
            return date2;
        }
        if (date2 == null) {
            return date;
        }
        // Equal instants return the first argument; dateMax below does the same.
        return date.after(date2) ? date2 : date;
    }

    public static Date dateMax(Date date, Date date2) {
        if (date == null) {
            return date2;
        }
        if (date2 == null) {
            return date;
        }
        return date.before(date2) ? date2 : date;
    }

    /**
     * 计算时间差（按“月”） 前减后
     *
     * @param today_str
     * @param date_str
     * @return
     * @throws ParseException
     */
    public static int dateBetween(Date today_str, Date date_str) throws ParseException {
        // 整月：不足一个月的部分不计
        int months = dateBetweenNew2(today_str, date_str);
        // Only the day of month is compared, not the time of day.
        Calendar today = toCalendar(today_str);
        Calendar date = toCalendar(date_str);
        // Example: today 2024-03-10, date 2024-01-15 gives two natural months, and 10 < 15 drops
        // it to 1.
        if (months > 0 && today.get(Calendar.DAY_OF_MONTH) < date.get(Calendar.DAY_OF_MONTH)) {
            months--;
        } else if (months < 0 && today.get(Calendar.DAY_OF_MONTH) > date.get(Calendar.DAY_OF_MONTH)) {
            months++;
        }
        return months;
    }

    /**
     * 计算时间差（按“周”） 前减后
     *
     * @param today_str
     * @param date_str
     * @return
     * @throws ParseException
     */
    public static int dateBetweenNew(Date today_str, Date date_str) throws ParseException {
        // Integer division truncates toward zero: 13 days gives 1, -13 gives -1.
        return dateBetweenNew1(today_str, date_str) / 7;
    }

    /**
     * 按天计算
     *
     * @param today
     * @param date
     * @return
     * @throws ParseException
     */
    public static int dateBetweenNew1(Date today, Date date) throws ParseException {
        // Both sides are cut to midnight first, so the time of day never affects the count.
        long diff = getCurrentDayStartTime(today).getTime() - getCurrentDayStartTime(date).getTime();
        // Rounding absorbs 23- or 25-hour days at daylight-saving changes; 2024-03-10 18:00 minus
        // 2024-03-08 09:00 gives 2.
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    /**
     * 计算自然月
     *
     * @param today
     * @param date
     * @return
     * @throws ParseException
     */
    public static int dateBetweenNew2(Date today, Date date) throws ParseException {
        Calendar t = toCalendar(today);
        Calendar d = toCalendar(date);
        // Days are ignored: today 2024-02-01 and date 2023-11-30 give 12 + 1 - 10 = 3, with
        // Calendar's zero-based months.
        return (t.get(Calendar.YEAR) - d.get(Calendar.YEAR)) * 12 + t.get(Calendar.MONTH) - d.get(Calendar.MONTH);
    }

    public static int dateBetweenNew3(Date today, Date date) throws ParseException {
        // Difference of calendar years only, so 2024-01-01 minus 2023-12-31 gives 1.
        return getYear(today) - getYear(date);
    }

    // date2-date1包含当天
    public static int dateBetweenIncludeToday(Date date1, Date date2) throws ParseException {
        // Arguments are swapped, giving date2 minus date1 plus one: 2024-03-01 to 2024-03-03 gives
        // 3, and the same day gives 1.
        return dateBetweenNew1(date2, date1) + 1;
    }

    /**
     * 获取年
     *
     * @param date
     * @return
     */
    public static int getYear(Date date) {
        return toCalendar(date).get(Calendar.YEAR);
    }

    /**
     * 获取月
     *
     * @param date
     * @return
     */
    public static int getMonth(Date date) {
        // +1 turns Calendar's zero-based month into 1 to 12.
        return toCalendar(date).get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前天
     *
     * @param date
     * @return
     */
    public static int getDate(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取指定月天数
     *
     * @param date
     * @return
     */
    public static int getDaysOfMonth(Date date) {
        // getActualMaximum follows the real calendar: February 2024 gives 29.
        return toCalendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 指定年天数
     *
     * @param date
     * @return
     */
    public static int getDaysOfYear(Date date) {
        // A leap year such as 2024 gives 366.
        return toCalendar(date).getActualMaximum(Calendar.DAY_OF_YEAR);
    }

    /**
     * @param date_str
     * @return
     * @throws Exception
     */
    public static Date maxDateOfMonth(Date date_str) throws Exception {
        return getLastDayOfMonth(date_str);
    }

    /**
     * @param date_str
     * @return
     * @throws Exception
     */
    public static Date minDateOfMonth(Date date_str) throws Exception {
        return getFirstDayOfMonth(date_str);
    }

    /**
     * 取传入日期所在周周一时间
     *
     * @param date
     * @return
     */
    public static Date getFirstDayOfWeek(Date date) {
        Calendar c = toCalendar(date);
        // 周一为一周的第一天：周日向前推 6 天
        int offset = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DATE, -offset);
        // Reset to 00:00:00, so the week starts on Monday whatever the locale's first weekday is.
        return getCurrentDayStartTime(c.getTime());
    }

    /**
     * 取传入日期所在周周日时间
     *
     * @param date
     * @return
     */
    public static Date getLastDayOfWeek(Date date) {
        // Monday midnight plus six days, then moved to 23:59:59 on that Sunday.
        return getCurrentDayEndTime(dateAddDays(getFirstDayOfWeek(date), 6));
    }

    /**
     * 取传入日期所在月第一天
     *
     * @param date
     * @return
     */
    public static Date getFirstDayOfMonth(Date date) {
        Calendar c = toCalendar(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return getCurrentDayStartTime(c.getTime());
    }

    /**
     * 取传入日期所在月最后一天
     *
     * @param date
     * @return
     */
    public static Date getLastDayOfMonth(Date date) {
        Calendar c = toCalendar(date);
        // The day is set before the time is moved, e.g. 2024-02-10 gives 2024-02-29 23:59:59.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getCurrentDayEndTime(c.getTime());
    }

    /**
     * @param now       要比较的时间
     * @param beginTime 一个时间段开始时间
     * @param endTime   时间段结束时间
     * @return
     */
    public static boolean belongCalendar(Date now, Date beginTime, Date endTime) {
        if (now == null || beginTime == null || endTime == null) {
            return false;
        }
        // The bounds are exclusive: a time equal to beginTime or endTime gives false.
        return now.after(beginTime) && now.before(endTime);
    }

    public static Date getCurrentDayStartTime(Date now) {
        // A null date turns into the text "null 00:00:00", which parseLong rejects with
        // IllegalArgumentException; getDayStartTime checks for null first for that reason.
        return parseLong(convertDateToString(now, DATE_PATTERN) + YMD00);
    }

    // 获得某天最大时间
    public static Date getCurrentDayEndTime(Date now) {
        return parseLong(convertDateToString(now, DATE_PATTERN) + YMD);
    }

    /**
     * 获得两个时间之间的添加的天
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static List<Date> findDaysStr(String startTime, String endTime) {
        List<Date> days = new ArrayList<>();
        try {
            // Only the first ten characters are read, so time parts are ignored; a shorter text
            // throws StringIndexOutOfBoundsException, which this catch does not handle.
            Date day = dateParse(startTime.substring(0, DATE_PATTERN.length()), DATE_PATTERN);
            Date end = dateParse(endTime.substring(0, DATE_PATTERN.length()), DATE_PATTERN);
            // Both ends are included; a start after the end gives an empty list.
            while (!day.after(end)) {
                days.add(day);
                // Adding a calendar day keeps each entry at midnight, also across daylight-saving
                // changes.
                day = dateAddDays(day, 1);
            }
        } catch (ParseException e) {
            logs.error("日期解析失败: {} - {}", startTime, endTime);
        }
        return days;
    }

    /**
     * 获取传入时间所在周时间段
     *
     * @param dateStr
     * @return
     */
    public static List<String> getWeeks(String dateStr) {
        List<String> days = new ArrayList<>();
        // parseDay throws IllegalArgumentException for texts shorter than ten characters or that
        // do not parse.
        Date monday = getFirstDayOfWeek(parseDay(dateStr));
        for (int i = 0; i < 7; i++) {
            // Seven texts from Monday to Sunday: "2024-03-13" gives 2024-03-11 through 2024-03-17.
            days.add(convertDateToString(dateAddDays(monday, i), DATE_PATTERN));
        }
        return days;
    }

    /**
     * 传入时间所在周时间段并、、map形式
     *
     * @param dateStr
     * @return
     */
    public static List<String> getWeeksMap(String dateStr) {
        List<String> weeks = getWeeks(dateStr);
        List<String> period = new ArrayList<>();
        // Two entries: Monday at 00:00:00 and Sunday at 23:59:59.
        period.add(weeks.get(0) + YMD00);
        period.add(weeks.get(weeks.size() - 1) + YMD);
        return period;
    }

    public static List<Map<String, String>> getWeeksMapInterval(String dateStr) {
        List<Map<String, String>> days = new ArrayList<>();
        // One map per day, with the keys date, beginDate and endDate.
        for (String day : getWeeks(dateStr)) {
            Map<String, String> interval = new HashMap<>();
            interval.put("date", day);
            interval.put("beginDate", day + YMD00);
            interval.put("endDate", day + YMD);
            days.add(interval);
        }
        return days;
    }

    /**
     * 获取每日日期所在年份的第多少周
     *
     * @param en_date
     * @return
     */
    public static int getWeekOfYear(Date en_date) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(1);
        c.setTime(en_date);
        // The week containing January 1 is week 1: 2021-01-01, a Friday, gives 1 here but 53 in
        // weekOfYear.
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    public static int weekOfYear(Date date) {
        // ISO-8601：周一开始，第一周至少 4 天
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(4);
        c.setTime(date);
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * @param date
     * @return
     * @throws Exception
     */
    public static Date getCurrentMonthStartTime(Date date) throws Exception {
        return getFirstDayOfMonth(date);
    }

    /**
     * @param date
     * @return
     * @throws Exception
     */
    public static Date getCurrentMonthEndTime(Date date) throws Exception {
        return getLastDayOfMonth(date);
    }

    public static Date getBeginDayOfWeek() {
        return getFirstDayOfWeek(new Date());
    }

    public static Date getEndDayOfWeek() {
        return getLastDayOfWeek(new Date());
    }

    public static Timestamp getDayEndTime(Date d) {
        // Checked here because getCurrentDayEndTime throws on a null date; getDayStartTime below
        // does the same.
        if (d == null) {
            return null;
        }
        return new Timestamp(getCurrentDayEndTime(d).getTime());
    }

    public static Timestamp getDayStartTime(Date d) {
        if (d == null) {
            return null;
        }
        return new Timestamp(getCurrentDayStartTime(d).getTime());
    }

    private static Date add(Date date, int field, int amount) {
        if (date == null) {
            return null;
        }
        Calendar c = toCalendar(date);
        // Calendar.add clamps the day when months change: 2024-01-31 plus one month gives
        // 2024-02-29.
        c.add(field, amount);
        return c.getTime();
    }

    private static Calendar toCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /**
     * Turns ParseException into an unchecked exception, so the day-bound helpers declare no
     * checked exception.
     */
    private static Date parseLong(String text) {
        try {
            return dateParse(text, DATE_TIME_PATTERN);
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式错误: " + text, e);
        }
    }

    /**
     * Reads the day from a text starting with yyyy-MM-dd; the time part, if any, is ignored.
     */
    private static Date parseDay(String dateStr) {
        try {
            // The text is trimmed, then cut to ten characters: " 2024-03-13T08:00" gives
            // 2024-03-13 at midnight.
            return dateParse(dateStr.trim().substring(0, DATE_PATTERN.length()), DATE_PATTERN);
        } catch (ParseException | IndexOutOfBoundsException e) {
            throw new IllegalArgumentException("日期格式错误: " + dateStr, e);
        }
    }

    /**
     * Reads a date text in the longest of the declared patterns it fits and writes it in pattern.
     */
    private static String reformat(String text, String pattern) {
        Date date = parse(text);
        // Null when the text fits none of the patterns that parse() tries.
        return date == null ? null : convertDateToString(date, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return convertDateToString(date, pattern);
    }

    public static String DateToString(Date date, DateFormatEnum format) {
        // A null format gives null.
        return format == null ? null : convertDateToString(date, format.getFormat());
    }

    public static String dateToStr(Date date, String pattern) {
        return convertDateToString(date, pattern);
    }

    public static String format(Date date, String pattern) {
        return convertDateToString(date, pattern);
    }

    /**
     * Parses a date text in the first declared pattern that fits it, from yyyy-MM-dd HH:mm:ss down
     * to yyyy; null when none fits.
     */
    public static Date parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim();
        for (String pattern : new String[]{DATE_TIME_PATTERN, MINUTE_PATTERN, HOUR_PATTERN, DATE_PATTERN, MONTH_PATTERN, YEAR_PATTERN}) {
            // All six pattern lengths differ (19, 16, 13, 10, 7, 4), so at most one pattern is
            // tried; "2024-3-5" has length 8 and gives null.
            if (value.length() != pattern.length()) {
                continue;
            }
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                // Strict parsing rejects impossible values, so "2024-02-30" gives null, while
                // "2024-03" gives 2024-03-01 00:00.
                sdf.setLenient(false);
                return sdf.parse(value);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * 年月或日期字符串转日期（yyyy-MM、yyyy-MM-dd、yyyy-MM-dd HH:mm:ss）
     */
    public static Date getStrDate(String text) throws ParseException {
        Date date = parse(text);
        if (date == null) {
            // Error offset 0 because parse() does not report where the text failed.
            throw new ParseException("日期格式错误: " + text, 0);
        }
        return date;
    }

    /**
     * 今天零点
     */
    public static Date today() {
        return getCurrentDayStartTime(new Date());
    }

    /**
     * 指定日期之前 days 天
     */
    public static Date getSpecifiedDayBeforeDate(Date date, int days) {
        return dateAddDays(date, -days);
    }

    /**
     * 传入日期所在月的第 day 天（零点）；超过当月天数时取当月最后一天
     */
    public static Date getDayForMonth(Date date, int day) {
        Calendar c = toCalendar(getFirstDayOfMonth(date));
        // The day is clamped to the month: day 31 in April gives April 30, and 0 or less gives the
        // 1st; the time stays at midnight.
        c.set(Calendar.DAY_OF_MONTH, Math.max(1, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH))));
        return c.getTime();
    }

    /**
     * 今天之前当月已过的天数（第 n 天为 n-1）是否在 start 至 end 之间（含两端）：
     * 月报在第 5、10、15、20、25、30 天触发，各分支的区间止于触发日的前一天
     */
    public static boolean isTimeZoneParamsConfinement(int start, int end) {
        return isTimeZoneParamsConfinement(new Date(), start, end);
    }

    public static boolean isTimeZoneParamsConfinement(Date date, int start, int end) {
        // On the 10th, day is 9, so start = 5 and end = 9 give true from the 6th to the 10th.
        int day = getDate(date) - 1;
        return day >= start && day <= end;
    }

    /**
     * 当前时刻的小时是否在 start 至 end 点之间（含两端）：日报每天 8 点至晚 10 点触发
     */
    public static boolean isHourParamsConfinement(int start, int end) {
        return isHourParamsConfinement(new Date(), start, end);
    }

    public static boolean isHourParamsConfinement(Date date, int start, int end) {
        // HOUR_OF_DAY runs from 0 to 23, so start = 8 and end = 22 include 22:59.
        int hour = toCalendar(date).get(Calendar.HOUR_OF_DAY);
        return hour >= start && hour <= end;
    }

    /**
     * 本周周五（零点）
     */
    public static Date getCurrentFriday() {
        // Monday midnight plus four days; on Saturday or Sunday this returns the Friday just
        // passed.
        return dateAddDays(getFirstDayOfWeek(new Date()), 4);
    }

    /**
     * 今天是否为周报上报日（每周五上报，与 getCurrentFriday 同日）
     */
    public static boolean isOpenWeekWarnWeek() {
        return isOpenWeekWarnWeek(new Date());
    }

    public static boolean isOpenWeekWarnWeek(Date date) {
        // Compares against the weekday only, so any time on a Friday gives true.
        return toCalendar(date).get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY;
    }

    /**
     * 今天 hour 点整
     */
    public static Date getCurrentDate(int hour) {
        // Counted from midnight, so hour = 24 gives the next midnight.
        return dateAddHours(today(), hour);
    }

}
