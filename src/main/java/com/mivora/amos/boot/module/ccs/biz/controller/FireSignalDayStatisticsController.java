/*
 * Serves three read-only GET endpoints under /fire-signal-day-statistics. Each one forwards its
 * request parameters unchanged to the injected FireSignalDayStatisticsServiceImpl and wraps
 * whatever the service returns with ResponseHelper.buildResponse. The controller keeps no state
 * beyond that service reference, so the endpoints can be called in any order.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireSignalDayStatisticsServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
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
@RequestMapping("/fire-signal-day-statistics")
public class FireSignalDayStatisticsController{
	
	/**
	 * This is field injection of the concrete implementation class rather than an interface, so a
	 * bean of exactly this type must exist or the context fails to start.
	 */
	@Autowired
	FireSignalDayStatisticsServiceImpl fireSignalDayStatisticsServiceImpl;
	
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-告警态势", notes = "应急资源-告警态势")
	@GetMapping(value ="/selectForAlarmCount")
	public ResponseModel selectForAlarmCount() throws ParseException {
		return ResponseHelper.buildResponse(fireSignalDayStatisticsServiceImpl.selectForAlarmCount());
	}
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-告警趋势", notes = "应急资源-告警趋势")
	@GetMapping(value ="/selectForAlarmTrend")
	public ResponseModel selectForAlarmTrend(@ApiParam @RequestParam String startDate,@ApiParam @RequestParam String endDate
			) {
		return ResponseHelper.buildResponse(fireSignalDayStatisticsServiceImpl.selectForAlarmTrend(startDate,endDate));
	}
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-今日告警各状态的占比", notes = "应急资源-今日告警各状态的占比")
	@GetMapping(value ="/todayAlarmPercent")
	public ResponseModel todayAlarmPercent(@ApiParam @RequestParam String stationCode,@ApiParam @RequestParam String unitCode) {
		return ResponseHelper.buildResponse(fireSignalDayStatisticsServiceImpl.todayAlarmPercent(stationCode,unitCode));
	}
}
