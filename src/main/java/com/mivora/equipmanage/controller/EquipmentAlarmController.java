/*
 * Exposes equipment-alarm HTTP endpoints under /equipmentAlarm. Each endpoint passes its request
 * parameters to IEquipmentSpecificAlarmService and wraps the result with
 * ResponseHelper.buildResponse; the one exception is the equipment count, which queries
 * EquipmentSpecificMapper directly. The three list endpoints gather their shared filters through
 * the static alarmParam builder, then set their own extra fields on the same CommonPageInfoParam
 * before handing it to the service. The export endpoint returns nothing and leaves the service to
 * write into the servlet response.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonPageable;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmService;
import java.util.List;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.utils.CommonPageInfoParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;

/**
 * 设备报警
 */
@RestController
@Api
@RequestMapping("/equipmentAlarm")
public class EquipmentAlarmController extends AbstractBaseController {

	/**
	 * Injected service that every endpoint except getAllEquipNum delegates to, for queries,
	 * export, read-status updates and detail lookups.
	 */
	@Autowired
	IEquipmentSpecificAlarmService iEquipmentSpecificAlarmService;

	/**
	 * Used only by getAllEquipNum to count EquipmentSpecific rows without going through the alarm
	 * service.
	 */
	@Autowired
	private EquipmentSpecificMapper equipmentSpecificMapper;

	private Boolean equioEnabled;
	
    @RequestMapping("/listColumnName")
    @TycloudOperation
    @ApiOperation(value = "listColumnName")
	public ResponseModel listColumnName(@RequestParam String tableName) {
		// The table name is passed through unchanged, and the response body is whatever getColumn
		// returns for it.
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.getColumn(tableName));
	}

    /**
     * Export endpoint with no return value: handleExport receives the raw response and is
     * responsible for writing the body and headers.
     */
    @RequestMapping("/downList")
    @TycloudOperation
    @ApiOperation(value = "downList")
	public void downList (HttpServletResponse response,
			@RequestParam List<Long> ids,
						  @RequestParam String sortField
	) {
		// Spring binds ids from repeated or comma-separated values, so ids=1,2,3 reaches the
		// service as a three-element list, and sortField is forwarded as given.
		iEquipmentSpecificAlarmService.handleExport(response, ids, sortField);
	}

    @RequestMapping("/listPage")
    @TycloudOperation
    @ApiOperation(value = "listPage")
	public ResponseModel listPage(
			@RequestParam String alarmId,
			@RequestParam String specialEquipmentType,
			@RequestParam String alarmRule,
			@RequestParam String alarmLevel,
			@RequestParam String alarmTypeDict,
			@RequestParam String alarmContent,
			@RequestParam String readStatus,
			@RequestParam String location,
			@RequestParam String building,
			@RequestParam List<String> codes,
			@RequestParam String startTime,
			@RequestParam String endTime,
			@RequestParam String remark,
			CommonPageable pageable) {
		// Only the filters shared by all three list endpoints go through alarmParam; building and
		// codes are set afterwards because the builder has no parameters for them.
		CommonPageInfoParam param = alarmParam(alarmId, specialEquipmentType, alarmRule, alarmLevel, alarmTypeDict, alarmContent,
				readStatus, location, startTime, endTime, remark, pageable);
		param.setBuilding(building);
		param.setCodes(codes);
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.listPage(param));
	}

    /**
     * Same filter set as listPage minus building, but it calls allList; the pageable is still
     * placed in the param, and the service decides how to use it.
     */
    @RequestMapping("/allList")
    @TycloudOperation
    @ApiOperation(value = "allList")
	public ResponseModel allList(
			@RequestParam String alarmId,
			@RequestParam String specialEquipmentType,
			@RequestParam String alarmRule,
			@RequestParam String alarmLevel,
			@RequestParam String alarmTypeDict,
			@RequestParam String alarmContent,
			@RequestParam String readStatus,
			@RequestParam String location,
			@RequestParam List<String> codes,
			@RequestParam String startTime,
			@RequestParam String endTime,
			@RequestParam String remark,
			CommonPageable pageable) {
		CommonPageInfoParam param = alarmParam(alarmId, specialEquipmentType, alarmRule, alarmLevel, alarmTypeDict, alarmContent,
				readStatus, location, startTime, endTime, remark, pageable);
		param.setCodes(codes);
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.allList(param));
	}

    /**
	 * 阅读
	 */
    @RequestMapping("/updateReadStatus")
    @TycloudOperation
    @ApiOperation(value = "阅读")
	public ResponseModel updateReadStatus(@RequestParam String alarmId) {
		// The alarm id stays a String here, unlike the Long ids taken by alarmDetail and detail.
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.updateReadStatus(alarmId));
	}

    @RequestMapping("/alarmDetail")
    @TycloudOperation
    @ApiOperation(value = "alarmDetail")
	public ResponseModel alarmDetail(@RequestParam Long id, @RequestParam String specialEquipmentType) {
		// The id and the special equipment type are both forwarded, and the lookup is keyed on the
		// pair.
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.getAlarmDetailById(id, specialEquipmentType));
	}

    @RequestMapping("/equipmentDetail")
    @TycloudOperation
    @ApiOperation(value = "equipmentDetail")
	public ResponseModel equipmentDetail(@RequestParam Long id, @RequestParam String specialEquipmentType) {
		// Mirrors alarmDetail with the same id and type pair, but asks the service for equipment
		// detail rather than alarm detail.
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.getEquipmentDetailById(id, specialEquipmentType));
	}

    @RequestMapping("/detail")
    @TycloudOperation
    @ApiOperation(value = "detail")
	public ResponseModel detail(@RequestParam Long alarmId) {
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.detail(alarmId));
	}

    /**
     * The widest filter set of the list endpoints: on top of the shared filters it sets building,
     * afterId, floorName, roomName, tagId and deviceModel, and it calls pageQuery rather than
     * listPage.
     */
    @RequestMapping("/listAlarmsPage")
    @TycloudOperation
    @ApiOperation(value = "listAlarmsPage")
	public ResponseModel listAlarmsPage(
			@RequestParam String alarmId,
			@RequestParam String specialEquipmentType,
			@RequestParam String alarmRule,
			@RequestParam String alarmLevel,
			@RequestParam String alarmTypeDict,
			@RequestParam String alarmContent,
			@RequestParam String readStatus,
			@RequestParam String location,
			@RequestParam String building,
			@RequestParam String startTime,
			@RequestParam String endTime,
			@RequestParam String remark,
			@RequestParam String afterId,
			@RequestParam String floorName,
			@RequestParam String roomName,
			@RequestParam String tagId,
			@RequestParam String deviceModel,
			CommonPageable pageable) {
		// Builds the shared part first, then overwrites nothing but adds six more fields, so the
		// order of these setters does not matter.
		CommonPageInfoParam param = alarmParam(alarmId, specialEquipmentType, alarmRule, alarmLevel, alarmTypeDict, alarmContent,
				readStatus, location, startTime, endTime, remark, pageable);
		param.setBuilding(building);
		param.setAfterId(afterId);
		param.setFloorName(floorName);
		param.setRoomName(roomName);
		param.setTagId(tagId);
		param.setDeviceModel(deviceModel);
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.pageQuery(param));
	}

    /**
     * One of two overloads named getSpecificInfoById; Java distinguishes them by parameter type
     * (Long here), while Spring routes them by their different paths.
     */
    @RequestMapping("/getSpecificInfoById")
    @TycloudOperation
    @ApiOperation(value = "getSpecificInfoById")
    public ResponseModel getSpecificInfoById(@RequestParam Long specificInfoId) {
    	return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.getSpecificInfoById(specificInfoId));
	}

    @RequestMapping("/getSpecificInfoByType")
    @TycloudOperation
    @ApiOperation(value = "getSpecificInfoById")
    public ResponseModel getSpecificInfoById(@RequestParam String specificType) {
    	// The String overload reached through /getSpecificInfoByType looks the info up by code
    	// instead of by id.
    	return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.getSpecificInfoByCode(specificType));
	}

	/**
	 * 查询消防电设备 （返回消防应急照明及疏散指示系统 消防动力与联锁控制系统 消防应急广播系统 消防电源及配电系统）
	 * @param floors
	 * @param statusessourcess
	 * @param specialEquipmentType
	 */
    @RequestMapping("/fireFacilitiesList")
    @TycloudOperation
    @ApiOperation(value = "查询消防电设备 （返回消防应急照明及疏散指示系统 消防动力与联锁控制系统 消防应急广播系统 消防电源及配电系统）")
	public ResponseModel fireFacilitiesList(
			@RequestParam String floors,
			@RequestParam String statusessourcess,
			@RequestParam String specialEquipmentType
	) {
		// The argument order differs from the request order: the service takes
		// specialEquipmentType second and statusessourcess third.
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.fireFacilitiesList(floors, specialEquipmentType, statusessourcess));
	}

	/**
	 * 消防每日运行统计数据
	 */
    @RequestMapping("/dailyMaintenance")
    @TycloudOperation
    @ApiOperation(value = "消防每日运行统计数据")
	public ResponseModel dailyMaintenance(@RequestParam String floorNames,@RequestParam String startTime, @RequestParam String endTime,@RequestParam String locations){
		// Only locations and floorNames go to the service, as its first and third arguments; the
		// second and fourth service arguments receive null.
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.dailyMaintenance(locations, null, floorNames, null));
	}

	/**
	 * 水箱液位统计
	 * @param startTime
	 * @param endTime
	 */
    @RequestMapping("/inspectionMessage")
    @TycloudOperation
    @ApiOperation(value = "水箱液位统计")
	public ResponseModel inspectionMessage(@RequestParam String startTime, @RequestParam String endTime,@RequestParam String location){
		// The service takes location first, then the start and end times, which is the reverse of
		// the request parameter order.
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.inspectionMessage(location, startTime, endTime));
	}

	/**
	 * 获取压力数据
	 * @param startTime
	 * @param endTime
	 * @param location
	 */
    @RequestMapping("/pressureMessage")
    @TycloudOperation
    @ApiOperation(value = "获取压力数据")
	public ResponseModel pressureMessage(@RequestParam String startTime, @RequestParam String endTime,@RequestParam String location){
		// Only location is forwarded, and both time arguments of pressureMessage receive null.
		return ResponseHelper.buildResponse(iEquipmentSpecificAlarmService.pressureMessage(location, null, null));
	}



	/**
	 * 根据位置获取所有设备数量
	 */
    @RequestMapping("/getAllEquipNum")
    @TycloudOperation
    @ApiOperation(value = "根据位置获取所有设备数量")
	public ResponseModel getAllEquipNum( @RequestParam String location){
		// The like condition is added only when location is non-null and non-empty: location "B1"
		// counts rows whose position contains "B1", while an empty location counts every
		// EquipmentSpecific row.
		return ResponseHelper.buildResponse(equipmentSpecificMapper.selectCount(new QueryWrapper<EquipmentSpecific>()
				.like(location != null && !location.isEmpty(), "position", location)));
	}

	/**
	 * Static helper shared by listPage, allList and listAlarmsPage that copies the common filters
	 * and the pageable onto a new CommonPageInfoParam. Callers then add their endpoint-specific
	 * fields to the returned object.
	 */
	private static CommonPageInfoParam alarmParam(String alarmId, String specialEquipmentType, String alarmRule, String alarmLevel,
			String alarmTypeDict, String alarmContent, String readStatus, String location, String startTime, String endTime,
			String remark, CommonPageable pageable) {
		CommonPageInfoParam param = new CommonPageInfoParam();
		param.setAlarmId(alarmId);
		param.setSpecialEquipmentType(specialEquipmentType);
		param.setAlarmRule(alarmRule);
		param.setAlarmLevel(alarmLevel);
		param.setAlarmTypeDict(alarmTypeDict);
		param.setAlarmContent(alarmContent);
		param.setReadStatus(readStatus);
		param.setLocation(location);
		param.setStartTime(startTime);
		param.setEndTime(endTime);
		param.setRemark(remark);
		param.setPageable(pageable);
		return param;
	}

}
