/*
 * Adds save and delete-by-id operations for stock warning rules to the generic MyBatis-Plus
 * service; each returns a success flag.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.StockWarningRule;

/**
 * 初始化每个机构配置的库存预警规则值 服务类
 * </p>
 *
 */
public interface IStockWarningRuleService extends IService<StockWarningRule> {

    boolean saveStockWarningRule(StockWarningRule stockWarningRule);

    boolean deleteById(Long id);

}
