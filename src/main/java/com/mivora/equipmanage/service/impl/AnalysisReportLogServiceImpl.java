package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.AnalysisReportEnum;
import unnamed.AnalysisReportLog;
import unnamed.AnalysisReportLogDto;
import unnamed.AnalysisReportLogMapper;
import unnamed.AnalysisReportMonthMapper;
import unnamed.AnalysisReportSummaryMapper;
import unnamed.Autowired;
import unnamed.BaseEntity;
import unnamed.Date;
import unnamed.DateUtils;
import unnamed.FireFightingSystemMapper;
import unnamed.IAnalysisReportLogService;
import unnamed.IFireFightingSystemService;
import unnamed.IOException;
import unnamed.IOUtils;
import unnamed.IPage;
import unnamed.IUploadFileService;
import unnamed.LambdaQueryWrapper;
import unnamed.List;
import unnamed.Map;
import unnamed.Page;
import unnamed.ParseException;
import unnamed.Resource;
import unnamed.Service;
import unnamed.ServiceImpl;
import unnamed.Transactional;
import unnamed.Value;

/**
 * 统计报告日志表 服务实现类
 * </p>
 *
 */
@Service
public class AnalysisReportLogServiceImpl extends ServiceImpl<AnalysisReportLogMapper, AnalysisReportLog> implements IAnalysisReportLogService {
    @Autowired
    IFireFightingSystemService fireFightingSystemService;
    @Autowired
    AnalysisReportMonthMapper analysisReportMonthMapper;
    @Autowired
    AnalysisReportSummaryMapper analysisReportSummaryMapper;
    @Autowired
    AnalysisReportLogMapper analysisReportLogMapper;
    @Autowired
    IUploadFileService iUploadFileService;

    @Autowired
    FireFightingSystemMapper fireFightingSystemMapper;
    /**
     * Spring converts the indexUrl property string to a Resource, so any location form it
     * resolves, such as a classpath or file URL, can be used here.
     */
    @Value("${indexUrl}")
    private Resource systemIndex;


    @Override
    public IPage<AnalysisReportLog> listPage(final Page page, final AnalysisReportLog analysisReportLog) {
        LambdaQueryWrapper<AnalysisReportLog> queryWrapper = new LambdaQueryWrapper<>();
        // A null type adds no condition, so every log is listed, newest first.
        queryWrapper.eq(analysisReportLog.getType() != null, AnalysisReportLog::getType, analysisReportLog.getType());
        queryWrapper.orderByDesc(BaseEntity::getCreateDate);
        return baseMapper.selectPage(page, queryWrapper);
    }

    @Override
    public void generateReport(AnalysisReportEnum reportType, Date startDate, Date endDate) {
    }

    /**
     * rollbackFor = Exception.class makes checked exceptions such as ParseException roll back too,
     * not just unchecked ones.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void generateMonthReport(AnalysisReportEnum reportType, Date startDate, Date endDate) throws ParseException {

        List<Map<String, Object>> maps = fireFightingSystemMapper.selectDetailedReports(null);
        String startDateStr = DateUtils.formatDate(startDate, DateUtils.DATE_TYPE_9);
        String endDateStr = DateUtils.formatDate(endDate, DateUtils.DATE_TYPE_9);
        String indexContent = null;
        try {
            // The template is read as UTF-8. An IOException is only printed, so indexContent stays
            // null, and because the exception is not rethrown the transaction does not roll back.
            indexContent = IOUtils.toString(systemIndex.getInputStream(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generateMonthReportTest(AnalysisReportEnum reportType, Date startDate, Date endDate, Date baseDate, int count) throws ParseException {

    }


    void saveAnalysisReportLog(AnalysisReportEnum reportType, Date startDate, Date endDate) {

    }


    String buildReportDateDesc(AnalysisReportEnum reportType, Date startDate, Date endDate) {
        return null;
    }

    @Override
    public IPage<AnalysisReportLogDto> iotReportPage(Page page, AnalysisReportLogDto dto) {
        return null;
    }


    void setReportUrl(AnalysisReportLogDto dto, String reportUrl, String fileName) {

    }


}
