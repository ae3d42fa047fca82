/*
 * Builds and serves the vehicle trip log. Once a day a scheduled job takes every car IoT code and
 * fetches that car's track for the day one before today through IotFeign. It drops points above
 * the configured top speed, splits the rest with CarTrackUtil.segments using clippingTime, and
 * saves one WlCarMileage per trip not yet stored, with its length scaled by the mileage
 * coefficient and both ends reverse-geocoded. Read paths page the stored trips, total a day's
 * travel, derive a month calendar of driving days from device function blocks, and return
 * speed-filtered tracks. Ends that fail to geocode are stored as "失败", which
 * getUncompleteMileagByIotCode looks for, and addressOf lends the geocoder to other callers.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.scheduling.annotation.Async;
import org.springframework.beans.factory.annotation.Autowired;
import java.math.BigDecimal;
import com.mivora.amos.component.device.BizCodeEnum;
import java.util.Calendar;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.utils.CommonUtil;
import com.mivora.equipmanage.controller.Coordinate;
import java.util.Date;
import com.mivora.equipmanage.common.utils.DateUtil;
import com.mivora.equipmanage.common.utils.DateUtils;
import com.mivora.amos.component.device.DeviceOperation;
import com.mivora.amos.component.device.Direction;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.amos.component.emq.EmqtExtData;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import com.mivora.amos.component.iot.model.FunctionBlock;
import java.util.HashMap;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IWlCarMileageService;
import com.mivora.equipmanage.fegin.IotFeign;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import java.util.Map;
import org.springframework.http.MediaType;
import cn.hutool.core.util.NumberUtil;
import com.mivora.equipmanage.common.vo.Operation;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import javax.annotation.Resource;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import java.text.SimpleDateFormat;
import com.mivora.equipmanage.common.entity.WlCarMileage;
import com.mivora.equipmanage.mapper.WlCarMileageMapper;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.utils.CarTrackUtil;
import org.springframework.beans.factory.annotation.Value;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.apache.commons.lang3.StringUtils;
import java.util.Collection;
import java.util.Collections;

/**
 * <p>
 * 车辆里程日志记录 服务实现类
 * </p>
 */
@Service
@EnableScheduling
@EnableAsync
public class WlCarMileageServiceImpl extends ServiceImpl<WlCarMileageMapper, WlCarMileage> implements IWlCarMileageService {
    /**
     * Default 120; travel and segmentDay drop points whose CarTrackUtil.speedOf exceeds it, while
     * a point exactly at the limit is kept.
     */
    @Value("${mileage.car_max_speed:120}")
    private Integer CAR_MAX_SPEED; //最高车速检测
    @Autowired
    IotFeign iotFeign;
    @Autowired
    ICarService iCarService;
    /**
     * Multiplies each computed trip length in segmentDay, with null read as 1; for example, 1.05
     * turns a 10,000 m track into 10,500 m.
     */
    @Value("${mileage.parameter:1.0}")
    private Double mileageParameter; //里程系数

    /** 轨迹点间隔超过此毫秒数即分为两段行程 */
    @Value("${mileage.clipping_time:300000}")
    private Long clippingTime;

    /** 逆地理编码服务地址与 key */
    @Value("${car.geocoding.url}")
    private String geocodingUrl;
    /**
     * Sent as the ak query parameter of every reverse-geocoding request built in getAddress.
     */
    @Value("${car.geocoding.ak}")
    private String geocodingAk;

    @Resource
    private EmqKeeper emqKeeper;

    private static Logger log = LoggerFactory.getLogger(WlCarMileageServiceImpl.class);

    @Override
    public Page<WlCarMileage> page(Page<WlCarMileage> page, WlCarMileage mileage) {
        // The entity wrapper turns the filled-in fields of mileage into equality conditions under
        // MyBatis-Plus's entity rules.
        return this.page(page, new QueryWrapper<>(mileage));
    }

    @Override
    public Double totalMileage(String iotCode) {
        return 100D;
    }

    @Override
    public List<Coordinate> getCoordinateList(long carId){
        List<Coordinate> coordinates = this.iCarService.getCarCoordinate(carId);
        return coordinates;
    }

    /**
     * Compares speeds as text, not numbers: an empty speed becomes "0.00", and a point is kept
     * when its text starts with "0.00" and is not lexically after maxSpeed's text. For example,
     * "0.00" against "120.0" compares '0' with '1', which gives a negative result, so the point is
     * kept.
     */
    List<Coordinate> check(List<Coordinate> coordinates, double maxSpeed) {
        return coordinates.stream().filter(coordinate -> {
            return ("".equals(coordinate.getSpeed()) ? "0.00" : coordinate.getSpeed()).startsWith("0.00") && ("".equals(coordinate.getSpeed()) ? "0.00" : coordinate.getSpeed()).compareTo(maxSpeed + "") < 1;
        }).collect(Collectors.toList());
    }

    @Override
    public Map<String, Boolean> getCalender(long carId, Date day) {
        Map<String, Boolean> temp = new HashMap<>();
        List<String> dates = getDayByMonth(day);
        // True while a range is open; it survives from one day's iteration to the next.
        Boolean flage = false;
        String startDate = "";
        String endDate = "";
        for (String date : dates) {
            try {
                FunctionBlock functionBlock = DeviceOperation.getCarInstanceFunctionBlock(carId, date);
                for (Operation operation:functionBlock.getOperationList()){
                    if(operation.getCode()== BizCodeEnum.CAR_ISDRIVER_STATE){
                        for (Direction direction:operation.getDirectionList()) {
                            if(direction.getDesc().equals("X")){
                                // A non-numeric output value throws here; the catch below then
                                // abandons the rest of that day, but keeps any open range.
                                if(Long.parseLong(direction.getOutputValue())==1){
                                    flage = true;
                                    startDate = date;
                                }

                            }else if(direction.getDesc().equals("Y")){
                                if(Long.parseLong(direction.getOutputValue())==1){
                                    if(flage){
                                        flage = false;
                                        endDate = date;
                                        temp.putAll(DateUtil.rangeToMap(startDate,endDate));
                                        startDate = "";
                                        endDate = "";
                                    }
                                }
                            }

                        }
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
                continue;
            }
        }
        if(flage){
            // The end becomes the start day itself, reformatted as yyyy-MM-dd, so a range still
            // open at month end is closed on the day it began.
            endDate = DateUtils.format(DateUtils.parse(startDate),"yyyy-MM-dd");
            temp.putAll(CommonUtil.rangeToMap(startDate,endDate));
        }

        return temp;
    }

    // 返回给定日期所在月份的每一天（yyyy-MM-dd）
    public static  List<String> getDayByMonth(Date date) {

        List<String> res = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Moving to the 1st first makes the loop start there and makes getActualMaximum use this
        // month's length; a 30-day month yields the 1st through the 30th.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < days; i++) {
            res.add(format.format(calendar.getTime()));
            // Calendar.add rolls over month boundaries; the time of day of the input is carried
            // along but dropped by the format.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return res;
    }
    @Override
    @Scheduled(cron = "0 0 09 * * ? ")
    @Async
    public void mileageSegmentation(){
        List<String> carIotCodeList =  iCarService.findIotCode();
        if (carIotCodeList.size() > 0){
            // The day before DateUtils.today(), as the yyyy-MM-dd string that segmentDay parses.
            String day = DateUtils.format(DateUtils.getSpecifiedDayBeforeDate(DateUtils.today(),1),"yyyy-MM-dd");
            for (String iotCode: carIotCodeList) {
                // Each car has its own try, so one failing car is logged and the rest still run;
                // because segmentDay skips trips already stored, a rerun adds only the missing
                // ones.
                try {
                    segmentDay(iotCode, day);
                } catch (Exception e) {
                    log.error("车辆 {} {} 行程分段失败: {}", iotCode, day, e.getMessage());
                }
            }
        }
    }
    @Override
    public Boolean getUncompleteMileagByIotCode(String iotCode){
        // True when any trip of this IoT code has "失败" as its start position, which segmentDay
        // writes when the start address could not be resolved.
        return  this.count(new QueryWrapper<WlCarMileage>().lambda().eq(WlCarMileage::getIotCode,iotCode).eq(WlCarMileage::getStartPosition,"失败"))>0;
    }


    private String getAddress(double lng,double lat){
        // A coordinate of exactly 0 is treated as having no fix and is not sent to the geocoder.
        if(lng == 0D || lat == 0D){
            return "";
        }
        // The location parameter is latitude first and then longitude, given in WGS-84 (coordtype
        // wgs84ll).
        String url = geocodingUrl + "?ak=" + geocodingAk + "&output=json&coordtype=wgs84ll&location=" + lat + "," + lng;
        JSONObject result =  CommonUtil.doGet(url,MediaType.APPLICATION_JSON_VALUE);
        // Only status 0 counts as success; a null response or any other status gives "".
        if (null != result && Integer.valueOf(0).equals(result.getInteger("status"))){
            JSONObject address =  result.getJSONObject("result");
            return address.getString("formatted_address");
        }else{
            return "";
        }
    }
    @Value("${car.guide.key}")
    private String GUIDE_KEY;
    @Value("${car.guide.url}")
    private String GUIDE_URL;
    /**
     * Spring resolves this to the car.guide.url property followed by /geocoder.
     */
    @Value("${car.guide.url}/geocoder")
    private String GUIDE_ADDRESS_URL;


    /**
     * A row with null travel adds 0, and the date column is matched against the given string as it
     * is.
     */
    @Override
    public Double getTotalTravelByIotCodeAndDate(String iotCode, String date) {
        // Sums the travel (km) of the trips recorded for iotCode on date (yyyy-MM-dd); none gives 0.
        return this.list(new QueryWrapper<WlCarMileage>().eq("iot_code", iotCode).eq("date", date)).stream().mapToDouble(m -> m.getTravel() == null ? 0D : m.getTravel()).sum();
    }
    @Override
    public Double getTotalTravelByIotCodeAndDateProd(String iotCode, String startDate, String endDate) {
        try {
            // Looks up the car instance id once for each date and reads that date's function-block
            // operation.
            Operation startOperation = DeviceOperation.getCarInstanceFunctionBlockOperation(iCarService.getCarInstanceIdByIotCode(iotCode), startDate);
            Operation endOperation = DeviceOperation.getCarInstanceFunctionBlockOperation(iCarService.getCarInstanceIdByIotCode(iotCode), endDate);
            String startValue = null;
            String endValue = null;
            // When several X directions exist, the last one wins; if there is none, the value
            // stays null and parseDouble throws, which returns 0.
            for (Direction direction:startOperation.getDirectionList()){
                if(direction.getDesc().equals("X")){
                   startValue = direction.getOutputValue();
                }
            }
            for (Direction direction:endOperation.getDirectionList()){
                if(direction.getDesc().equals("X")){
                    endValue = direction.getOutputValue();
                }
            }
            // Returns end X minus start X, computed in hutool's BigDecimal arithmetic, so "1534.0"
            // and "1520.5" give exactly 13.5.
            return NumberUtil.sub((Number) Double.parseDouble(endValue),(Number) Double.parseDouble(startValue)).doubleValue();
        }catch (Exception exception){
            exception.printStackTrace();
            // Any failure, whether in the lookup or in parsing, yields 0.0.
            return  new  BigDecimal(0.00d).doubleValue();
        }
    }

    @Override
    public Page<WlCarMileage> page(Integer pageNo, Integer pageSize, WlCarMileage mileage) {
        // carId (when set) selects the car's IoT code, filterDate the day; newest trips first
        QueryWrapper<WlCarMileage> wrapper = new QueryWrapper<>();
        String iotCode = mileage == null ? null : mileage.getIotCode();
        // A positive carId overrides mileage.iotCode with the car's own code; an unknown car
        // raises BadRequest.
        if (mileage != null && mileage.getCarId() > 0) {
            Car car = iCarService.getById(mileage.getCarId());
            if (car == null) {
                throw new BadRequest("车辆不存在：" + mileage.getCarId());
            }
            iotCode = car.getIotCode();
            if (StringUtils.isBlank(iotCode)) {
                // A car without an IoT code gets an empty page without any query, rather than an
                // unfiltered list of every vehicle's trips.
                return new Page<>(pageNo == null ? 1 : pageNo, pageSize == null ? 10 : pageSize);
            }
        }
        // The condition is added only for a non-blank code; with none, trips of all vehicles are
        // listed.
        wrapper.eq(StringUtils.isNotBlank(iotCode), "iot_code", iotCode);
        // filterDate takes precedence over date; each is compared as a yyyy-MM-dd string.
        if (mileage != null && mileage.getFilterDate() != null) {
            wrapper.eq("date", DateUtils.format(mileage.getFilterDate(), "yyyy-MM-dd"));
        } else if (mileage != null && mileage.getDate() != null) {
            wrapper.eq("date", DateUtils.format(mileage.getDate(), "yyyy-MM-dd"));
        }
        wrapper.orderByDesc("start_time");
        Page<WlCarMileage> page = new Page<>(pageNo == null || pageNo < 1 ? 1 : pageNo, pageSize == null || pageSize < 1 ? 10 : pageSize);
        Page<WlCarMileage> result = this.page(page, wrapper);
        // Missing derived values are filled in only on the returned rows and are not saved.
        // Duration comes from end minus start in seconds, so 08:00:00 to 08:25:30 gives 1530.
        // Mileage in metres comes from travel in km, so 12.3456 gives 12346.
        result.getRecords().forEach(r -> {
            if (r.getDuration() == null) {
                r.setDuration(r.getEndTime() == null || r.getStartTime() == null ? 0L : (r.getEndTime().getTime() - r.getStartTime().getTime()) / 1000);
            }
            if (r.getMileage() == null) {
                r.setMileage(r.getTravel() == null ? 0L : Math.round(r.getTravel() * 1000));
            }
        });
        return result;
    }

    @Override
    public Map<String, Boolean> calendar(long id, Date date) {
        // A null month is rejected here, before getCalender hands it to Calendar.
        if (date == null) {
            throw new BadRequest("月份不能为空");
        }
        return getCalender(id, date);
    }

    @Override
    public List<Coordinate> travel(long id, long startTime, long endTime, String equipmentId) {
        // the car's track from the IoT platform; points faster than the configured top speed are dropped
        Car car = iCarService.getById(id);
        // An unknown car raises BadRequest, while a car without an IoT code returns an immutable
        // empty list.
        if (car == null) {
            throw new BadRequest("车辆不存在：" + id);
        }
        if (StringUtils.isBlank(car.getIotCode())) {
            return Collections.emptyList();
        }
        List<Coordinate> points = queryTrack(car.getIotCode(), new Date(startTime), new Date(endTime));
        return points.stream().filter(p -> CarTrackUtil.speedOf(p) <= CAR_MAX_SPEED).collect(Collectors.toList());
    }

    @SuppressWarnings("rawtypes")
    List<Coordinate> queryTrack(String iotCode, Date start, Date end) {
        // CarTrackUtil.trackQuery builds the request, and CarTrackUtil.toCoordinates maps the
        // returned rows; a null response or result gives a new empty list.
        ResponseModel<Collection<Map>> response = iotFeign.queryIndexData(CarTrackUtil.trackQuery(iotCode, start, end));
        if (response == null || response.getResult() == null) {
            return new ArrayList<>();
        }
        return CarTrackUtil.toCoordinates(response.getResult());
    }

    /**
     * The trips of one day of one vehicle, cut from its IoT track where points are more than the clipping time
     * apart. A trip already recorded (same IoT code and start time) is left as it is.
     */
    void segmentDay(String iotCode, String day) {
        Date start = DateUtils.parse(day);
        // The window is 24 h minus 1 s after start, so a start at 00:00:00 ends at 23:59:59 of the
        // same day.
        Date end = new Date(start.getTime() + 24L * 3600 * 1000 - 1000);
        List<Coordinate> points = queryTrack(iotCode, start, end).stream()
                .filter(p -> CarTrackUtil.speedOf(p) <= CAR_MAX_SPEED).collect(Collectors.toList());
        for (List<Coordinate> trip : CarTrackUtil.segments(points, clippingTime)) {
            // Every segment is read by its first and last point, so each must hold at least one
            // coordinate.
            Coordinate first = trip.get(0);
            Coordinate last = trip.get(trip.size() - 1);
            Date tripStart = new Date(first.getTime());
            // A trip is deduplicated on IoT code plus start time alone, so a trip already stored
            // stays unchanged even if its track has since grown longer.
            if (this.count(new QueryWrapper<WlCarMileage>().eq("iot_code", iotCode).eq("start_time", tripStart)) > 0) {
                continue;
            }
            // Length times the coefficient; 8,000 m at 1.0 stays 8,000 m.
            double meters = CarTrackUtil.lengthMeters(trip) * (mileageParameter == null ? 1D : mileageParameter);
            // Integer division truncates, so 90.9 s of track counts as 90.
            long seconds = (last.getTime() - first.getTime()) / 1000;
            WlCarMileage mileage = new WlCarMileage();
            mileage.setIotCode(iotCode);
            mileage.setDate(start);
            mileage.setStartTime(tripStart);
            mileage.setEndTime(new Date(last.getTime()));
            // lnglat holds longitude at index 0 and latitude at index 1.
            mileage.setStartLongitude(first.getLnglat().get(0));
            mileage.setStartLatitude(first.getLnglat().get(1));
            mileage.setEndLongitude(last.getLnglat().get(0));
            mileage.setEndLatitude(last.getLnglat().get(1));
            mileage.setStartSpeed((int) Math.round(CarTrackUtil.speedOf(first)));
            mileage.setEndSpeed((int) Math.round(CarTrackUtil.speedOf(last)));
            mileage.setMileage(Math.round(meters));
            // Travel is kilometres rounded half-up to 3 places; 12,345.6 m gives mileage 12346 and
            // travel 12.346.
            mileage.setTravel(new BigDecimal(meters / 1000).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue());
            mileage.setDuration(seconds);
            mileage.setTakeTime(seconds);
            // Each new trip costs two geocoding requests, and a coordinate of 0 gives "".
            String startAddress = getAddress(first.getLnglat().get(0), first.getLnglat().get(1));
            String endAddress = getAddress(last.getLnglat().get(0), last.getLnglat().get(1));
            mileage.setStartName(startAddress);
            mileage.setEndName(endAddress);
            // The name fields keep an empty address, while the position fields get the "失败"
            // marker.
            mileage.setStartPosition(StringUtils.isEmpty(startAddress) ? "失败" : startAddress);
            mileage.setStopAddress(StringUtils.isEmpty(endAddress) ? "失败" : endAddress);
            this.save(mileage);
        }
    }

    /** 逆地理编码（供监听器使用） */
    public String addressOf(double lng, double lat) {
        // Opens the private geocoder to callers outside this class, such as ThreadCar when it
        // closes a trip.
        return getAddress(lng, lat);
    }
}
