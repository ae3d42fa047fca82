/*
 * Exposes form-instance equipment data over REST under /v1/formInstanceEquip: a grouped
 * column-and-value query, a save keyed by group code, an update keyed by id, and a delete by path
 * id. Every handler requires AGENCY-level authentication and passes its request values straight to
 * IFormInstanceEquipService without transforming them. Save and update also read the caller's
 * organization code from the inherited base controller and pass it alongside the orgCode request
 * parameter, so the service receives both.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.equipmanage.common.entity.dto.FormGroupColumnEquipDto;
import com.mivora.equipmanage.service.IFormInstanceEquipService;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.PathVariable;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api
@RestController
@RequestMapping
public class FormInstanceController  extends AbstractBaseController {

	/**
	 * Single service that every endpoint in this controller delegates to; the controller keeps no
	 * state of its own.
	 */
	@Autowired
	private IFormInstanceEquipService formInstanceEquipService;

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(
            httpMethod = "GET",
            value = "根据表单实例id获取表单明细数据",
            notes ="根据表单实例id获取表单明细数据"
    )
    @RequestMapping(value = "/v1/formInstanceEquip/queryColumnAndValueByGroup", method = RequestMethod.GET)
    public List<FormGroupColumnEquipDto> queryColumnAndValueByGroup(@RequestParam String groupCode, @RequestParam Long formInstanceId) {
        // Both parameters are required, so Spring rejects the request before this call if
        // groupCode or formInstanceId is missing.
        return formInstanceEquipService.queryColumnAndValueByGroup(groupCode,formInstanceId);
    }


    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @PostMapping(value = "/v1/formInstanceEquip/save")
    @ApiOperation(
            httpMethod = "POST",
            value = "表单分组信息，批量保存录入的数据。",
            notes ="表单分组信息，批量保存录入的数据。"
    )
    @PersonIdentify
    public Object save(@RequestParam String groupCode,@RequestParam String orgCode,@RequestBody Map<String, Object> model) {
        // Obtained from the inherited getOrgCode, separately from the orgCode query parameter; the
        // service is given both values.
        String userOrgCode = getOrgCode();
        // The body map carries the entered values, and the service takes the model first, then
        // groupCode, the orgCode parameter and the caller's organization code.
        return formInstanceEquipService.save( model, groupCode,orgCode, userOrgCode);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(
            httpMethod = "PUT",
            value = "表单实例分组根据id修改",
            notes ="表单实例分组根据id修改"
    )
    @PutMapping(value = "/v1/formInstanceEquip/update")
    public Object update(@RequestParam Long id,@RequestParam String orgCode,@RequestBody Map<String, Object> model) {
        // Same pairing as in save: the caller's organization code goes to the service next to the
        // orgCode request parameter.
        String userOrgCode = getOrgCode();
        return formInstanceEquipService.update(model, id, orgCode, userOrgCode);
    }


    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(
            httpMethod = "DELETE",
            value = "根据Id删除装备数据",
            notes ="根据Id删除装备数据"
    )
    @DeleteMapping(value = "/v1/formInstanceEquip/{id}")
    public Boolean delete(@PathVariable Long id) {
        // The service's Boolean result is returned directly as the response body.
        return formInstanceEquipService.delete(id);
    }
}
