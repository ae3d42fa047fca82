/*
 * Exposes three GET endpoints under /fire/patrol/report that pass their request parameters
 * straight to the injected patrol report service. download sends the report through the servlet
 * response, preview returns it as a string, and allPage returns one page of report log records.
 * Each endpoint is tagged for the AGENCY API level. Each requires keyword, startDate and endDate,
 * and allPage also requires logType. The controller keeps no state of its own beyond the service
 * reference, so calls can arrive in any order.
 */
package com.mivora.equipmanage.controller;

import com.mivora.equipmanage.common.dto.AnalysisReportLogDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IFirePatrolReportService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import lombok.extern.slf4j.Slf4j;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 消防巡检导出报告日志表 前端控制器
 * </p>
 *
 */
@RestController
@Api
@RequestMapping("/fire/patrol/report")
@Slf4j
public class FirePatrolReportController  {

    /**
     * Filled by Spring field injection; every endpoint below delegates to this service without
     * changing the arguments.
     */
    @Autowired
    IFirePatrolReportService iFirePatrolReportService;

    /**
     * 消防巡检导出报告下载
     */
    @ApiOperation(value = "消防巡检导出报告下载")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping("/download")
    public void download(HttpServletRequest request, HttpServletResponse response, @ApiParam @RequestParam String keyword,
                         @ApiParam @RequestParam @DateTimeFormat Date  startDate, @ApiParam @RequestParam @DateTimeFormat Date endDate) {
        // The method returns nothing, so whatever the client receives is what the service writes
        // into response; the raw request is handed over as well.
        iFirePatrolReportService.download(request, response, keyword, startDate, endDate);
    }

    /**
     * 消防巡检导出报告预览
     */
    @ApiOperation(value = "消防巡检导出报告预览")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping("/preview")
    public String preview(@ApiParam @RequestParam String keyword, @ApiParam @RequestParam @DateTimeFormat Date startDate,
                          @ApiParam @RequestParam @DateTimeFormat  Date endDate) {
    // As this is a @RestController, the returned string becomes the response body unchanged.
    return iFirePatrolReportService.preview(keyword, startDate, endDate);
    }

    /**
     *获取分析报告记录详情
     */
    @ApiOperation(value = "获取分析报告记录详情")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping("/allPage")
    public IPage<AnalysisReportLogDto> allPage(Page page, @RequestParam Integer logType,
                                               @ApiParam @RequestParam @DateTimeFormat Date startDate,
                                               @ApiParam @RequestParam @DateTimeFormat Date endDate, @ApiParam @RequestParam String keyword) {
        // The unannotated Page argument is bound by Spring from query parameters, while logType
        // has no @ApiParam but is still required through @RequestParam.
        return iFirePatrolReportService.allPage(page, logType, startDate, endDate, keyword);
    }
}
