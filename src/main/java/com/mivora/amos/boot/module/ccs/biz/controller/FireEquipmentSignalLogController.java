/*
 * Exposes two read endpoints under /fire-equipment-signal-log. One returns the full alarm-log list
 * and the other returns alarm records for a date the caller supplies. Both delegate to
 * FireEquipmentSignalLogServiceImpl and wrap the result in a ResponseModel.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.dto.FireEquipmentSignalLogDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireEquipmentSignalLogServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import java.text.ParseException;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

@RestController
@Api
@RequestMapping("/fire-equipment-signal-log")
public class FireEquipmentSignalLogController {
    @Autowired
    FireEquipmentSignalLogServiceImpl fireEquipmentSignalLogServiceImpl;


    @TycloudOperation
    @ApiOperation(value = "列表查询")
    @GetMapping("/list")
    public ResponseModel<List<FireEquipmentSignalLogDto>> selectForList() {
        // No arguments are passed, so the response carries whatever set of log entries the service
        // returns, unpaged.
        return ResponseHelper.buildResponse(fireEquipmentSignalLogServiceImpl.fireEquipmentAlarmLogList());
    }

    @TycloudOperation
    @ApiOperation(value = "设备今日告警记录")
    @GetMapping("/today")
    public ResponseModel<List<FireEquipmentSignalLogDto>> todayAlarmList(@ApiParam @RequestParam String date) throws ParseException {
        return ResponseHelper.buildResponse(fireEquipmentSignalLogServiceImpl.todayAlarmLogList(date));
    }

}
