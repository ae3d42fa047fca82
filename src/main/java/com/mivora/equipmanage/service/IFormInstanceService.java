package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.FormInstance;
import com.mivora.equipmanage.common.entity.dto.BuildSearchDTO;
import com.mivora.equipmanage.common.entity.dto.FormGroupColumnEquipDto;
import com.mivora.equipmanage.common.entity.vo.BuildingVideoListVO;
import com.mivora.equipmanage.common.vo.UnitAreaTreeVo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Form instances (buildings, floors, rooms, warehouses ...): each instance is stored as one FormInstance row per
 * column of its form group.
 */
public interface IFormInstanceService extends IService<FormInstance> {

    /** Creates an instance of the group from the form data; returns the instance as a column-code map. */
    Map<String, Object> createByMap(String customCode, String groupCode, Map<String, Object> formData, String userId);

    /** Writes the submitted columns of an instance; returns the instance as a column-code map. */
    Map<String, Object> updateInstance(Long instanceId, String groupCode, Map<String, Object> formData);

    /** The rows of one instance. */
    List<FormInstance> queryByInstanceId(Long instanceId);

    /** One instance as a column-code map. */
    Map<String, Object> queryForMap(Long id);

    List<BuildSearchDTO> getBuildFloorList(BuildSearchDTO dto);

    /** One instance with its group data and its column values. */
    Map<String, Object> getFormInstanceById(Long id);

    List<LinkedHashMap<String, Object>> findByInstanceId(Long instanceId, String formCode, Boolean fetch);

    Page queryForInstancePage(String groupCode, long current, long size);

    List<Map<String, Object>> queryForMapList(String groupCode, Map<String, String> params);

    Boolean deleteInstanceById(Long id);

    List<Map<String, Object>> getSpecialChildrenList(String parentId, String type);

    List<Map<String, Object>> getSpecialChildrenListByBizOrgCode(String bizOrgCode, String type);

    Page queryPage(Page page, BuildSearchDTO dto);

    List<Map<String, Object>> queryPage(BuildSearchDTO dto);

    Page roomPage(Page page, BuildSearchDTO dto);

    List<Map<String, Object>> roomPage(BuildSearchDTO dto);

    Page floorPage(Page page, BuildSearchDTO dto);

    List<Map<String, Object>> queryFloorRoom(List<Long> ids);

    List<Map<String, Object>> getBuildVideoListCount(List<String> unitIds);

    List<Map<String, Object>> getColaBuildVideoListCount(BuildingVideoListVO vo);

    void unbindRegionRelation(Long regionId);

    List<UnitAreaTreeVo> getValueByColumn(Long fromGroupId, String columnName);

    List<Map<String, Long>> getBuildVideoCount();

    List<Map<String, Object>> getSpecialChildrenListByName(String parentId, String className, String commonName);

    List<FormGroupColumnEquipDto> queryColumnAndValueByGroup(String groupCode, Long instanceId);
}
