package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.IStockWarningRuleService;
import unnamed.Service;
import unnamed.ServiceImpl;
import unnamed.StockWarningRule;
import unnamed.StockWarningRuleMapper;

/**
 * Adds nothing of its own; all StockWarningRule persistence comes from ServiceImpl.
 */
@Service
public class StockWarningRuleServiceImpl extends ServiceImpl<StockWarningRuleMapper, StockWarningRule> implements IStockWarningRuleService {

}
