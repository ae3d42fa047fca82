package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.FireRiskSourceServiceImpl;
import unnamed.GetMapping;
import unnamed.PathVariable;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * 风险源 统计接口
 */
@Api
@RestController
@RequestMapping()
public class FireRiskSourceController {


    @Autowired
    FireRiskSourceServiceImpl fireRiskSourceServiceImpl;

    @ApiOperation(value = "rpn 排行")
    @GetMapping("/{functionalLocationNumber}/rpnTopList")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel selectForRpnTopList(@ApiParam @PathVariable(value = "functionalLocationNumber") String functionalLocationNumber, @ApiParam @RequestParam(value = "sum")String sum) {
        return ResponseHelper.buildResponseModel(fireRiskSourceServiceImpl.selectForRpnTopList(functionalLocationNumber,sum));
    }

}
