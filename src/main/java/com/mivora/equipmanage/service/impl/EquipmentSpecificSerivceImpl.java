package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.vo.ComplementCodeVO;
import java.util.Date;
import com.mivora.equipmanage.common.entity.EquProperty;
import com.mivora.equipmanage.common.vo.EquipFor3DVO;
import com.mivora.equipmanage.mapper.EquipQrcodeRecordMapper;
import com.mivora.equipmanage.common.entity.dto.EquipTypeAmountPageDTO;
import com.mivora.equipmanage.common.entity.vo.EquipTypeImgAmountVO;
import com.mivora.equipmanage.common.vo.EquipmentDate;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.vo.EquipmentDetailVo;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.common.vo.EquipmentOnCarVo;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.vo.EquipmentSpecific3dVo;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.common.entity.dto.EquipmentSpecificDTO;
import com.mivora.equipmanage.common.dto.EquipmentSpecificDto;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.common.vo.EquipmentSpecificVo;
import com.mivora.equipmanage.common.datasync.entity.FireEquipment;
import com.mivora.equipmanage.common.entity.vo.FireEquipmentVO;
import com.mivora.equipmanage.common.dto.FireFightingSystemDto;
import com.mivora.amos.boot.module.ccs.api.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.mapper.FormInstanceEquipMapper;
import com.mivora.equipmanage.mapper.FormInstanceMapper;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IEquPropertyService;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.mivora.equipmanage.service.IEquipmentSystemSourceStatisticsService;
import com.mivora.amos.boot.module.ccs.api.service.IFireFightingSystemService;
import com.mivora.equipmanage.service.IFormInstanceEquipService;
import com.mivora.equipmanage.service.IFormInstanceService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockBillDetailService;
import com.mivora.equipmanage.service.IStockBillService;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.service.IStockService;
import com.mivora.equipmanage.service.ISyncDataService;
import com.mivora.equipmanage.service.ISystemDicService;
import com.mivora.equipmanage.service.IUploadFileService;
import com.mivora.equipmanage.service.IVideoEquipmentSpecificService;
import com.mivora.equipmanage.service.IVideoService;
import com.mivora.equipmanage.service.IWarehouseService;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import com.mivora.equipmanage.fegin.IdxFeign;
import com.mivora.equipmanage.common.entity.vo.IotIndexInfoVo;
import org.springframework.context.annotation.Lazy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.equipmanage.common.utils.RelationRedisUtil;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.core.io.Resource;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.scheduling.annotation.Scheduled;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.mapper.SignalClassifyMapper;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.common.entity.vo.SourceNameByEquipSpeIdVO;
import com.mivora.equipmanage.common.entity.StockBill;
import com.mivora.equipmanage.common.entity.StockBillDetail;
import com.mivora.equipmanage.fegin.SystemctlFeign;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.common.entity.UploadFile;
import com.mivora.equipmanage.mapper.UploadFileMapper;
import com.mivora.equipmanage.common.dto.UserDto;
import com.mivora.equipmanage.mapper.VideoMapper;
import com.mivora.equipmanage.common.vo.VideoOnEquipmentSpecificVo;
import com.mivora.equipmanage.common.entity.WarehouseStructure;
import com.mivora.equipmanage.mapper.WarehouseStructureMapper;

/**
 * Spring service for individual equipment items. Every method body here returns null, false or
 * nothing. Callers get no data back, and no call changes state.
 */
@Service
@Slf4j
public class EquipmentSpecificSerivceImpl {

    @Autowired
    IStockDetailService stockDetailService;

    /**
     * Resolved lazily through a proxy, so this bean can be built before the stock service exists.
     * The target is looked up on first use.
     */
    @Autowired
    @Lazy
    IStockService stockService;

    @Autowired
    IEquPropertyService equPropertyService;

    @Autowired
    private RemoteSecurityService remoteSecurityService;

    @Autowired
    private SystemctlFeign systemctlFeign;

    /**
     * Lazy proxy as with stockService. The index service is resolved on first call, not at
     * construction.
     */
    @Autowired
    @Lazy
    IEquipmentSpecificIndexSerivce equipmentSpecificIndexSerivce;

    @Autowired
    IStockBillDetailService stockBillDetailService;

    @Autowired
    IStockBillService stockBillService;

    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;

    @Autowired
    UploadFileMapper uploadFileMapper;

    @Autowired
    EquipmentIndexMapper equipmentIndexMapper;

    @Autowired
    ISystemDicService iSystemDicService;

    @Autowired
    IEquipmentDetailService equipmentDetailService;

    @Autowired
    IWarehouseService warehouseService;

    @Autowired
    IWarehouseStructureService warehouseStructureService;

    @Autowired
    private Sequence sequence;

    @Autowired
    IEquipmentService equipmentService;

    @Autowired
    IEquipmentCategoryService iEquipmentCategoryService;

    @Autowired
    IFireFightingSystemService iFireFightingSystemService;

    @Autowired
    private IUploadFileService iUploadFileService;

    @Autowired
    private EquipmentSpecificMapper equipmentSpecificMapper;

    @Autowired
    IEquipmentSystemSourceStatisticsService equipmentSystemSourceStatisticsService;

    /**
     * Same interface type as iEquipmentCategoryService. Both fields are filled by the same
     * type-based injection.
     */
    @Autowired
    IEquipmentCategoryService equipmentCategoryService;

    @Autowired
    IEquipmentIndexService iEquipmentIndexService;

    @Autowired
    private IVideoService videoService;

    @Autowired
    private ICarService carService;

    @Autowired
    private IVideoEquipmentSpecificService videoEquipmentSpecificService;

    @Autowired
    private IFormInstanceService formInstanceService;

    @Autowired
    private IFormInstanceEquipService formInstanceEquipService;

    private String iotCoreParam;

    private String codes;

    @Autowired
    EquipQrcodeRecordMapper equipQrcodeRecordMapper;

    String equipmentCategoryLeftTypeCode;
    String equipmentScrapDay;

    @Autowired
    private ISyncDataService syncDataService;

    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private RelationRedisUtil relationRedisUtil;

    @Autowired
    private VideoMapper videoMapper;

    @Autowired
    SignalClassifyMapper signalClassifyMapper;

    @Autowired
    FireFightingSystemMapper fireFightingSystemMapper;

    /**
     * Lazy proxy. The alarm service is looked up when first called, not while this bean is
     * created.
     */
    @Autowired
    @Lazy
    IEquipmentSpecificAlarmService equipmentSpecificAlarmService;

    @Autowired
    WarehouseStructureMapper warehouseStructureMapper;

    @Autowired
    FormInstanceMapper formInstanceMapper;

    @Autowired
    FormInstanceEquipMapper formInstanceEquipMapper;

    @Autowired
    EquipmentSpecificIndexMapper equipmentSpecificIndexMapper;

    @Autowired
    private IdxFeign idxFeign;

    private Boolean syncSwitch;

    String vedioFormat; //视频格式转换

    private Resource equipmentCode;

    private String pressurePumpStart;

    private String injection;

    private String maintenance;

    public EquipmentSpecificSerivceImpl() {
    }

    /**
     * Returns null for any instance, region or user, so callers get no stock bill.
     */
    StockBill buildStockBills(EquipmentSpecific instance, ReginParams reginParams, AgencyUserModel userModel) {
        return null;
    }

    /**
     * Returns null whatever the value of no, including zero or negative counts.
     */
    List<EquipmentDetail> saveEquipmentDetailBatch(EquipmentDetail model, int no) {
        return null;
    }

    /**
     * Returns null rather than the given list. Callers that chain on the result get no list.
     */
    List<UploadFile> fillFileList(List<UploadFile> fileList, Long belongId, String belongTable) {
        return null;
    }

    public IPage<ComplementCodeVO> selectEquipmentSpecific(EquipmentSpecificDTO dto) {
        return null;
    }

    public EquipmentSpecific updateEquipmentSpecific(EquipmentSpecific model, ReginParams rp, AgencyUserModel sysUserInfo) {
        return null;
    }

    public Map<String, Object> getAll(Long id) {
        return null;
    }

    public Map<String, Object> getMaintenanceInfo(String equipmentCode) {
        return null;
    }


    /**
     * Returns false for every qrcode and id, including null.
     */
    public boolean equipmentgetIsSingleByQrcode(String qrcode, Long id) {
        return false;
    }

    public EquipmentSpecific equipmentByQrcode(String qrcode) {
        return null;
    }

    /**
     * Returns a boxed Boolean that is null here. Unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean delEquipmentSpecific(Long id) {
        return null;
    }

    /**
     * Boxed Boolean, null for every model. Do not unbox without a null check.
     */
    public Boolean delEquipmentSpecificByIdNew(EquipmentSpecific model) {
        return null;
    }

    String getSystemCodeBySpeId(String id) {
        return null;
    }

    public void delEquipmentSpecificSyncData(Long id) {
    }

    /**
     * The token is accepted but not read. Returns null for any id.
     */
    public Object getOneCard(Long id, String token) {
        return null;
    }

    public SourceNameByEquipSpeIdVO getSourceNameByEquipSpeId(Long id) {
        return null;
    }

    public IPage<SourceNameByEquipSpeIdVO> getSourceNameList(IPage iPage, Long equipCategory, Long systemId, String sysCode, String sourceName) {
        return null;
    }

    public List<FireEquipment> getEquipSpecificDetailsByEquipmentId(Long id) {
        return null;
    }

    public List<EquipmentSpecific3dVo> get3dFightingSysEquipList(Long id, Integer type, String name) {
        return null;
    }

    public Page<EquipmentSpecific3dVo> listPage(Page<EquipmentSpecific3dVo> pg, EquipFor3DVO cardDTO) {
        return null;
    }

    public List<LinkedHashMap> get3dFightingSysEquipCount(Long systemId, Integer type, String systemName) {
        return null;
    }

    public List<EquipmentOnCarVo> getAirEquipSpecificList(String equipCategory, String equipName, Integer status) {
        return null;
    }


    public IPage<EquipmentOnCarVo> onCarVoIPage(EquipmentSpecificDto specificDto) {
        return null;
    }

    public EquipmentDetailVo getAirEquipSpecificDetail(Long id) {
        return null;
    }

    /**
     * Returns null for any id and any userIds array, including an empty or null one.
     */
    public List<UserDto> getEquipSpecificLocationInfo(Long equipmentSpecificId, String[] userIds) {
        return null;
    }

    /**
     * Returns null, not an empty map. Callers must check for null before reading coordinates.
     */
    public Map<String, Double> getEquipLocationInfo(Long equipmentSpecificId) {
        return null;
    }

    public void equipSpecificDataSync(Long id) {
    }

    /**
     * 关联设备大卡
     *
     * @param EquipmentDate
     * @param rp
     * @param sysUserInfo
     * @return
     */
    @Transactional
    public EquipmentDate equipmentSpecificCreate(EquipmentDate EquipmentDate, ReginParams rp, AgencyUserModel sysUserInfo) {
        // The transaction from the annotation only applies when this is called through the Spring
        // proxy. A call from another method of this same class runs outside it. Returns null for
        // any input.
        return null;
    }

    public FireEquipment getEquipSpecificDetail(EquipmentSpecific equipmentSpecific) {
        return null;
    }

    public FireEquipmentVO getInstanceIdAndOrgCode(Long equipSpeId) {
        return null;
    }

    public WarehouseStructure getWarehouseStructure(WarehouseStructure model) {
        return null;
    }

    public String getEquipSpeTypeByQrcode(String qrcode) {
        return null;
    }

    List<String> genQrCode(List<EquipmentDetail> result) {
        return null;
    }

    void buildEquipmentSpecificIndices(List<EquipmentSpecificIndex> indexList,List<EquProperty> propertyList, EquipmentSpecific equipmentSpecific, String voltage) {

    }

    void buildStockBatchNo(AgencyUserModel user, EquipmentSpecific specific, StockBill stockBill, StockBillDetail stockBillDetail) {
    }

    public void equipmentSpecificIndexSave(EquipmentDate equipmentDateObj, EquipmentSpecific equipmentSpecific) {
    }


    void initEquipmentSystemSourceStatistics(List<EquipmentSpecific> sources) {
    }

    /**
     * The transaction covers only proxied calls, as in equipmentSpecificCreate. The boxed null
     * result must not be unboxed.
     */
    @Transactional
    public Boolean delEquipmentBySpecificId(Long id) {
        return null;
    }

    public void integrationPageSysDataRefresh(String systemCode) {

    }

    public List<EquipmentSpecificVo> getEquipAndCarIotcodeByIotcode(String iotcode) {
        return null;
    }

    public void updateEquipmentSpecIndexRealtimeData(EquipmentSpecificIndex esiidx) {
    }

    public Map<String, List<Map<String, String>>> getFessIndexDetails() {
        return null;
    }

    public void refreshStaData() {
    }

    /**
     * Returns null for every map, so all results compare equal as keys.
     */
    String buildKey(Map<String, Object> it) {
        return null;
    }

    /**
     * Boxed Boolean, null for every input, like the other binding and unbinding methods below.
     */
    public Boolean videoOnEquipmentSpecific(VideoOnEquipmentSpecificVo vos) {
        return null;
    }

    public Boolean videoOnEquipmentSpecificbj(Map<String, List<String>> conditionParam) {
        return null;
    }

    public Boolean delVideoOnEquipmentSpecific(Long videoId, Long equipmentId) {
        return null;
    }

    /**
     * Returns null for any id list, whether empty or null.
     */
    public Boolean delVideoOnEquipmentjb(List<String> ids) {
        return null;
    }

    Boolean bingEquipmentRelationshipToVideo(List<Long> equipmentSpecificId, Long videoId) {
        return null;
    }

    public List<Map<String, Object>> getListByEquipmentCodeJ(String usertoken, String equipmentCode) {
        return null;
    }

    public List<Map<String, Object>> getFirePumpInfoEQ(String systemCode, String industryFlag) {
        return null;
    }

    public List<Map<String, Object>> getListByEquipmentCode(String equipmentCode, String industryFlag) {
        return null;
    }

    /**
     * The response model and start index are not read. Returns null.
     */
    public List<IotIndexInfoVo> getIndexInfoList(String equipmentCategoryCode, ResponseModel objectResponseModel, Integer startIndex, String iotinsDataId) {
        return null;
    }

    /**
     * Triggered by Spring's scheduler with no caller. The throws clause allows checked exceptions.
     * Spring's default transaction rule rolls back only on unchecked exceptions and errors, so a
     * checked exception leaves the transaction to commit.
     */
    @Scheduled
    @Transactional
    public void equipmentScrap() throws Exception {
    }


    /**
     * Has no effect for any map, topic or type value.
     */
    void syncSystemctlMsg(Map<String, Object> map, String topicName, int type) {
    }

    public List<Map<String, Object>> normalIndexInfoList(String equipmentCategoryCode, String industryFlag) {
        return null;
    }

    public Page<Map<String, Object>> normalIndexInfoListByPage(Page<Map<String, Object>> vaMap, String equipmentCategoryCode, String devId, String deviceName, String iOtComCode) {
        return null;
    }

    public Map<String, Object> getFireAutoSysInfo(String equipmentCategoryCode, String industryFlag) {
        return null;
    }

    public Map<String, Object> getPaomoSysInfo(String equipmentCategoryCode, String industryFlag) {
        return null;
    }

    public Map<String, Object> getWaterSysInfo(String equipmentCategoryCode, String industryFlag) {
        return null;
    }

    public List<Map<String, Object>> getEquipmentStatisticsInfo(String industryFlag) {
        return null;
    }

    public Page<FireFightingSystemDto> fireSysIotEquipCount(Page<Map<String, Object>> objectPage, String equipmentCategoryCode) {
        return null;
    }

    public List<FireFightingSystemDto> fireSysIotEquipAlarmCount(Date startTime, String industryFlag) {
        return null;
    }

    /**
     * Raw Map element type. Returns null whatever the id.
     */
    public List<Map> getWater(Long equipmentSpecificId) {

        return null;
    }

    public Map<String, Object> getStationCode(Long equipmentId) {
        return null;
    }

    /**
     * Has no effect. The status is not written for any code.
     */
    public void updateEquipSpecificStatus(String equipmentSpecificCode, String equipmentStatus) {

    }

    /**
     * Returns null for every code.
     */
    public String updateEquipSpecificStatusByCheckInput(String code) {
        return null;
    }

    public IPage<EquipTypeImgAmountVO> getMonitoringUnitList(EquipTypeAmountPageDTO pageDTO) {
        return null;
    }

    public List<Map<String, Object>> getMonitoringCount(String industryFlag) {
        return null;
    }

    /**
     * Has no effect for any list, empty or not.
     */
    public void updateEquipQrCode(List<Map<String, String>> list, String systemEquipmentCode) {

    }
}
