/*
 * Exposes stock bills over HTTP at the application root. Each POST endpoint takes an id from the
 * path or data from a JSON body and returns whatever the injected bill or bill-detail service
 * gives back, with no logic of its own. Bills are created, removed, changed, fetched and paged
 * through the bill service. The two detail endpoints pass a detail filter to the detail service,
 * one for a paged result and one for the full list. Every endpoint carries the same agency-level,
 * auth-required operation marker.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockBillDetailService;
import com.mivora.equipmanage.service.IStockBillService;
import java.util.List;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.StockBill;
import com.mivora.equipmanage.common.entity.dto.StockBillDTO;
import com.mivora.equipmanage.common.entity.dto.StockBillDetailDTO;
import com.mivora.equipmanage.common.entity.vo.StockBillDetailVO;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api
@RestController
@RequestMapping()
public class StockBillController {

    /**
     * Bill service, which backs every endpoint here except the two detail queries.
     */
    @Autowired
    IStockBillService stockBillService;

    @Autowired
    IStockBillDetailService stockBillDetailService;

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    @RequestMapping(value = "/saveStockBill", method = RequestMethod.POST)
    public boolean saveStockBill(@RequestBody StockBill stockBill){

        // The whole bill arrives as a JSON body and is passed on unchanged, and the boolean reply
        // is the service's save result.
        return stockBillService.save(stockBill);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    @RequestMapping(value = "/deleteById/{id}", method = RequestMethod.POST)
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){
        // The id comes from the URL path, so POST /deleteById/42 removes the bill with id 42.
        return stockBillService.removeById(id);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    @RequestMapping(value = "/updateByIdStockBill", method = RequestMethod.POST)
    public boolean updateByIdStockBill(HttpServletRequest request, @RequestBody StockBill stockBill){
        // The record to change is chosen by the id inside the JSON body, not by a path segment.
        return stockBillService.updateById(stockBill);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.POST)
    public StockBill selectById(HttpServletRequest request, @PathVariable Long id){
        return stockBillService.getById(id);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    @PostMapping(value = "/listPage")
    public IPage<StockBill> listPage(@RequestBody StockBillDTO stockBillDTO){

        // Paging and filtering are set by the DTO and applied inside the service.
        return stockBillService.listPage(stockBillDTO);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "明细")
    @PostMapping(value = "/detailPage")
    public IPage<StockBillDetailVO> detailPage(@RequestBody StockBillDetailDTO stockBillDetailDTO){

        // Takes the same detail filter type as /detail, but the service returns one page of view
        // objects instead of the full list.
        return stockBillDetailService.listPage(stockBillDetailDTO);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "明细")
    @PostMapping(value = "/detail")
    public List<StockBillDetailVO> detail(@RequestBody StockBillDetailDTO stockBillDetailDTO){

        return stockBillDetailService.listDetail(stockBillDetailDTO);
    }

}
