/*
 * Serves report-log data under /analysisreportlog: a filtered page of logs, a filtered page of log
 * DTOs, and the link for one report. The two list handlers build a filter from the request
 * parameters (an AnalysisReportLog or an AnalysisReportLogDto) and pass it with the paging object
 * to IAnalysisReportLogService. /show/report instead loads one log by id and copies its URL into a
 * ReportResponse, together with the caller's other parameters. On /list the date strings are
 * parsed and their order is checked before any query runs.
 */
package com.mivora.equipmanage.controller;

import com.mivora.equipmanage.common.entity.AnalysisReportLog;
import com.mivora.equipmanage.common.dto.AnalysisReportLogDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IAnalysisReportLogService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.springframework.context.annotation.Lazy;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import java.text.ParseException;
import com.mivora.equipmanage.common.response.ReportResponse;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * 报表展示 分析类型 Controller 使用 跳转页面
 */
@RestController
@Api(tags = "行知大屏--报表展示 分析类型")
@RequestMapping("/analysisreportlog")
@SuppressWarnings("unused")
public class AnalysisReportLogController extends AbstractBaseController {


    private String reportUrlBase;

    private String showButton;

    @Lazy
    @Autowired
    IAnalysisReportLogService iAnalysisReportLogService;

    /**
     * 分析类型报表列表
     *
     * @throws ParseException
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "报表展示--分析类型列表", notes = "报表展示--分析类型列表")
    @GetMapping(value = "/list")
    public IPage<AnalysisReportLog> listPage(Page page, @RequestParam Integer type, @RequestParam String startTime, @RequestParam String endTime) throws ParseException {
        // Both strings are parsed with DATE_PATTERN, so they are plain dates without a time part;
        // the end string is reused below with a time appended.
        Date start = com.mivora.equipmanage.common.utils.DateUtils.dateParse(startTime, com.mivora.equipmanage.common.utils.DateUtils.DATE_PATTERN);
        Date end = com.mivora.equipmanage.common.utils.DateUtils.dateParse(endTime, com.mivora.equipmanage.common.utils.DateUtils.DATE_PATTERN);
        // Equal dates pass. Only a start strictly after the end is rejected, and this happens
        // before any filter is built or any query runs.
        if (start.after(end)) {
            throw new org.typroject.tyboot.core.restful.exception.instance.BadRequest("开始时间不能晚于结束时间");
        }
        AnalysisReportLog analysisReportLog = new AnalysisReportLog();
        analysisReportLog.setType(type);
        analysisReportLog.setStartDate(start);
        // The end bound is parsed again with " 23:59:59" appended and DATE_TIME_PATTERN, so an
        // endTime of day D covers records up to the last second of D. The start stays at midnight
        // of its day.
        analysisReportLog.setEndDate(com.mivora.equipmanage.common.utils.DateUtils.dateParse(endTime + " 23:59:59", com.mivora.equipmanage.common.utils.DateUtils.DATE_TIME_PATTERN));
        return iAnalysisReportLogService.listPage(page, analysisReportLog);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "报表展示", notes = "报表展示--跳转页面")
    @GetMapping(value = "/show/report")
    public ReportResponse showReport(@RequestParam Integer type, @RequestParam String id, @RequestParam String name, @RequestParam String reportId) {
        // Only reportId selects the log; type, id and name are not checked against it and are only
        // echoed back in the response.
        AnalysisReportLog log = iAnalysisReportLogService.getById(reportId);
        if (log == null) {
            throw new org.typroject.tyboot.core.restful.exception.instance.BadRequest("报告不存在: " + reportId);
        }
        ReportResponse response = new ReportResponse();
        response.setType(type);
        response.setId(id);
        response.setName(name);
        response.setReportId(reportId);
        response.setUrl(log.getUrl());
        return response;
    }


    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/iot/page")
    @ApiOperation(value = "日志分页查询", notes = "日志分页查询")
    public IPage<AnalysisReportLogDto> iotReportPage(Page page,
                                                     @RequestParam Integer type,
                                                     @ApiParam @RequestParam @DateTimeFormat Date startTime,
                                                     @ApiParam @RequestParam @DateTimeFormat Date endTime,
                                                     @ApiParam @RequestParam String userName) {
        AnalysisReportLogDto dto = new AnalysisReportLogDto();
        dto.setType(type);
        dto.setStartDate(startTime);
        dto.setEndDate(endTime);
        dto.setCreateUser(userName);
        return iAnalysisReportLogService.iotReportPage(page, dto);
    }

}
