/*
 * Exposes one endpoint under /fire-risk-source that returns an rpn ranking for a functional
 * location. It passes both inputs straight to FireRiskSourceServiceImpl and wraps the result with
 * ResponseHelper.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireRiskSourceServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * 风险源 统计接口
 */
@Api
@RestController
@RequestMapping("/fire-risk-source")
public class FireRiskSourceController {


    @Autowired
    FireRiskSourceServiceImpl fireRiskSourceServiceImpl;

    @ApiOperation(value = "rpn 排行")
    @GetMapping("/{functionalLocationNumber}/rpnTopList")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel selectForRpnTopList(@ApiParam @PathVariable(value = "functionalLocationNumber") String functionalLocationNumber, @ApiParam @RequestParam(value = "sum")String sum) {
        // functionalLocationNumber comes from the path and sum from a required query parameter.
        // sum arrives as a String and is not parsed or checked here, so any conversion is left to
        // the service. The untyped ResponseModel carries whatever selectForRpnTopList returns.
        return ResponseHelper.buildResponseModel(fireRiskSourceServiceImpl.selectForRpnTopList(functionalLocationNumber,sum));
    }

}
