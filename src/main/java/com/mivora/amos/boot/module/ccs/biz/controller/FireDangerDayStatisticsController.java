package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.FireDangerDayStatisticsDto;
import unnamed.FireDangerDayStatisticsServiceImpl;
import unnamed.GetMapping;
import unnamed.List;
import unnamed.RequestMapping;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * <p>
 * 每天未消警时间统计 前端控制器
 * </p>
 *
 */
@Api
@RestController
@RequestMapping("/fire-danger-day-statistics")
public class FireDangerDayStatisticsController {

    @Autowired
    FireDangerDayStatisticsServiceImpl fireDangerDayStatisticsServiceImpl;
    /**
     * With no path of its own, this serves GET on the base path /fire-danger-day-statistics. It
     * takes no parameters.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation
    @GetMapping
    public ResponseModel<List<FireDangerDayStatisticsDto>> selectForList() {
        return null;
    }

}
