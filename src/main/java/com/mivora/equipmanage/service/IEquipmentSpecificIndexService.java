package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;

import java.util.List;

/**
 * Index values of equipment instances looked up by the IoT code of the instance.
 */
public interface IEquipmentSpecificIndexService extends IService<EquipmentSpecificIndex> {

    List<EquipmentSpecificIndex> getEquipmentSpeIndexBySpeIotCode(String equipmentSpeId);

    List<EquipmentSpecificIndex> getEquipmentSpeIndexByIndex(List<String> speIotCodeList);

    EquipmentSpecificIndex getEquipmentSpeIndexByIndexAddress(String speIotCode, String address);
}
