package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.ScrapDetail;

/**
 * Mapper of ScrapDetail: the table's CRUD comes from BaseMapper.
 */
public interface ScrapDetailMapper extends BaseMapper<ScrapDetail> {
}
