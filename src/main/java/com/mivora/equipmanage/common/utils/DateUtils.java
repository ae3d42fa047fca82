package com.mivora.equipmanage.common.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.slf4j.Logger;

/**
 * Holds the date pattern strings shared across the module, all in SimpleDateFormat syntax, with
 * static date helpers alongside.
 */
public class DateUtils {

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
    /**
     * Lower-case "mm" is minute of hour, 00 to 59. Upper-case "MM" in the other patterns is month,
     * so swapping the case silently changes the field.
     */
    public static final String MINUTE_ONLY_PATTERN = "mm";
    /**
     * Upper-case "HH" is the 24-hour clock, 00 to 23. Lower-case "hh" would give 01 to 12 with no
     * AM/PM marker.
     */
    public static final String HOUR_ONLY_PATTERN = "HH";
    /**
     * The quoted 'Z' is literal text, not a zone offset. The digits follow whatever time zone the
     * formatter is set to, and the trailing Z is appended regardless.
     */
    public static final String DATE_TIME_T_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * The leading space lets this suffix follow a DATE_PATTERN string directly. The joined text
     * then has exactly the DATE_TIME_PATTERN shape and marks the first second of that day.
     */
    private static final String YMD00 = " 00:00:00";
    public static String[] TWENTY_FOUR;
    private static SimpleDateFormat shortSdf;
    private static SimpleDateFormat longSdf;
    /**
     * Same text as MONTH_PATTERN, so changing one does not change the other.
     */
    private static final String YYYYMM = "yyyy-MM";
    /**
     * Leading space for the same reason as YMD00. Appended to a DATE_PATTERN string, it marks the
     * last whole second of that day. Any milliseconds after 23:59:59 fall outside the range.
     */
    private static final String YMD = " 23:59:59";

    /**
     * Private so the class is never instantiated and is used only through its static members.
     */
    private DateUtils() {
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static Date getDateNow() {
        return null;
    }

    /**
     * 获取当前时间 返回String
     *
     * @return
     */
    public static String getDateNowString() {
        return null;
    }

    /**
     * 获取当前时间精确到天 返回String
     *
     * @return
     */
    public static String date2LongStr(Date date) {
        return null;
    }

    /**
     * 获取当前时间精确到天 返回String
     *
     * @return
     */
    public static String getNowStrLong() {
        return null;
    }

    /**
     * 时间转String
     *
     * @param date
     * @return
     */
    public static String convertDateToString(Date date, String pattern) {
        return null;
    }

    /**
     * 时间日历
     *
     * @param date
     * @return
     */
    public static String get(int date) {
        return null;
    }

    /**
     * 时间日历
     *
     * @return
     */
    public static Calendar getCalendar() {
        return null;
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
        return null;
    }

    public static Date longStr2Date(String str) {
        return null;
    }

    public static String dateFormat(Date date, String string) throws ParseException {
        return null;
    }

    public static String dateToString(String string) {
        return null;
    }

    public static String dateToStringMonth(String string) {
        return null;
    }

    public static String dateToStringY(String string) {
        return null;
    }

    public static String stampToDate(Long timestamp, String pattern) {
        return null;
    }

    public static Date dateParse(String string, String string2) throws ParseException {
        return null;
    }

    /**
     * 时间转字符串
     *
     * @param date
     * @return yyyy-MM-dd
     * @throws ParseException
     */
    public static String dateTimeToDateString(Date date) throws ParseException {
        return null;
    }

    /**
     * 时间转字符串
     *
     * @param s
     * @return
     * @throws ParseException
     */
    public static String dateTimeToDateStringIfTimeEndZero(Date s) throws ParseException {
        return null;
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为 date 类型
     *
     * @param date
     * @return
     */
    public static Date dateTimeToDate(Date date) throws ParseException {
        return null;
    }

    // 日期增加减少
    public static Date dateAddHours(Date date, int hours) {
        return null;
    }

    public static Date dateAddMinutes(Date date, int minutes) {
        return null;
    }

    public static Date dateAddSeconds(Date date, int seconds) {
        return null;
    }

    public static Date dateAddDays(Date date, int days) {
        return null;
    }

    public static Date dateAddMonths(Date date, int months) {
        return null;
    }

    public static Date dateAddYears(Date date, int years) {
        return null;
    }

    public static int dateCompare(Date date, Date date2) {
        return 0;
    }

    public static Date dateMin(Date date, Date date2) {
        return null;
    }

    public static Date dateMax(Date date, Date date2) {
        return null;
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
        return 0;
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
        return 0;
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
        return 0;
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
        return 0;
    }

    public static int dateBetweenNew3(Date today, Date date) throws ParseException {
        return 0;
    }

    // date2-date1包含当天
    public static int dateBetweenIncludeToday(Date date1, Date date2) throws ParseException {
        return 0;
    }

    /**
     * 获取年
     *
     * @param date
     * @return
     */
    public static int getYear(Date date) {
        return 0;
    }

    /**
     * 获取月
     *
     * @param date
     * @return
     */
    public static int getMonth(Date date) {
        return 0;
    }

    /**
     * 获取当前天
     *
     * @param date
     * @return
     */
    public static int getDate(Date date) {
        return 0;
    }

    /**
     * 获取指定月天数
     *
     * @param date
     * @return
     */
    public static int getDaysOfMonth(Date date) {
        return 0;
    }

    /**
     * 指定年天数
     *
     * @param date
     * @return
     */
    public static int getDaysOfYear(Date date) {
        return 0;
    }

    /**
     * @param date_str
     * @return
     * @throws Exception
     */
    public static Date maxDateOfMonth(Date date_str) throws Exception {
        return null;
    }

    /**
     * @param date_str
     * @return
     * @throws Exception
     */
    public static Date minDateOfMonth(Date date_str) throws Exception {
        return null;
    }

    /**
     * 取传入日期所在周周一时间
     *
     * @param date
     * @return
     */
    public static Date getFirstDayOfWeek(Date date) {
        return null;
    }

    /**
     * 取传入日期所在周周日时间
     *
     * @param date
     * @return
     */
    public static Date getLastDayOfWeek(Date date) {
        return null;
    }

    /**
     * 取传入日期所在月第一天
     *
     * @param date
     * @return
     */
    public static Date getFirstDayOfMonth(Date date) {
        return null;
    }

    /**
     * 取传入日期所在月最后一天
     *
     * @param date
     * @return
     */
    public static Date getLastDayOfMonth(Date date) {
        return null;
    }

    /**
     * @param now       要比较的时间
     * @param beginTime 一个时间段开始时间
     * @param endTime   时间段结束时间
     * @return
     */
    public static boolean belongCalendar(Date now, Date beginTime, Date endTime) {
        return false;
    }

    public static Date getCurrentDayStartTime(Date now) {
        return null;
    }

    // 获得某天最大时间
    public static Date getCurrentDayEndTime(Date now) {
        return null;
    }

    /**
     * 获得两个时间之间的添加的天
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static List<Date> findDaysStr(String startTime, String endTime) {
        return null;
    }

    /**
     * 获取传入时间所在周时间段
     *
     * @param dateStr
     * @return
     */
    public static List<String> getWeeks(String dateStr) {
        return null;
    }

    /**
     * 传入时间所在周时间段并、、map形式
     *
     * @param dateStr
     * @return
     */
    public static List<String> getWeeksMap(String dateStr) {
        return null;
    }

    public static List<Map<String, String>> getWeeksMapInterval(String dateStr) {
        return null;
    }

    /**
     * 获取每日日期所在年份的第多少周
     *
     * @param en_date
     * @return
     */
    public static int getWeekOfYear(Date en_date) {
        return 0;
    }

    public static int weekOfYear(Date date) {
        return 0;
    }

    /**
     * @param date
     * @return
     * @throws Exception
     */
    public static Date getCurrentMonthStartTime(Date date) throws Exception {
        return null;
    }

    /**
     * @param date
     * @return
     * @throws Exception
     */
    public static Date getCurrentMonthEndTime(Date date) throws Exception {
        return null;
    }

    public static Date getBeginDayOfWeek() {
        return null;
    }

    public static Date getEndDayOfWeek() {
        return null;
    }

    public static Timestamp getDayEndTime(Date d) {
        return null;
    }

    public static Timestamp getDayStartTime(Date d) {
        return null;
    }

}
