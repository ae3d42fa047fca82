/*
 * Exposes JSON endpoints for dynamic forms, each one a thin pass-through to IEqDynamicFormService.
 * One endpoint triggers sequence and code generation. Others read a group with its options, or
 * read the values filled in for one equipment and type pair. The save endpoint adds the
 * organisation code from AbstractBaseController to the request body before delegating. The
 * controller keeps no state apart from the two injected services, and every endpoint needs
 * agency-level authentication.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.DynamicFormGroup;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IEqDynamicFormInstanceService;
import com.mivora.equipmanage.service.IEqDynamicFormService;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(tags = "动态表单")
@RequestMapping(produces = MediaType.APPLICATION_JSON_VALUE)
public class DynamicFormController extends AbstractBaseController {

	/**
	 * This instance service is injected, but none of the endpoints shown here call it.
	 */
	@Autowired
	IEqDynamicFormInstanceService iEqDynamicFormInstanceService;

	@Autowired
	IEqDynamicFormService iEqDynamicFormService;

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(value = "更新序号和编码", notes = "更新序号和编码")
	@PutMapping("/generateSeqAndCode")
	public Object generateSeqAndCode() {

		// The PUT takes no input, and whatever the service returns becomes the response body
		// unchanged.
		return iEqDynamicFormService.generateSeqAndCode();
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(value = "查询分组和详情", notes = "")
	@RequestMapping(value = "/queryGroupsAndOptions", method = { RequestMethod.GET })
	public DynamicFormGroup queryGroupsAndOptions(@RequestParam Long groupId) {
		// groupId is a required Long, so Spring rejects a request with a missing or non-numeric
		// value before this method runs.
		return iEqDynamicFormService.queryGroupsAndOptions(groupId);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(value = "新增或更新分组and表单菜单", notes = "")
	@PostMapping("/saveGroupAndColumn")
	public DynamicFormGroup saveGroupAndColumn(@RequestBody DynamicFormGroup group) {
		// The organisation code comes from getOrgCode in the base controller, not from the request
		// body. The group is saved under that code.
		String orgCode = getOrgCode();
		return iEqDynamicFormService.saveGroupAndColumnByOrgCodes(group, orgCode);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(value = "获取设备填报的值", notes = "")
	@GetMapping("/getInstanceDetail")
	public Object getInstanceDetail(@RequestParam String equipmentId, @RequestParam Long equipmentTypeId) {
		// Both parameters are required. equipmentId is passed as a String while equipmentTypeId
		// must parse as a Long, and the service result is returned as is.
		return iEqDynamicFormService.getInstanceDetail(equipmentId, equipmentTypeId);
	}
}
