package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.dto.FireEquipmentSignalLogDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireEquipmentSignalLog;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

/**
 * 消防设备信号记录 Mapper 接口
 */
public interface FireEquipmentSignalLogMapper extends BaseMapper<FireEquipmentSignalLog> {

    /**
     * 告警记录，按 map 中的 stationCode、signalType、confirmState、beginDate、endDate 过滤，最新的在前
     */
    List<FireEquipmentSignalLogDto> fireEquipmentAlarmLogList(@Param("map") Map<String, Object> map);

    /**
     * 某设备（devId 为设备 mrid 或物联编码）在 beginDate 与 endDate 之间的告警记录
     */
    List<FireEquipmentSignalLogDto> todayAlarmLogList(@Param("param") Map<String, Object> param);
}
