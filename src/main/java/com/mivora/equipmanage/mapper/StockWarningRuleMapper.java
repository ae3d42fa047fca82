package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.StockWarningRule;

/**
 * Mapper of StockWarningRule: the table's CRUD comes from BaseMapper.
 */
public interface StockWarningRuleMapper extends BaseMapper<StockWarningRule> {
}
