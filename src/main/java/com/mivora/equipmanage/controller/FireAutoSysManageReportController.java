/*
 * Exposes three read-only endpoints over system-management operation logs, and each forwards its
 * parameters unchanged to the injected report service. One streams an export into the servlet
 * response, one returns a string for a single export, and one returns a paged list of log DTOs.
 * Start and end times are required on all three, while the operator name is optional.
 */
package com.mivora.equipmanage.controller;

import com.mivora.equipmanage.common.dto.AnalysisReportLogDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.base.BaseController;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IFireAutoSysManageReportService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import lombok.extern.slf4j.Slf4j;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(tags = "消防自动化联网系统管理日志报表")
@RequestMapping("/sys/fire/report")
@Slf4j
public class FireAutoSysManageReportController extends BaseController {

    @Autowired
    IFireAutoSysManageReportService iFireAutoSysManageReportService;

    @GetMapping("/exportAll")
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "导出所有系统管理操作日志")
    public void download(HttpServletRequest request, HttpServletResponse response,
                         @ApiParam(value = "操作人", required = false) @RequestParam(required = false) String name,
                         @ApiParam(value = "开始时间", required = true) @RequestParam @DateTimeFormat Date startTime,
                         @ApiParam(value = "结束时间", required = true) @RequestParam @DateTimeFormat Date endTime) {
        // The handler returns void, so anything sent to the client must be written to the response
        // by the service.
        iFireAutoSysManageReportService.download(request, response, name, startTime, endTime);
    }

    /**
     * Unlike download, this handler passes no request or response, so the service's string result
     * is the whole reply body.
     */
    @GetMapping("/exportOne")
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "导出一个系统管理操作日志")
    public String preview(
                          @ApiParam(value = "单位id", required = false) @RequestParam(required = false) String name,
                          @ApiParam(value = "开始时间", required = true) @RequestParam @DateTimeFormat Date startTime,
                          @ApiParam(value = "结束时间", required = true) @RequestParam @DateTimeFormat Date endTime) {
        return iFireAutoSysManageReportService.preview(name, startTime, endTime);

    }

    @SuppressWarnings("rawtypes")
    @GetMapping("/allList")
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "所有系统管理操作日志")
    public IPage<AnalysisReportLogDto> allPage(Page page,
                                               @RequestParam() Integer type,
                                               @ApiParam(value = "开始时间", required = true) @RequestParam @DateTimeFormat Date startTime,
                                               @ApiParam(value = "结束时间", required = true) @RequestParam @DateTimeFormat Date endTime,
                                               @ApiParam(value = "操作人", required = false) @RequestParam(required = false) String name){
       // The arguments are passed in a different order from the declaration: type and the time
       // range come before name.
       return iFireAutoSysManageReportService.allPage(page, type, startTime, endTime, name);

    }

}
