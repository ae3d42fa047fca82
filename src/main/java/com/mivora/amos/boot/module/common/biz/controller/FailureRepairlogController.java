/*
 * Exposes HTTP endpoints under /common/failure-repairlog for creating, updating, deleting,
 * fetching and listing repair-log records. Each handler hands its input to the injected
 * FailureRepairlogServiceImpl and wraps the service's result in a ResponseModel through
 * ResponseHelper. The controller keeps no state of its own besides that service, so the handlers
 * can be called in any order.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.common.api.entity.FailureRepairlog;
import com.mivora.amos.boot.module.common.api.dto.FailureRepairlogDto;
import com.mivora.amos.boot.module.common.biz.service.impl.FailureRepairlogServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 故障发现记录表,用于供接警填写 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "故障维修日志管理")
@RequestMapping(value = "/common/failure-repairlog")
public class FailureRepairlogController extends BaseController {

	/**
	 * Field-injected by Spring; every handler below reaches storage only through this service.
	 */
	@Autowired
	FailureRepairlogServiceImpl failureRepairlogServiceImpl;
	
	/**
	 * 新增 FailureRepairlog
	 *
	 * @param failureRepairlogDto
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@PostMapping(value = "/save")
	@ApiOperation(value = "新增FailureRepairlog", notes = "新增FailureRepairlog")
	public ResponseModel<FailureRepairlogDto> save(@RequestBody FailureRepairlogDto failureRepairlogDto) {
		// The DTO that createWithModel returns becomes the response body.
		return ResponseHelper.buildResponse(failureRepairlogServiceImpl.createWithModel(failureRepairlogDto));
	}

	/**
	 * 修改 FailureRepairlog
	 *
	 * @param failureRepairlogDto
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@PutMapping(value = "/{id}")
	@ApiOperation(value = "修改FailureRepairlog", notes = "修改FailureRepairlog")
	public ResponseModel<FailureRepairlogDto> updateBySequenceNbrFailureRepairlog(@RequestBody FailureRepairlogDto failureRepairlogDto, @PathVariable Long id) {
		// The id from the path overwrites any sequenceNbr sent in the body, so the URL decides
		// which record is updated; this must happen before updateWithModel runs.
		failureRepairlogDto.setSequenceNbr(id);
		// Unlike the other handlers, this result is wrapped with buildParameterResponse rather
		// than buildResponse.
		return ResponseHelper.buildParameterResponse(failureRepairlogServiceImpl.updateWithModel(failureRepairlogDto));
	}

	/**
	 * 删除FailureRepairlog
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@DeleteMapping(value = "/{id}")
	@ApiOperation(value = "删除FailureRepairlog", notes = "删除FailureRepairlog")
	public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest httpServletRequest,@PathVariable Long id) {
		// The boolean that removeById returns is sent back as the body.
		return ResponseHelper.buildResponse(failureRepairlogServiceImpl.removeById(id));
	}

	/**
	 * 根据id 查询FailureRepairlog
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询FailureRepairlog", notes = "根据id查询FailureRepairlog")
	public ResponseModel<FailureRepairlogDto> selectOne(@PathVariable Long id) {
		// Looks the record up by its sequence number and returns it as a DTO.
		return ResponseHelper.buildResponse(failureRepairlogServiceImpl.queryBySeq(id));
	}

	/**
	 * 分页
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@GetMapping(value = "/page")
	@ApiOperation(value = "查询FailureRepairlog分页数据", notes = "查询FailureRepairlog分页数据")
	public ResponseModel<Page<FailureRepairlogDto>> queryForPage(@RequestParam int pageSize,
														   @RequestParam int pageNum) {

		// MyBatis-Plus Page takes the current page first and the page size second, so pageNum=2
		// and pageSize=10 requests records 11 to 20; swapping the arguments would mix the two up.
		Page<FailureRepairlogDto> page = new Page<>(pageNum, pageSize);

		// The service fills this Page with the matching records and totals, and the filled page is
		// returned.
		return ResponseHelper.buildResponse(failureRepairlogServiceImpl.queryForFailureRepairlogPage(page));
	}

	/**
	 * 普通查询 不分页
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@ApiOperation(value = "查询FailureRepairlog不分页数据", notes = "查询FailureRepairlog不分页数据")
	@GetMapping(value = "/list")
	public ResponseModel<List<FailureRepairlogDto>> selectForList() {

		// Returns every record the service query yields in a single list, with no paging limit.
		return ResponseHelper.buildResponse(failureRepairlogServiceImpl.queryForFailureRepairlogList());

	}
	
	/**
	 * 普通查询不分页
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@ApiOperation(value = "普通查询 不分页", notes = "不分页")
	@GetMapping(value = "/log/{id}")
	public ResponseModel<List<FailureRepairlog>> findByFaultIdLog(@PathVariable Long id) {
		// Unlike the other handlers, this one returns entity objects rather than DTOs, and it
		// passes the path id to findByfaultIdLog instead of queryBySeq.
		return ResponseHelper.buildResponse(failureRepairlogServiceImpl.findByfaultIdLog(id));
	}

}
