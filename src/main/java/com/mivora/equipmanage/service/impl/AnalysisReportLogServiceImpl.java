/*
 * Generates and lists fire-fighting-system analysis reports. generateReport and
 * generateMonthReport each read one row per system from selectDetailedReports. They return early
 * when a log with the same report type and start date already exists; otherwise they insert
 * summary rows (the month path also inserts month rows) and then save one log row. The month path
 * also fills the HTML template from indexUrl, writes it to a temp file and stores that file's path
 * on the log. generateMonthReportTest runs the month report for a run of consecutive months. The
 * two page queries filter the logs and list the newest created first.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.enums.AnalysisReportEnum;
import com.mivora.equipmanage.common.entity.AnalysisReportLog;
import com.mivora.equipmanage.common.dto.AnalysisReportLogDto;
import com.mivora.equipmanage.mapper.AnalysisReportLogMapper;
import com.mivora.equipmanage.mapper.AnalysisReportMonthMapper;
import com.mivora.equipmanage.mapper.AnalysisReportSummaryMapper;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import java.util.Date;
import com.mivora.equipmanage.common.utils.DateUtils;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.service.IAnalysisReportLogService;
import com.mivora.equipmanage.service.IFireFightingSystemService;
import java.io.IOException;
import org.apache.commons.io.IOUtils;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IUploadFileService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import java.text.ParseException;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.beans.factory.annotation.Value;
import com.mivora.equipmanage.common.entity.AnalysisReportMonth;
import com.mivora.equipmanage.common.entity.AnalysisReportSummary;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.stream.Collectors;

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
     * Spring turns the indexUrl property, a resource location, into a Resource;
     * generateMonthReport reads its HTML template from it.
     */
    @Value("${indexUrl}")
    private Resource systemIndex;


    @Override
    public IPage<AnalysisReportLog> listPage(final Page page, final AnalysisReportLog analysisReportLog) {
        LambdaQueryWrapper<AnalysisReportLog> queryWrapper = new LambdaQueryWrapper<>();
        // Each condition applies only when its field is non-null. The bounds are inclusive, so a
        // log matches when its period lies within the given window.
        queryWrapper.eq(analysisReportLog.getType() != null, AnalysisReportLog::getType, analysisReportLog.getType());
        queryWrapper.ge(analysisReportLog.getStartDate() != null, AnalysisReportLog::getStartDate, analysisReportLog.getStartDate());
        queryWrapper.le(analysisReportLog.getEndDate() != null, AnalysisReportLog::getEndDate, analysisReportLog.getEndDate());
        queryWrapper.orderByDesc(BaseEntity::getCreateDate);
        return baseMapper.selectPage(page, queryWrapper);
    }

    /** Whether a report of this kind already covers the period starting at startDate. */
    boolean reportExists(AnalysisReportEnum reportType, Date startDate) {
        // The check keys on the report type code and the exact start date only. Two calls for the
        // same start date with different end dates therefore count as the same report.
        return count(new LambdaQueryWrapper<AnalysisReportLog>().eq(AnalysisReportLog::getReportType, reportType.getCode())
                .eq(AnalysisReportLog::getStartDate, startDate)) > 0;
    }

    AnalysisReportLog findReport(AnalysisReportEnum reportType, Date startDate) {
        // LIMIT 1 lets getOne return the first match even when several logs share the type and
        // start date; it returns null when none exist.
        return getOne(new LambdaQueryWrapper<AnalysisReportLog>().eq(AnalysisReportLog::getReportType, reportType.getCode())
                .eq(AnalysisReportLog::getStartDate, startDate).last("LIMIT 1"));
    }

    AnalysisReportSummary buildSummary(AnalysisReportEnum reportType, Date reportDate, Map<String, Object> system) {
        AnalysisReportSummary summary = new AnalysisReportSummary();
        summary.setSystemId(toLong(system.get("systemId")));
        summary.setSystemName(String.valueOf(system.get("systemName")));
        summary.setReportType(reportType.getName());
        summary.setReportDate(reportDate);
        // Missing or non-numeric counts become 0 through toLong. A missing name prints as "null"
        // through String.valueOf. For example, name "Sprinkler", equipNum 12 and alarmNum "3" give
        // "Sprinkler: 设备12个, 告警3条".
        summary.setSummaryInfo(system.get("systemName") + ": 设备" + toLong(system.get("equipNum")) + "个, 告警" + toLong(system.get("alarmNum")) + "条");
        summary.setCreateDate(new Date());
        return summary;
    }

    /**
     * Parses the value's trimmed toString, so Integer 5, Long 5 and " 5 " all give 5L. Null, and
     * text Long.valueOf rejects such as "5.0", give 0L instead of throwing.
     */
    static Long toLong(Object value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void generateReport(AnalysisReportEnum reportType, Date startDate, Date endDate) {
        // A second call for the same period returns before any insert. Because of rollbackFor, a
        // failing insert rolls back the summaries already written in this transaction.
        if (reportExists(reportType, startDate)) {
            return;
        }
        for (Map<String, Object> system : fireFightingSystemMapper.selectDetailedReports(null)) {
            // Each summary uses endDate as its report date.
            analysisReportSummaryMapper.insert(buildSummary(reportType, endDate, system));
        }
        // The log is saved last, after the summaries, and its presence is what reportExists
        // checks.
        saveAnalysisReportLog(reportType, startDate, endDate);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void generateMonthReport(AnalysisReportEnum reportType, Date startDate, Date endDate) throws ParseException {

        List<Map<String, Object>> maps = fireFightingSystemMapper.selectDetailedReports(null);
        String startDateStr = DateUtils.formatDate(startDate, DateUtils.DATE_TYPE_9);
        String endDateStr = DateUtils.formatDate(endDate, DateUtils.DATE_TYPE_9);
        String indexContent = null;
        // When the template cannot be read, the error is only printed, indexContent stays null,
        // and the built-in page below is used.
        try (java.io.InputStream indexStream = systemIndex.getInputStream()) {
            indexContent = IOUtils.toString(indexStream, java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Same per-period guard as generateReport: an existing log for this type and start date
        // means nothing is inserted.
        if (reportExists(reportType, startDate)) {
            return;
        }
        String reportMonth = new SimpleDateFormat(DateUtils.MONTH_PATTERN).format(startDate);
        StringBuilder rows = new StringBuilder();
        for (Map<String, Object> system : maps) {
            AnalysisReportMonth month = new AnalysisReportMonth();
            month.setSystemId(toLong(system.get("systemId")));
            month.setNum(toLong(system.get("equipNum")).intValue());
            month.setEquipmentCode(system.get("systemCode") == null ? null : system.get("systemCode").toString());
            month.setEquipmentName(String.valueOf(system.get("systemName")));
            month.setReportMonth(reportMonth);
            month.setFaultEquipNum(0);
            month.setFaultInfoNum(0);
            // alarmEquipNum is a 0/1 flag per system: alarmNum 7 gives 1 here and 7 in
            // alarmInfoNum. Fault counts are fixed at 0, so totalInfoNum equals alarmInfoNum.
            month.setAlarmEquipNum(toLong(system.get("alarmNum")) > 0 ? 1 : 0);
            month.setAlarmInfoNum(toLong(system.get("alarmNum")).intValue());
            month.setTotalInfoNum(month.getAlarmInfoNum() + month.getFaultInfoNum());
            month.setCreateDate(new Date());
            analysisReportMonthMapper.insert(month);
            analysisReportSummaryMapper.insert(buildSummary(reportType, endDate, system));
            // Each system adds one table row holding its name, equipment count and alarm count.
            rows.append("<tr><td>").append(month.getEquipmentName()).append("</td><td>").append(month.getNum())
                    .append("</td><td>").append(month.getAlarmInfoNum()).append("</td></tr>");
        }
        saveAnalysisReportLog(reportType, startDate, endDate);
        // The log is read back because saveAnalysisReportLog does not return it, and its generated
        // id is needed for the file name.
        AnalysisReportLog log = findReport(reportType, startDate);
        // the report page: the index template (when it could be read) with its placeholders filled
        String page = indexContent != null ? indexContent : "<html><body><h1>${title}</h1><p>${dateDesc}</p><table>${rows}</table></body></html>";
        // String.replace replaces every occurrence literally, so a template that contains ${rows}
        // twice gets the table rows twice.
        page = page.replace("${title}", log.getName()).replace("${dateDesc}", startDateStr + " - " + endDateStr)
                .replace("${rows}", rows.toString());
        try {
            // The page is written to an analysis-reports folder under the JVM temp directory,
            // named after the log id with an .html suffix. The absolute path becomes the log's
            // url.
            File dir = new File(System.getProperty("java.io.tmpdir"), "analysis-reports");
            dir.mkdirs();
            File file = new File(dir, log.getId() + ".html");
            Files.write(file.toPath(), page.getBytes(StandardCharsets.UTF_8));
            log.setUrl(file.getAbsolutePath());
            updateById(log);
        } catch (IOException e) {
            // This unchecked exception falls under rollbackFor, so the month, summary and log rows
            // inserted in this transaction are rolled back.
            throw new IllegalStateException("报告文件写入失败", e);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generateMonthReportTest(AnalysisReportEnum reportType, Date startDate, Date endDate, Date baseDate, int count) throws ParseException {
        // count month reports: the month of baseDate and the count - 1 months before it
        for (int i = 0; i < count; i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(baseDate);
            c.add(Calendar.MONTH, -i);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            Date monthStart = c.getTime();
            // Adding one month and then subtracting one second gives 23:59:59 on the month's last
            // day, whether that day is the 28th, 29th, 30th or 31st.
            c.add(Calendar.MONTH, 1);
            c.add(Calendar.SECOND, -1);
            generateMonthReport(reportType, monthStart, c.getTime());
        }
    }


    void saveAnalysisReportLog(AnalysisReportEnum reportType, Date startDate, Date endDate) {
        AnalysisReportLog log = new AnalysisReportLog();
        String dateDesc = buildReportDateDesc(reportType, startDate, endDate);
        log.setName("消防系统分析" + reportType.getName() + "(" + dateDesc + ")");
        log.setReportType(reportType.getCode());
        // reportType and type receive the same code, so listPage's type filter and iotReportPage's
        // reportType filter select the same logs.
        log.setType(reportType.getCode());
        log.setReportDateDesc(dateDesc);
        log.setStartDate(startDate);
        log.setEndDate(endDate);
        log.setCreateDate(new Date());
        save(log);
    }


    String buildReportDateDesc(AnalysisReportEnum reportType, Date startDate, Date endDate) {
        // DAY_REPORT shows the start date alone, and MONTH_REPORT shows the start date's year and
        // month. Every other type shows the start and end dates joined by 至.
        switch (reportType) {
            case DAY_REPORT:
                return DateUtils.formatDate(startDate, DateUtils.DATE_TYPE_9);
            case MONTH_REPORT:
                return new SimpleDateFormat("yyyy年MM月").format(startDate);
            default:
                return DateUtils.formatDate(startDate, DateUtils.DATE_TYPE_9) + "至" + DateUtils.formatDate(endDate, DateUtils.DATE_TYPE_9);
        }
    }

    @Override
    public IPage<AnalysisReportLogDto> iotReportPage(Page page, AnalysisReportLogDto dto) {
        // dto.type filters on reportType, and the period bounds are inclusive. The createUser text
        // matches either the creator or the report name as a substring; wrapping the OR in
        // and(...) keeps it from bypassing the other conditions.
        LambdaQueryWrapper<AnalysisReportLog> wrapper = new LambdaQueryWrapper<AnalysisReportLog>()
                .eq(dto.getType() != null, AnalysisReportLog::getReportType, dto.getType())
                .ge(dto.getStartDate() != null, AnalysisReportLog::getStartDate, dto.getStartDate())
                .le(dto.getEndDate() != null, AnalysisReportLog::getEndDate, dto.getEndDate())
                .and(dto.getCreateUser() != null && !dto.getCreateUser().isEmpty(), w -> w.like(AnalysisReportLog::getCreateUser, dto.getCreateUser())
                        .or().like(AnalysisReportLog::getName, dto.getCreateUser()))
                .orderByDesc(BaseEntity::getCreateDate);
        IPage<AnalysisReportLog> logs = baseMapper.selectPage(page, wrapper);
        // A new Page copies current, size and total from the query result, so the mapped DTO
        // records keep the original paging.
        Page<AnalysisReportLogDto> result = new Page<>(logs.getCurrent(), logs.getSize(), logs.getTotal());
        result.setRecords(logs.getRecords().stream().map(log -> {
            AnalysisReportLogDto row = new AnalysisReportLogDto();
            row.setId(log.getId());
            // Both station code and station name are filled from the log's orgCode.
            row.setStationCode(log.getOrgCode());
            row.setStationName(log.getOrgCode());
            row.setReportName(log.getName());
            row.setReportType(log.getReportType());
            row.setType(log.getType());
            row.setReportDateDesc(log.getReportDateDesc());
            row.setStartDate(log.getStartDate());
            row.setEndDate(log.getEndDate());
            row.setCreateUser(log.getCreateUser());
            row.setCreateDate(log.getCreateDate());
            String url = log.getUrl();
            // The file name is the text after the last separator, with backslashes treated as
            // slashes, so both a\b\42.html and a/b/42.html give 42.html. A path with no separator
            // gives the whole string, because lastIndexOf returns -1. A null url leaves both url
            // and file name null.
            setReportUrl(row, url, url == null ? null : url.substring(url.replace('\\', '/').lastIndexOf('/') + 1));
            return row;
        }).collect(Collectors.toList()));
        return result;
    }


    void setReportUrl(AnalysisReportLogDto dto, String reportUrl, String fileName) {
        dto.setUrl(reportUrl);
        dto.setFileName(fileName);
    }


}
