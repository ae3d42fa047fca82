/*
 * Spring service for equipment specific index records, built on MyBatis-Plus ServiceImpl so
 * generic CRUD comes from the base class and each custom query here is delegated to
 * EquipmentSpecificIndexMapper. No method keeps state between calls. Each forwards its arguments
 * and returns what the mapper gives back, except the batch update, which adds a guard, and the
 * three EquipmentIndexVO lookups, which replace a null result with an empty list.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.vo.EquipmentIndexVO;
import com.mivora.equipmanage.common.entity.vo.EquipmentSecificDetailVO;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import java.util.List;
import com.google.common.collect.Lists;
import java.util.Map;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.Video;

@Service
public class EquipmentSpecificIndexSerivceImpl extends ServiceImpl<EquipmentSpecificIndexMapper, EquipmentSpecificIndex> implements IEquipmentSpecificIndexSerivce {

    /**
     * Injected separately from the inherited baseMapper. Both are typed as
     * EquipmentSpecificIndexMapper, and the methods below use one or the other for their queries.
     */
    @Autowired
    EquipmentSpecificIndexMapper equipmentSpecificIndexMapper;

   @Override
    public List<EquipmentSpecificIndex> getEquipmentSpeIndexByEquipmentSecificId(Long id) {
       return baseMapper.getEquipmentSpeIndexByEquipmentSecificId(id);
    }

    @Override
    public List<Video> getVideoByEquipmentSecificId(Long id) {
        return baseMapper.getVideoByEquipmentSecificId(id);
    }


    @Override
    public EquipmentSecificDetailVO getEquipmentDetailBySecificId(Long id) {
        return baseMapper.getEquipmentDetailBySecificId(id);
    }


    @Override
    public List<Map<String, Object>> selectEquProperty(Long id) {
       List<Map<String, Object>> result = baseMapper.selectEquProperty(id);
        return result;
    }

    @Override
    public List<EquipmentSpecificIndex> getEquipmentSpeIndexBySpeIotCode(String spelotcode) {
        List<EquipmentSpecificIndex> resultList = equipmentSpecificIndexMapper.getEquipmentSpeIndexBySpeIotCode(spelotcode);
        return resultList;
    }

    /**
     * pager and pagcount go to the mapper untouched, so their meaning and any offset arithmetic
     * live in the mapper's SQL. keyword, testingOrg and alarmLevel are the filters.
     */
    @Override
    public List<Map<String, Object>> selectEquList(int pager, int pagcount,String keyword,String testingOrg,String alarmLevel) {
        List<Map<String, Object>> result = equipmentSpecificIndexMapper.selectEquList(pager, pagcount,keyword,testingOrg,alarmLevel);

        return result;
    }
    /**
     * Takes the same three filters as selectEquList but no paging arguments, and returns the
     * mapper's rows as they come.
     */
    @Override
    public List<Map<String, Object>> selectEquListcount(String keyword,String testingOrg,String alarmLevel) {
        List<Map<String, Object>> result = equipmentSpecificIndexMapper.selectEquListcount(keyword,testingOrg,alarmLevel);
        return result;
    }
    @Override
    public void updateIndexValueBatchByUniqueKey(Long pid, List<EquipmentSpecificIndex> indexValueList) {
        // Returns without touching the database for a null or empty list, so the mapper's batch
        // update only ever receives at least one element.
        if (indexValueList == null || indexValueList.size() == 0) {
            return;
        }
        baseMapper.updateIndexValueBatchByUniqueKey(pid, indexValueList);

    }

    @Override
    public List<EquipmentIndexVO> getEquipSpecificIndexList(EquipmentIndexVO ei){
        List<EquipmentIndexVO> resultList = baseMapper.getEquipSpecificIndexList(ei);
        // A null mapper result becomes a new empty ArrayList, so callers can iterate without a
        // null check. The two lookups below follow the same rule.
        return resultList == null ? Lists.newArrayList() : resultList;
    }

    @Override
    public List<EquipmentIndexVO>  getEquipIndexBySpecificIdIn(List<String >specificIds){
        List<EquipmentIndexVO> resultList = baseMapper.getEquipIndexBySpecificIdIn(specificIds);
        return resultList == null ? Lists.newArrayList() : resultList;
    }

    @Override
    public List<EquipmentIndexVO>  getEquipIndexByIdIn(List<Long >ids){
        List<EquipmentIndexVO> resultList = baseMapper.getEquipIndexByIdIn(ids);
        return resultList == null ? Lists.newArrayList() : resultList;
    }




}
