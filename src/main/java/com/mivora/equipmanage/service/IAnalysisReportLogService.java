package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.dto.AnalysisReportLogDto;
import com.mivora.equipmanage.common.entity.AnalysisReportLog;
import com.mivora.equipmanage.common.enums.AnalysisReportEnum;

import java.text.ParseException;
import java.util.Date;

/**
 * Analysis reports (day/week/month) and the IoT report records.
 */
public interface IAnalysisReportLogService extends IService<AnalysisReportLog> {

    IPage<AnalysisReportLog> listPage(Page page, AnalysisReportLog analysisReportLog);

    void generateReport(AnalysisReportEnum reportType, Date startDate, Date endDate);

    void generateMonthReport(AnalysisReportEnum reportType, Date startDate, Date endDate) throws ParseException;

    IPage<AnalysisReportLogDto> iotReportPage(Page page, AnalysisReportLogDto dto);

    /**
     * Builds count month reports back from baseDate (a test run of the month report).
     */
    void generateMonthReportTest(AnalysisReportEnum reportType, Date startDate, Date endDate, Date baseDate, int count) throws ParseException;

    /**
     * Stores one report record (for example an IoT month report of a station).
     */
    default void insertAnalysisReportLog(AnalysisReportLog analysisReportLog) {
        save(analysisReportLog);
    }
}
