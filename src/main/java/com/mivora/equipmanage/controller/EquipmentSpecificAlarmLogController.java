package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.CommonResponseUtil;
import unnamed.IESeqService;
import unnamed.IEquipmentSpecificAlarmLogService;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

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

    @RequestMapping(method = RequestMethod.POST, value = "/getEquipAlarmLog")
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
