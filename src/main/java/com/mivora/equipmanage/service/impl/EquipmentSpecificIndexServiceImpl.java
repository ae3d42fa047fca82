/*
 * Spring service on MyBatis-Plus ServiceImpl whose three custom lookups each forward their
 * arguments to the inherited baseMapper and return its result unchanged. They find specific index
 * records by a single string key, by a list of keys, or by a key together with an address.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexService;
import java.util.List;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

@Service
public class EquipmentSpecificIndexServiceImpl extends ServiceImpl<EquipmentSpecificIndexMapper, EquipmentSpecificIndex> implements IEquipmentSpecificIndexService {

   @Override
    public List<EquipmentSpecificIndex> getEquipmentSpeIndexBySpeIotCode(String equipmentSpeId) {
       return baseMapper.getEquipmentSpeIndexBySpeIotCode(equipmentSpeId);
    }

   @Override
    public List<EquipmentSpecificIndex> getEquipmentSpeIndexByIndex(List<String> speIotCodeList) {

        return baseMapper.getEquipmentSpeIndexByIndex(speIotCodeList);
    }

   /**
    * Returns one record rather than a list, so what happens when several rows match the code and
    * address is decided by the mapper.
    */
   @Override
    public EquipmentSpecificIndex getEquipmentSpeIndexByIndexAddress(String speIotCode, String address) {
       return baseMapper.getEquipmentSpeIndexByIndexAddress(speIotCode, address);
    }

}
