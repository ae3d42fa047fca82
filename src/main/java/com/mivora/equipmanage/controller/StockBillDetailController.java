/*
 * Offers create, delete, update, fetch and paged search for stock bill detail rows under the
 * /checkTask prefix. Each POST endpoint hands its work straight to the detail service. Single-row
 * operations take a JSON body or a path id. The search builds a MyBatis-Plus query from request
 * parameters and sets the page bounds itself before passing both to the service's page method.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockBillDetailService;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.StockBillDetail;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api
@RestController
@RequestMapping("/checkTask")
public class StockBillDetailController {

    @Autowired
    IStockBillDetailService iStockBillDetailService;

    @RequestMapping(value = "/saveStockBillDetail", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    public boolean saveStockBillDetail(HttpServletRequest request, @RequestBody StockBillDetail stockBillDetail){
        // The row comes from the JSON body and is stored as sent.
        return iStockBillDetailService.save(stockBillDetail);
    }

    @RequestMapping(value = "/deleteById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    public boolean deleteById(HttpServletRequest request,@PathVariable Long id){
        // Removes the detail row whose id is in the path, so POST /checkTask/deleteById/7 removes
        // the row with id 7.
        return iStockBillDetailService.removeById(id);
    }

    @RequestMapping(value = "/updateByIdStockBillDetail", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    public boolean updateByIdStockBillDetail(HttpServletRequest request, @RequestBody StockBillDetail stockBillDetail){
        // The row to change is chosen by the id field carried in the body.
        return iStockBillDetailService.updateById(stockBillDetail);
    }

    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    public StockBillDetail selectById(HttpServletRequest request, @PathVariable Long id){
        return iStockBillDetailService.getById(id);
    }

    @RequestMapping(value = "/listPage", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    public IPage<StockBillDetail> listPage(String pageNumber, String pageSize, StockBillDetail stockBillDetail){

        // The bound entity becomes the query's condition object, so the fields filled in on it
        // narrow the rows matched.
        QueryWrapper<StockBillDetail> queryWrapper = new QueryWrapper<>(stockBillDetail);
        Page<StockBillDetail> pageBean;
        // Without paging parameters the whole result is returned as one page
        if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
            // A size of Long.MAX_VALUE sets no practical row limit. This branch runs when either
            // value is missing or whitespace, so sending only pageSize still returns every
            // matching row.
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // With pageNumber=2 and pageSize=10 this asks for the second page of ten rows. A
            // non-numeric value makes parseInt throw NumberFormatException before any query runs.
            pageBean = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        return iStockBillDetailService.page(pageBean, queryWrapper);
    }



}
