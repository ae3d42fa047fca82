package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.dto.FireStationInfoDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireStationInfo;
import com.mivora.amos.boot.module.ccs.api.vo.AlarmCountVO;
import com.mivora.amos.boot.module.ccs.api.vo.CarInfoVO;
import org.apache.ibatis.annotations.Param;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 消防站信息 Mapper 接口
 */
public interface FireStationInfoMapper extends BaseMapper<FireStationInfo> {

    /**
     * 全部站点，orderBy 为排序列（null 时按编码）
     */
    List<FireStationInfoDto> queryForFireStationInfoList(@Param("orderBy") String orderBy);

    /**
     * 编码为 code 的站点（code 为空时全部站点）
     */
    List<FireStationInfoDto> queryForFireStationInfoByMrid(@Param("code") String code);

    /**
     * 各站点最近 days 天（null 时不限）的告警数量
     */
    List<AlarmCountVO> getLatestAlarmCountByStation(@Param("code") String code, @Param("days") Integer days);

    /**
     * 前天、昨天、今天（到 endDate 为止）的告警数量，键为三个日期
     */
    Map<String, Integer> getAlarmNumByDate(@Param("beforeYesterday") String beforeYesterday, @Param("yesterday") String yesterday,
                                           @Param("today") String today, @Param("endDate") Date endDate);

    /**
     * 时间段内按 format（DATE_FORMAT 格式）分组的告警数量
     */
    List<AlarmCountVO> getAlarmCountPeriodWithFormat(@Param("startDate") String startDate, @Param("endDate") String endDate,
                                                     @Param("format") String format, @Param("stationCode") String stationCode);

    /**
     * 消防站的车辆
     */
    List<CarInfoVO> getCarInfoByStationCode(@Param("stationCode") String stationCode);
}
