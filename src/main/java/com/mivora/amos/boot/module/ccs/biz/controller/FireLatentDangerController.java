/*
 * Exposes two read endpoints under /fire-latent-danger: a list filtered by recorder and date
 * range, and a grouping by danger state. Each one passes its query parameters to
 * FireLatentDangerServiceImpl and wraps the result with ResponseHelper. The controller keeps no
 * state.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.dto.FireLatentDangerDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireLatentDangerServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * kpi 隐患统计接口
 */
@Api
@RestController
@RequestMapping("/fire-latent-danger")
public class FireLatentDangerController {


    @Autowired
    FireLatentDangerServiceImpl fireLatentDangerServiceImpl;

    @ApiOperation(value = "全量")
    @GetMapping("/list")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<List<FireLatentDangerDto>> selectForList(@ApiParam @RequestParam(value = "recorderId") Long recorderId, @ApiParam @RequestParam(value = "dateRange") String dateRange) {
        // Both parameters are required. If one is missing, or recorderId is not a valid long,
        // Spring rejects the request before the service runs. dateRange is passed on as raw text.
        return ResponseHelper.buildResponseModel(fireLatentDangerServiceImpl.selectForList(recorderId, dateRange));
    }

    @ApiOperation(value = "隐患状态图表")
    @GetMapping("/dangerStateGroupMap")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel dangerStateGroupMap(@ApiParam @RequestParam String logicStatus) {
        // Because the ResponseModel is untyped, the response body is whatever dangerStateGroupMap
        // returns for the given logicStatus.
        return ResponseHelper.buildResponseModel(fireLatentDangerServiceImpl.dangerStateGroupMap(logicStatus));
    }

}
