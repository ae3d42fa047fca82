package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.FireLatentDangerDto;
import unnamed.FireLatentDangerServiceImpl;
import unnamed.GetMapping;
import unnamed.List;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * kpi 隐患统计接口
 */
@Api
@RestController
@RequestMapping()
public class FireLatentDangerController {


    @Autowired
    FireLatentDangerServiceImpl fireLatentDangerServiceImpl;

    @ApiOperation(value = "全量")
    @GetMapping("/list")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<List<FireLatentDangerDto>> selectForList(@ApiParam @RequestParam(value = "recorderId") Long recorderId, @ApiParam @RequestParam(value = "dateRange") String dateRange) {
        return ResponseHelper.buildResponseModel(fireLatentDangerServiceImpl.selectForList(recorderId, dateRange));
    }

    @ApiOperation(value = "隐患状态图表")
    @GetMapping("/dangerStateGroupMap")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel dangerStateGroupMap(@ApiParam @RequestParam String logicStatus) {
        return ResponseHelper.buildResponseModel(fireLatentDangerServiceImpl.dangerStateGroupMap(logicStatus));
    }

}
