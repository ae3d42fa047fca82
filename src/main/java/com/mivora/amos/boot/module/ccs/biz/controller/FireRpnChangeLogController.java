/*
 * Exposes one GET endpoint under /fire-rpn-change-log that hands a device code to
 * FireRpnChangeLogServiceImpl.riseUp and wraps the result with ResponseHelper. No state is kept
 * here.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireRpnChangeLogServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api
@RestController
@RequestMapping("/fire-rpn-change-log")
public class FireRpnChangeLogController {


    @Autowired
    FireRpnChangeLogServiceImpl fireRpnChangeLogServiceImpl;

    @ApiOperation(value = "全量")
    @GetMapping("/rpnTopList/{deviceCode}")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel riseUp(@PathVariable("deviceCode") String deviceCode) {
        // Requests to /rpnTopList/{deviceCode} are handled here. The code segment is passed to
        // riseUp unchanged, and the untyped ResponseModel carries its result as it is.
        return ResponseHelper.buildResponseModel(fireRpnChangeLogServiceImpl.riseUp(deviceCode));
    }

}
