package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.dto.AnalysisReportLogDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.util.Date;

/**
 * Reports of the fire automation network system management logs: export of all, export of one
 * (Base64 preview) and the page of records.
 */
public interface IFireAutoSysManageReportService {

    void download(HttpServletRequest request, HttpServletResponse response, String name, Date startTime, Date endTime);

    String preview(String name, Date startTime, Date endTime);

    IPage<AnalysisReportLogDto> allPage(Page page, Integer type, Date startTime, Date endTime, String name);
}
