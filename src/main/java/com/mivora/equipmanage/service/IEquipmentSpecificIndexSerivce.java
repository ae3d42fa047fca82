/*
 * Reads and updates the index values of equipment instances: lookups by instance id or IoT code,
 * videos and detail views tied to an instance, hand-paged lists, a batch update keyed by a parent
 * id, and conversions to EquipmentIndexVO lists.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.common.entity.Video;
import com.mivora.equipmanage.common.entity.vo.EquipmentIndexVO;
import com.mivora.equipmanage.common.entity.vo.EquipmentSecificDetailVO;

import java.util.List;
import java.util.Map;

/**
 * Index values (performance/IoT readings) of equipment instances.
 */
public interface IEquipmentSpecificIndexSerivce extends IService<EquipmentSpecificIndex> {

    List<EquipmentSpecificIndex> getEquipmentSpeIndexByEquipmentSecificId(Long id);

    List<Video> getVideoByEquipmentSecificId(Long id);

    EquipmentSecificDetailVO getEquipmentDetailBySecificId(Long id);

    List<Map<String, Object>> selectEquProperty(Long id);

    List<EquipmentSpecificIndex> getEquipmentSpeIndexBySpeIotCode(String spelotcode);

    /**
     * selectEquList adds two int paging arguments, pager and pagcount, to the three filters that
     * selectEquListcount takes alone; call both with the same filters so their results describe
     * the same set of rows.
     */
    List<Map<String, Object>> selectEquList(int pager, int pagcount, String keyword, String testingOrg, String alarmLevel);

    List<Map<String, Object>> selectEquListcount(String keyword, String testingOrg, String alarmLevel);

    void updateIndexValueBatchByUniqueKey(Long pid, List<EquipmentSpecificIndex> indexValueList);

    List<EquipmentIndexVO> getEquipSpecificIndexList(EquipmentIndexVO ei);

    List<EquipmentIndexVO> getEquipIndexBySpecificIdIn(List<String> specificIds);

    List<EquipmentIndexVO> getEquipIndexByIdIn(List<Long> ids);
}
