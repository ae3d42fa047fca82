/*
 * Exposes three GET endpoints under /ccs-statistics. Each one passes its request parameters
 * unchanged to the injected statistics service and wraps the return value with
 * ResponseHelper.buildResponse. The controller keeps no state beyond that service reference and
 * does no parsing or validation of its own.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import org.typroject.tyboot.core.restful.utils.ResponseHelper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.amos.boot.module.ccs.api.service.IStatisticsService;
import java.text.ParseException;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping("/ccs-statistics")
public class StatisticsController {

    @Autowired
    IStatisticsService iStatisticsService;

    /**
     * The operation metadata declares needLogin = false and UserType.NOUSER, so the endpoint
     * carries no login requirement.
     */
    @TycloudOperation(ucode = "", path = "alarmAndDangerNumCount", isUserHold = UserType.NOUSER, needLogin = false)
    @ApiOperation(value = "监测数据信息表", notes = "监测数据信息表查询")
    @GetMapping(value = "/alarm/and/danger/num/count")
    public ResponseModel alarmAndDangerNumCount(@ApiParam @RequestParam String year) throws ParseException {
        return ResponseHelper.buildResponse(iStatisticsService.alarmAndDangerNumCount(year));
    }

    @TycloudOperation(ucode = "", path = "alarmAndDangerTrend", isUserHold = UserType.NOUSER, needLogin = false)
    @ApiOperation(value = "监测数据信息表", notes = "监测数据信息表查询")
    @GetMapping(value = "/alarm/and/danger/trend")
    public ResponseModel alarmAndDangerTrend(@ApiParam @RequestParam String mrid, @ApiParam @RequestParam String startTime, @ApiParam @RequestParam String endTime) {
        return ResponseHelper.buildResponse(iStatisticsService.alarmAndDangerTrend(mrid, startTime, endTime));
    }

    @TycloudOperation(ucode = "", path = "lastYearAlarmCount", isUserHold = UserType.NOUSER, needLogin = false)
    @ApiOperation(value = "监测数据信息表", notes = "监测数据信息表查询")
    @GetMapping(value = "/last/year/alarm/count")
    public ResponseModel lastYearAlarmCount() {
        return ResponseHelper.buildResponse(iStatisticsService.lastYearAlarmCount());
    }

}
