/*
 * REST endpoints under /formGroup create, delete, update, fetch and list dynamic form group
 * records by delegating to IEqDynamicFormGroupService. Save, update and both list queries take the
 * organisation code from getOrgCode() of the base controller. Save and update stamp that code onto
 * the incoming entity, and the two list queries filter on it, so each caller sees only groups
 * under its own organisation code. Delete and lookup by id pass ids straight to the service and
 * apply no organisation filter here.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import java.util.Date;
import com.mivora.equipmanage.common.entity.DynamicFormGroup;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEqDynamicFormGroupService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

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
        // Any org code sent in the request body is overwritten with the caller's code before
        // saving, and the entity the service returns is what the client receives.
        String orgCode = getOrgCode();
        dynamicFormGroup.setOrgCode(orgCode);
        return iEqDynamicFormGroupService.saveDynamicFormGroup(dynamicFormGroup);
    }

    @ApiOperation(value = "动态表单分组删除", notes = "动态表单分组删除")
    @RequestMapping(value = "/deleteById", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, auditLog = true)
    public boolean deleteById(@RequestBody List<Long> ids) {
        // Ids arrive as a JSON array in the request body, and the service's boolean result is
        // returned unchanged.
        return iEqDynamicFormGroupService.deleteById(ids);
    }

    @ApiOperation(value = "动态表单分组修改", notes = "动态表单分组修改")
    @RequestMapping(value = "/update/{id}", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY, auditLog = true)
    public DynamicFormGroup updateByIdDynamicFormGroup(@PathVariable(value = "id") Long id, @RequestBody DynamicFormGroup dynamicFormGroup) {
        String orgCode = getOrgCode();
        // The path id replaces any id in the body, so the PUT targets the row named in the URL.
        // The org code and the record date are reset the same way, with recDate set to the
        // server's current time.
        dynamicFormGroup.setId(id);
        dynamicFormGroup.setOrgCode(orgCode);
        dynamicFormGroup.setRecDate(new Date());
        iEqDynamicFormGroupService.updateById(dynamicFormGroup);
        // The response is the request object with these fields filled in, not a row read back from
        // the database.
        return dynamicFormGroup;
    }

    @ApiOperation(value = "动态表单分组根据id查询", notes = "动态表单分组根据id查询")
    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, auditLog = true)
    public DynamicFormGroup selectById(HttpServletRequest request, @PathVariable(value = "id") Long id) {
        // The lookup is by id alone, with no org code condition.
        return iEqDynamicFormGroupService.getById(id);
    }

    @ApiOperation(value = "动态表单分组列表", notes = "动态表单分组列表")
    @GetMapping(path = "/getGroupList")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public List<DynamicFormGroup> getGroupList() {
        String orgCode = getOrgCode();
        // Groups are sorted by group code ascending, and groups that share a code come newest
        // recDate first.
        return iEqDynamicFormGroupService.list(new LambdaQueryWrapper<DynamicFormGroup>()
                .eq(DynamicFormGroup::getOrgCode, orgCode)
                .orderByAsc(DynamicFormGroup::getGroupCode)
                .orderByDesc(BaseEntity::getRecDate));
    }


    @ApiOperation(value = "动态表单分组列表分页", notes = "动态表单分组列表分页")
    @GetMapping(path = "/getPageList")
    @TycloudOperation(ApiLevel = UserType.AGENCY, auditLog = true)
    public IPage getPageList(@RequestParam long pageNo, @RequestParam long pageSize, @RequestParam String groupName, @RequestParam String groupCode) {
        String orgCode = getOrgCode();
        // Each like filter is added only when its text is non-null and non-empty, so blank
        // groupName and groupCode return every group of the organisation. For example, pageNo 2
        // with pageSize 10 asks MyBatis-Plus for rows 11 to 20 of the filtered set.
        return iEqDynamicFormGroupService.page(new Page<>(pageNo, pageSize), new LambdaQueryWrapper<DynamicFormGroup>()
                .eq(DynamicFormGroup::getOrgCode, orgCode)
                .like(groupName != null && !groupName.isEmpty(), DynamicFormGroup::getGroupName, groupName)
                .like(groupCode != null && !groupCode.isEmpty(), DynamicFormGroup::getGroupCode, groupCode));
    }
}
