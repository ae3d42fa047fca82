/*
 * Gives FireEquipmentInfo entities the generic MyBatis-Plus BaseMapper queries and declares no
 * others.
 */
package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.entity.FireEquipmentInfo;

public interface FireEquipmentInfoMapper extends BaseMapper<FireEquipmentInfo> {

}
