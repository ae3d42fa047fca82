package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.FireFmeaStatisticsDto;
import unnamed.FireFmeaStatisticsServiceImpl;
import unnamed.GetMapping;
import unnamed.List;
import unnamed.PathVariable;
import unnamed.RequestMapping;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * FMEA kpi 统计接口
 */
@Api
@RestController
@RequestMapping()
public class FireFmeaStatisticsController {


    @Autowired
    FireFmeaStatisticsServiceImpl fireFmeaStatisticsServiceImpl;

    @ApiOperation(value = "全量")
    @GetMapping("/list/{key}")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<List<FireFmeaStatisticsDto>> selectForList(@ApiParam @PathVariable("key") String key) {
        return ResponseHelper.buildResponseModel(fireFmeaStatisticsServiceImpl.selectForList(key));
    }

}
