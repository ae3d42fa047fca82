/*
 * Exposes REST endpoints under /wl-car-mileage for WlCarMileage trip records. Create, delete,
 * update and fetch-by-id go straight to the injected service, and listPage filters by reflecting
 * over the entity's column fields. The page endpoint gets a page from the service and sums the
 * durations and mileages of its records. It also formats each duration as short text through
 * millisToStringShort and wraps the results in a CarTravelDto. travel, calendar and
 * mileageSegmentation only prepare arguments and delegate to service methods of the same names.
 */
package com.mivora.equipmanage.controller;

import java.lang.reflect.Modifier;
import com.baomidou.mybatisplus.annotation.TableField;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.dto.CarTravelDto;
import com.mivora.equipmanage.controller.Coordinate;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IWlCarMileageService;
import java.util.List;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Map;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.springframework.beans.factory.annotation.Value;
import com.mivora.equipmanage.common.entity.WlCarMileage;
import java.time.ZoneId;

@Api(tags = "报废车管理》车辆行驶里程表前端控制器")
@RestController
@RequestMapping(value = "/wl-car-mileage", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class WlCarMileageController  {
    @Autowired
    IWlCarMileageService iWlCarMileageService;
    /**
     * Filled from the mileage.car_max_speed property when the controller is injected.
     */
    private @Value("${mileage.car_max_speed}") Integer CAR_MAX_SPEED;
    @ApiOperation(value = "保存")
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public boolean saveWlCarMileage(HttpServletRequest request,
                                        @RequestBody WlCarMileage wlCarMileage){
        // Returns the service's save result as the response body.
        return iWlCarMileageService.save(wlCarMileage);
    }

    @ApiOperation(value = "删除")
    @RequestMapping(value = "/deleteById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public boolean deleteById(HttpServletRequest request,
                            @PathVariable Long id ){
        // removeById gives false when no row with this id was affected.
        return iWlCarMileageService.removeById(id);
    }

    @ApiOperation(value = "更新")
    @RequestMapping(value = "/updateById", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public boolean updateByIdWlCarMileage(HttpServletRequest request,
                                        @RequestBody WlCarMileage wlCarMileage){
        // The row is matched by the body's id, and the result is false when nothing was updated.
        return iWlCarMileageService.updateById(wlCarMileage);
    }

    @ApiOperation(value = "查询一条")
    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public WlCarMileage selectById(HttpServletRequest request,
                              @PathVariable Long id ){
        // Returns null when no row has this id.
        return iWlCarMileageService.getById(id);
    }


    @ApiOperation(value = "查询多条 参数：IPage , 车辆行驶里程表对象")
    @RequestMapping(value = "/listPage", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public IPage<WlCarMileage> listPage(String pageNumber,
                                             String pageSize,
                                             WlCarMileage wlCarMileage){

        Page<WlCarMileage> pageBean;
        // The wrapper starts empty, so the only conditions are the ones the loop adds.
        QueryWrapper<WlCarMileage> queryWrapper = new QueryWrapper<>();
        Class cls = WlCarMileage.class;
        Arrays.asList(cls.getDeclaredFields()).stream().forEach(item->{
            // only fields stored in the table become conditions, by their column names
            TableField tableField = item.getAnnotation(TableField.class);
            // A field marked @TableField(exist = false) has no column, so a condition on it would
            // name a column the table lacks. Static fields such as serialVersionUID are skipped
            // for the same reason.
            if (Modifier.isStatic(item.getModifiers()) || (tableField != null && !tableField.exist())) {
                return;
            }
            // For example, carId becomes car_id.
            String column = item.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
            item.setAccessible(true);
            try {
                Object value = item.get(wlCarMileage);
                if(value == null) {
                } else if(value.getClass() == String.class) {
                    if (!StringUtils.isEmpty((String) value)) {
                        // nullNot asks for rows where the column is set, and any other non-empty
                        // text becomes a LIKE '%value%' match.
                        if (value.equals("nullNot")) {
                            queryWrapper.isNotNull(column);
                        } else {
                            queryWrapper.like(column, value);
                        }
                    }
                } else {
                    // Non-string values must match exactly.
                    queryWrapper.eq(column, value);
                }
            } catch (IllegalAccessException e) {
                // The field is skipped after the trace is printed, and the other fields still
                // apply.
                e.printStackTrace();
            }
        });

        IPage<WlCarMileage> pages;
        // without both paging parameters everything is returned on one page
        if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // Text that is not a number makes parseInt throw NumberFormatException, and the page
            // number starts at 1.
            pageBean = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        pages = iWlCarMileageService.page(pageBean, queryWrapper);

        return pages;

    }

    //条件查询mileage和duration
    @ApiOperation(value = "分页查询车行驶记录信息")
    @RequestMapping(value = "/page", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public CarTravelDto page(Integer pageNo, Integer pageSize, WlCarMileage wlCarMileage) {

        // This is a different service overload that takes pageNo, pageSize and the filter entity
        // itself. The totals below cover only the records on this page, not every match.
        Page page = iWlCarMileageService.page(pageNo, pageSize, wlCarMileage);

        List<WlCarMileage> records = page.getRecords();
        // Durations are summed as seconds, since each one is multiplied by 1000 before it is
        // formatted.
        Long duration = 0L;
        long mileage = 0L;
        for (WlCarMileage wlCarMileage1 : records) {
            duration += wlCarMileage1.getDuration();
            // A record with no stop address gets a placeholder text meaning the car is still
            // moving.
            if (null == wlCarMileage1.getStopAddress()) {
                wlCarMileage1.setStopAddress("行驶中");
            }
            mileage += wlCarMileage1.getMileage();
            // For example, a duration of 90 becomes 90000 ms and shows as 1分.
            wlCarMileage1.setDurationShow(millisToStringShort(wlCarMileage1.getDuration() * 1000));
        }
        // The records were changed in place, so the same list goes back onto the page.
        page.setRecords(records);
        CarTravelDto carTravelDto = new CarTravelDto();
        carTravelDto.setTotalDuration(millisToStringShort(duration * 1000));
        // Integer division drops the remainder, so mileages of 2500 and 1800 sum to 4300 and give
        // 4.
        carTravelDto.setTotalMileage(mileage/1000);
        // This is the count of all matching rows, not just the rows on this page, cast down to
        // int.
        carTravelDto.setTotalTravel((int) page.getTotal());
        carTravelDto.setPage(page);
        return carTravelDto;
    }

    /**
     * Returns the largest unit that fits and prints the truncated count with that unit's
     * character. Zero, negative values and anything up to 3000 ms give the just-now text. After
     * that come seconds, minutes, hours, days and 30-day months. For example, 7,200,000 gives 2时
     * and 259,200,000 gives 3天.
     */
    public String millisToStringShort(long millis) {
        String INTERVAL_SHORT_FEW_SECOND = "刚刚";
        String INTERVAL_SHORT_SECOND_AGO_FORMAT = "秒";
        String INTERVAL_SHORT_MINUTE_AGO_FORMAT = "分";
        String INTERVAL_SHORT_HOUR_AGO_FORMAT = "时";
        String INTERVAL_SHORT_DAY_AGO_FORMAT = "天";
        String INTERVAL_SHORT_MONTH_AGO_FORMAT = "月";
        if (millis <= 3000) {
            return INTERVAL_SHORT_FEW_SECOND;
        } else if (millis < 60 * 1000) {
            return String.format("%d" + INTERVAL_SHORT_SECOND_AGO_FORMAT, millis / 1000);
        } else if (millis < 60 * 60 * 1000) {
            return String.format("%d" + INTERVAL_SHORT_MINUTE_AGO_FORMAT, millis / (60 * 1000));
        } else if (millis < 24 * 60 * 60 * 1000) {
            return String.format("%d" + INTERVAL_SHORT_HOUR_AGO_FORMAT, millis / (60 * 60 * 1000));
        } else if (millis < 30L * 24 * 60 * 60 * 1000) {
            return String.format("%d" + INTERVAL_SHORT_DAY_AGO_FORMAT, millis / (24 * 60 * 60 * 1000));
        } else if (millis < 365L * 24 * 60 * 60 * 1000) {
            return String.format("%d" + INTERVAL_SHORT_MONTH_AGO_FORMAT, millis / (30L * 24 * 60 * 60 * 1000));
        }
        // A year or more falls back to a plain count of seconds, so 400 days shows as 34560000秒.
        return String.format("%d" + INTERVAL_SHORT_SECOND_AGO_FORMAT, millis / 1000);
    }

    //车辆行驶路径
    @ApiOperation(value = "车辆行驶路径")
    @RequestMapping(value = "/travel", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public List<Coordinate> travel(long id) {
        // Today at midnight in the system time zone. The window ends at midnight two days later,
        // so it covers today and tomorrow.
        LocalDate startDate = LocalDateTime.now().with(LocalTime.MIN).toLocalDate();
        LocalDate endDate = startDate.plusDays(2);
        LocalDateTime startTime = startDate.atTime(LocalTime.MIN);
        LocalDateTime endTime = endDate.atStartOfDay();
        // The equipment id is fixed here, and only id comes from the caller.
        String equipmentId = "16224818";
        // Both bounds become epoch milliseconds in the system default zone, the same zone used to
        // find midnight.
        return iWlCarMileageService.travel(id, startTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                endTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), equipmentId);
    }

    //打卡
    @ApiOperation(value = "打卡")
    @RequestMapping(value = "/calendar", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public Map<String, Boolean> calendar(long id, @DateTimeFormat(pattern = "yyyy-MM") Date date) {
        // The date is parsed with pattern yyyy-MM, so it names a month, and day and time default
        // to the first day at midnight.
        return iWlCarMileageService.calendar(id, date);
    }

    //分段统计
    @ApiOperation(value = "分段统计")
    @RequestMapping(value = "/mileageSegmentation", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public void mileageSegmentation() {
        // A GET with no parameters and no response body, and all the work happens in the service
        // call.
        iWlCarMileageService.mileageSegmentation();
    }
}
