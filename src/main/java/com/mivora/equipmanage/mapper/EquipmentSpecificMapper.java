package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.vo.EquipmentSpecificVo;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

/**
 * Equipment instances (t_equipment_specific). SQL in mapper/specific/EquipmentSpecificMapper.xml.
 */
public interface EquipmentSpecificMapper extends BaseMapper<EquipmentSpecific> {

    /**
     * Instances of the given status that have an IoT topic, with the category code of their
     * equipment definition.
     */
    List<EquipmentSpecificVo> selectSpecificAndInspectionStatus(@Param("status") int status);

    /**
     * Risk sources (scenes) the instance params.equipmentSpecificId is placed in.
     */
    List<Map<String, Object>> getRiskSourceBySpecificId(Map<String, Object> params);

    /**
     * Instance params.equipmentSpecificId with its system name and its index params.indexKey
     * (indexKey, indexName, indexValue, updateDate).
     */
    Map<String, Object> getEquipmentInfoBySpecificId(Map<String, Object> params);

    /**
     * IoT codes of the instances with the given equipment code.
     */
    List<String> getIotCodeByCode(@Param("code") String code);

    /**
     * Instance with its equipment definition id and category code (equipSpecies).
     */
    EquipmentSpecific getEquipmentById(@Param("id") Long id);

    /**
     * Instances (not deleted) whose IoT code is the given one, as IoT rows.
     */
    List<EquipmentSpecificVo> getEquipAndCarIotcodeByIotcode(@Param("iotCode") String iotCode);

    /**
     * Instances placed in risk source (scene) checkId, optionally of one species (equipType) and
     * matching keyword on name or code.
     */
    List<Map<String, Object>> getEquipByRiskSourceId(@Param("checkId") String checkId, @Param("equipType") String equipType,
                                                     @Param("keyword") String keyword);
}
