package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.vo.IotDataVO;
import com.mivora.equipmanage.common.vo.PressurePumpCountVo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pressure (jockey) pumps: IoT readings cached in Redis, start/stop counts, run durations, pipe
 * pressure and the daily figures used by the emergency views.
 */
public interface IPressurePumpService {

    String getCompanyBizOrgCode(String companyId);

    void saveDataToRedis(List<IotDataVO> dataList, String deviceId, String key);

    List<IotDataVO> getDataToRedis(String key, String field, String seatNo, String dateType);

    List<IotDataVO> getDataToRedisByDateBetween(String companyCode, String seatNo, String key, Date strDate, Date endDate, String field);

    List<PressurePumpCountVo> getCountDataToRedisByDateBetween(String companyCode, String seatNo, String key, String field, Date strDate, Date endDate, String dateType);

    List<Map> getNameKeyInfoList(String bizOrgCode);

    long getAllPressurePumpStartStopInterval(List<IotDataVO> resultList, List<IotDataVO> resultList2, List<IotDataVO> resultList3, String startTime);

    List<IotDataVO> getDataListFilter(List<IotDataVO> list, String field);

    Map<String, List<IotDataVO>> getDataList(List<Map<String, Object>> list, String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type);

    Object mapToObject(Map<String, String> map, Class<?> aClass, String orgCodeTm) throws IllegalAccessException, InstantiationException;

    Map<String, List<PressurePumpCountVo>> getDateRangeCountList(List<Map<String, Object>> list, String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type, long period, String equipStatus);

    List<PressurePumpCountVo> getIotCountData(String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type, String sort, String key, long period, String field);

    int getAllPressurePumpStartFrequency(double v, List<IotDataVO> list, Date date);

    long getAllPressurePumpStartStopDuration(List<IotDataVO> resultList, List<IotDataVO> resultList2, List<IotDataVO> resultList3, String startTime);

    double getAllPressurePumpPipePressureDiff(List<IotDataVO> resultList, List<IotDataVO> resultList2, String startTime);

    List<Map<String, String>> getIotTopSingleField(String namespace, String id, String orgBizCode, String companyCode, String type);

    List<Map<String, String>> getIotCommonListData(String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type);

    /**
     * Latest readings of every pressure pump (name, value, time).
     */
    List<Map<String, String>> getRealTimeData();

    /**
     * Today's figures of the pumps: under "start" a list of {content, value} start counts.
     */
    Map<String, Object> getPressurePumpDay();

    /**
     * Longest continuous running time in the window: "max" (text) and "isUprising".
     */
    HashMap<String, Object> getMaxRunningTime(String startTime, String endTime);

    /**
     * Highest pipe pressure in the window: "value" (kPa) and "choke" (1 when above the limit).
     */
    HashMap<String, String> getMaxPipePressure(String startTime, String endTime);

    /**
     * Health score of the pumps in the window: "score".
     */
    HashMap<String, Object> getPumpScore(String startTime, String endTime);

    /**
     * Pump start counts between two times (yyyy-MM-dd HH:mm:ss), grouped by device serial
     * number.
     */
    Map<String, List<PressurePumpCountVo>> countVoList(String startTime, String endTime);
}
