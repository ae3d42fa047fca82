/*
 * Vehicle trips (车辆里程) with the CRUD of MyBatis-Plus IService. It covers paged queries, mileage
 * totals per IoT code for a date or a date range, trip coordinates and a per-day calendar for a
 * car, splitting mileage into segments, and turning a position into an address. Some methods
 * identify a car by its long id and others by its IoT code string.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.WlCarMileage;
import com.mivora.equipmanage.controller.Coordinate;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 车辆里程（行程） 服务类
 */
public interface IWlCarMileageService extends IService<WlCarMileage> {

    Page<WlCarMileage> page(Page<WlCarMileage> page, WlCarMileage mileage);

    /** 分页查询行程（pageNo/pageSize 为空时取第 1 页、每页 10 条） */
    Page<WlCarMileage> page(Integer pageNo, Integer pageSize, WlCarMileage mileage);

    Double totalMileage(String iotCode);

    /**
     * Coordinate comes from the controller package, so this service signature depends on a
     * controller-layer type.
     */
    List<Coordinate> getCoordinateList(long carId);

    Map<String, Boolean> getCalender(long carId, Date day);

    /** 某月每天是否出车（yyyy-MM-dd → true） */
    Map<String, Boolean> calendar(long id, Date date);

    /** 车辆在时间段内的行驶轨迹 */
    List<Coordinate> travel(long id, long startTime, long endTime, String equipmentId);

    void mileageSegmentation();

    Boolean getUncompleteMileagByIotCode(String iotCode);

    Double getTotalTravelByIotCodeAndDate(String iotCode, String date);

    Double getTotalTravelByIotCodeAndDateProd(String iotCode, String startDate, String endDate);

    /** 经纬度的文字地址（查不到时为空串） */
    String addressOf(double lng, double lat);
}
