/*
 * Returns the columns linked to one form group at /v1/formGroupColumn/queryByGroup. It passes the
 * required groupId string unchanged to the form group column service and sends back the resulting
 * entity list as the response body.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.FormGroupColumn;
import com.mivora.equipmanage.service.IFormGroupColumnService;
import java.util.List;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 表单组栏位中间表 前端控制器
 * </p>
 */
@Api
@RestController
@RequestMapping
public class FormGroupColumnController extends AbstractBaseController {

	/**
	 * Injected by Spring; the controller holds no other state.
	 */
	@Autowired
	IFormGroupColumnService formGroupColumnService;
	
	/**
	 * 根据分组查询栏位
	 */
	@ApiOperation(value = "根据分组查询栏位")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/v1/formGroupColumn/queryByGroup")
    public List<FormGroupColumn> queryByGroup(@RequestParam String groupId) {
        // Delegates directly; no HTTP method is restricted on this mapping, so GET and POST both
        // reach it.
        return formGroupColumnService.queryByGroup(groupId);
    }
}
