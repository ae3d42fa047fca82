/*
 * Service contract for IoT equipment alarms (EquipmentSpecificAlarm) and the dashboards built on
 * them. It covers export to an HTTP response or to download rows, several paged listings driven by
 * CommonPageInfoParam, per-equipment detail and alarm lookups, counts and trends, status and
 * maintenance views, and read-status updates. It also covers data-centre pages driven by
 * CommonPageable and topology alarm pages filtered by alarm and value date ranges. Many results
 * are loose maps rather than typed views, so the implementations fix their keys.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.datasync.entity.FireEquipmentFireAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.common.entity.dto.AlarmDTO;
import com.mivora.equipmanage.common.entity.dto.EquipSpecificAlarmDTO;
import com.mivora.equipmanage.common.utils.CommonPageInfoParam;
import com.mivora.equipmanage.common.utils.CommonPageable;
import com.mivora.equipmanage.common.vo.AlarmDataVO;
import com.mivora.equipmanage.common.vo.AlarmEquipMockDataVO;
import com.mivora.equipmanage.common.vo.EquipmentAlarmDownloadVO;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import javax.servlet.http.HttpServletResponse;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 设备物联告警 服务类
 */
public interface IEquipmentSpecificAlarmService extends IService<EquipmentSpecificAlarm> {

    /**
     * Writes straight to the servlet response and returns nothing; getColumn(code) returns the
     * same List<HashMap<String, Object>> type that handleExportData takes as columnList, so its
     * output can be passed straight in.
     */
    void handleExport(HttpServletResponse response, List<Long> ids, String fireAlarmOneMapGrid);

    List<EquipmentAlarmDownloadVO> handleExportData(List<Long> ids, List<HashMap<String, Object>> columnList);

    /**
     * listPage, zlzxListPage, pageQuery, fireAlarmLogPage and dcFireAlarmLogPage all take the same
     * CommonPageInfoParam and return pages of maps, so they differ only in the query behind them.
     */
    Page<Map<String, Object>> listPage(CommonPageInfoParam param);

    Page<Map<String, Object>> zlzxListPage(CommonPageInfoParam param);

    Page<Map<String, Object>> pageQuery(CommonPageInfoParam param);

    /**
     * There are two lookups of the same shape: by numeric id here, and by a string in
     * getSpecificInfoByCode, whose parameter is also named specificId.
     */
    Map<String, Object> getSpecificInfoById(Long specificId);

    Map<String, Object> getSpecificInfoByCode(String specificId);

    List<HashMap<String, Object>> getColumn(String code);

    List<AlarmDataVO> getAlarmDetailById(Long equipmentId, String code_id);

    AlarmEquipMockDataVO getEquipmentDetailById(Long equipmentId, String equipmentGroupCode);

    Map<String, Object> detail(Long id);

    List<FireEquipmentFireAlarm> getFireEquipAlarmDetailsByAlarmId(List<Long> camera, List<Long> equipmentIds);

    /**
     * getCountAlarmEquipment and getCountEquipment return a primitive int, so an empty result must
     * come back as 0, never null.
     */
    int getCountAlarmEquipment();

    int getCountEquipment();

    List<Map<String, Object>> getCountAlarm();

    /**
     * Takes a raw Page, so a page of any element type compiles; the int overload below builds a
     * typed one.
     */
    Page<EquipSpecificAlarmDTO> getAlarmPage(Page page, AlarmDTO alarmDTO);

    /**
     * 告警分页（页码与每页条数）
     */
    default Page<EquipSpecificAlarmDTO> getAlarmPage(int pageNo, int pageSize, AlarmDTO alarmDTO) {
        // MyBatis-Plus Page(current, size) treats current as 1-based, so pageNo 2 with pageSize 10
        // asks for rows 11 to 20; a pageNo of 0 or below is passed on unadjusted here.
        return getAlarmPage(new Page<EquipSpecificAlarmDTO>(pageNo, pageSize), alarmDTO);
    }

    Page<EquipSpecificAlarmDTO> getEqPage(Page page, AlarmDTO alarmDTO);

    List<EquipmentSpecificAlarmLog> getConfirmUser();

    Map<String, Object> getcountAlarmtype(String type);

    /**
     * Returns a boxed Integer, unlike the int counts above, so callers that unbox it should allow
     * for null.
     */
    Integer getcountAlarmHandle(String handle);

    List<EquipmentSpecificAlarm> getEquipListBySpecific(Boolean isOnline, Long specificId);

    /**
     * Declared as LinkedList, so the entries keep insertion order and callers may use deque
     * operations on them.
     */
    LinkedList<Map<String, Object>> equipStatusCount(HashMap<String, Object> param);

    Map<String, Object> equipAlarmLine(HashMap<String, Object> param);

    List<Map<String, Object>> fireFacilitiesList(String unitCode, String equipName, String parentId);

    Map<String, Object> dailyMaintenance(String fireFightingSystemId, String equipmentTypeCode, String equipmentName, String tindex);

    Map<String, Object> inspectionMessage(String equipmentSpecificId, String startTime, String endTime);

    Map<String, Object> pressureMessage(String equipmentSpecificId, String fireFightingSystemId, String tindex);

    Page<Map<String, Object>> fireAlarmLogPage(CommonPageInfoParam param);

    Page<Map<String, Object>> dcFireAlarmLogPage(CommonPageInfoParam param);

    /**
     * The start and end times are strings, and the implementation sets their format.
     */
    List<Map<String, Object>> alarmTrend(String startTime, String endTime);

    List<Map<String, Object>> stationInfo();

    List<Map<String, Object>> allList(CommonPageInfoParam param);

    /**
     * The id is a String here, although the detail lookups above use Long ids.
     */
    int updateReadStatus(String id);

    /** 近一个月告警排行（按站） */
    ResponseModel getSpecificAlarmOneMonthTOP(String stationCode);

    /** 数据中心：设备列表分页 */
    Page<Map<String, Object>> pageQueryDevice(String keyword, CommonPageable pageable);

    /** 数据中心：供水分析告警水泵分页 */
    Page<Map<String, Object>> pageQuery(String keyword, String status, String type, CommonPageable pageable);

    /** 数据中心：消防系统运行状态分页 */
    Page<com.mivora.equipmanage.common.dto.FireFightingSystemDto> fireSysRunStatusPage(String keyword, CommonPageable pageable);

    /** 数据中心：消防系统状态信息 */
    List<Map<String, Object>> getSystemRunningInfoList();

    /** 数据中心：设备统计信息 */
    List<Map<String, Object>> getEquipmentStatisticsInfo(String keyword);

    /** 数据中心：水泵信息分页 */
    Page<Map<String, Object>> getWaterInfo(CommonPageable pageable, String keyword);

    /** 数据中心：各站物联连接状态 */
    Map<String, Object> getStationConnectStatus();

    /** 数据中心：各站状态统计 */
    List<Map<String, Object>> getStationStatusStatistics();

    /** 数据中心：消防栓统计 */
    Map<String, Object> getFireWaterStatics(String keyword);

    /** 数据中心：消防栓信息 */
    Map<String, Object> getFireWaterInfo(String keyword);

    /** 数据中心：消防栓分页 */
    Page<Map<String, Object>> pageQueryWaterInfo(CommonPageable pageable, String keyword, String status, String type);

    /** 拓扑：某单元部件（根设备）下的告警分页；query 为筛选所用的日期列 */
    Page<EquipmentSpecificAlarm> getSpecificAlarmPage(Object rootEquipmentId, String type, String equipmentId, int level,
                                                      Date alarmStart, Date alarmEnd, Date valueStart, Date valueEnd,
                                                      String query, String keyword, CommonPageable pageable);

    /** 拓扑：单元（巡检实例）告警分页；query 为筛选所用的日期列 */
    Page<EquipmentSpecificAlarm> getEquipmentDetailAlarmPage(String type, String equipmentId, int level,
                                                             Date alarmStart, Date alarmEnd, Date valueStart, Date valueEnd,
                                                             String query, String keyword, CommonPageable pageable);
}
