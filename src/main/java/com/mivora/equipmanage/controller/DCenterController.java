/*
 * Serves the data center's query endpoints under /dcenter. Each handler passes its request
 * parameters unchanged to a service and wraps that service's result into a ResponseModel with
 * ResponseHelper.buildResponse. Every endpoint except the company tree calls the equipment alarm
 * service. The company tree comes from the org-user service. The class declares no mutable fields,
 * so the endpoints need no particular calling order.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import com.mivora.equipmanage.controller.AbstractBaseController;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonPageable;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmService;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IFireFightingSystemService;
import com.mivora.equipmanage.service.IOrgUsrService;
import java.util.List;
import com.mivora.equipmanage.common.dto.OrgUsrDto;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * 大数据中心 接口层
 * </p>
 */
@Api
@RestController
@RequestMapping("/dcenter")
public class DCenterController extends AbstractBaseController {

	@Autowired
	private IEquipmentSpecificAlarmService equipmentSpecificAlarmService;
	
	@Autowired
	private FireFightingSystemMapper fireFightingSystemMapper;
	
	@Autowired
	IFireFightingSystemService fireFightingSystemService;
	
	@Autowired
	IEquipmentSpecificSerivce specificService;
	
	@Autowired
	IOrgUsrService iOrgUsrService;

	@TycloudOperation
	@ApiOperation(value = "设备列表 分页查询", notes = "设备列表 分页查询")
	 @RequestMapping("/listPage")
	public ResponseModel listPage(@RequestParam String  keyword,CommonPageable pageable) {
		return ResponseHelper.buildResponse(equipmentSpecificAlarmService.pageQueryDevice(keyword, pageable));
	}
	
	@PersonIdentify
	@TycloudOperation
	@ApiOperation(value = "水泵主机状态统计/基本信息", notes = "水泵主机状态统计/基本信息")
	@RequestMapping("/stationInfo")
	public ResponseModel stationInfo(){
		return ResponseHelper.buildResponse(equipmentSpecificAlarmService.stationInfo());
	}

	/**
	 * keyword, status and type are all required, so a client that wants no filter must still send
	 * each one, even if empty.
	 */
	@PersonIdentify
	@TycloudOperation
	@ApiOperation(value = "供水分析告警水泵 分页查询", notes = "供水分析告警水泵 分页查询")
	@RequestMapping("/pageQuery")
	public ResponseModel pageQuery(@RequestParam String  keyword,@RequestParam String status,@RequestParam String type,CommonPageable pageable) {
		return ResponseHelper.buildResponse(equipmentSpecificAlarmService.pageQuery(keyword, status,type,pageable));
	}
	
	@TycloudOperation
	@ApiOperation(value = "消防系统运行状态分页查询", notes = "消防系统运行状态分页查询")
	@GetMapping("/fireSysRunStatusPage")
	public ResponseModel fireSysRunStatusPage(@RequestParam String  keyword,CommonPageable pageable) {
		return ResponseHelper.buildResponse(equipmentSpecificAlarmService.fireSysRunStatusPage(keyword, pageable));
	}
	
	/**
	 * The method declares Exception, so a failure in the service is not caught here and goes on to
	 * the framework's error handling.
	 */
	@TycloudOperation
	@ApiOperation(value = "消防系统状态信息查询", notes = "消防系统状态信息查询")
    @GetMapping("/getSystemRunningInfoList")
    public ResponseModel getSystemRunningInfoList() throws Exception{
        return ResponseHelper.buildResponse(equipmentSpecificAlarmService.getSystemRunningInfoList());
    }
	
	@TycloudOperation
	@ApiOperation(value = "设备统计信息查询", notes = "设备统计信息查询")
    @GetMapping("/getEquipmentStatisticsInfo")
    public ResponseModel getEquipmentStatisticsInfo(@RequestParam String keyword) throws Exception{
        return ResponseHelper.buildResponse(equipmentSpecificAlarmService.getEquipmentStatisticsInfo(keyword));
    }
	
	/**
	 * pageable comes first here because getWaterInfo on the service takes it before keyword.
	 */
	@PersonIdentify
	@TycloudOperation
	@ApiOperation(value = "获取水泵信息", notes = "获取水泵信息")
	@GetMapping("/getWaterInfo")
	public ResponseModel getWaterInfo(CommonPageable pageable,@RequestParam String keyword){
		return ResponseHelper.buildResponse(equipmentSpecificAlarmService.getWaterInfo(pageable,keyword));
	}
	
	@GetMapping("/getStationConnectStatus")
	@TycloudOperation
	public ResponseModel getStationConnectStatus(){
		return ResponseHelper.buildResponse(equipmentSpecificAlarmService.getStationConnectStatus());
	}
	
	@GetMapping("/getStationStatusStatistics")
	@TycloudOperation
	public ResponseModel getStationStatusStatistics(){
		return ResponseHelper.buildResponse(equipmentSpecificAlarmService.getStationStatusStatistics());
	}
	
		/**
		 * This handler is the only one backed by the org-user service, and the only one with a
		 * typed body. It passes no user or type argument, so any scoping by user and type is
		 * decided inside companyTreeByUserAndType. Like listPage, it accepts any HTTP method.
		 */
		@ApiOperation(value = "公司树查询", notes = "公司树查询")
	    @RequestMapping("/companyTreeByUserAndType")
		@TycloudOperation
		public ResponseModel<List<OrgUsrDto>> companyTreeByUserAndType(){
			return ResponseHelper.buildResponse(iOrgUsrService.companyTreeByUserAndType());
		}
		
		@ApiOperation(value = "获取消防栓的统计信息", notes = "获取消防栓的统计信息")
		@TycloudOperation
		@GetMapping("/getFireWaterStatics")
		public ResponseModel getFireWaterStatics(@RequestParam String keyword){
			return ResponseHelper.buildResponse(equipmentSpecificAlarmService.getFireWaterStatics(keyword));
			
		}
		
		@ApiOperation(value = "获取消防栓信息", notes = "获取消防栓信息")
		@TycloudOperation
		@GetMapping("/getFireWaterInfo")
		public ResponseModel getFireWaterInfo(@RequestParam String keyword){
			return ResponseHelper.buildResponse(equipmentSpecificAlarmService.getFireWaterInfo(keyword));
		}
		
		/**
		 * The parameters are reordered to match pageQueryWaterInfo, with pageable first. As in
		 * pageQuery, keyword, status and type are all required.
		 */
		@ApiOperation(value = "获取消防栓分页信息", notes = "获取消防栓分页信息")
		@TycloudOperation
		@GetMapping("/getWaterInfoPage")
		public ResponseModel getWaterInfoPage(CommonPageable pageable,@RequestParam String  keyword,@RequestParam String status,@RequestParam String type){
			return ResponseHelper.buildResponse(equipmentSpecificAlarmService.pageQueryWaterInfo(pageable, keyword, status, type));
		}
	
}
