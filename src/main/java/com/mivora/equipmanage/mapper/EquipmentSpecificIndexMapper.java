package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.common.entity.Video;
import com.mivora.equipmanage.common.entity.vo.EquipmentIndexVO;
import com.mivora.equipmanage.common.entity.vo.EquipmentSecificDetailVO;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

/**
 * Index values of equipment instances (t_equipment_specific_index). SQL in
 * mapper/specific/EquipmentSpecificIndexMapper.xml.
 */
public interface EquipmentSpecificIndexMapper extends BaseMapper<EquipmentSpecificIndex> {

    List<EquipmentSpecificIndex> getEquipmentSpeIndexByEquipmentSecificId(@Param("id") Long id);

    List<Video> getVideoByEquipmentSecificId(@Param("id") Long id);

    EquipmentSecificDetailVO getEquipmentDetailBySecificId(@Param("id") Long id);

    List<Map<String, Object>> selectEquProperty(@Param("id") Long id);

    /**
     * Index values of the instance with the given IoT code.
     */
    List<EquipmentSpecificIndex> getEquipmentSpeIndexBySpeIotCode(@Param("iotCode") String iotCode);

    List<EquipmentSpecificIndex> getEquipmentSpeIndexByIndex(@Param("list") List<String> speIotCodeList);

    EquipmentSpecificIndex getEquipmentSpeIndexByIndexAddress(@Param("iotCode") String speIotCode, @Param("address") String address);

    /**
     * Page (offset pager, size pagcount) of instances with their latest alarming index.
     */
    List<Map<String, Object>> selectEquList(@Param("pager") int pager, @Param("pagcount") int pagcount, @Param("keyword") String keyword,
                                            @Param("testingOrg") String testingOrg, @Param("alarmLevel") String alarmLevel);

    List<Map<String, Object>> selectEquListcount(@Param("keyword") String keyword, @Param("testingOrg") String testingOrg, @Param("alarmLevel") String alarmLevel);

    /**
     * Writes value, valueLabel and updateDate of each index of instance pid, matched by index key.
     */
    int updateIndexValueBatchByUniqueKey(@Param("pid") Long pid, @Param("list") List<EquipmentSpecificIndex> indexValueList);

    List<EquipmentIndexVO> getEquipSpecificIndexList(@Param("ei") EquipmentIndexVO ei);

    List<EquipmentIndexVO> getEquipIndexBySpecificIdIn(@Param("list") List<String> specificIds);

    List<EquipmentIndexVO> getEquipIndexByIdIn(@Param("list") List<Long> ids);

    /**
     * Every index value row with the IoT code of its instance, for the start-up cache.
     */
    List<EquipmentSpecificIndex> getAllWithIotCode();
}
