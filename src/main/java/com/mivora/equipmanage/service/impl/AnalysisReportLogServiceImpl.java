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
import com.mivora.amos.boot.module.ccs.api.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.service.IAnalysisReportLogService;
import com.mivora.amos.boot.module.ccs.api.service.IFireFightingSystemService;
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
