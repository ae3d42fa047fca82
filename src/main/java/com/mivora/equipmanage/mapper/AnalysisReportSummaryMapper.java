package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.AnalysisReportSummary;

/**
 * Per-system summaries of the analysis reports.
 */
public interface AnalysisReportSummaryMapper extends BaseMapper<AnalysisReportSummary> {
}
