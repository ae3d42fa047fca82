package src.main.java.com.mivora.equipmanage.controller;

import unnamed.AnalysisReportLogDto;
import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.Date;
import unnamed.DateTimeFormat;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;
import unnamed.IFirePatrolReportService;
import unnamed.IPage;
import unnamed.Page;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.RestController;
import unnamed.Slf4j;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * <p>
 * 消防巡检导出报告日志表 前端控制器
 * </p>
 *
 */
@RestController
@Api
@RequestMapping
@Slf4j
public class FirePatrolReportController  {

    /**
     * Spring sets this field after the controller is constructed, so it is still null inside a
     * constructor and cannot be final.
     */
    @Autowired
    IFirePatrolReportService iFirePatrolReportService;

    /**
     * 消防巡检导出报告下载
     */
    @ApiOperation
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping
    public void download(HttpServletRequest request, HttpServletResponse response, @ApiParam @RequestParam String keyword,
                         @ApiParam @RequestParam @DateTimeFormat Date  startDate, @ApiParam @RequestParam @DateTimeFormat Date endDate) {
    }

    /**
     * 消防巡检导出报告预览
     */
    @ApiOperation
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping
    public String preview(@ApiParam @RequestParam String keyword, @ApiParam @RequestParam @DateTimeFormat Date startDate,
                          @ApiParam @RequestParam @DateTimeFormat  Date endDate) {
    // keyword, startDate and endDate are required here just as in download; @DateTimeFormat
    // controls how each date string is parsed into a Date before this method runs.
    return null;
    }

    /**
     *获取分析报告记录详情
     */
    @ApiOperation
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping
    public IPage<AnalysisReportLogDto> allPage(Page page, @RequestParam Integer logType,
                                               @ApiParam @RequestParam @DateTimeFormat Date startDate,
                                               @ApiParam @RequestParam @DateTimeFormat Date endDate, @ApiParam @RequestParam String keyword) {
        // Paging comes from the Page argument. logType, both dates and keyword are required, so a
        // request missing any of them is rejected before this method runs.
        return null;
    }
}
