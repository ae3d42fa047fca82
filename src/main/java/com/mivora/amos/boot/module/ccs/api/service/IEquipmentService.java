package com.mivora.amos.boot.module.ccs.api.service;

import com.mivora.amos.boot.module.ccs.api.dto.EquipmentDto;

/**
 * 设施（消防设施、水源等） 服务类
 */
public interface IEquipmentService {

    /**
     * 资源标识为 mrid 的设施；没有时返回空对象
     */
    EquipmentDto getEquipmentByMrid(String mrid);
}
