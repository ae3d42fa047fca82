/*
 * Exposes duty-roster endpoints under /common/duty-person: paged scheduling lists and details,
 * roster cards, daily statistics and records, creating, adjusting and deleting schedule entries,
 * Excel export, and lookups of duty and on-duty people. Most handlers pass their query, path or
 * body values unchanged to the injected IDutyPersonService and wrap its return value with
 * ResponseHelper.buildResponse, so validation, date handling and persistence happen in the
 * service. The controller keeps no state besides that service reference, and no endpoint needs
 * another to be called first. Every handler carries a TycloudOperation entry with the AGENCY role
 * rule.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.dto.DutyPersonDto;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletResponse;
import com.mivora.amos.boot.module.common.api.service.IDutyPersonService;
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

@RestController
@Api
@RequestMapping(value = "/common/duty-person")
public class DutyPersonController{
	/**
	 * The only dependency; Spring injects it by field, and every handler below delegates to it.
	 */
	@Autowired
	IDutyPersonService iDutyPersonService;

	@TycloudOperation(ucode = "COMMON_DUTY_NEW_SCHEDULING_LIST", path = "", method = "GET", desc = "新排班列表", roleRule = UserType.AGENCY)
	@GetMapping("/pageList")
	@ApiOperation(value = "新排班列表")
	public ResponseModel<IPage<Map<String, Object>>> pageList(
			@ApiParam @RequestParam String keyword,
			@ApiParam @RequestParam String dutyDate,
			@ApiParam @RequestParam int pageNum,
			@ApiParam @RequestParam int pageSize) throws ParseException {
		return ResponseHelper.buildResponse(iDutyPersonService.pageList(keyword, dutyDate, pageNum, pageSize));
	}

	/**
	 * Takes the same four required inputs as pageList and differs only in calling pageListDetail
	 * on the service.
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_NEW_SCHEDULE_DETAIL", path = "", method = "GET", desc = "新排班详情", roleRule = UserType.AGENCY)
	@GetMapping("/pageListDetail")
	@ApiOperation(value = "新排班详情")
	public ResponseModel<IPage<Map<String, Object>>> pageListDetail(
			@ApiParam @RequestParam String keyword,
			@ApiParam @RequestParam String dutyDate,
			@ApiParam @RequestParam int pageNum,
			@ApiParam @RequestParam int pageSize) throws ParseException {
		return ResponseHelper.buildResponse(iDutyPersonService.pageListDetail(keyword, dutyDate, pageNum, pageSize));
	}

	/**
	 * Takes no parameters, so what the card covers is decided entirely by the service.
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_NEW_DUTY_ROSTER_CARD", path = "", method = "GET", desc = "新值班表卡片", roleRule = UserType.AGENCY)
	@GetMapping("/cardDetail")
	@ApiOperation(value = "新值班表卡片")
	public ResponseModel<Map<String, Object>> cardDetail() throws ParseException {
		return ResponseHelper.buildResponse(iDutyPersonService.cardDetail());
	}

	/**
	 * Shares its ucode with the /list handler below, though the two call different service
	 * methods.
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_PERSON_NEW_DUTY_ROSTER_TABLE", path = "", method = "GET", desc = "新值班表", roleRule = UserType.AGENCY)
	@GetMapping("/cardList")
	@ApiOperation(value = "新值班表")
	public ResponseModel<List<Map<String, Object>>> cardList() throws ParseException {
		return ResponseHelper.buildResponse(iDutyPersonService.cardList());
	}

	/**
	 * The raw ResponseModel return type leaves the payload shape to getAllList. dutyAreaId is
	 * bound as a Long, so a non-numeric value fails binding.
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_PERSON_NEW_DUTY_ROSTER_TABLE", path="", method="GET", desc="新值班表", roleRule=UserType.AGENCY)
	@GetMapping("/list")
	@ApiOperation(value="新值班表")
    public ResponseModel list(@ApiParam @RequestParam String startTime,@ApiParam @RequestParam String endTime,@RequestParam Long dutyAreaId) throws ParseException {
		return ResponseHelper.buildResponse(iDutyPersonService.getAllList(startTime,endTime,dutyAreaId));
	}

	/**
	 * Although this is a POST, both inputs come from request parameters rather than a body.
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_NEW_SCHEDULING", path="", method="POST", desc="新排班新增", roleRule=UserType.AGENCY)
	@PostMapping("/dutyDetail")
	@ApiOperation(value="新排班新增")
	public ResponseModel<List<Map<String,Object>>> dutyDetail(
			@ApiParam @RequestParam String dutyDate,
			@ApiParam @RequestParam String shiftId) throws ParseException {
		return ResponseHelper.buildResponse(iDutyPersonService.dutyDetail(dutyDate, shiftId));
	}

	@TycloudOperation(ucode = "COMMON_DUTY_NEW_SCHEDULE_DETAIL_ADD", path="", method="POST", desc="新排班详情新增", roleRule=UserType.AGENCY)
	@PostMapping("/newDutyDetail")
	@ApiOperation(value = "新排班详情新增")
	public ResponseModel<List<Map<String, Object>>> newDutyDetail
			(@ApiParam @RequestParam String dutyDate,
			 @ApiParam @RequestParam String personId,
			 @ApiParam @RequestParam String shiftId) throws ParseException {
		return ResponseHelper.buildResponse(iDutyPersonService.newDutyDetail(dutyDate, personId, shiftId));
	}

	/**
	 * dutyAreaId is a String here, whereas /list binds it as a Long. All four parameters are
	 * required and reach getDaliyDutyStatistcs in the same order.
	 */
	@TycloudOperation(ucode = "COMMON_DAY_DUTY_STATISTICS", path="", method="POST", desc="日值班统计", roleRule=UserType.AGENCY)
	@PostMapping("/dayDutyStatistics")
	@ApiOperation(value = "日值班统计")
	public ResponseModel<List<Map<String,Object>>> dayDutyStatistics(
			@ApiParam @RequestParam String startTime,
			@ApiParam @RequestParam String endTime,
			@ApiParam @RequestParam String dutyAreaId,
			@ApiParam @RequestParam String shiftId
	) throws ParseException {
		return ResponseHelper.buildResponse(iDutyPersonService.getDaliyDutyStatistcs(startTime,endTime,dutyAreaId,shiftId));
	}

	/**
	 * Takes the same date and shift parameters as /dutyDetail but calls dayDutyList instead.
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_DAY_RECORD", path="", method="POST", desc="日值班安排记录", roleRule=UserType.AGENCY)
	@PostMapping("/dayDutyList")
	@ApiOperation(value = "日值班安排记录")
	public ResponseModel<List<Map<String,Object>>> dayDutyList(
			@ApiParam @RequestParam String dutyDate,
			@ApiParam @RequestParam String shiftId) throws ParseException {
		return ResponseHelper.buildResponse(iDutyPersonService.dayDutyList(dutyDate, shiftId));
	}

	/**
	 * 值班调整
	 *
	 * @param dto
	 * @return
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_ADJUSTMENT", path="", method="POST", desc="值班安排调整", roleRule=UserType.AGENCY)
	@PostMapping("/dutyAdjust")
	@ApiOperation(value = "值班安排调整")
	public ResponseModel dutyAdjust(@RequestBody DutyPersonDto dto){
		// The JSON body is deserialized into DutyPersonDto, and whatever adjustDutyData returns
		// becomes the response payload.
		return ResponseHelper.buildResponse(iDutyPersonService.adjustDutyData(dto));
	}

	/**
	 * 值班调整
	 *
	 * @param dto
	 * @return
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_ADJUSTMENT_MODIFY", path="", method="POST", desc="值班调整修改", roleRule=UserType.AGENCY)
	@PostMapping("/dutyAdjustUpdate")
	@ApiOperation(value = "值班调整修改")
	public ResponseModel dutyAdjustUpdate(@RequestParam Long id, @RequestBody DutyPersonDto dto){
		// The record id arrives as a required query parameter, separate from the JSON body, and
		// the service receives both.
		return ResponseHelper.buildResponse(iDutyPersonService.adjustUpdateDutyData(id,dto));
	}


	/**
	 * 按id/值班日期/班次 删除值班安排记录
	 *
	 * @param id
	 * @param dutyDate
	 * @param shiftId
	 * @return
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_ARRANG_DELETE", path="", method="DELETE", desc="值班安排删除", roleRule=UserType.AGENCY)
	@DeleteMapping("/{id}/{dutyDate}/{shiftId}")
	@ApiOperation(value = "值班安排删除")
	public ResponseModel deleteDutyData(@PathVariable Long id,@PathVariable String dutyDate,@PathVariable String shiftId) throws Exception {
		// All three keys are single path segments, so a dutyDate containing "/" would not match
		// this mapping. Any exception from deleteDutyData propagates, because the handler declares
		// Exception.
		return ResponseHelper.buildResponse(iDutyPersonService.deleteDutyData(id,dutyDate,shiftId));
	}


	/**
	 * Excel 导出
	 *
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_EXPORT_EXCEL", path="", method="POST", desc="值班安排Excel导出", roleRule=UserType.AGENCY)
	@RequestMapping(value = "/exportExcel", method = { RequestMethod.GET, RequestMethod.POST })
	@ApiOperation(value = "值班安排Excel导出")
	public ResponseModel exportExcel(HttpServletResponse response, @ApiParam @RequestParam String startTime,
									 @ApiParam @RequestParam String endTime) throws ParseException {
		// The mapping accepts GET and POST, while the TycloudOperation entry lists only POST. The
		// service is handed the servlet response together with the time range.
		iDutyPersonService.exportExcel(response,startTime,endTime);
		// Once exportExcel returns without throwing, this fixed success message is returned
		// whatever the service wrote.
		return ResponseHelper.buildResponse("导出成功!");
	}


	/**
	 * 查询 值班带班人员
	 *
	 * @param type
	 * @param id
	 * @param keyword
	 * @return
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_LIST_LEADER", path="", method="GET", desc="查询值班带班人员", roleRule=UserType.AGENCY)
	@GetMapping("/listDutyPerson/{type}")
	public ResponseModel listDutyPerson(@ApiParam @PathVariable String type, @ApiParam @RequestParam Long id,
										@ApiParam @RequestParam String keyword) {
		// type comes from the path, and id and keyword are required query parameters; all three
		// reach listDutyPerson unchanged.
		return ResponseHelper.buildResponse(iDutyPersonService.listDutyPerson(type, id, keyword));
	}


	/**
	 * 查询所有值班人员
	 *
	 * @param type
	 * @return
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_LIST_PERSONNEL", path="", method="GET", desc="查询所有值班人员", roleRule=UserType.AGENCY)
	@GetMapping("/newListDutyPerson/{type}")
	public ResponseModel newListDutyPerson(@ApiParam @PathVariable String type, @ApiParam @RequestParam Long id,
			@ApiParam @RequestParam String keyword,@ApiParam @RequestParam String  dutyDate) {
		// Same inputs as /listDutyPerson plus a required dutyDate, routed to newlistDutyPerson.
		return ResponseHelper.buildResponse(iDutyPersonService.newlistDutyPerson(type, id, keyword, dutyDate));
	}

	/**
	 * 查询当前值班人员
	 *
	 * @return
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_LIST_CURRENT", path="", method="GET", desc="查询当前值班人员", roleRule=UserType.AGENCY)
	@GetMapping("/listOnDutyPerson")
	public ResponseModel listOnDutyPerson() {
		// No parameters; which people count as currently on duty is decided by getByDutyPerson.
		return ResponseHelper.buildResponse(iDutyPersonService.getByDutyPerson());
	}

	/**
	 * 查询当前值班人员
	 *
	 * @return
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_LIST_ALL", path="", method="GET", desc="查询当前值班人员", roleRule=UserType.AGENCY)
	@GetMapping("/getOnDutyPersonList")
	public ResponseModel getOnDutyPersonList() {
		// Shares its Javadoc summary with /listOnDutyPerson but calls getOnDutyPersonList, so the
		// two can return different results.
		return ResponseHelper.buildResponse(iDutyPersonService.getOnDutyPersonList());
	}



	/**
	 * 按单位ID查找带班领导信息
	 *
	 * @param aid
	 * @return
	 */
	@TycloudOperation(ucode = "COMMON_DUTY_PERSON_LIST", path="", method="GET", desc="带班/值班相关人员查询", roleRule=UserType.AGENCY)
	@GetMapping("/findByDutyAreaId/{aid}")
	@ApiOperation(value="值班人员带班人员信息列表")
	public ResponseModel<List<DutyPersonDto>> findByDutyAreaId(@PathVariable Long aid) throws ParseException {
		// The path variable aid is passed as the only argument to findByDutyAreaId.
		return ResponseHelper.buildResponse(iDutyPersonService.findByDutyAreaId(aid));
	}

	@TycloudOperation(ucode = "COMMON_DUTY_ONDUTY_PERSON", path="", method="GET", desc="查询当前值班人员", roleRule=UserType.AGENCY)
	@GetMapping("/listOnDutyPersonByAid")
	public ResponseModel listOnDutyPersonByAid(){
	    // No parameters are taken; the agency used for filtering is resolved by
	    // getOnDutyPersonListByAgencyId.
	    return ResponseHelper.buildResponse(iDutyPersonService.getOnDutyPersonListByAgencyId());
    }



}
