/*
 * Exposes REST endpoints under /dutyCar for vehicle duty schedules: paged and plain listings over
 * a date range, per-car duty details, saving and changing schedule entries, export, deletion and
 * duty-person lookups. Each handler forwards its request values to IDutyCarService and wraps the
 * result with ResponseHelper.buildResponse, except export, which hands the servlet response itself
 * to the service. Dates stay strings here, and several handlers declare ParseException so that a
 * failure from the service propagates to the caller.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.common.api.dto.DutyCarDto;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletResponse;
import com.mivora.amos.boot.module.common.api.service.IDutyCarService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import java.util.Map;
import java.text.ParseException;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(tags = "车辆pc-值班车辆")
@RequestMapping({ "/dutyCar" })
public class DutyCarController {

	// Injected by interface, this service is the only collaborator, and the controller keeps no
	// other state.
	@Autowired
	IDutyCarService iDutyCarService;

	@TycloudOperation(desc = "值班车辆/分页列表", userType = UserType.DASHBOARD)
	@GetMapping(value = "/pageList.do")
	@ApiOperation(httpMethod = "GET", value = "值班车辆/分页列表", notes = "值班车辆/分页列表")
	public ResponseModel<IPage<Map<String, Object>>> pageList(@ApiParam @RequestParam String startDate,
			@ApiParam @RequestParam String endDate, @ApiParam @RequestParam int pageNo,
			@ApiParam @RequestParam int pageSize) throws ParseException {
		// The service takes paging first, so the request order startDate, endDate, pageNo,
		// pageSize becomes pageNo, pageSize, startDate, endDate. Keep this order when editing
		// either side.
		return ResponseHelper
				.buildResponse(iDutyCarService.pageList(pageNo, pageSize, startDate, endDate));
	}

	@TycloudOperation(desc = "值班车辆/列表", userType = UserType.DASHBOARD)
	@GetMapping(value = "/list.do")
	@ApiOperation(httpMethod = "GET", value = "值班车辆/列表", notes = "值班车辆/列表")
	public ResponseModel list(@ApiParam @RequestParam String startDate, @ApiParam @RequestParam String endDate)
			throws ParseException {
		// Uses the same date range as pageList but without paging, and the raw ResponseModel
		// carries whatever the service returns.
		return ResponseHelper.buildResponse(iDutyCarService.list(startDate, endDate));
	}

	@TycloudOperation(desc = "车辆值班明细/列表", userType = UserType.DASHBOARD)
	@GetMapping(value = "/dutyDetail.do")
	@ApiOperation(httpMethod = "GET", value = "车辆值班明细/列表", notes = "车辆值班明细/列表")
	public ResponseModel<List<Map<String, Object>>> dutyDetail(@ApiParam @RequestParam String dutyDate,	@ApiParam @RequestParam String carNo) throws ParseException {
		// Both dutyDate and carNo are required query strings and are forwarded unchanged.
		return ResponseHelper.buildResponse(iDutyCarService.dutyDetail(dutyDate, carNo));
	}

	@TycloudOperation(desc = "车辆值班明细/分页列表", userType = UserType.DASHBOARD)
	@GetMapping(value = "/newDutyDetail.do")
	@ApiOperation(httpMethod = "GET", value = "车辆值班明细/分页列表", notes = "车辆值班明细/分页列表")
	public ResponseModel<List<Map<String, Object>>> newDutyDetail(@ApiParam @RequestParam String startDate,
								 @ApiParam @RequestParam String endDate, @ApiParam @RequestParam String carNo) throws ParseException {
		// Takes a date range instead of the single dutyDate used by dutyDetail, plus the same
		// carNo.
		return ResponseHelper.buildResponse(iDutyCarService.newDutyDetail(startDate, endDate, carNo));
	}

	@TycloudOperation(desc = "车辆排班/保存", userType = UserType.DASHBOARD)
	@PostMapping(value = "/dutyAdjustSave.do")
	@ApiOperation(httpMethod = "POST", value = "车辆排班/保存", notes = "车辆排班/保存")
	public ResponseModel dutyAdjustSave(@RequestBody DutyCarDto dutyCarDto) {
		// The whole schedule entry comes as a JSON body mapped to DutyCarDto.
		return ResponseHelper.buildResponse(iDutyCarService.dutyAdjustSave(dutyCarDto));
	}

	@TycloudOperation(desc = "车辆排班/修改", userType = UserType.DASHBOARD)
	@PutMapping(value = "/dutyAdjustUpdate.do")
	@ApiOperation(httpMethod = "PUT", value = "车辆排班/修改", notes = "车辆排班/修改")
	public ResponseModel dutyAdjustUpdate(@RequestParam Long id ,@RequestBody DutyCarDto dutyCarDto) {
		// The entry id is a query parameter, not a path segment, for example PUT
		// /dutyCar/dutyAdjustUpdate.do?id=5 with the changes in the body.
		return ResponseHelper.buildResponse(iDutyCarService.dutyAdjustUpdate(id,dutyCarDto));
	}

	@TycloudOperation(desc = "车辆值班/导出", userType = UserType.DASHBOARD)
	@GetMapping(value = "/exportExcel.do", produces = "application/octet-stream")
	@ApiOperation(httpMethod = "GET", value = "车辆值班/导出", notes = "车辆值班/导出")
	public ResponseModel exportExcel (HttpServletResponse response, @ApiParam @RequestParam String startDate, @ApiParam @RequestParam String endDate) throws ParseException {
		// The raw HttpServletResponse is passed along with the date range, and the mapping
		// declares application/octet-stream as the produced type.
		iDutyCarService.exportExcel(response, startDate, endDate);
		// Returns null rather than a built ResponseModel, so no wrapped result is produced after
		// the service call.
		return null;
	}

	@TycloudOperation(desc = "删除", userType = UserType.DASHBOARD)
	@DeleteMapping(value = "/deleteDutyData.do/{id}/{dutyDate}/{userId}")
	@ApiOperation(httpMethod = "DELETE", value = "删除", notes = "删除")
	public ResponseModel deleteDutyData(@PathVariable Long id, @PathVariable String dutyDate, @PathVariable String userId) throws Exception {
		// The user id given to the service is the executing user from RequestContext. The userId
		// path segment is bound but not passed on.
		return ResponseHelper.buildResponse(iDutyCarService.deleteDutyData(id, dutyDate, RequestContext.getExeUserId()));
	}

	/**
	 * 行车记录
	 *
	 * @param carNo
	 * @param unitId
	 * @param startDate
	 * @param endDate
	 */
	@TycloudOperation(desc = "行车记录/车辆值班", userType = UserType.DASHBOARD)
	@GetMapping("/listDutyPerson.do/{carNo}")
	public ResponseModel listDutyPerson(@ApiParam @PathVariable String carNo, @ApiParam @RequestParam Long unitId, @ApiParam @RequestParam String startDate, @ApiParam @RequestParam String endDate) {
	    // carNo comes from the path, while unitId and both dates are required query parameters,
	    // and all four go to the service in that order.
	    return ResponseHelper.buildResponse(iDutyCarService.listDutyPerson(carNo, unitId, startDate, endDate));
	}

	@TycloudOperation(desc = "通过车辆ID查询该车辆的值班人员", userType = UserType.DASHBOARD)
	@GetMapping(value = "/theCarDutyPerson.do")
	public ResponseModel<List<Map<String, Object>>> theCarDutyPerson(@RequestParam Long carId) {
		// carId is a required query parameter, and the service result is returned as a list of
		// maps.
		return ResponseHelper.buildResponse(iDutyCarService.theCarDutyPerson(carId));
	}


}
