/*
 * Declares three patrol-report operations over a department or organisation code and a date
 * window. download writes its result to the servlet response, preview returns a String, and
 * allPage pages the AnalysisReportLogDto records, also filtered by an Integer status.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.dto.AnalysisReportLogDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.util.Date;

/**
 * Fire patrol reports: Word download, Base64 preview and the page of report records.
 */
public interface IFirePatrolReportService {

    void download(HttpServletRequest request, HttpServletResponse response, String deptCode, Date startDate, Date endDate);

    IPage<AnalysisReportLogDto> allPage(Page<AnalysisReportLogDto> page, Integer status, Date startDate, Date endDate, String deptCode);

    String preview(String orgCode, Date startDate, Date endDate);
}
