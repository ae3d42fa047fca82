package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.LochusStandard;

/**
 * 标准配置库 Mapper（表 t_lochus_standard）
 */
public interface LochusStandardMapper extends BaseMapper<LochusStandard> {
}
