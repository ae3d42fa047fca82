package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.FireEquipmentSignalLogDto;
import unnamed.FireEquipmentSignalLogServiceImpl;
import unnamed.GetMapping;
import unnamed.List;
import unnamed.ParseException;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;

@RestController
@Api
@RequestMapping
public class FireEquipmentSignalLogController {
    @Autowired
    FireEquipmentSignalLogServiceImpl fireEquipmentSignalLogServiceImpl;


    @TycloudOperation
    @ApiOperation
    @GetMapping
    public ResponseModel<List<FireEquipmentSignalLogDto>> selectForList() {
        return ResponseHelper.buildResponse(fireEquipmentSignalLogServiceImpl.selectFireEquipmentSignalLogForList());
    }

    @TycloudOperation
    @ApiOperation
    @GetMapping
    public ResponseModel<List<FireEquipmentSignalLogDto>> todayAlarmList(@ApiParam @RequestParam String date) throws ParseException {
        return ResponseHelper.buildResponse(fireEquipmentSignalLogServiceImpl.todayAlarmList(date));
    }

}
