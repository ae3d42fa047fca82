package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.entity.FireEquipmentSignal;

/**
 * 消防设备信号 Mapper 接口
 */
public interface FireEquipmentSignalMapper extends BaseMapper<FireEquipmentSignal> {
}
