package com.mivora.equipmanage.common.utils;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.dto.ZZChartsDto;
import org.apache.commons.lang3.StringUtils;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the vehicle pages.
 */
public final class CarUtill {

    private CarUtill() {
    }

    /**
     * A query for the cars of the organisation of car and of the organisations below it (org_code starting
     * with car's orgCode); without an orgCode it matches every car.
     */
    public static QueryWrapper<Car> copyOrgCodeToQueryWrapper(Car car) {
        QueryWrapper<Car> query = new QueryWrapper<>();
        if (car != null && StringUtils.isNotBlank(car.getOrgCode())) {
            query.likeRight("org_code", car.getOrgCode());
        }
        return query;
    }

    /**
     * Sets the x axis of a daily chart and an empty data series. The axis is days when given, else every
     * day ("yyyy-MM-dd") of the month of date ("yyyy-MM" or "yyyy-MM-dd").
     *
     * @throws IllegalArgumentException when days is null and date is neither form
     */
    public static void buildDay(String date, ZZChartsDto chart, List<String> days) {
        List<String> axis = days != null ? new ArrayList<>(days) : daysOfMonth(date);
        chart.setXzhou(axis);
        chart.setDatas(new ArrayList<>());
    }

    static List<String> daysOfMonth(String date) {
        YearMonth month;
        try {
            month = date != null && date.length() > 7 ? YearMonth.from(LocalDate.parse(date)) : YearMonth.parse(date);
        } catch (DateTimeParseException | NullPointerException e) {
            throw new IllegalArgumentException("not a month (yyyy-MM) or day (yyyy-MM-dd): " + date, e);
        }
        List<String> axis = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            axis.add(month.atDay(d).toString());
        }
        return axis;
    }
}
