/*
 * Exposes HTTP endpoints under /common/failure-verify for creating, updating and listing
 * verification records, delegating to the injected FailureVerifyServiceImpl. When a record is
 * created, the caller's selected organisation, taken from BaseController's getSelectedOrgInfo, is
 * passed to the service along with the request body. Results come back wrapped in a ResponseModel
 * built by ResponseHelper.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import com.mivora.amos.boot.module.common.api.entity.FailureVerify;
import com.mivora.amos.boot.module.common.api.dto.FailureVerifyDto;
import com.mivora.amos.boot.module.common.biz.service.impl.FailureVerifyServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 故障排查过程 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "故障验证记录管理")
@RequestMapping(value = "/common/failure-verify")
public class FailureVerifyController extends BaseController {

	/**
	 * Field-injected by Spring and shared by all handlers; the controller holds no other state.
	 */
	@Autowired
	FailureVerifyServiceImpl failureVerifyServiceImpl;
	
	/**
	 * 新增 FailureVerify
	 *
	 * @param failureVerifyDto
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@PostMapping
	@ApiOperation(value = "新增FailureVerify", notes = "新增FailureVerify")
	public ResponseModel<Object> save(@RequestBody FailureVerifyDto failureVerifyDto) {
		// A bare @PostMapping means this handler answers POST on /common/failure-verify itself,
		// not on a /save sub-path.
		try {
			// getSelectedOrgInfo is evaluated before savemodel is called, so a failure in that
			// lookup stops the save before the service runs.
			return ResponseHelper.buildResponse(failureVerifyServiceImpl.savemodel(failureVerifyDto, getSelectedOrgInfo()));
		} catch (Exception e) {
			// Any exception from the save, including one raised by getSelectedOrgInfo, is caught
			// here. It is rethrown so that the failure reaches the framework's error handling
			// instead of being returned as an ordinary response body.
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * 修改 FailureVerify
	 *
	 * @param failureVerifyDto
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@PutMapping(value = "/{id}")
	@ApiOperation(value = "修改FailureVerify", notes = "修改FailureVerify")
	public ResponseModel<FailureVerifyDto> updateBySequenceNbrFailureVerify(@RequestBody FailureVerifyDto failureVerifyDto, @PathVariable Long id) {
		// The path id replaces any sequenceNbr in the body, so the URL selects the record that
		// updateWithModel changes.
		failureVerifyDto.setSequenceNbr(id);
		// This result is wrapped with buildParameterResponse rather than buildResponse.
		return ResponseHelper.buildParameterResponse(failureVerifyServiceImpl.updateWithModel(failureVerifyDto));
	}

	/**
	 * 普通查询 不分页
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@ApiOperation(value = "普通查询 不分页", notes = "不分页")
	@GetMapping(value = "/list/{id}")
	public ResponseModel<List<FailureVerify>> findByFaultIDFotList(@PathVariable long id) {
		// The path id is passed to findByfaultId, and the entities it returns are sent back as
		// they are, without conversion to DTOs.
		List<FailureVerify> failureVerifyList = failureVerifyServiceImpl.findByfaultId(id);
		return ResponseHelper.buildResponse(failureVerifyList);
	}

}
