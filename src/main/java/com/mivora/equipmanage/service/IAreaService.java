/*
 * Declares the area service over Area records, with the generic CRUD calls inherited from
 * MyBatis-Plus IService. The added methods return area trees as UnitAreaTreeVo lists scoped by
 * bizOrgCode, parent id or tier, next to save, update, delete and a paged list.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.equipmanage.common.dto.AreaDto;
import com.mivora.equipmanage.common.entity.Area;
import com.mivora.equipmanage.common.request.AreaResquest;
import com.mivora.equipmanage.common.vo.UnitAreaTreeVo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Areas (分区) of the units, as trees.
 */
public interface IAreaService extends IService<Area> {

    List<UnitAreaTreeVo> getAreaTreeVoByBizOrgCode(String bizOrgCode);

    List<UnitAreaTreeVo> getChildrenByBizOrgCode(Long parentId, String bizOrgCode);

    List<UnitAreaTreeVo> getAreaTreeVoById(long id, String bizOrgCode);

    List<UnitAreaTreeVo> getChildrenz(Long parentId);

    List<UnitAreaTreeVo> getChildren(Long parentId);

    IPage areaList(Page page, Area entity);

    List<UnitAreaTreeVo> getAreaTreeListVoNew();

    List<UnitAreaTreeVo> getAreaTreeListVo();

    List<OrgMenuDto> companyDeptTree();

    /**
     * Returns a Set, so child ids come back without duplicates and in no promised order.
     */
    Set<Long> getChildrenId(Long parentId);

    Object saveArea(AreaResquest vo);

    Object updateArea(AreaResquest vo);

    int deleteArea(Long id);

    /**
     * Overloads the inherited IService getById(Serializable) but returns a Map instead of an Area.
     * A call with a Long argument picks this overload because Long is more specific than
     * Serializable.
     */
    Map<String, Object> getById(Long id);

    List<AreaDto> getAreaTierTree(Integer tier);
}
