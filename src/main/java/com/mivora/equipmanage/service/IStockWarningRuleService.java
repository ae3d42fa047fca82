package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.StockWarningRule;

/**
 * 初始化每个机构配置的库存预警规则值 服务类
 * </p>
 *
 */
public interface IStockWarningRuleService extends IService<StockWarningRule> {

}
