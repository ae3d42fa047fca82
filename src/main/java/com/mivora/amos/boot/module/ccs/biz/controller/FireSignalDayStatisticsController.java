package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.FireSignalDayStatisticsServiceImpl;
import unnamed.GetMapping;
import unnamed.ParseException;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * Alarm statistics endpoints. Every one requires authentication under the "ccs_architecture_scn"
 * API name and a MANAGER user type.
 */
@RestController
@Api
@RequestMapping
public class FireSignalDayStatisticsController{
	
	@Autowired
	FireSignalDayStatisticsServiceImpl fireSignalDayStatisticsServiceImpl;
	
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-告警态势", notes = "应急资源-告警态势")
	@GetMapping(value ="/selectForAlarmCount")
	public ResponseModel selectForAlarmCount() throws ParseException {
		// The ParseException declared by the service is not caught here, so it propagates out of
		// the handler instead of producing a built response.
		return ResponseHelper.buildResponse(fireSignalDayStatisticsServiceImpl.givalue());
	}
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-告警趋势", notes = "应急资源-告警趋势")
	@GetMapping(value ="/selectForAlarmTrend")
	public ResponseModel selectForAlarmTrend(@ApiParam @RequestParam String startDate,@ApiParam @RequestParam String endDate
			) {
		// Both dates are required and are forwarded as raw strings. No format check or
		// start-before-end check happens in this method.
		return ResponseHelper.buildResponse(fireSignalDayStatisticsServiceImpl.selectForAlarmTrend(startDate,endDate));
	}
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-今日告警各状态的占比", notes = "应急资源-今日告警各状态的占比")
	@GetMapping(value ="/todayAlarmPercent")
	public ResponseModel todayAlarmPercent(@ApiParam @RequestParam String stationCode,@ApiParam @RequestParam String unitCode) {
		// Both codes are required request parameters, so a request missing either one is rejected
		// before the service is called.
		return ResponseHelper.buildResponse(fireSignalDayStatisticsServiceImpl.todayAlarmPercent(stationCode,unitCode));
	}
}
