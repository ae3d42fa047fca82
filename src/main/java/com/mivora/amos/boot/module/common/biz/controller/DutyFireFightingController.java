/*
 * Serves the fire-station team duty schedule over REST under /common/duty-fire-fighting as a thin
 * layer over IDutyFireFightingService. Query endpoints copy their request parameters into a
 * string-keyed map and hand it to the service. The save, update, export and delete endpoints
 * instead pass the DTO or the raw values straight through. Results are wrapped by
 * ResponseHelper.buildResponse, except list, which returns the service's own ResponseModel. The
 * injected service is the controller's only state, so the endpoints do not depend on the order in
 * which they are called.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.PostMapping;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import com.mivora.amos.boot.module.common.api.dto.DutyFireFightingDto;
import com.mivora.amos.boot.module.common.api.dto.DutyPost;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.HashMap;
import javax.servlet.http.HttpServletResponse;
import com.mivora.amos.boot.module.common.api.service.IDutyFireFightingService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import java.util.Map;
import java.text.ParseException;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * 消防站队伍值班管理
 */
@RestController
@Api(tags = "消防站队伍值班管理")
@RequestMapping(value = "/common/duty-fire-fighting")
public class DutyFireFightingController extends BaseController {

	/**
	 * The one injected service that every endpoint delegates to; the controller does no filtering
	 * or validation of its own.
	 */
	@Autowired
	IDutyFireFightingService iDutyFireFightingService;

	/**
	 * Pages the schedule for one organisation and date. pageNum and pageSize bind to primitive
	 * int, so Spring rejects a request that omits either or sends a non-number before this body
	 * runs. With pageNum=2 and pageSize=10, the service gets a four-entry map: orgId, dutyDate, 2
	 * and 10.
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@GetMapping(value = "pageList")
	@ApiOperation(value = "查询所有记录(分页显示)", notes = "查询所有记录(分页显示)", response = IPage.class)
	public ResponseModel<IPage<Map<String, Object>>> pageList(@ApiParam @RequestParam String orgId,@ApiParam @RequestParam String dutyDate,
			@ApiParam @RequestParam int pageNum, @ApiParam @RequestParam int pageSize) throws ParseException {
		// The service receives only this map, so these key names are what it has to look up, and
		// renaming one here must be matched there.
		Map<String, Object> params = new HashMap<>();
		params.put("orgId",orgId);
		params.put("dutyDate",dutyDate);
		params.put("pageNum",pageNum);
		params.put("pageSize",pageSize);
		IPage<Map<String, Object>> page = iDutyFireFightingService.pageList(params);
		return ResponseHelper.buildResponse(page);
	}


	/**
	 * Unlike pageList, this returns the service's ResponseModel as is, without ResponseHelper
	 * wrapping, so the service alone decides the response shape.
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@GetMapping(value = "list")
	@ApiOperation(value = "消防值班排班列表", notes = "按条件查询所有记录", response = IPage.class)
	public ResponseModel list( @ApiParam @RequestParam String orgId, @ApiParam @RequestParam String dutyDate) throws ParseException {
		Map<String, Object> params = new HashMap<>();
		params.put("orgId",orgId);
		params.put("dutyDate",dutyDate);
		return iDutyFireFightingService.list(params);
	}


	/**
	 * 查看消防值班详情
	 * @param dutyId
	 * @param dutyDate
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@GetMapping("/dutyDetail")
	@ApiOperation(value = "查询消防值班详情", notes = "查询消防值班详情", response = IPage.class)
	public ResponseModel<List<Map<String, Object>>> dutyDetail(@ApiParam @RequestParam String dutyId,@ApiParam @RequestParam String dutyDate) throws ParseException {
		// Filters by dutyId instead of orgId; newDutyDetail below identifies the team by orgId and
		// adds dutyType.
		Map<String, Object> params = new HashMap<>();
		params.put("dutyId",dutyId);
		params.put("dutyDate",dutyDate);
		List<Map<String, Object>> list = iDutyFireFightingService.dutyDetail(params);
		return ResponseHelper.buildResponse(list);
	}

	/**
	 * 查看消防值班详情版本2
	 * @param orgId
	 * @param dutyDate
	 * @param dutyType
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@GetMapping("/newDutyDetail")
	@ApiOperation(value = "查询消防值班详情版本2", notes = "查询消防值班详情版本2", response = IPage.class)
	public ResponseModel<List<Map<String, Object>>> newDutyDetail(@ApiParam @RequestParam String orgId,@ApiParam @RequestParam String dutyDate,@ApiParam @RequestParam String dutyType) throws ParseException {
		// Version 2 of the detail query puts three keys in the map, adding dutyType, and sits
		// alongside dutyDetail rather than replacing it.
		Map<String, Object> params = new HashMap<>();
		params.put("orgId",orgId);
		params.put("dutyDate",dutyDate);
		params.put("dutyType",dutyType);
		List<Map<String, Object>> list = iDutyFireFightingService.newDutyDetail(params);
		return ResponseHelper.buildResponse(list);
	}


	/**
	 * 保存消防值班数据
	 * @param dto
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@PostMapping("/dutyAdjustSave")
	@ApiOperation(value = "消防值班排班保存", notes = "消防值班排班保存", response = IPage.class)
	public ResponseModel dutyAdjustSave(@RequestBody DutyFireFightingDto dto) {
		// The Integer from the service is unboxed for bl>0, so it must not be null; a return of 3
		// yields true and a return of 0 yields false.
		Integer bl = iDutyFireFightingService.dutyAdjustSave(dto);
		return ResponseHelper.buildResponse(bl>0);
	}

	/**
	 * 更新消防值班数据
	 * @param dto
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@PutMapping("/dutyAdjustUpdate")
	@ApiOperation(value = "消防值班排班更新", notes = "消防值班排班更新", response = IPage.class)
	public ResponseModel dutyAdjustUpdate(@RequestParam Long id,@RequestBody DutyFireFightingDto dto) {
		// The id comes from the query string and the changes come from the body; the service takes
		// them as (dto, id), the reverse of this method's parameter order.
		Boolean bl = iDutyFireFightingService.dutyAdjustUpdate(dto,id);
		return ResponseHelper.buildResponse(bl);
	}


	/**
	 * 导出消防排班数据
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@GetMapping("/exportExcel")
	@ApiOperation(value = "导出消防排班数据", notes = "导出消防排班数据", response = IPage.class)
	public ResponseModel exportExcel(HttpServletResponse response,@ApiParam @RequestParam String orgId,@ApiParam @RequestParam String dutyDate) throws ParseException {
		// The raw servlet response goes to the service so that it can write the export itself; the
		// ResponseModel returned here carries null data.
		iDutyFireFightingService.exportExcel(response,orgId,dutyDate);
		return ResponseHelper.buildResponse(null);
	}

	/**
	 * 删除值班详情数据
	 *@param id 值班详情表主键id
	 * @param  orgId 部门id
	 * @param dutyDate 值班日期
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@DeleteMapping("/{id}/{orgId}/{dutyDate}")
	@ApiOperation(value = "消防排班删除", notes = "消防排班删除", response = IPage.class)
	public ResponseModel deleteDutyData(@PathVariable Long id,@PathVariable String orgId,@PathVariable String dutyDate) throws Exception {
		// All three values come from path segments, so dutyDate must contain no slash or the URL
		// will not match this mapping. Any exception from the service propagates through the
		// declared throws Exception.
		iDutyFireFightingService.delete(id,orgId,dutyDate);
		return ResponseHelper.buildResponse(null);
	}
	/**
	 * 查询部门当天人员信息
	 * @param dutyId
	 * @param deptId 部门id
	 * @param name 人员名称
	 * @param phone 手机号
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = false)
	@GetMapping("/listDutyPerson/{dutyId}")
	public ResponseModel listDutyPerson(@ApiParam @PathVariable String dutyId , @ApiParam @RequestParam Long deptId , @ApiParam @RequestParam String name, @ApiParam @RequestParam String phone
	) {

		// Declared with needAuth = false, unlike the scheduling endpoints. dutyId comes from the
		// path, and deptId, name and phone are required query parameters, so each must be present
		// even if it is empty.
		Map<String, Object> stringObjectMap = iDutyFireFightingService.listDutyPerson(dutyId,deptId, name, phone);
		return ResponseHelper.buildResponse(stringObjectMap);
	}
	/**
	 * 根据岗位id获取岗位名称列表
	 * @param id 岗位id
	 */
	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = false)
	@GetMapping("/listDutyPostTypeName/{id}")
	public ResponseModel getlistDutyPostTypeName(@ApiParam @PathVariable Long id) {

		// Also needAuth = false; the path id goes straight to the service, and the DutyPost list
		// it returns is wrapped unchanged.
		List<DutyPost> dutyPosts = iDutyFireFightingService.listDutyPostTypeName(id);
		return ResponseHelper.buildResponse(dutyPosts);
	}


}
