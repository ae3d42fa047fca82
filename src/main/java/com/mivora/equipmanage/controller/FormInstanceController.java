package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.DeleteMapping;
import unnamed.FormGroupColumnEquipDto;
import unnamed.IFormInstanceEquipService;
import unnamed.List;
import unnamed.Map;
import unnamed.PathVariable;
import unnamed.PersonIdentify;
import unnamed.PostMapping;
import unnamed.PutMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

@Api
@RestController
@RequestMapping
public class FormInstanceController  extends AbstractBaseController {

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
        String userOrgCode = getOrgCode();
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
        return formInstanceEquipService.delete(id);
    }
}
