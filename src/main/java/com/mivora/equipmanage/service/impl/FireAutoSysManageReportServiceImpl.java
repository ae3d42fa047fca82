/*
 * download, preview and allPage all check the time range first and then read analysis report logs
 * through AnalysisReportLogMapper.allPage. download and preview render every matching record into
 * the FILIng Word template; download streams it to the response, while preview returns it as
 * Base64 text. allPage instead returns one page to the caller.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.dto.AnalysisReportLogDto;
import com.mivora.equipmanage.common.enums.WordTemplateTypeEum;
import com.mivora.equipmanage.common.exception.CommonException;
import com.mivora.equipmanage.common.utils.WordTemplateUtils;
import com.mivora.equipmanage.mapper.AnalysisReportLogMapper;
import com.mivora.equipmanage.service.IFireAutoSysManageReportService;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Reports of the fire automation network system management logs, built from the report records
 * (wl_analysis_report_log) of the operator in the time range, written with the Word templates.
 */
@Slf4j
@Service
public class FireAutoSysManageReportServiceImpl implements IFireAutoSysManageReportService {

    @Autowired
    AnalysisReportLogMapper analysisReportLogMapper;

    @Override
    public void download(HttpServletRequest request, HttpServletResponse response, String name, Date startTime, Date endTime) {
        checkRange(startTime, endTime);
        try {
            // An IOException from rendering becomes a CommonException, so callers see a business
            // error instead of a checked exception.
            WordTemplateUtils.getInstance().createDoc(WordTemplateTypeEum.FILIng.getTemplateName(), getWordMap(name, startTime, endTime), response);
        } catch (IOException e) {
            throw new CommonException("模板下载失败");
        }
    }

    @Override
    public String preview(String name, Date startTime, Date endTime) {
        checkRange(startTime, endTime);
        try {
            // The rendered document goes through FilePatrolReportServiceImpl.file2byte and is then
            // Base64-encoded, so it can travel as text.
            return Base64.getEncoder().encodeToString(FilePatrolReportServiceImpl.file2byte(
                    WordTemplateUtils.createDocAsByte(WordTemplateTypeEum.FILIng.getTemplateName(), getWordMap(name, startTime, endTime))));
        } catch (Exception e) {
            // Failures are logged and answered with a fixed message string instead of an
            // exception, so callers get text back either way.
            log.error("预览失败", e);
            return "预览失败！";
        }
    }

    @Override
    public IPage<AnalysisReportLogDto> allPage(Page page, Integer type, Date startTime, Date endTime, String name) {
        checkRange(startTime, endTime);
        // The second mapper argument is null here, as in getWordMap, while type, the range and
        // name are passed through.
        return analysisReportLogMapper.allPage(page, null, type, startTime, endTime, name);
    }

    private Map<String, Object> getWordMap(String name, Date startTime, Date endTime) {
        Map<String, Object> data = new HashMap<>();
        // In MyBatis-Plus a page size below zero means no limit, so the report takes every record
        // in the range; no type is passed.
        data.put("analysisReport", analysisReportLogMapper.allPage(new Page<>(1, -1), null, null, startTime, endTime, name).getRecords());
        return data;
    }

    private static void checkRange(Date startTime, Date endTime) {
        // Either bound may be null and is then not checked; only a start after the end is
        // rejected, so equal times pass.
        if (startTime != null && endTime != null && startTime.after(endTime)) {
            throw new CommonException("开始时间不能晚于结束时间");
        }
    }
}
