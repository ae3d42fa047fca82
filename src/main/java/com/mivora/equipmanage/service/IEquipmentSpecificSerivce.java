/*
 * Service contract for equipment instances and everything hung on them. It covers paged and
 * QR-code lookups, create and update with the caller's region and user context, several delete
 * variants with a separate sync-data step, 3D and on-car views, and location info. It also covers
 * video binding and unbinding, index saving and realtime index updates, system statistics pages
 * and status updates, beside MyBatis-Plus generic CRUD.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.datasync.entity.FireEquipment;
import com.mivora.equipmanage.common.dto.EquipmentSpecificDto;
import com.mivora.equipmanage.common.dto.FireFightingSystemDto;
import com.mivora.equipmanage.common.dto.UserDto;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.common.entity.WarehouseStructure;
import com.mivora.equipmanage.common.entity.dto.EquipTypeAmountPageDTO;
import com.mivora.equipmanage.common.entity.dto.EquipmentSpecificDTO;
import com.mivora.equipmanage.common.entity.vo.ComplementCodeVO;
import com.mivora.equipmanage.common.entity.vo.EquipTypeImgAmountVO;
import com.mivora.equipmanage.common.entity.vo.FireEquipmentVO;
import com.mivora.equipmanage.common.entity.vo.IotIndexInfoVo;
import com.mivora.equipmanage.common.entity.vo.SourceNameByEquipSpeIdVO;
import com.mivora.equipmanage.common.vo.EquipFor3DVO;
import com.mivora.equipmanage.common.vo.EquipmentDate;
import com.mivora.equipmanage.common.vo.EquipmentDetailVo;
import com.mivora.equipmanage.common.vo.EquipmentOnCarVo;
import com.mivora.equipmanage.common.vo.EquipmentSpecific3dVo;
import com.mivora.equipmanage.common.vo.EquipmentSpecificVo;
import com.mivora.equipmanage.common.vo.VideoOnEquipmentSpecificVo;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Equipment instances (one row per piece of equipment): lookups, creation, scrapping, video binding
 * and the IoT statistics built on them.
 */
public interface IEquipmentSpecificSerivce extends IService<EquipmentSpecific> {

    /**
     * The equipment instance of the given id, with its equipment definition id and species
     * (category code of the definition) filled in; null when there is none.
     */
    EquipmentSpecific getEquipmentById(String id);

    /**
     * Ids of the (not deleted) equipment instances placed in any of the given areas.
     */
    Set<Long> selectEquipmentIdByAreaIds(List<Long> areaIds);

    IPage<ComplementCodeVO> selectEquipmentSpecific(EquipmentSpecificDTO dto);
    /**
     * Create and update both need the region (ReginParams) and the user (AgencyUserModel), so
     * callers resolve the current context first; equipmentSpecificCreate works on an EquipmentDate
     * wrapper and returns that wrapper rather than the entity.
     */
    EquipmentSpecific updateEquipmentSpecific(EquipmentSpecific model, ReginParams rp, AgencyUserModel sysUserInfo);
    Map<String, Object> getAll(Long id);
    Map<String, Object> getMaintenanceInfo(String equipmentCode);
    boolean equipmentgetIsSingleByQrcode(String qrcode, Long id);
    EquipmentSpecific equipmentByQrcode(String qrcode);
    /**
     * Deletes come in three Boolean-returning forms (by id here, by model in
     * delEquipmentSpecificByIdNew, by id in delEquipmentBySpecificId) plus a void
     * delEquipmentSpecificSyncData; the Boolean results are boxed, so null-check them before using
     * them in conditions.
     */
    Boolean delEquipmentSpecific(Long id);
    Boolean delEquipmentSpecificByIdNew(EquipmentSpecific model);
    void delEquipmentSpecificSyncData(Long id);
    Object getOneCard(Long id, String token);
    SourceNameByEquipSpeIdVO getSourceNameByEquipSpeId(Long id);
    /**
     * Takes a raw IPage, so a page of any element type compiles, while the result is typed as
     * SourceNameByEquipSpeIdVO.
     */
    IPage<SourceNameByEquipSpeIdVO> getSourceNameList(IPage iPage, Long equipCategory, Long systemId, String sysCode, String sourceName);
    List<FireEquipment> getEquipSpecificDetailsByEquipmentId(Long id);
    List<EquipmentSpecific3dVo> get3dFightingSysEquipList(Long id, Integer type, String name);
    Page<EquipmentSpecific3dVo> listPage(Page<EquipmentSpecific3dVo> pg, EquipFor3DVO cardDTO);
    /**
     * Returns raw LinkedHashMap rows, so entry order follows insertion and the keys and values are
     * untyped.
     */
    List<LinkedHashMap> get3dFightingSysEquipCount(Long systemId, Integer type, String systemName);
    List<EquipmentOnCarVo> getAirEquipSpecificList(String equipCategory, String equipName, Integer status);
    IPage<EquipmentOnCarVo> onCarVoIPage(EquipmentSpecificDto specificDto);
    EquipmentDetailVo getAirEquipSpecificDetail(Long id);
    /**
     * userIds is an array here, not a List like the other id parameters.
     */
    List<UserDto> getEquipSpecificLocationInfo(Long equipmentSpecificId, String[] userIds);
    Map<String, Double> getEquipLocationInfo(Long equipmentSpecificId);
    void equipSpecificDataSync(Long id);
    EquipmentDate equipmentSpecificCreate(EquipmentDate EquipmentDate, ReginParams rp, AgencyUserModel sysUserInfo);
    FireEquipment getEquipSpecificDetail(EquipmentSpecific equipmentSpecific);
    FireEquipmentVO getInstanceIdAndOrgCode(Long equipSpeId);
    WarehouseStructure getWarehouseStructure(WarehouseStructure model);
    String getEquipSpeTypeByQrcode(String qrcode);
    void equipmentSpecificIndexSave(EquipmentDate equipmentDateObj, EquipmentSpecific equipmentSpecific);
    Boolean delEquipmentBySpecificId(Long id);
    void integrationPageSysDataRefresh(String systemCode);
    List<EquipmentSpecificVo> getEquipAndCarIotcodeByIotcode(String iotcode);
    void updateEquipmentSpecIndexRealtimeData(EquipmentSpecificIndex esiidx);
    Map<String, List<Map<String, String>>> getFessIndexDetails();
    void refreshStaData();
    Boolean videoOnEquipmentSpecific(VideoOnEquipmentSpecificVo vos);
    Boolean videoOnEquipmentSpecificbj(Map<String, List<String>> conditionParam);
    Boolean delVideoOnEquipmentSpecific(Long videoId, Long equipmentId);
    Boolean delVideoOnEquipmentjb(List<String> ids);
    List<Map<String, Object>> getListByEquipmentCodeJ(String usertoken, String equipmentCode);
    List<Map<String, Object>> getFirePumpInfoEQ(String systemCode, String industryFlag);
    List<Map<String, Object>> getListByEquipmentCode(String equipmentCode, String industryFlag);
    /**
     * This method takes a ResponseModel as an argument, so the caller hands in a response it
     * already holds instead of the method producing one.
     */
    List<IotIndexInfoVo> getIndexInfoList(String equipmentCategoryCode, ResponseModel objectResponseModel, Integer startIndex, String iotinsDataId);
    /**
     * Declares the checked Exception, so every caller must catch it or declare it; it takes no
     * arguments and returns nothing, so it works only from state it reads itself.
     */
    void equipmentScrap() throws Exception ;
    List<Map<String, Object>> normalIndexInfoList(String equipmentCategoryCode, String industryFlag);
    /**
     * Takes and returns a Page of maps, and devId, deviceName and iOtComCode narrow the rows.
     */
    Page<Map<String, Object>> normalIndexInfoListByPage(Page<Map<String, Object>> vaMap, String equipmentCategoryCode, String devId, String deviceName, String iOtComCode);
    /**
     * getFireAutoSysInfo, getPaomoSysInfo and getWaterSysInfo share one signature (a category code
     * and an industry flag) and each return one summary map.
     */
    Map<String, Object> getFireAutoSysInfo(String equipmentCategoryCode, String industryFlag);
    Map<String, Object> getPaomoSysInfo(String equipmentCategoryCode, String industryFlag);
    Map<String, Object> getWaterSysInfo(String equipmentCategoryCode, String industryFlag);
    List<Map<String, Object>> getEquipmentStatisticsInfo(String industryFlag);
    /**
     * The page arrives typed as maps but comes back as FireFightingSystemDto, so the
     * implementation converts the rows.
     */
    Page<FireFightingSystemDto> fireSysIotEquipCount(Page<Map<String, Object>> objectPage, String equipmentCategoryCode);
    /**
     * startTime is a Date here, while other views take their times as strings.
     */
    List<FireFightingSystemDto> fireSysIotEquipAlarmCount(Date startTime, String industryFlag);
    List<Map> getWater(Long equipmentSpecificId);
    Map<String, Object> getStationCode(Long equipmentId);
    /**
     * Both status updates address instances by a code string, not an id; the CheckInput variant
     * returns a String instead of nothing.
     */
    void updateEquipSpecificStatus(String equipmentSpecificCode, String equipmentStatus);
    String updateEquipSpecificStatusByCheckInput(String code);
    IPage<EquipTypeImgAmountVO> getMonitoringUnitList(EquipTypeAmountPageDTO pageDTO);
    List<Map<String, Object>> getMonitoringCount(String industryFlag);
    /**
     * Each map in the list is a String-to-String record, and systemEquipmentCode applies to the
     * whole batch.
     */
    void updateEquipQrCode(List<Map<String, String>> list, String systemEquipmentCode);
}
