package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.entity.FireDangerDayStatistics;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 日险情统计 Mapper 接口
 */
public interface FireDangerDayStatisticsMapper extends BaseMapper<FireDangerDayStatistics> {

    /**
     * 起止日期（含）内每天的险情次数，一天一项，无数据的日期为 0
     */
    List<String> dangerTimesTrend(@Param("startTime") String startTime, @Param("endTime") String endTime, @Param("mrid") String mrid);
}
