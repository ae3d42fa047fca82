/*
 * Saves and deletes stock warning rules. A save checks the warehouse and a non-negative amount,
 * then looks for a rule with the same warehouse, stock and equipment key. If one is found it is
 * updated in place, keeping its creation date; otherwise a new rule is inserted.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.service.IStockWarningRuleService;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.math.BigDecimal;
import java.util.Date;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.StockWarningRule;
import com.mivora.equipmanage.mapper.StockWarningRuleMapper;

@Service
public class StockWarningRuleServiceImpl extends ServiceImpl<StockWarningRuleMapper, StockWarningRule> implements IStockWarningRuleService {

    /**
     * Saves the warning amount of one warehouse (and stock / equipment model): a rule for the same
     * warehouse, stock and equipment model is overwritten rather than duplicated.
     */
    @Override
    public boolean saveStockWarningRule(StockWarningRule stockWarningRule) {
        if (stockWarningRule.getWarehouseId() == null) {
            throw new BadRequest("仓库不能为空");
        }
        if (stockWarningRule.getAmount() == null || stockWarningRule.getAmount().compareTo(BigDecimal.ZERO) < 0) {
            throw new BadRequest("预警数量不能为空或小于0");
        }
        QueryWrapper<StockWarningRule> wrapper = new QueryWrapper<>();
        wrapper.eq("warehouse_id", stockWarningRule.getWarehouseId());
        // A null stock or equipment id matches only rules whose column is also null, so a
        // warehouse-wide rule never overwrites a stock-specific one.
        if (stockWarningRule.getStockId() == null) {
            wrapper.isNull("stock_id");
        } else {
            wrapper.eq("stock_id", stockWarningRule.getStockId());
        }
        if (stockWarningRule.getEquipmentId() == null) {
            wrapper.isNull("equipment_id");
        } else {
            wrapper.eq("equipment_id", stockWarningRule.getEquipmentId());
        }
        // Limiting to one row keeps getOne from failing when several matching rules already exist;
        // the first one found is overwritten.
        wrapper.last("limit 1");
        StockWarningRule old = this.getOne(wrapper);
        Date now = new Date();
        stockWarningRule.setDateUpdated(now);
        if (old != null) {
            stockWarningRule.setId(old.getId());
            // Keeps the original creation time; only the update time changes.
            stockWarningRule.setDateCreated(old.getDateCreated());
            return this.updateById(stockWarningRule);
        }
        stockWarningRule.setDateCreated(now);
        return this.save(stockWarningRule);
    }

    @Override
    public boolean deleteById(Long id) {
        // Checks existence first, so an unknown id gives a BadRequest instead of a silent false.
        if (this.getById(id) == null) {
            throw new BadRequest("预警规则不存在");
        }
        return this.removeById(id);
    }
}
