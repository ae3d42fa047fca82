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

/**
 * <p>
 * 车辆里程日志记录 服务实现类
 * </p>
 */
@Service
@EnableScheduling
@EnableAsync
public class WlCarMileageServiceImpl extends ServiceImpl<WlCarMileageMapper, WlCarMileage> implements IWlCarMileageService {
    private Integer CAR_MAX_SPEED; //最高车速检测
    @Autowired
    IotFeign iotFeign;
    @Autowired
    ICarService iCarService;
    private Double mileageParameter; //里程系数

    @Resource
    private EmqKeeper emqKeeper;

    private static Logger log = LoggerFactory.getLogger(WlCarMileageServiceImpl.class);

    @Override
    public Page<WlCarMileage> page(Page<WlCarMileage> page, WlCarMileage mileage) {
        // Entity fields set on mileage become equality conditions of the query, so an entity with
        // nothing set pages over all rows.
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

    List<Coordinate> check(List<Coordinate> coordinates, double maxSpeed) {
        return coordinates.stream().filter(coordinate -> {
            // Speeds are compared as text. An empty speed counts as "0.00", and a null speed
            // throws. Kept only if the text starts with "0.00" and sorts no later than maxSpeed's
            // text, e.g. "0.00" vs "120.0" is kept because '0' sorts before '1'.
            return ("".equals(coordinate.getSpeed()) ? "0.00" : coordinate.getSpeed()).startsWith("0.00") && ("".equals(coordinate.getSpeed()) ? "0.00" : coordinate.getSpeed()).compareTo(maxSpeed + "") < 1;
        }).collect(Collectors.toList());
    }

    @Override
    public Map<String, Boolean> getCalender(long carId, Date day) {
        Map<String, Boolean> temp = new HashMap<>();
        List<String> dates = getDayByMonth(day);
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
                break;
            }
        }
        if(flage){
            // A run still open after the last day gets its start day as its end day.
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
        // Reset to the first so the loop covers the whole month whatever day was passed.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < days; i++) {
            res.add(format.format(calendar.getTime()));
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
            // Yesterday as yyyy-MM-dd; nothing is computed when there are no IoT codes.
            String day = DateUtils.format(DateUtils.getSpecifiedDayBeforeDate(DateUtils.today(),1),"yyyy-MM-dd");
            for (String iotCode: carIotCodeList) {

            }
        }
    }
    @Override
    public Boolean getUncompleteMileagByIotCode(String iotCode){
        // True when at least one record for iotCode has startPosition "失败".
        return  this.count(new QueryWrapper<WlCarMileage>().lambda().eq(WlCarMileage::getIotCode,iotCode).eq(WlCarMileage::getStartPosition,"失败"))>0;
    }


    private String getAddress(double lng,double lat){
        // A zero longitude or latitude is treated as no position and returns "" without a request.
        if(lng == 0D || lat == 0D){
            return "";
        }
        // The service takes latitude before longitude in location, and coordinates are sent as
        // WGS84.
        String url = "http://api.map.baidu.com/reverse_geocoding/v3/?ak=YOUR_BAIDU_AK&output=json&coordtype=wgs84ll&location=" + lat + "," + lng;
        JSONObject result =  CommonUtil.doGet(url,MediaType.APPLICATION_JSON_VALUE);
        if (null != result && result.getInteger("status") == 0){
            JSONObject address =  result.getJSONObject("result");
            return address.getString("formatted_address");
        }else{
            return "";
        }
    }
    private String GUIDE_KEY = "YOUR_GUIDE_KEY";
    private String GUIDE_URL = "https://api.vendor.example:10700/api/locator/get/battery/tractor";
    private String GUIDE_ADDRESS_URL = "https://api.vendor.example:10700/api/locator/get/battery/tractor/geocoder";


    @Override
    public Double getTotalTravelByIotCodeAndDate(String iotCode, String date) {
        // Reads the in-memory per-iotCode mileage; an unknown iotCode gives 0.
        return EmqtExtData.getMileages().get(iotCode)==null ? 0D : EmqtExtData.getMileages().get(iotCode);
    }
    @Override
    public Double getTotalTravelByIotCodeAndDateProd(String iotCode, String startDate, String endDate) {
        try {
            Operation startOperation = DeviceOperation.getCarInstanceFunctionBlockOperation(iCarService.getCarInstanceIdByIotCode(iotCode), startDate);
            Operation endOperation = DeviceOperation.getCarInstanceFunctionBlockOperation(iCarService.getCarInstanceIdByIotCode(iotCode), endDate);
            String startValue = null;
            String endValue = null;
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
            // A missing "X" leaves the value null, and parseDouble then throws, so any lookup or
            // parse failure ends up returning 0.
            return NumberUtil.sub(Double.parseDouble(endValue),Double.parseDouble(startValue)).doubleValue();
        }catch (Exception exception){
            exception.printStackTrace();
            return  new  BigDecimal(0.00d).doubleValue();
        }
    }
}
