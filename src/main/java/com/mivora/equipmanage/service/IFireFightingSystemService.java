/*
 * Declares the service for fire-fighting system records on top of MyBatis-Plus IService, so the
 * generic CRUD methods on FireFightingSystemEntity come with it. Queries are keyed by a system id
 * (Long or String), a system code or an organisation code. They return value objects, MyBatis-Plus
 * pages or loosely typed maps. Paging arrives either as plain int page numbers and sizes or as a
 * Page object, depending on the method. The only method with a body is the two-argument
 * getWaterInfo, which forwards to the three-argument form; implementations supply all the rest.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.equipmanage.common.datasync.entity.FireFightingSystem;
import com.mivora.equipmanage.common.dto.FireFightingSystemDto;
import com.mivora.equipmanage.common.entity.AnalysisReportLog;
import com.mivora.equipmanage.common.entity.FireFightingSystemEntity;
import com.mivora.equipmanage.common.entity.dto.EquipTypeAmountPageDTO;
import com.mivora.equipmanage.common.entity.dto.ResourceDTO;
import com.mivora.equipmanage.common.entity.vo.EquipCountBySystemVO;
import com.mivora.equipmanage.common.entity.vo.EquipTypeImgAmountVO;
import com.mivora.equipmanage.common.entity.vo.EquiplistSpecificBySystemVO;
import com.mivora.equipmanage.common.entity.vo.EquipmentAlarmBySystemIdOrSourceIdVO;
import com.mivora.equipmanage.common.utils.CommonPageable;
import com.mivora.equipmanage.common.vo.AlarmDataVO;
import com.mivora.equipmanage.common.vo.BigScreenVo;
import com.mivora.equipmanage.common.vo.EquipmentManageVo;
import com.mivora.equipmanage.common.vo.FireFightingSystem3dVo;
import com.mivora.equipmanage.common.vo.FireFightingSystemTreeVo;
import com.mivora.equipmanage.common.vo.FireFightingSystemTypeTreeVo;
import com.mivora.equipmanage.common.vo.FireFightingSystemVo;
import com.mivora.equipmanage.common.vo.PointTreeVo;
import com.mivora.equipmanage.common.vo.SpeIndexVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fire-fighting systems of the equipment-management module: system records, their equipment,
 * station dashboards, big-screen figures and the IoT day/week/month reports.
 */
public interface IFireFightingSystemService extends IService<FireFightingSystemEntity> {

    List<EquipCountBySystemVO> getEquipCountBySystemId(Long systemId);

    /**
     * Returns the whole equipment list of the system in one call, while getEquiplistBySystemIdPage
     * below returns one page of the same VO type, chosen by pageNum and pageSize.
     */
    List<EquiplistSpecificBySystemVO> getEquiplistBySystemId(Long systemId);

    IPage<EquiplistSpecificBySystemVO> getEquiplistBySystemIdPage(Long systemId, int pageNum, int pageSize);

    /**
     * Every filter, the system id and status included, arrives as a String, and paging as two
     * ints. The result is an untyped map, so callers depend on the keys the implementation puts in
     * it.
     */
    Map<String, Object> queryEquipmenInfoAndCount(String systemId, String equipName, String equipCode, String equipType, String status, String location, int pageNum, int pageSize, String orgCode, String stationId, String stockId, String etype);

    FireFightingSystemEntity getOneById(Long id);

    /**
     * save and update take the same FireFightingSystemVo and return a String rather than the
     * stored entity.
     */
    String save(FireFightingSystemVo vo);

    String update(FireFightingSystemVo vo);

    /**
     * createMorphic returns the same VO type it receives, and updateMorphic likewise returns a
     * ResourceDTO.
     */
    FireFightingSystemVo createMorphic(FireFightingSystemVo vo);

    ResourceDTO updateMorphic(ResourceDTO resourceDTO);

    List<PointTreeVo> getPointTree(String sceneId, String type, String buildId);

    List<SpeIndexVo> getSpeIndex(Long equipId, int flag);

    List<FireFightingSystemEntity> getList();

    /**
     * Both deletion checks take the system id and return a Boolean wrapper, so by type alone the
     * result may be null as well as true or false.
     */
    Boolean deleteSystem(Long id);

    Boolean isDeleteCanvas(Long id);

    /**
     * The four category-amount queries that start here share one signature: page number,
     * organisation code and the paging DTO in, a page of EquipTypeImgAmountVO out.
     */
    IPage<EquipTypeImgAmountVO> getColaCategoryAmountList(int pageNum, String orgCode, EquipTypeAmountPageDTO dto);

    IPage<EquipTypeImgAmountVO> getColaCategoryAmountListIot(int pageNum, String orgCode, EquipTypeAmountPageDTO dto);

    IPage<EquipTypeImgAmountVO> getColaCategoryAmountCarList(int pageNum, String orgCode, EquipTypeAmountPageDTO dto);

    IPage<EquipTypeImgAmountVO> getColaCategoryAmountEquList(int pageNum, String orgCode, EquipTypeAmountPageDTO dto);

    List<EquipmentManageVo> getSystemCategory();

    /**
     * Returns the datasync FireFightingSystem type, not the FireFightingSystemEntity used by the
     * other lookups in this interface.
     */
    List<FireFightingSystem> getFireFightingSystemDetail(FireFightingSystemVo vo);

    List<FireFightingSystemEntity> getFightingSysByCodes(String[] codes);

    List<FireFightingSystem3dVo> get3dFightingSystemList();

    FireFightingSystemEntity getDetailByCode(String code);

    List<Map<String, Object>> getEquip(String systemId, String type);

    List<Map<String, Object>> getFireSystemEquipStatusList(String systemCode, String scope, String userId);

    List<AlarmDataVO> getSystemById(Long id);

    /**
     * The caller creates the page and gets it back, typed, as the result. minuteLatest is an
     * Integer, so it may be passed as null.
     */
    IPage<EquipmentAlarmBySystemIdOrSourceIdVO> getEquipmentAlarmBySystemIdOrSourceIdVO(IPage<EquipmentAlarmBySystemIdOrSourceIdVO> page, Long systemId, Long objectId, Integer minuteLatest, String status, String seq, String userid);

    Map<String, Object> integrationPageSysData(String seq, Boolean userSwitch);

    List<FireFightingSystemTreeVo> getSystemTreeByOrgCode(String orgCode);

    List<OrgMenuDto> companyTreeByUserAndType(String userType);

    List<FireFightingSystemTypeTreeVo> systemTypeTree(String parentId);

    /**
     * These four count queries return Object, so only the implementation fixes the shape of the
     * result. iotgetEquipmentTypeAndCount is the one that declares a checked Exception, and its
     * callers must handle it.
     */
    Object getEquipmentTypeAndCount(String bizOrgCode);

    Object refreshEquipmentTypeAndCount(String bizOrgCode);

    Object getCarTypeAndCount(String bizOrgCode);

    Object iotgetEquipmentTypeAndCount(String bizOrgCode) throws Exception;

    Object refreshCarTypeAndCount(String bizOrgCode);

    List<FireFightingSystemEntity> systemListByBziOrgCode(String bzyOrgCode);

    /**
     * The status, name, alarm-ranking and equipment-state queries take their filters as a HashMap
     * of named values instead of typed parameters, so a caller must use the keys the
     * implementation reads.
     */
    Map<String, Object> getSystemStatus(HashMap<String, Object> map);

    Integer getSystemStatusBySuper(HashMap<String, Object> map);

    Map<String, Object> getSystemName(HashMap<String, Object> map);

    Map<String, Object> equipAlarmTOP(HashMap<String, Object> map);

    Page<Map<String, Object>> equipmentState(Page page, HashMap<String, Object> map);

    Page<Map<String, Object>> equipmentStateBySuper(Page page, HashMap<String, Object> map);

    Page<Map<String, Object>> getSmallWaterInfo(Page page, HashMap<String, Object> map);

    Map<String, Object> statisticsByStation(String orgCode);

    Map<String, Object> todayAlarmEquipment(String orgCode);

    Map<String, Object> todayAlarmMessage(String orgCode);

    Map<String, Object> todayAlarmUnEliminateEquipment(String orgCode);

    Map<String, Object> todayAlarmUnEliminateMessage(String orgCode);

    List<Map<String, Object>> monthAlarm(String orgCode);

    List<Map<String, Object>> yearsAlarm(String orgCode);

    /**
     * The parameter named pageNum is a Page object, not a number; the same holds for equipList
     * below.
     */
    Page<Map<String, Object>> alarmList(Page pageNum, String orgCode);

    Page<Map<String, Object>> equipList(Page pageNum, String orgCode);

    BigScreenVo getSystemAlarmInfoNum(String orgCode);

    BigScreenVo getCarInfo(String orgCode);

    /**
     * The month, week and day IoT reports take the same three strings (param, startTime, endTime)
     * and return their result as a String.
     */
    String iotMonthReport(String param, String startTime, String endTime);

    /**
     * Early report of the current month for one station (sent on the 15th and 25th).
     */
    String iotMonthReportProvide(String param);

    /**
     * Builds the month report of one station for a month given as yyyy-MM and returns the
     * analysis-report record for it (not yet saved).
     */
    AnalysisReportLog iotMonthReportReturn(String param, String month);

    String iotWeekReport(String param, String startTime, String endTime);

    String iotDayReport(String param, String startTime, String endTime);

    Page<Map<String, Object>> getWaterInfo(Page page, String orgCode, String flag);

    /**
     * Water sources (tanks, pools) of an organisation, all kinds.
     */
    default Page<Map<String, Object>> getWaterInfo(Page page, String orgCode) {
        // Passes null as the flag, so this overload returns whatever the three-argument form
        // returns when no flag is given.
        return getWaterInfo(page, orgCode, null);
    }

    /**
     * Has the same shape as the three-argument getWaterInfo, but no default overload without the
     * flag.
     */
    Page<Map<String, Object>> getSystemInfo(Page page, String orgCode, String flag);

    /**
     * type is an Integer shared by the statistics and getEquipExpiryListByPage, so both can be
     * asked for the same type. Here the page comes last in the parameters.
     */
    List<Map<String, Object>> getEquipExpiryStatistics(String orgCode, Integer type);

    Page<Map<String, String>> getEquipExpiryListByPage(String orgCode, Integer type, Page page);

    List<Map<String, Integer>> getStockEquipStatistics(String orgCode);

    List<Map<String, Object>> getSystemInfoList();

    List<Map<String, Object>> getSystemAlarmInfoList(String bziOrgCode, String orgCodeParam);

    List<Map<String, Object>> getSystemRunningInfoList();

    /**
     * The page passed in is typed with Map rows, but the page returned carries
     * FireFightingSystemDto rows.
     */
    Page<FireFightingSystemDto> fireSysRunStatusPage(Page<Map<String, Object>> page, String userId);

    List<OrgMenuDto> systemAndEquipmentTreeByBziOrgCode();

    Map<String, Object> getSystemDetailByCode(String systemCode);

    Map<String, Object> getStationConnectStatus();

    List<Map<String, Object>> getStationStatusStatistics();

    /**
     * Takes no arguments and returns nothing, so its whole effect lies in state that the
     * implementation reaches.
     */
    void resetMorphic();

    Map<String, Object> getFireWaterStatics(String orgCode);

    Map<String, Object> getFireWaterInfo(String bziOrgCode);

    /**
     * Filters by three strings: system id, system name and equipment plate data.
     */
    Page<Map<String, Object>> getWaterInfoPage(Page<Map<String, Object>> pageInfo, String systemId, String systemName, String equipmentPlateData);

    /**
     * Fire teams of one kind (2 = full-time, 3 = volunteer/enterprise teams) with their member
     * counts.
     */
    List<Map<String, Object>> getFireTeamData(int type);

    /**
     * Fire engines counted by state, and the total.
     */
    Map<String, Object> getFireCarData();

    /**
     * Fire engines, one page.
     */
    Page<Map<String, Object>> getFireCarDataByWL(Page page);
}
