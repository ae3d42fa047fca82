package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.Journal;

/**
 * 日志 Mapper 接口
 */
public interface JournalMapper extends BaseMapper<Journal> {
}
