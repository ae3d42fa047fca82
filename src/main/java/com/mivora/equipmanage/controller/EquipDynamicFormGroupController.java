package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.BaseEntity;
import unnamed.Date;
import unnamed.DynamicFormGroup;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.IEqDynamicFormGroupService;
import unnamed.IPage;
import unnamed.LambdaQueryWrapper;
import unnamed.List;
import unnamed.MediaType;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

@Api(tags = "动态表单分组")
@RestController
@RequestMapping(path = "/formGroup", produces = MediaType.APPLICATION_JSON_VALUE)
public class EquipDynamicFormGroupController extends AbstractBaseController {

    @Autowired
    IEqDynamicFormGroupService iEqDynamicFormGroupService;

    @ApiOperation(value = "动态表单分组新增", notes = "动态表单分组新增")
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, auditLog = true)
    public DynamicFormGroup saveDynamicFormGroup(@RequestBody DynamicFormGroup dynamicFormGroup) {
        String orgCode = getOrgCode();
        dynamicFormGroup.setOrgCode(orgCode);
        return iEqDynamicFormGroupService.saveDynamicFormGroup(dynamicFormGroup);
    }

    @ApiOperation(value = "动态表单分组删除", notes = "动态表单分组删除")
    @RequestMapping(value = "/deleteById", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, auditLog = true)
    public boolean deleteById(@RequestBody List<Long> ids) {
        return iEqDynamicFormGroupService.deleteById(ids);
    }

    @ApiOperation(value = "动态表单分组修改", notes = "动态表单分组修改")
    @RequestMapping(value = "/update/{id}", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY, auditLog = true)
    public DynamicFormGroup updateByIdDynamicFormGroup(@PathVariable(value = "id") Long id, @RequestBody DynamicFormGroup dynamicFormGroup) {
        String orgCode = getOrgCode();
        dynamicFormGroup.setId(id);
        dynamicFormGroup.setOrgCode(orgCode);
        dynamicFormGroup.setRecDate(new Date());
        iEqDynamicFormGroupService.updateById(dynamicFormGroup);
        return dynamicFormGroup;
    }

    @ApiOperation(value = "动态表单分组根据id查询", notes = "动态表单分组根据id查询")
    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, auditLog = true)
    public DynamicFormGroup selectById(HttpServletRequest request, @PathVariable(value = "id") Long id) {
        return iEqDynamicFormGroupService.getById(id);
    }

    @ApiOperation(value = "动态表单分组列表", notes = "动态表单分组列表")
    @GetMapping(path = "/getGroupList")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public List<DynamicFormGroup> getGroupList() {
        String orgCode = getOrgCode();
        return iEqDynamicFormGroupService.list(new LambdaQueryWrapper<DynamicFormGroup>()
                .eq(DynamicFormGroup::getOrgCode, orgCode)
                .orderByAsc(DynamicFormGroup::getGroupCode)
                .orderByDesc(BaseEntity::getRecDate));
    }


    @ApiOperation(value = "动态表单分组列表分页", notes = "动态表单分组列表分页")
    @GetMapping(path = "/getPageList")
    @TycloudOperation(ApiLevel = UserType.AGENCY, auditLog = true)
    public IPage getPageList(@RequestParam long pageNo, @RequestParam long pageSize, @RequestParam String groupName, @RequestParam String groupCode) {
        return iEqDynamicFormGroupService.page(new Page<>(pageNo, pageSize), new LambdaQueryWrapper<DynamicFormGroup>());
    }
}
