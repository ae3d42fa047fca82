package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.EquipQrcodeRecord;

/**
 * 设备二维码记录 Mapper
 */
public interface EquipQrcodeRecordMapper extends BaseMapper<EquipQrcodeRecord> {
}
