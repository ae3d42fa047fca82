package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.service.IStockWarningRuleService;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.StockWarningRule;
import com.mivora.equipmanage.mapper.StockWarningRuleMapper;

/**
 * Adds nothing of its own; all StockWarningRule persistence comes from ServiceImpl.
 */
@Service
public class StockWarningRuleServiceImpl extends ServiceImpl<StockWarningRuleMapper, StockWarningRule> implements IStockWarningRuleService {

}
