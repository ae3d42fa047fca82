package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.AnalysisReportMonth;

/**
 * Per-system month rows of the analysis reports.
 */
public interface AnalysisReportMonthMapper extends BaseMapper<AnalysisReportMonth> {
}
