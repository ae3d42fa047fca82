package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.AccessRecording;

/**
 * 出入库记录 Mapper 接口
 */
public interface AccessRecordingMapper extends BaseMapper<AccessRecording> {
}
