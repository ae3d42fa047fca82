/*
 * Serves station equipment statistics under /statistics through the IFireEquipmentService
 * interface. It offers a count of monitored equipment per station, a per-station breakdown
 * selected by a type parameter, and a ranking of equipment with alarms. Every endpoint requires
 * the AGENCY level and only forwards its query parameters before wrapping the service result with
 * ResponseHelper.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import org.typroject.tyboot.core.restful.utils.ResponseHelper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.amos.boot.module.ccs.api.service.IFireEquipmentService;
import java.text.ParseException;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api
@RestController
@RequestMapping("/statistics")
public class FireEquipmentController {

    @Autowired
    IFireEquipmentService iFireEquipmentService;
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "站点设备监测数量")
    @GetMapping(value = "/equipment-Count")
    public ResponseModel selectForMonitorCount(@ApiParam @RequestParam String stationId) throws ParseException {
        // The declared ParseException is not handled here, so one raised by the service propagates
        // out of the request.
        return ResponseHelper.buildResponse(iFireEquipmentService.selectForMonitorCount(stationId));
    }
    /**
     * The paths "equip-info" and "equip/top" have no leading slash, but Spring still joins them to
     * the class prefix, giving /statistics/equip-info and /statistics/equip/top.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "站点设备分类统计")
    @GetMapping("equip-info")
    public ResponseModel stationEquipmentInfo(@ApiParam @RequestParam String stationId, @ApiParam @RequestParam String type) {
        // Both stationId and type are required strings and are forwarded untouched, so the service
        // decides which type values it accepts.
        return ResponseHelper.buildResponse(iFireEquipmentService.stationEquipmentInfo(stationId, type));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "告警设备排行")
    @GetMapping("equip/top")
    public ResponseModel faultEquipTop(@ApiParam @RequestParam Long limit) {
        // limit is a required boxed Long passed through without a check. For example, limit=5 asks
        // the service for the top five entries.
        return ResponseHelper.buildResponse(iFireEquipmentService.faultEquipTop(limit));
    }
}
