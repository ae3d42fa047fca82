package src.main.java.com.mivora.equipmanage.controller;

import unnamed.AnalysisReportLogDto;
import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.BaseController;
import unnamed.Date;
import unnamed.DateTimeFormat;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;
import unnamed.IFireAutoSysManageReportService;
import unnamed.IPage;
import unnamed.Page;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.RestController;
import unnamed.Slf4j;
import unnamed.TycloudOperation;
import unnamed.UserType;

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
                         @ApiParam(value = "操作人", required = false) @RequestParam String name,
                         @ApiParam(value = "开始时间", required = true) @RequestParam @DateTimeFormat Date startTime,
                         @ApiParam(value = "结束时间", required = true) @RequestParam @DateTimeFormat Date endTime) {
        iFireAutoSysManageReportService.download(request, response, name, startTime, endTime);
    }

    @GetMapping("/exportOne")
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "导出一个系统管理操作日志")
    public String preview(
                          @ApiParam(value = "单位id", required = false) @RequestParam String name,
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
                                               @ApiParam(value = "操作人", required = false) @RequestParam String name){
       return iFireAutoSysManageReportService.allPage(page, type, startTime, endTime, name);

    }

}
