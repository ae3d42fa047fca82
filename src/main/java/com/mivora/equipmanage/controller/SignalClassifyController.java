package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.Collectors;
import unnamed.DeleteMapping;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.ISignalClassifyService;
import unnamed.List;
import unnamed.MediaType;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.PutMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.SignalClassify;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.ValidationUtil;

@RestController
@Api
@RequestMapping(produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class SignalClassifyController extends AbstractBaseController {

	@Autowired
	ISignalClassifyService iSignalClassifyService;

	@TycloudOperation(ApiLevel = UserType.AGENCY,ignoreValidation = true)
	@PostMapping(value = "/signalClassify")
	@ApiOperation(value = "新建信号点分类", notes = "")
	public ResponseModel<SignalClassify> save(@RequestBody SignalClassify wf) {
		// The response is the same object passed to save, not a record read back from storage.
		iSignalClassifyService.save(wf);
		return ResponseHelper.buildResponse(wf);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY,ignoreValidation = true)
	@PutMapping(value = "/signalClassify/{id}")
	@ApiOperation(value = "修改ById", notes = "")
	public ResponseModel<SignalClassify> updateByidWlSignalClassify(@RequestBody SignalClassify wl,
			@PathVariable Long id) {
		// The id comes only from the path and goes to update beside the body. The body object
		// itself is returned, not reloaded by id.
		iSignalClassifyService.update(wl, id);
		return ResponseHelper.buildResponse(wl);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY,ignoreValidation = true)
	@DeleteMapping(value = "/signalClassify/{id}")
	@ApiOperation(value = "删除ById", notes = "")
	public ResponseModel<Boolean> deleteByid(HttpServletRequest req, @PathVariable Long id) {
		// The service's boolean result is wrapped as the response body.
		return ResponseHelper.buildResponse(iSignalClassifyService.deleteById(id));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY,ignoreValidation = true)
	@GetMapping(value = "/signalClassify/{id}")
	@ApiOperation(value = "查询ById", notes = "")
	public ResponseModel<SignalClassify> selectOne(@PathVariable Long id) {
		return ResponseHelper.buildResponse(iSignalClassifyService.findById(id));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY,ignoreValidation = true)
	@ApiOperation(value = "根据名称或编号筛选查询", notes = "")
	@GetMapping(value = "/signalClassify")
	public ResponseModel<List<SignalClassify>> selectForList(@RequestParam(required = false) String classifyCode, @RequestParam(required = false) String classifyName) { 
		// the code filter takes precedence over the name filter; without either, everything is returned
		if (!ValidationUtil.isEmpty(classifyCode)) {
			// Exact, case-sensitive match that loads the whole table and filters it in memory.
			// equals is called on the request value, so items with a null code never match.
			return ResponseHelper.buildResponse(iSignalClassifyService.list().stream()
					.filter(item -> classifyCode.equals(item.getClassifyCode())).collect(Collectors.toList()));
		}
		if (!ValidationUtil.isEmpty(classifyName)) {
			// Substring match, case-sensitive. Items with a null name are skipped rather than
			// causing an exception.
			return ResponseHelper.buildResponse(iSignalClassifyService.list().stream()
					.filter(item -> item.getClassifyName() != null && item.getClassifyName().contains(classifyName))
					.collect(Collectors.toList()));
		}
		return ResponseHelper.buildResponse(iSignalClassifyService.list());
	} 
	

}
