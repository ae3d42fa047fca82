/*
 * Exposes one GET at the /fire-danger-day-statistics root that takes no parameters. It returns the
 * daily statistics as a list of FireDangerDayStatisticsDto, building nothing itself:
 * FireDangerDayStatisticsServiceImpl does the work and ResponseHelper wraps the result.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import org.typroject.tyboot.core.restful.utils.ResponseHelper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.dto.FireDangerDayStatisticsDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireDangerDayStatisticsServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import org.springframework.web.bind.annotation.RequestMapping;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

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
     * The TycloudOperation annotation restricts this endpoint to the AGENCY user level, while the
     * building endpoints use the annotation's default level.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "列表查询")
    @GetMapping
    public ResponseModel<List<FireDangerDayStatisticsDto>> selectForList() {
        // There is no filtering or paging here, so the whole list the service returns is sent back
        // as it is.
        return ResponseHelper.buildResponse(fireDangerDayStatisticsServiceImpl.queryForFireDangerDayStatisticsList());
    }

}
