/*
 * Serves GET endpoints under /fire-station-info that take station codes, keywords, dates or time
 * bounds as request or path parameters. Each handler passes them to the injected
 * FireStationInfoServiceImpl and wraps the returned list, map or object with
 * ResponseHelper.buildResponse. No handler transforms or validates values itself. Apart from the
 * service reference, no state is shared between calls, so each endpoint stands alone.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.vo.CarInfoVO;
import com.mivora.amos.boot.module.ccs.api.dto.FireStationInfoDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireStationInfoServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping("/fire-station-info")
public class FireStationInfoController {
	
	@Autowired
	FireStationInfoServiceImpl fireStationInfoServiceImpl;
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-查询消防站", notes = "应急资源-查询消防站")
	@GetMapping(value ="/selectForList")
	public ResponseModel<List<FireStationInfoDto>> selectForList(@ApiParam @RequestParam String keyword) throws Exception {
		List<FireStationInfoDto> fireStationInfoDto = fireStationInfoServiceImpl.queryForFireStationInfoList(keyword) ;
		return ResponseHelper.buildResponse(fireStationInfoDto);
	}
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-查询消防站", notes = "应急资源-查询消防站")
	@GetMapping(value ="/getOne/{stationCode}")
	public ResponseModel getOne(@PathVariable String stationCode) {
		return ResponseHelper.buildResponse(fireStationInfoServiceImpl.getOneByCode(stationCode));
	}

	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-消防站信息安全态势", notes = "应急资源-消防站信息安全态势")
	@GetMapping(value ="/stationSafetyList")
	public ResponseModel<List<FireStationInfoDto>> stationSafetyList(@ApiParam @RequestParam String stationCode,@ApiParam @RequestParam Integer days) {
		List<FireStationInfoDto> fireStationInfoDto = fireStationInfoServiceImpl.queryStationAlarmListByCode(stationCode,days) ;
		return ResponseHelper.buildResponse(fireStationInfoDto);
	}
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-每日处理告警数", notes = "应急资源-每日处理告警数")
	@GetMapping(value ="/getAlarmNumByDate")
	public ResponseModel<Map<String,Integer>> getAlarmNumByDate(@ApiParam @RequestParam String date) {
		Map<String,Integer> map = fireStationInfoServiceImpl.getAlarmNumByDate(date) ;
		return ResponseHelper.buildResponse(map);
	}
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@ApiOperation(value ="应急资源-每日处理告警数", notes = "应急资源-每日处理告警数")
	@GetMapping(value ="/getAlarmNumByDateTimePeriod")
	public ResponseModel<Map<String,List<String>>> getAlarmNumByDateTimePeriod(@ApiParam @RequestParam String date,
																			   @ApiParam @RequestParam String startTime,
																			   @ApiParam @RequestParam String endTime) {
		Map<String,List<String>> map = fireStationInfoServiceImpl.getAlarmNumByDateTimePeriod(date,startTime,endTime) ;
		return ResponseHelper.buildResponse(map);
	}

	/**
	 * Unlike the handlers above it, this one and the two that follow set no UserType in their
	 * TycloudOperation annotation.
	 */
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true)
	@ApiOperation(value ="时间段内告警趋势", notes = "时间段内告警趋势")
	@GetMapping(value ="/getAlarmTrendByDatePeriod")
	public ResponseModel getAlarmTrendByDatePeriod(@ApiParam @RequestParam String stationCode,
																			   @ApiParam @RequestParam String startDate,
																			   @ApiParam @RequestParam String endDate) {
		// The service takes stationCode last, after the two dates, which reverses the declared
		// request-parameter order; keep this argument order in step if either signature changes.
		Object list = fireStationInfoServiceImpl.getAlarmTrendByDatePeriod(startDate,endDate,stationCode) ;
		return ResponseHelper.buildResponse(list);
	}

	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true)
	@ApiOperation(value ="根据消防站查询车辆信息", notes = "根据消防站查询车辆信息")
	@GetMapping(value ="/getCarInfoByStationCode")
	public ResponseModel<List<CarInfoVO>> getCarInfoByStationCode(@ApiParam @RequestParam String stationCode) {
		List<CarInfoVO> list = fireStationInfoServiceImpl.getCarInfoByStationCode(stationCode) ;
		return ResponseHelper.buildResponse(list);
	}

	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true)
	@ApiOperation(value ="根据消防站查询消防设施信息", notes = "根据消防站查询消防设施信息")
	@GetMapping(value ="/getFireSystemByStationCode")
	public ResponseModel<List<Map<String, String>>> getFireSystemByStationCode(@ApiParam @RequestParam String stationCode) {
		List<Map<String, String>> list = fireStationInfoServiceImpl.getFireSystemByStationCode(stationCode) ;
		return ResponseHelper.buildResponse(list);
	}
}
