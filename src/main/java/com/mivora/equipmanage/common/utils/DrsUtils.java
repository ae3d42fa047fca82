package com.mivora.equipmanage.common.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Time axes of the trend charts, counted back from now (or over the current week/month):
 * <ul>
 * <li>"hour": the 60 minutes of the last hour, "yyyy-MM-dd HH:mm";</li>
 * <li>"last_two_hour": the 120 minutes of the last two hours, "yyyy-MM-dd HH:mm";</li>
 * <li>"day": the 24 hours of the last 24 hours, "yyyy-MM-dd HH";</li>
 * <li>"lastweek": the days of the current week (Monday to Sunday), "yyyy-MM-dd";</li>
 * <li>"month", "lastmonth": the days of the current month, "yyyy-MM-dd";</li>
 * <li>"pastFiveYears": the years from five years ago to this year, "yyyy";</li>
 * <li>anything else: no labels.</li>
 * </ul>
 * Labels are oldest first and end with the current minute/hour/day/year.
 */
public final class DrsUtils {

    private DrsUtils() {
    }

    public static List<String> getData(String timeType) {
        Date now = new Date();
        List<String> labels = new ArrayList<>();
        if (timeType == null) {
            return labels;
        }
        switch (timeType) {
            case "hour":
                steps(labels, DateUtil.hour(now, -1), now, Calendar.MINUTE, "yyyy-MM-dd HH:mm", 60);
                break;
            case "last_two_hour":
                steps(labels, DateUtil.hour(now, -2), now, Calendar.MINUTE, "yyyy-MM-dd HH:mm", 120);
                break;
            case "day":
                steps(labels, DateUtil.hour(now, -23), now, Calendar.HOUR_OF_DAY, "yyyy-MM-dd HH", 24);
                break;
            case "lastweek":
                steps(labels, DateUtil.getWeekStartDate(), DateUtil.getWeekEndDate(), Calendar.DAY_OF_MONTH,
                        DateUtil.DATE_FORMAT_DAY, 7);
                break;
            case "month":
            case "lastmonth":
                steps(labels, DateUtil.getMonthStartDate(), DateUtil.getMonthEndDate(), Calendar.DAY_OF_MONTH,
                        DateUtil.DATE_FORMAT_DAY, 31);
                break;
            case "pastFiveYears":
                steps(labels, DateUtil.getSpecifiedDate(DateUtil.day(now), -1825), now, Calendar.YEAR, "yyyy", 6);
                break;
            default:
                break;
        }
        return labels;
    }

    /**
     * The fields a trend count starts from: the record field "time_point" with the count 0. Callers replace
     * the values with their counts, so each call gives a new map.
     */
    public static Map<String, String> getTreeData() {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("time_point", "0");
        return fields;
    }

    /** Adds the labels of from, from + 1 step, ... while not after to, at most max of them, ending at the last one. */
    private static void steps(List<String> labels, Date from, Date to, int field, String pattern, int max) {
        Calendar c = Calendar.getInstance();
        c.setTime(from);
        List<String> all = new ArrayList<>();
        while (!c.getTime().after(to)) {
            String label = DateUtil.format(c.getTime(), pattern);
            if (all.isEmpty() || !all.get(all.size() - 1).equals(label)) {
                all.add(label);
            }
            c.add(field, 1);
        }
        String last = DateUtil.format(to, pattern);
        if (all.isEmpty() || !all.get(all.size() - 1).equals(last)) {
            all.add(last);
        }
        labels.addAll(all.size() > max ? all.subList(all.size() - max, all.size()) : all);
    }
}
