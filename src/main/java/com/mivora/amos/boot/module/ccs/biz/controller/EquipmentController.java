/*
 * Exposes one GET endpoint under /equipment. It takes a facility's mrid from the path, passes it
 * to the injected IEquipmentService and wraps the result in a ResponseModel via ResponseHelper.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import org.typroject.tyboot.core.restful.utils.ResponseHelper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.amos.boot.module.ccs.api.service.IEquipmentService;
import java.text.ParseException;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 消防设备监控表 前端控制器
 * </p>
 *
 */
@Api
@RestController
@RequestMapping("/equipment")
public class EquipmentController {

    /**
     * Spring injects this through the field. The controller keeps no other state, so each request
     * only delegates to this service.
     */
    @Autowired
    IEquipmentService iEquipmentService;

    @ApiOperation(value = "根据mrid查询设施")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/byMrid/{mrid}")
    public ResponseModel getEquipmentByMrid(@PathVariable @ApiParam String mrid) throws ParseException {
        // The declared ParseException is not caught here, so one thrown by the service leaves this
        // method unhandled.
        return ResponseHelper.buildResponse(iEquipmentService.getEquipmentByMrid(mrid));
    }

}
