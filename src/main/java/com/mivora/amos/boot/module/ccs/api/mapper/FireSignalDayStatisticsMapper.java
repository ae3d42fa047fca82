package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.entity.FireSignalDayStatistics;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 信号日统计 Mapper 接口
 */
public interface FireSignalDayStatisticsMapper extends BaseMapper<FireSignalDayStatistics> {

    /**
     * 起止日期（含）内某信号类型每天的上报次数，一天一项，无数据的日期为 0
     */
    List<String> alarmTimesTrend(@Param("beginDate") String beginDate, @Param("endDate") String endDate, @Param("signalType") String signalType);
}
