/*
 * Provides REST endpoints under /common/dynamic-form-instance to save, update, delete, fetch, page
 * and list dynamic form instance records. Each handler passes its input straight to
 * DynamicFormInstanceServiceImpl and wraps the result with ResponseHelper.buildResponse. All six
 * require authentication at the AGENCY user level.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.common.api.dto.DynamicFormInstanceDto;
import com.mivora.amos.boot.module.common.biz.service.impl.DynamicFormInstanceServiceImpl;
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
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.doc.UserType;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

@RestController
@Api(tags = "动态表单业务数据接口")
@RequestMapping(value = "/common/dynamic-form-instance")
public class DynamicFormInstanceController extends BaseController {

	@Autowired
	DynamicFormInstanceServiceImpl dynamicFormInstanceServiceImpl;

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@PostMapping("/save")
	@ApiOperation(httpMethod = "POST", value = "保存动态表单业务数据")
	public ResponseModel<DynamicFormInstanceDto> save(@RequestBody DynamicFormInstanceDto dto) {
		// The service's returned DTO replaces the request body, so the client gets back what the
		// service produced on saving rather than its own input.
		dto = dynamicFormInstanceServiceImpl.save(dto);
		return ResponseHelper.buildResponse(dto);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@PutMapping("/{sequenceNbr}")
	@ApiOperation(httpMethod = "PUT", value = "更新动态表单业务数据")
	public ResponseModel<DynamicFormInstanceDto> updateBySequenceNbrDynamicFormInstance(@RequestBody DynamicFormInstanceDto dto,
                                                                                        @PathVariable Long sequenceNbr) {
		// The body and the path sequence number go to the service separately, and the service
		// decides which one identifies the record.
		return ResponseHelper.buildResponse(dynamicFormInstanceServiceImpl.updateBySequenceNbr(dto, sequenceNbr));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@DeleteMapping("/{sequenceNbr}")
	@ApiOperation(httpMethod = "DELETE", value = "根据ID删除动态表单业务数据")
	public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
		// This is the only handler that forwards the raw servlet request, which gives the service
		// access to request details alongside the id.
		return ResponseHelper.buildResponse(dynamicFormInstanceServiceImpl.deleteBySequenceNbr(sequenceNbr, request));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@GetMapping("/{sequenceNbr}")
	@ApiOperation(httpMethod = "GET", value = "根据ID查询单条动态表单业务数据")
	public ResponseModel<DynamicFormInstanceDto> seleteOne(@PathVariable Long sequenceNbr) {
		return ResponseHelper.buildResponse(dynamicFormInstanceServiceImpl.queryBySeq(sequenceNbr));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@GetMapping("/page")
	@ApiOperation(httpMethod = "GET", value = "分页查询动态表单业务数据")
	public ResponseModel<Page<DynamicFormInstanceDto>> queryForPage(@RequestParam int pageNum,
			@RequestParam int pageSize) {
		// MyBatis-Plus Page takes the current page first and the size second, counting pages from
		// 1, so pageNum=3 and pageSize=20 give an offset of 40. Both parameters are required
		// primitives, so a missing or non-numeric value fails binding before the service runs.
		Page<DynamicFormInstanceDto> page = new Page<DynamicFormInstanceDto>(pageNum, pageSize);
		return ResponseHelper.buildResponse(dynamicFormInstanceServiceImpl.queryForPage(page));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(httpMethod = "GET", value = "列表查询动态表单业务数据")
	@GetMapping("/list")
	public ResponseModel<List<DynamicFormInstanceDto>> selectForList() {
		// No paging or filtering is applied here; whatever selectAll returns is sent whole.
		return ResponseHelper.buildResponse(dynamicFormInstanceServiceImpl.selectAll());
	}
}
