package src.main.java.com.mivora.amos.boot.module.common.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.DeleteMapping;
import unnamed.DynamicFormInstanceDto;
import unnamed.DynamicFormInstanceServiceImpl;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.List;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.PutMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;

/**
 * Every endpoint here is marked needAuth = true at AGENCY level, so a new endpoint needs the same
 * TycloudOperation settings to match.
 */
@RestController
@Api(tags = "动态表单业务数据接口")
@RequestMapping(value = "/common/dynamic-form-instance")
public class DynamicFormInstanceController extends BaseController {

	@Autowired
	DynamicFormInstanceServiceImpl dynamicFormInstanceServiceImpl;

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@PostMapping()
	@ApiOperation(httpMethod = "POST", value = "保存动态表单业务数据")
	public ResponseModel<DynamicFormInstanceDto> save(@RequestBody DynamicFormInstanceDto dto) {
		// The dto is reassigned to what save returns, so the response carries the service's result
		// rather than the request body as sent.
		dto = dynamicFormInstanceServiceImpl.save(dto);
		return ResponseHelper.buildResponse(dto);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@PutMapping()
	@ApiOperation(httpMethod = "PUT", value = "更新动态表单业务数据")
	public ResponseModel<DynamicFormInstanceDto> updateBySequenceNbrDynamicFormInstance(@RequestBody DynamicFormInstanceDto dto,
                                                                                        @PathVariable Long sequenceNbr) {
		// The body and the sequenceNbr are passed separately. Which one identifies the row to
		// update is decided inside updateBySequenceNbr.
		return ResponseHelper.buildResponse(dynamicFormInstanceServiceImpl.updateBySequenceNbr(dto, sequenceNbr));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@DeleteMapping()
	@ApiOperation(httpMethod = "DELETE", value = "根据ID删除动态表单业务数据")
	public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
		// Only delete passes the HttpServletRequest on to the service, along with the id.
		return ResponseHelper.buildResponse(dynamicFormInstanceServiceImpl.deleteBySequenceNbr(sequenceNbr, request));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@GetMapping()
	@ApiOperation(httpMethod = "GET", value = "根据ID查询单条动态表单业务数据")
	public ResponseModel<DynamicFormInstanceDto> seleteOne(@PathVariable Long sequenceNbr) {
		return ResponseHelper.buildResponse(dynamicFormInstanceServiceImpl.getById(sequenceNbr));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@GetMapping()
	@ApiOperation(httpMethod = "GET", value = "分页查询动态表单业务数据")
	public ResponseModel<Page<DynamicFormInstanceDto>> queryForPage(@RequestParam int pageNum,
			@RequestParam int pageSize) {
		// Page is built straight from the request's pageNum and pageSize, and no bounds are
		// applied to them here.
		Page<DynamicFormInstanceDto> page = new Page<DynamicFormInstanceDto>(pageNum, pageSize);
		return ResponseHelper.buildResponse(dynamicFormInstanceServiceImpl.queryForPage(page));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(httpMethod = "GET", value = "列表查询动态表单业务数据")
	@GetMapping()
	public ResponseModel<List<DynamicFormInstanceDto>> selectForList() {
		// selectAll is not paged, so the response holds every row the service returns.
		return ResponseHelper.buildResponse(dynamicFormInstanceServiceImpl.selectAll());
	}
}
