package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.DynamicFormGroup;
import unnamed.GetMapping;
import unnamed.IEqDynamicFormInstanceService;
import unnamed.IEqDynamicFormService;
import unnamed.MediaType;
import unnamed.PostMapping;
import unnamed.PutMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

@RestController
@Api(tags = "动态表单")
@RequestMapping(produces = MediaType.APPLICATION_JSON_VALUE)
public class DynamicFormController extends AbstractBaseController {

	@Autowired
	IEqDynamicFormInstanceService iEqDynamicFormInstanceService;

	@Autowired
	IEqDynamicFormService iEqDynamicFormService;

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(value = "更新序号和编码", notes = "更新序号和编码")
	@PutMapping("/generateSeqAndCode")
	public Object generateSeqAndCode() {

		return iEqDynamicFormService.generateSeqAndCode();
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(value = "查询分组和详情", notes = "")
	@RequestMapping(value = "/queryGroupsAndOptions", method = { RequestMethod.GET })
	public DynamicFormGroup queryGroupsAndOptions(@RequestParam Long groupId) {
		return iEqDynamicFormService.queryGroupsAndOptions(groupId);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(value = "新增或更新分组and表单菜单", notes = "")
	@PostMapping("/saveGroupAndColumn")
	public DynamicFormGroup saveGroupAndColumn(@RequestBody DynamicFormGroup group) {
		// The org code comes from the base controller for the current caller, so the saved group
		// is scoped by it rather than by anything in the request body.
		String orgCode = getOrgCode();
		return iEqDynamicFormService.saveGroupAndColumnByOrgCodes(group, orgCode);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(value = "获取设备填报的值", notes = "")
	@GetMapping("/getInstanceDetail")
	public Object getInstanceDetail(@RequestParam String equipmentId, @RequestParam Long equipmentTypeId) {
		return iEqDynamicFormService.getInstanceDetail(equipmentId, equipmentTypeId);
	}
}
