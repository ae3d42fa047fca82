package com.mivora.equipmanage.controller;

import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IMaintenanceResourceService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import com.mivora.equipmanage.common.entity.MaintenanceResource;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.common.vo.MaintenanceResourceDataVo;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDto;
import com.mivora.equipmanage.common.vo.MaintenanceResourceVo;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.enums.MaintenanceResourceEnum;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import com.mivora.equipmanage.common.utils.TreeNodeUtil;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * Web endpoints for maintenance resources, covering single-record operations, resource trees and
 * paged lookups.
 */
@RestController
@RequestMapping(value = "/maintenance/resource")
public class MaintenanceResourceController extends AbstractBaseController {

    /**
     * Field injection fills this only after the constructor has returned, so the constructor must
     * not read it.
     */
    @Autowired
    private IMaintenanceResourceService maintenanceResourceService;

    public MaintenanceResourceController() {
    }

    @GetMapping(value = "/list")
    public ResponseModel list(MaintenanceResource entity) {
        List<MaintenanceResource> list = maintenanceResourceService.selectMaintenanceResourceList(entity);
        return CommonResponseUtil.success(list);
    }

    @GetMapping(value = "/{id}")
    public ResponseModel getInfo(@PathVariable("id") Long id) {
        MaintenanceResource resource = maintenanceResourceService.selectMaintenanceResourceById(id);
        if (resource == null) {
            return CommonResponseUtil.failure("运维资源不存在: " + id);
        }
        return CommonResponseUtil.success(resource);
    }

    /**
     * The entity is bound from the request body, which is required by default, so a request
     * without a body is rejected before this method runs.
     */
    @PostMapping
    public ResponseModel add(@RequestBody MaintenanceResource entity) {
        String error = checkResource(entity);
        if (error != null) {
            return CommonResponseUtil.failure(error);
        }
        int rows = maintenanceResourceService.insertMaintenanceResource(entity);
        return rows > 0 ? CommonResponseUtil.success(entity) : CommonResponseUtil.failure("新增运维资源失败");
    }

    /**
     * As with add, the whole entity comes from the required request body, so a request without a
     * body never reaches this method.
     */
    @PutMapping
    public ResponseModel edit(@RequestBody MaintenanceResource entity) {
        if (entity.getId() == null) {
            return CommonResponseUtil.failure("运维资源id不能为空");
        }
        int rows = maintenanceResourceService.updateMaintenanceResource(entity);
        return rows > 0 ? CommonResponseUtil.success(maintenanceResourceService.selectMaintenanceResourceById(entity.getId()))
                : CommonResponseUtil.failure("运维资源不存在: " + entity.getId());
    }

    @DeleteMapping(value = "/{ids}")
    public ResponseModel remove(@PathVariable Long[] ids) {
        return CommonResponseUtil.success(maintenanceResourceService.deleteMaintenanceResourceByIds(ids));
    }


    /*
     * @Description: 获取运维资源树
     *
     * @return List<MaintenanceResourceDto>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取运维资源树")
    @GetMapping(value = "/tree")
    public List<MaintenanceResourceDto> getMaintenanceResourceTree() {
        return maintenanceResourceService.getMaintenanceResourceTree(null, null, null);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据运维资源类型获取运维资源树")
    @GetMapping(value = "/findTreeByType")
    public List<MaintenanceResourceDto> findTreeByType(Long type) {
        List<MaintenanceResourceDto> list = maintenanceResourceService.findTreeById(null, type == null ? null : String.valueOf(type), null, null, null);
        // 上级不在结果中的节点作为根节点
        return TreeNodeUtil.assembleTreeParentIdMin(list);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取维护对象与维护内容树")
    @GetMapping(value = "/combineTree")
    public List<MaintenanceResourceDto> combineTree() {
        return maintenanceResourceService.combineTree(null, null, null);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取维护内容数据")
    @GetMapping(value = "/combineData")
    public List<MaintenanceResourceData> combineData() {
        return maintenanceResourceService.combineData(null, null, null);
    }


    /**
     * 获取所有公司
     *
     * @return ResponseModel
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation("获取所有公司")
    @GetMapping(value = "/companyList")
    public ResponseModel selectCompanyList() {
        return CommonResponseUtil.success(maintenanceResourceService.selectCompanyList(null, null, null));
    }

    /**
     * 根据运维资源类型获取运维资源已关联设备信息(分页)
     * @param  pageNum  页码
     * @param  pageSize 每页数据条数
     * @param  id 运维资源id
     * @param  name 运维资源名称
     * @param  ids 子级运维资源id
     * @param  unitId 运维资源ownerUnitId
     * @param  code 运维资源code
     * @param  keyword 关键字(编号or名称)
     * @return IPage<MaintenanceResourceDataVo>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据运维资源类型获取运维资源已关联设备信息(分页)")
    @GetMapping(value = "/associatedEquipment/page")
    public IPage<MaintenanceResourceDataVo> getAssociatedEquipmentByPage(@RequestParam int pageNum, @RequestParam int pageSize, @RequestParam Long id, @RequestParam String name, @RequestParam List<Long> ids, @RequestParam Long unitId, @RequestParam String code, @RequestParam String keyword) {
        // Every parameter of this endpoint is a required request parameter, so a request missing
        // any one of them is rejected before this body runs. pageNum and pageSize are primitive
        // ints and can never be null. ids may arrive as repeated parameters or as one
        // comma-separated value, for example ids=3,7,9 gives three elements.
        // name is the kind of the resource (MAINTENANCE_COMPANY, OWNER_UNIT, FIREFIGHT_SYS or CLASSIFY)
        Long typeId = null;
        for (MaintenanceResourceEnum kind : MaintenanceResourceEnum.values()) {
            if (kind.getName().equalsIgnoreCase(name)) {
                typeId = kind.getValue().longValue();
            }
        }
        if (typeId == null) {
            throw new BadRequest("未知的运维资源类型: " + name);
        }
        // the unit is named by its code, or else by its id
        String unit = code != null && !code.trim().isEmpty() ? code.trim() : (unitId != null && unitId > 0 ? String.valueOf(unitId) : null);
        return maintenanceResourceService.combineDataPage(new Page<>(pageNum, pageSize), id, typeId, null, unit, ids,
                null, null, null, keyword);
    }

    /**
     * 根据单位id获取运维资源列表(分页)
     * @param  pageNum  页码
     * @param  pageSize 每页数据条数
     * @param  companyId 单位id
     * @param  parentId 父级id
     * @param  typeId 类型id
     * @param  status 状态
     * @return IPage<MaintenanceResourceVo>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据单位id获取运维资源列表(分页)")
    @GetMapping(value = "/fireFightSys/page")
    public IPage<MaintenanceResourceVo> getFireFightSysPage(@RequestParam int pageNum, @RequestParam int pageSize, @RequestParam Long companyId, @RequestParam Long parentId, @RequestParam Long typeId, @RequestParam Integer status) {
        // All six request parameters are required, so a request without them is rejected before
        // this body runs. pageNum and pageSize are primitive ints, so they cannot be null, while
        // status is an Integer.
        return maintenanceResourceService.getFireFightSysPage(new Page<>(pageNum, pageSize), companyId, parentId, typeId, status);
    }

    /**
     * 获取运维资源单位列表
     *
     * @param type 运维单位类型
     * @return ResponseModel
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation("获取运维资源单位列表")
    @GetMapping(value = "/ownerUnitList")
    public ResponseModel selectOwnerUnitList(@RequestParam Integer type, @RequestParam Long orgCode) {
        // type and orgCode are both required request parameters, so a request that omits either
        // one is rejected before this body runs.
        // orgCode is the id of the parent resource; 0 lists the units of the type under any parent
        return CommonResponseUtil.success(maintenanceResourceService.selectOwnerUnitList(orgCode, type));
    }

    /**
     * A new resource needs a name and a known type (1..4); a parent, when given, must exist.
     */
    private String checkResource(MaintenanceResource entity) {
        if (entity.getName() == null || entity.getName().trim().isEmpty()) {
            return "运维资源名称不能为空";
        }
        boolean knownType = false;
        for (MaintenanceResourceEnum kind : MaintenanceResourceEnum.values()) {
            if (kind.getValue().equals(entity.getType())) {
                knownType = true;
            }
        }
        if (!knownType) {
            return "运维资源类型不正确: " + entity.getType();
        }
        if (entity.getParentId() != null && entity.getParentId() > 0
                && maintenanceResourceService.selectMaintenanceResourceById(entity.getParentId()) == null) {
            return "上级运维资源不存在: " + entity.getParentId();
        }
        return null;
    }
}
