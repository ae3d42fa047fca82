/*
 * Exposes create, delete, update, get and paged search over Stock records as JSON POST endpoints
 * under /stock. Each endpoint hands its input straight to the injected IStockService and returns
 * the service's result unchanged. The paged search builds an equality filter from whichever
 * properties of the bound model are non-null. It then requests either the given page or a single
 * page holding every matching row. The /in/{type} endpoint passes a list of detail lines and a
 * type string to the service, which returns the resulting bill.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.BaseBill;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockService;
import java.util.List;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.Stock;
import com.mivora.equipmanage.common.entity.StockDetail;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 *  前端控制器
 * </p>
 *
 */
@RestController
@Api
@RequestMapping(value = "/stock", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class StockController extends AbstractBaseController{

    /**
     * Injected by Spring through the field; every endpoint in this controller delegates to it and
     * keeps no other state.
     */
    @Autowired
    IStockService iStockService;

    @RequestMapping(method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public boolean saveStock(HttpServletRequest request, @RequestBody Stock stock){
        return iStockService.save(stock);
    }


    @RequestMapping(value = "/delete/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public boolean deleteById(HttpServletRequest request,@PathVariable Long id ){
        return iStockService.removeById(id);
    }

    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public boolean updateByIdStock(HttpServletRequest request,@RequestBody Stock stock){
        return iStockService.updateById(stock);
    }

    @RequestMapping(value = "/get/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public Stock selectById(HttpServletRequest request,@PathVariable Long id ){
        return iStockService.getById(id);
    }

    /**
     * submitModel has no annotation, so Spring binds request parameters with matching property
     * names onto it; pageNumber and pageSize are plain request parameters.
     */
    @RequestMapping(value = "/page", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public IPage<Stock> listPage(String pageNumber, String pageSize, Stock submitModel ){
        Page<Stock> pageBean;
        QueryWrapper<Stock> queryWrapper = new QueryWrapper<>();
        // getDeclaredFields on the runtime class sees only fields declared on that class itself,
        // so properties inherited from a superclass never become filter conditions.
        Class<? extends Stock> modelClass = submitModel.getClass();
        // every non-null property of the model becomes an equality condition
        Arrays.stream(modelClass.getDeclaredFields()).forEach(field -> {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(submitModel);
                if (value != null) {
                    // The column name is the field name with an underscore inserted before each
                    // capital and then lowercased: stockId becomes stock_id, while a field called
                    // name stays name.
                    queryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });
        IPage<Stock> page;
        // without paging parameters everything is returned on one page
        if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
            // A blank number or size gives current page 0 with size Long.MAX_VALUE, which is one
            // page holding every row that matches the filter.
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // Non-numeric text makes Integer.parseInt throw NumberFormatException; pageNumber 2
            // with pageSize 10 asks for the second page of ten rows.
            pageBean = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        page = iStockService.page(pageBean, queryWrapper);
        return page;
    }

    /**
     * The detail lines from the body and the type from the path go to the service unchanged; any
     * exception the service throws propagates out of the handler.
     */
    @RequestMapping(value = "/in/{type}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public BaseBill in(@RequestBody List<StockDetail> stockDetails,  @PathVariable String type ) throws Exception {
        //保存入库单
        return iStockService.in(stockDetails,type);
    }
}
