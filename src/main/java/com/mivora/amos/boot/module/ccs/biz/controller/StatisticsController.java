package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.GetMapping;
import unnamed.IStatisticsService;
import unnamed.ParseException;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * Read-only statistics endpoints. All three are marked needLogin = false with UserType.NOUSER, so
 * they answer without a logged-in user.
 */
@RestController
@Api
@RequestMapping
public class StatisticsController {

    @Autowired
    IStatisticsService iStatisticsService;

    @TycloudOperation(ucode = "", path = "alarmAndDangerNumCount", isUserHold = UserType.NOUSER, needLogin = false)
    @ApiOperation(value = "监测数据信息表", notes = "监测数据信息表查询")
    @GetMapping(value = "/alarm/and/danger/num/count")
    public ResponseModel alarmAndDangerNumCount(@ApiParam @RequestParam String year) throws ParseException {
        // A ParseException from the service while handling the year string is not caught here and
        // propagates to the caller.
        return ResponseHelper.buildResponse(iStatisticsService.alarmAndDangerNumCount(year));
    }

    @TycloudOperation(ucode = "", path = "alarmAndDangerTrend", isUserHold = UserType.NOUSER, needLogin = false)
    @ApiOperation(value = "监测数据信息表", notes = "监测数据信息表查询")
    @GetMapping(value = "/alarm/and/danger/trend")
    public ResponseModel alarmAndDangerTrend(@ApiParam @RequestParam String mrid, @ApiParam @RequestParam String startTime, @ApiParam @RequestParam String endTime) {
        // The three parameters are passed through unchecked, and the service decides their format.
        return ResponseHelper.buildResponse(iStatisticsService.alarmAndDangerTrend(mrid, startTime, endTime));
    }

    @TycloudOperation(ucode = "", path = "lastYearAlarmCount", isUserHold = UserType.NOUSER, needLogin = false)
    @ApiOperation(value = "监测数据信息表", notes = "监测数据信息表查询")
    @GetMapping(value = "/last/year/alarm/count")
    public ResponseModel lastYearAlarmCount() {
        // Takes no input, so the period counted is chosen entirely by the service.
        return ResponseHelper.buildResponse(iStatisticsService.lastYearAlarmCount());
    }

}
