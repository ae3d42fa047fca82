package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.HttpServletRequest;
import unnamed.IPage;
import unnamed.IStockBillDetailService;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.QueryWrapper;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RestController;
import unnamed.StockBillDetail;
import unnamed.StringUtils;
import unnamed.TycloudOperation;
import unnamed.UserType;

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
        return iStockBillDetailService.save(stockBillDetail);
    }

    @RequestMapping(value = "/deleteById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    public boolean deleteById(HttpServletRequest request,@PathVariable Long id){
        return iStockBillDetailService.removeById(id);
    }

    @RequestMapping(value = "/updateByIdStockBillDetail", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    public boolean updateByIdStockBillDetail(HttpServletRequest request, @RequestBody StockBillDetail stockBillDetail){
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

        QueryWrapper<StockBillDetail> queryWrapper = new QueryWrapper<>(stockBillDetail);
        Page<StockBillDetail> pageBean;
        // Without paging parameters the whole result is returned as one page
        if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            pageBean = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        return iStockBillDetailService.page(pageBean, queryWrapper);
    }



}
