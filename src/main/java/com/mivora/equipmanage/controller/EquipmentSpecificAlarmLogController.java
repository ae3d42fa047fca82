/*
 * Serves equipment alarm-log requests under /eSpecAlarmLog, and each handler calls one of two
 * injected services and wraps the result with CommonResponseUtil.success. Two handlers share POST
 * /getEquipAlarmLog. Spring picks the paged-history handler when the request carries an equipId
 * parameter and the no-argument handler otherwise, and the latter returns the today-alarm query
 * from eSeqService.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import com.mivora.equipmanage.service.IESeqService;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmLogService;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping("/eSpecAlarmLog")
public class EquipmentSpecificAlarmLogController extends AbstractBaseController {
    @Autowired
    IEquipmentSpecificAlarmLogService equipmentSpecificAlarmLogService;
    @Autowired
    IESeqService eSeqService;

    @RequestMapping(method = RequestMethod.POST, value = "/equipAlarmLink")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "查看设备关联的告警列表")
    public ResponseModel equipAlarmLink(@RequestParam String id) {
        return CommonResponseUtil.success(equipmentSpecificAlarmLogService.equipAlarmLink(id));

    }

    @RequestMapping(method = RequestMethod.POST, value = "/getEquipAlarmLog", params = "equipId")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "查看设备的告警历史")
    public ResponseModel getEquipAlarmLog(@RequestParam String equipId, @RequestParam String startTime, @RequestParam String endTime,
                                          @RequestParam int pageNo,
                                          @RequestParam int pageSize) {
        return CommonResponseUtil.success(equipmentSpecificAlarmLogService.getEquipAlarmLog(equipId, startTime, endTime, pageNo, pageSize));

    }

    @RequestMapping(method = RequestMethod.POST, value = "/getEquipAlarmLog")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "查看所有报警")
    public ResponseModel getEquipAlarmLog() {
        return CommonResponseUtil.success(eSeqService.getTodayAlarmByFamilyId());

    }


    @RequestMapping(method = RequestMethod.POST, value = "/updateStatusByAlarm")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "是否处理用户")
    public ResponseModel updateStatusByAlarm() {
        return CommonResponseUtil.success(equipmentSpecificAlarmLogService.updateStatusByAlarm());
    }
}
