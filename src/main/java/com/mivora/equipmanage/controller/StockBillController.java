package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.HttpServletRequest;
import unnamed.IPage;
import unnamed.IStockBillDetailService;
import unnamed.IStockBillService;
import unnamed.List;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RestController;
import unnamed.StockBill;
import unnamed.StockBillDTO;
import unnamed.StockBillDetailDTO;
import unnamed.StockBillDetailVO;
import unnamed.TycloudOperation;
import unnamed.UserType;

@Api
@RestController
@RequestMapping()
public class StockBillController {

    @Autowired
    IStockBillService stockBillService;

    @Autowired
    IStockBillDetailService stockBillDetailService;

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    @RequestMapping(value = "/saveStockBill", method = RequestMethod.POST)
    public boolean saveStockBill(@RequestBody StockBill stockBill){

        return stockBillService.save(stockBill);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    @RequestMapping(value = "/deleteById/{id}", method = RequestMethod.POST)
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){
        return stockBillService.removeById(id);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新增")
    @RequestMapping(value = "/updateByIdStockBill", method = RequestMethod.POST)
    public boolean updateByIdStockBill(HttpServletRequest request, @RequestBody StockBill stockBill){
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

        return stockBillService.listPage(stockBillDTO);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "明细")
    @PostMapping(value = "/detailPage")
    public IPage<StockBillDetailVO> detailPage(@RequestBody StockBillDetailDTO stockBillDetailDTO){

        return stockBillDetailService.listPage(stockBillDetailDTO);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "明细")
    @PostMapping(value = "/detail")
    public List<StockBillDetailVO> detail(@RequestBody StockBillDetailDTO stockBillDetailDTO){

        return stockBillDetailService.listDetail(stockBillDetailDTO);
    }

}
