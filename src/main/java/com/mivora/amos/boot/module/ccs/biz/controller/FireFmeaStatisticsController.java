/*
 * Exposes one read-only endpoint under /fire-fmea-statistics that returns the statistics list for
 * a key taken from the URL. It leaves all the work to FireFmeaStatisticsServiceImpl and wraps the
 * returned list with ResponseHelper.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.dto.FireFmeaStatisticsDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireFmeaStatisticsServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * FMEA kpi 统计接口
 */
@Api
@RestController
@RequestMapping("/fire-fmea-statistics")
public class FireFmeaStatisticsController {


    @Autowired
    FireFmeaStatisticsServiceImpl fireFmeaStatisticsServiceImpl;

    @ApiOperation(value = "全量")
    @GetMapping("/list/{key}")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<List<FireFmeaStatisticsDto>> selectForList(@ApiParam @PathVariable("key") String key) {
        // key is a required path segment, so a request to /list with nothing after it does not
        // reach this handler. The text is passed to queryForFireFmeaStatisticsList unchanged, with
        // no parsing or checks here.
        return ResponseHelper.buildResponseModel(fireFmeaStatisticsServiceImpl.queryForFireFmeaStatisticsList(key));
    }

}
