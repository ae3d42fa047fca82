/*
 * Serves area (视图权限) data under /area: trees of areas, subsystems and the company and department
 * structure, a tier-based area tree, a paged list, and save, update, delete and lookup by id.
 * Every handler delegates to IAreaService. Only the paged list does work of its own: it converts
 * each Area row into an AreaResquest and looks up the label of that row's parent, one record at a
 * time.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import com.mivora.equipmanage.common.entity.Area;
import com.mivora.equipmanage.common.dto.AreaDto;
import com.mivora.equipmanage.common.request.AreaResquest;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IAreaService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import java.util.Map;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import com.mivora.equipmanage.common.vo.UnitAreaTreeVo;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * 视图权限 Controller
 *
 * 前端控制器
 */
@RestController
@Api(tags = "视图权限")
@RequestMapping("/area")
@SuppressWarnings("unused")
public class AreaController extends AbstractBaseController {

    /**
     * This is the single service that every endpoint here forwards to.
     */
    @Autowired
    IAreaService iAreaService;

    /*
     * @Description: 获取公司树
     * @return: List<UnitAreaTreeVo>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/getAreaTree")
    public List<UnitAreaTreeVo> getAreaTree(@RequestParam String type) {
        // type is required; omitting it gives 400.
        // type is the unit (bizOrgCode, kept in def1) whose area tree is asked for.
        return iAreaService.getAreaTreeVoByBizOrgCode(type);
    }

    /**
     * Takes no parameters; the whole tree comes from the service's getAreaTreeListVo.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取子系统树", notes = "获取子系统树")
    @GetMapping(value = "/getSystemTree")
    public List<UnitAreaTreeVo> getSystemTree() {
        return iAreaService.getAreaTreeListVo();
    }

    /**
     * A patrol-facing subsystem tree, served by getAreaTreeListVoNew; it differs from
     * /getSystemTree only in the service method it calls.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "巡检-获取子系统树", notes = "获取子系统树")
    @GetMapping(value = "/getSystemTreeToPartol")
    public List<UnitAreaTreeVo> getSystemTreeToPartol() {
        return iAreaService.getAreaTreeListVoNew();
    }

    /**
     * Returns OrgMenuDto nodes from companyDeptTree rather than UnitAreaTreeVo, and takes no user
     * or type parameters.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取公司树", notes = "获取子系统树")
    @GetMapping(value = "/getCompanyTreeToPartol")
    public List<OrgMenuDto> companyTreeByUserAndType() {
        return iAreaService.companyDeptTree();
    }

    /*
     * @Description: 根据公司id获取公司树
     * @param id
     * @param type
     * @return: List<UnitAreaTreeVo>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/getAreaTreeById")
    public List<UnitAreaTreeVo> getAreaTreeById(@RequestParam Long id, @RequestParam String type) {
        // Both parameters are required, and an id that is not a valid Long fails binding with 400.
        // The children of the area (0 = the dictionary's top areas) within the unit named by type.
        return iAreaService.getChildrenByBizOrgCode(id, type);
    }

    /*
     * @Description: 根据层级获取区域树
     * @param tier
     * @return: List<AreaDto>
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/getAreaTierTree")
    public List<AreaDto> getAreaTierTree(@RequestParam Integer tier) {
        // tier is required, so omitting it fails binding with 400; the value is passed to the
        // service unchanged.
        return iAreaService.getAreaTierTree(tier);
    }

    /**
     * Spring binds Area's fields from the query parameters and passes them with the paging object
     * to areaList as filter criteria.
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "视图权限列表", notes = "视图权限列表")
    public IPage<AreaResquest> listPage(Page page, Area area) {
        IPage<Area> areas = iAreaService.areaList(page, area);
        // The new page copies current, size and total from the area page, so the paging metadata
        // survives the change of record type from Area to AreaResquest.
        Page<AreaResquest> result = new Page<>(areas.getCurrent(), areas.getSize(), areas.getTotal());
        List<AreaResquest> records = new java.util.ArrayList<>();
        for (Area item : areas.getRecords()) {
            AreaResquest row = new AreaResquest();
            // copyProperties matches properties by name, and parent_id does not match parentId, so
            // the parent id is set explicitly on the next line.
            org.springframework.beans.BeanUtils.copyProperties(item, row);
            row.setParent_id(item.getParentId());
            // Each record that has a parent costs one extra getById; a page of 10 rows that all
            // have parents issues 10 more lookups. A parent id with no matching row leaves
            // parentName null instead of failing.
            if (item.getParentId() != null) {
                Area parent = iAreaService.getById((java.io.Serializable) item.getParentId());
                row.setParentName(parent == null ? null : parent.getLabel());
            }
            records.add(row);
        }
        result.setRecords(records);
        return result;
    }

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "视图权限保存", notes = "视图权限保存")
    public Object saveArea(@RequestBody AreaResquest resquest) {
        // Whatever saveArea returns is passed straight back to the caller as Object.
        return iAreaService.saveArea(resquest);
    }

    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "视图权限编辑", notes = "视图权限编辑")
    public Object updateArea(@RequestBody AreaResquest resquest) {
        // The update uses the same AreaResquest body shape as save, and the service's result is
        // returned unchanged.
        return iAreaService.updateArea(resquest);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "视图权限删除", notes = "视图权限删除")
    @DeleteMapping(value = "/delete/{id}")
    public int delete(@PathVariable Long id) {
        // The id comes from the path, so a value that is not a valid Long fails binding with 400;
        // the service's int result is returned as is.
        return iAreaService.deleteArea(id);
    }

    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "视图权限根据id获取详情", notes = "视图权限根据id获取详情")
    public Map<String, Object> selectById(@PathVariable Long id) {
        // Looks up one area by the path id and returns the service result as a map.
        return iAreaService.getById(id);
    }

}
