/*
 * Exposes REST endpoints for stock warning rule records, passing save, delete, update and lookup
 * by id straight to IStockWarningRuleService and returning its result. The paged list endpoint
 * builds its own query. It reads every non-static field declared on the bound rule object by
 * reflection and turns each non-null one into an equality condition on a snake_case column. It
 * then pages the result, or uses one unbounded page when a paging parameter is missing.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockWarningRuleService;
import org.springframework.http.MediaType;
import java.lang.reflect.Modifier;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.StockWarningRule;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(tags = "库存预警")
@RequestMapping(value = "/stockWarningRule", produces = MediaType.APPLICATION_JSON_VALUE)
public class StockWarningRuleController  {
    @Autowired
    IStockWarningRuleService iStockWarningRuleService;

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "库存预警设置--保存", tags = {"库存预警"} ,notes = "库存预警设置--保存")
    public boolean saveStockWarningRule(HttpServletRequest request, @RequestBody StockWarningRule stockWarningRule) {
        return iStockWarningRuleService.saveStockWarningRule(stockWarningRule);
    }

    @RequestMapping(value = "/delete/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "库存预警设置--删除", tags = {"库存预警"} ,notes = "库存预警设置--删除")
    public boolean deleteById(HttpServletRequest request,  @PathVariable Long id) {
        return iStockWarningRuleService.deleteById(id);
    }

    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "库存预警归档修改", tags = {"库存预警"} ,notes = "库存预警归档修改")
    public boolean updateByIdStockWarningRule(HttpServletRequest request,  @RequestBody StockWarningRule stockWarningRule) {
        return iStockWarningRuleService.updateById(stockWarningRule);
    }

    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据id查询", tags = {"库存预警"} ,notes = "根据id查询")
    public StockWarningRule selectById(HttpServletRequest request, @PathVariable Long id) {
        return iStockWarningRuleService.getById(id);
    }

    @RequestMapping(value = "/list/page", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "库存预警设置--分页查询", tags = {"库存预警"} ,notes = "库存预警设置--分页查询")
    public IPage<StockWarningRule> listPage(String pageNumber,String pageSize, StockWarningRule stockWarningRule) {
        Page<StockWarningRule> pageBean;
        QueryWrapper<StockWarningRule> queryWrapper = new QueryWrapper<>();
        Class<? extends StockWarningRule> ruleClass = stockWarningRule.getClass();
        // 非空字段作为等值查询条件
        Arrays.stream(ruleClass.getDeclaredFields()).forEach(field -> {
            // Static fields belong to the class, not to the request, so they are never turned into
            // conditions.
            if (Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                // Needed to read private fields. getDeclaredFields covers only fields declared on
                // the runtime class itself, so inherited fields never become conditions.
                field.setAccessible(true);
                Object value = field.get(stockWarningRule);
                if (value != null) {
                    // 驼峰字段名转下划线列名
                    String column = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                    // Every capital letter gets an underscore before it and the name is then
                    // lowercased. For example, a field named minStockNum with value 5 adds the
                    // condition min_stock_num = 5.
                    queryWrapper.eq(column, value);
                }
            } catch (IllegalAccessException e) {
                // Wraps the checked exception so it can leave the forEach lambda, which cannot
                // throw checked exceptions.
                throw new RuntimeException(e);
            }
        });
        IPage<StockWarningRule> page;
        // Paging is applied only when both values are present. If either one is blank, the other
        // is ignored too.
        if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
            // 未传分页参数时查询全部
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // Non-numeric values make Integer.parseInt throw NumberFormatException, which is not
            // caught here and ends the request.
            pageBean = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        page = iStockWarningRuleService.page(pageBean, queryWrapper);
        return page;
    }
}
