package src.main.java.com.mivora.amos.boot.module.common.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.BaseController;
import unnamed.FailureVerify;
import unnamed.FailureVerifyDto;
import unnamed.FailureVerifyServiceImpl;
import unnamed.GetMapping;
import unnamed.List;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.PutMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * <p>
 * 故障排查过程 前端控制器
 * </p>
 *
 */
@RestController
@Api
@RequestMapping
public class FailureVerifyController extends BaseController {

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
		try {
			// The organisation info from getSelectedOrgInfo is passed along with the DTO, so the
			// saved record depends on the caller's selected organisation as well as on the request
			// body.
			return ResponseHelper.buildResponse(failureVerifyServiceImpl.save(failureVerifyDto, getSelectedOrgInfo()));
		} catch (Exception e) {
			// Any exception from the save, including one raised by getSelectedOrgInfo, is caught
			// here. Its message is returned as an ordinary response body, which is why the return
			// type is Object rather than FailureVerifyDto.
			return ResponseHelper.buildResponse(e.getMessage());
		}
	}

	/**
	 * 修改 FailureVerify
	 *
	 * @param failureVerifyDto
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@PutMapping
	@ApiOperation(value = "修改FailureVerify", notes = "修改FailureVerify")
	public ResponseModel<FailureVerifyDto> updateBySequenceNbrFailureVerify(@RequestBody FailureVerifyDto failureVerifyDto, @PathVariable Long id) {
		return ResponseHelper.buildParameterResponse(failureVerifyServiceImpl.updateById(failureVerifyDto));
	}

	/**
	 * 普通查询 不分页
	 */
	@TycloudOperation(value = UserType.PLATFORM, ApiLevel = UserType.API_LEVEL_PLATFORM)
	@ApiOperation(value = "普通查询 不分页", notes = "不分页")
	@GetMapping
	public ResponseModel<List<FailureVerify>> findByFaultIDFotList(@PathVariable long id) {
		// The id is bound as a primitive long, so a missing or non-numeric path value fails
		// binding before the service is reached.
		List<FailureVerify> failureVerifyList = failureVerifyServiceImpl.findByFaultIDFotList(id);
		return ResponseHelper.buildResponse(failureVerifyList);
	}

}
