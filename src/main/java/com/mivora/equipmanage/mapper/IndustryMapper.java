package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Industry;

/**
 * 行业 Mapper（表 t_industry）
 */
public interface IndustryMapper extends BaseMapper<Industry> {
}
