package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.vo.AlarmDataVO;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.vo.BigScreenVo;
import com.mivora.equipmanage.mapper.BuildingMapper;
import com.mivora.equipmanage.common.entity.vo.EquipCountBySystemVO;
import com.mivora.equipmanage.common.entity.dto.EquipTypeAmountPageDTO;
import com.mivora.equipmanage.common.entity.vo.EquipTypeImgAmountVO;
import com.mivora.equipmanage.common.entity.vo.EquiplistSpecificBySystemVO;
import com.mivora.equipmanage.common.entity.vo.EquipmentAlarmBySystemIdOrSourceIdVO;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.mapper.EquipmentManageMapper;
import com.mivora.equipmanage.service.EquipmentManageService;
import com.mivora.equipmanage.common.vo.EquipmentManageVo;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import java.io.File;
import com.mivora.equipmanage.common.datasync.entity.FireFightingSystem;
import com.mivora.equipmanage.common.vo.FireFightingSystem3dVo;
import com.mivora.equipmanage.common.dto.FireFightingSystemDto;
import com.mivora.equipmanage.common.entity.FireFightingSystemEntity;
import com.mivora.amos.boot.module.ccs.api.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.common.vo.FireFightingSystemTreeVo;
import com.mivora.equipmanage.common.vo.FireFightingSystemTypeTreeVo;
import com.mivora.equipmanage.common.vo.FireFightingSystemVo;
import com.mivora.equipmanage.mapper.FormInstanceMapper;
import java.util.HashMap;
import com.mivora.equipmanage.service.IEqDynamicFormGroupService;
import com.mivora.equipmanage.service.IEqDynamicFormInstanceService;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.amos.boot.module.ccs.api.service.IFireFightingSystemService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IRiskSourceSceneService;
import com.mivora.equipmanage.service.ISourceSceneService;
import com.mivora.equipmanage.service.ISourceStatistics;
import com.mivora.equipmanage.service.ISyncDataService;
import com.mivora.equipmanage.service.IUploadFileService;
import com.mivora.equipmanage.service.IWlCarMileageService;
import com.mivora.equipmanage.fegin.JcsFeign;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.service.MqttSendGateway;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.vo.PointTreeVo;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.core.io.Resource;
import com.mivora.equipmanage.common.entity.dto.ResourceDTO;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.mapper.SourceSceneMapper;
import com.mivora.equipmanage.common.enums.SourceTypeEnum;
import com.mivora.equipmanage.common.vo.SpeIndexVo;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.beans.factory.annotation.Value;
import com.mivora.equipmanage.mapper.VideoMapper;

@Slf4j
@Service
public class FireFightingSystemServiceImpl extends ServiceImpl<FireFightingSystemMapper, FireFightingSystemEntity> implements IFireFightingSystemService {

    @Autowired
    FireFightingSystemMapper fireFightingSystemMapper;
    @Autowired
    IRiskSourceSceneService iRiskSourceSceneService;
    @Autowired
    private RemoteSecurityService remoteSecurityService;
    @Autowired
    private IUploadFileService iUploadFileService;
    @Autowired
    private EquipmentManageMapper equipmentManageMapper;
    @Autowired
    private EquipmentManageService equipmentManageService;
    @Autowired
    private BuildingMapper buildingMapper;
    @Autowired
    private FormInstanceMapper formInstanceMapper;
    @Autowired
    private SourceSceneMapper sourceSceneMapper;
    /**
     * The same property also feeds projectSeq below, so its value must parse as a Long or this
     * bean fails to start.
     */
    @Value("${equipmanage.fireFightingSystemId}")
    private String fireSystemId;
    /**
     * Bound to the same key as fireSystemId; Spring converts the text to Long, and a non-numeric
     * value stops context startup.
     */
    @Value("${equipmanage.fireFightingSystemId}")
    private Long projectSeq;
    @Value("${equipmanage.sceneUrl}")
    private String sceneUrl;
    @Value("${equipmanage.wsTopic}")
    private String wsTopic;
    @Value("${equipmanage.speindexUrl}")
    private String speindexUrl;
    @Value("${equipmanage.equipmentDetailUrl}")
    private String equipmentDetailUrl;
    @Value("${equipmanage.iotCoreParam}")
    private String iotCoreParam;
    /**
     * Spring resolves the property text as a resource location, so prefixes such as classpath: or
     * file: choose where it is read from.
     */
    @Value("${equipmanage.systemIndex}")
    private Resource systemIndex;
    @Value("${equipmanage.systemCode}")
    private Resource systemCode;

    @Autowired
    JcsFeign jcsFeignClient;

    /**
     * 动态表单
     */
    @Autowired
    private IEqDynamicFormGroupService iEqDynamicFormGroupService;
    /**
     * 动态表单
     */
    @Autowired
    private IEqDynamicFormInstanceService instanceService;

    @Autowired
    @Lazy
    private IEquipmentSpecificSerivce equipmentSpecificSerivce;

    @Autowired
    private ISourceSceneService iSourceSceneService;
    @Autowired
    private ISyncDataService syncDataService;

    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    MqttSendGateway mqttSendGateway;

    @Autowired
    private JCSRemoteService jcsRemoteService;

    @Autowired
    private EquipmentSpecificMapper equipmentSpecificMapper;

    @Autowired
    private VideoMapper videoMapper;

    /**
     * 是否同步实体信息
     */
    @Value("${syncDataToKG.switch}")
    private Boolean syncSwitch;
    /**
     * JWT认证用的key
     */
    @Value("${iotcore.authKey}")
    private String authKey;

    String equipmentCategoryLeftTypeCode;

    @Autowired
    IEquipmentCategoryService iEquipmentCategoryService;

    @Autowired
    ISourceStatistics sourceStatistics;

    /**
     * 车辆类型和数量
     */
    private String carTypeAndCount;

    /**
     * 设备类型和数量
     */
    private String equipTypeAndCount;
    /**
     * Lazy proxy as above; the target bean is resolved on first use, not at construction.
     */
    @Autowired
    @Lazy
    IWlCarMileageService iWlCarMileageService;

    @Override
    public List<EquipCountBySystemVO> getEquipCountBySystemId(Long systemId) {
        return null;
    }

    @Override
    public List<EquiplistSpecificBySystemVO> getEquiplistBySystemId(Long systemId) {
        return null;
    }

    @Override
    public IPage<EquiplistSpecificBySystemVO> getEquiplistBySystemIdPage(Long systemId, int pageNum, int pageSize) {
        return null;
    }




    @Override
    public Map<String, Object> queryEquipmenInfoAndCount(String systemId, String equipName, String equipCode, String equipType, String status, String location, int pageNum, int pageSize, String orgCode, String stationId, String stockId, String etype) {

        return null;
    }

    @Override
    public FireFightingSystemEntity getOneById(Long id) {

        return null;
    }

    @Override
    public String save(FireFightingSystemVo vo) {

        return null;
    }


    @Override
    public String update(FireFightingSystemVo vo) {

        return null;
    }

    /**
     * 组装责任人信息
     */
    void setChargePersonName(FireFightingSystemVo vo) {

    }

    /**
     * 校验编号关键字
     */
    boolean systemCodeCheck(FireFightingSystemVo vo) {

        return true;
    }

    @Override
    public FireFightingSystemVo createMorphic(FireFightingSystemVo vo) {
        return null;
    }

    /**
     * Runs in one Spring transaction; by default a runtime exception rolls back every write made
     * inside it.
     */
    @Override
    @Transactional
    public ResourceDTO updateMorphic(ResourceDTO resourceDTO) {
        return null;
    }

    @Override
    public List<PointTreeVo> getPointTree(String sceneId, String type, String buildId) {
    	return null;
    }

    @Override
    public List<SpeIndexVo> getSpeIndex(Long equipId, int flag) {
        List<SpeIndexVo> speIndexVoList = new ArrayList<>();
        // Only flag 0 takes the tag branch with pressure typing; any other value, negative
        // included, goes to makeStatus.
        if (flag == 0) {
            //实体/标签
            return makeYaoCeStatus(speIndexVoList);
        }
        //十三项
        return makeStatus(speIndexVoList);
    }

    void insertFiles(FireFightingSystemVo vo) {

    }

    public List<PointTreeVo> transferListToPointTree(List<PointTreeVo> list, String pid, String title) {

        return list;
    }

    /**
     * Filters nothing out. Every input point is returned, and points whose tags match a requested
     * type get an editor level and a type name. type must not be null. buildId and sceneId are not
     * read here.
     */
    public List<PointTreeVo> transferListToPointTreeNew(List<PointTreeVo> list, String type, String buildId, String sceneId) {
        //存放筛选后的pointTree
        List<PointTreeVo> pointTreeVoList = new ArrayList<>();
        // An empty type returns the caller's own list instance, so later changes to the result
        // also change the input.
        if (type.equals("")) {
            pointTreeVoList = list;
            return pointTreeVoList;
        } else {
            //将所有类型的type按照;切割转换成array数组
            String[] typeArr = type.split(";");
            //遍历点位，按标签名匹配类型
            for (PointTreeVo pointTreeVo : list) {
                // systemId must hold a decimal long. A null or non-numeric value throws
                // NumberFormatException and aborts the whole conversion.
                List<SpeIndexVo> speIndexVoList = getSpeIndex(Long.parseLong(pointTreeVo.getSystemId()), 0);
                // Stays empty when no tag matches, and the point keeps whatever editor and
                // typeName it already had.
                String typeNameTmp = "";  //存放类型
                for (SpeIndexVo speIndexVoTmp : speIndexVoList) {
                    for (String typeTmp : typeArr) {
                        String typeTmpArr[] = typeTmp.split("/");
                        // Only the text after the last '/' is compared with the tag name. For
                        // example, "DetectionEquipment/left/typeCode" gives "typeCode", and an
                        // entry without '/' is used whole.
                        String typeNameTmp1 = typeTmpArr[typeTmpArr.length - 1];
                        //判断标签中是否包含type，有的话则设置type，并且添加到pointTreeVoList中
                        if (speIndexVoTmp.getName().equals(typeNameTmp1)) {
                            typeNameTmp = typeNameTmp1;
                            //判断设施类型
                            if (typeNameTmp1.equals("视频设备") || typeNameTmp1.equals("视频矩阵")
                                    || typeTmp.equals("DetectionEquipment/left/typeCode") || typeTmp.equals("DetectionEquipment/right/typeCode")) { //检测设备、检测仪器
                                pointTreeVo.setEditor(0);
                            } else if (typeNameTmp1.equals("手动报警按钮") || typeNameTmp1.equals("火灾探测器") || typeNameTmp1.equals("防火阀") || typeNameTmp1.equals("防火阀")) {
                                pointTreeVo.setEditor(1);
                            } else {
                                pointTreeVo.setEditor(2);
                            }
                            pointTreeVo.setTypeName(typeNameTmp);
                        }

                    }

                }
                // Added whether or not anything matched, so the output size always equals the
                // input size.
                pointTreeVoList.add(pointTreeVo);
            }
            return pointTreeVoList;
        }
    }

    public List<PointTreeVo> transferListTo3dPointTree(List<PointTreeVo> list) {
        return list;
    }

    static <T> void mapToBean(Map<String, Object> map, T obj) {

    }

    /**
     * 设置实体状态标签
     */
    List<SpeIndexVo> makeStatus(List<SpeIndexVo> speIndexVoList) {


        // Checked with String.contains, so a tag matches when its name is any substring of this
        // comma-joined text, not only a whole listed name.
        String speList = "eqState,productionDate,checkUser,upkeepUser,faultUser";
        Integer packCount = 0;
        List<SpeIndexVo> removeList = new ArrayList<>();
        // Entries are only collected here and removed in the next loop. Removing during this
        // for-each would throw ConcurrentModificationException.
        for (SpeIndexVo speIndexVo : speIndexVoList) {
            // Both spellings are tested so an empty eqState is caught with or without a space
            // after the colon. checkFlag entries must have a non-null value.
            if (speIndexVo.getName().equals("checkFlag") && (speIndexVo.getValue().contains("\"eqState\":\"\"") || speIndexVo.getValue().contains("\"eqState\": \"\""))) {
                removeList.add(speIndexVo);
            }
            if (speIndexVo.getName().equals("packCount")) {
                // The value must be an integer string or NumberFormatException is thrown. With
                // several packCount entries the last one wins, and with none packCount stays 0.
                packCount = Integer.valueOf(speIndexVo.getValue());
            }
        }

        for (SpeIndexVo speIndexVo : removeList) {
            speIndexVoList.remove(speIndexVo);
        }

        // A count of zero or below blanks the listed fields with "-". This also happens when no
        // packCount entry exists.
        if (packCount <= 0) {
            for (SpeIndexVo speIndexVo : speIndexVoList) {
                if (speList.contains(speIndexVo.getName())) {
                    speIndexVo.setValue("-");
                }
            }
        }

        return speIndexVoList;
    }

    /**
     * 设置药剂状态标签
     */
    List<SpeIndexVo> makeYaoCeStatus(List<SpeIndexVo> speIndexVoList) {
        // Same matching as in makeStatus, with pressureValue and showCheckdate also blanked when
        // packCount is not positive.
        String speList = "eqState,productionDate,checkUser,upkeepUser,faultUser,pressureValue,showCheckdate";
        Integer packCount = 0;
        List<SpeIndexVo> removeList = new ArrayList<>();
        for (SpeIndexVo speIndexVo : speIndexVoList) {
            // Same empty-eqState test as in makeStatus, covering both spacings.
            if (speIndexVo.getName().equals("checkFlag") && (speIndexVo.getValue().contains("\"eqState\":\"\"") || speIndexVo.getValue().contains("\"eqState\": \"\""))) {
                removeList.add(speIndexVo);
            }
            if (speIndexVo.getName().equals("packCount")) {
                // Must parse as an integer. The last packCount entry wins, and the default is 0.
                packCount = Integer.valueOf(speIndexVo.getValue());
            }
        }

        // Removal is deferred to this loop for the same reason as in makeStatus.
        for (SpeIndexVo speIndexVo : removeList) {
            speIndexVoList.remove(speIndexVo);
        }

        if (packCount <= 0) {
            for (SpeIndexVo speIndexVo : speIndexVoList) {
                if (speList.contains(speIndexVo.getName())) {
                    speIndexVo.setValue("-");
                }
            }
        }

        // Only the first "spesc" entry is changed, because the loop breaks after setting result 0
        // and type "1".
        for (SpeIndexVo temp : speIndexVoList) {
            if (temp.getName().equals("spesc")) {
                temp.setResult(0);
                temp.setType("1");
                break;
            }
        }
        speIndexVoList.forEach(speIndexVo -> {
            // Case-sensitive. "inPressureValue" matches, but the blanked key "pressureValue" does
            // not, because of its lowercase p.
            if (speIndexVo.getName().contains("PressureValue")) {
                speIndexVo.setType("3");
            }
        });
        return speIndexVoList;
    }

    Map<String, String> getStatus(List<SpeIndexVo> speIndexVoList) {
        return null;
    }

    @Override
    public List<FireFightingSystemEntity> getList() {

        return null;
    }

    @Override
    @Transactional
    public Boolean deleteSystem(Long id) {

        return true;
    }

    void removeBondSystemId(Long systemId) {
    }

    @Override
    public Boolean isDeleteCanvas(Long id) {
        return true;
    }

    @Override
    public IPage<EquipTypeImgAmountVO> getColaCategoryAmountList(int pageNum, String orgCode, EquipTypeAmountPageDTO dto) {
        return null;
    }

    @Override
    public IPage<EquipTypeImgAmountVO> getColaCategoryAmountListIot(int pageNum, String orgCode, EquipTypeAmountPageDTO dto) {
        return null;
    }

    @Override
    public IPage<EquipTypeImgAmountVO> getColaCategoryAmountCarList(int pageNum, String orgCode, EquipTypeAmountPageDTO dto) {
    	return null;
    }

    @Override
    public IPage<EquipTypeImgAmountVO> getColaCategoryAmountEquList(int pageNum, String orgCode, EquipTypeAmountPageDTO dto) {
        // Changes the caller's dto in place, so the flag remains set after this call. A null dto
        // throws NullPointerException.
        dto.setIsParallel(true);
        return null;
    }

    @Override
    public List<EquipmentManageVo> getSystemCategory() {
        List<EquipmentManageVo> list = null;
        return list;
    }


    @Override
    public List<FireFightingSystem> getFireFightingSystemDetail(FireFightingSystemVo vo) {

        return null;
    }

    @Override
    public List<FireFightingSystemEntity> getFightingSysByCodes(String[] codes) {


        return null;
    }

    @Override
    public List<FireFightingSystem3dVo> get3dFightingSystemList() {

        return null;
    }

    @Override
    public FireFightingSystemEntity getDetailByCode(String code) {


        return null;
    }

    @Override
    public List<Map<String, Object>> getEquip(String systemId, String type) {


        return null;
    }

    @Override
    public List<Map<String, Object>> getFireSystemEquipStatusList(String systemCode, String scope, String userId) {


        return null;
    }

    @Override
    public List<AlarmDataVO> getSystemById(Long id) {

        return null;
    }

    /**
     * 根据系统ID或者设备ID获取告警信息
     *
     * @param page
     * @param systemId
     * @param objectId
     * @param minuteLatest
     * @param status
     * @return
     */
    @Override
    public IPage<EquipmentAlarmBySystemIdOrSourceIdVO> getEquipmentAlarmBySystemIdOrSourceIdVO(IPage<EquipmentAlarmBySystemIdOrSourceIdVO> page, Long systemId, Long objectId, Integer minuteLatest, String status, String seq, String userid) {

        return null;
    }

    private static String getInet4Address() {

        return null;
    }

    @Override
    public Map<String, Object> integrationPageSysData(String seq, Boolean userSwitch) {

        return null;
    }

    public Map<String, Object> saveIntegrationPageSysData(String seq) {


        return null;
    }

    void putAll(Map<String, Object> map1, Map<String, Object> map2) {

    }

    @Override
    public List<FireFightingSystemTreeVo> getSystemTreeByOrgCode(String orgCode) {

        return null;
    }

    List<FireFightingSystemTreeVo> getChildren(FireFightingSystemTreeVo parent, List<FireFightingSystemTreeVo> treeVos) {
        return null;
    }

    @Override
    public List<OrgMenuDto> companyTreeByUserAndType(String userType) {
    	return null;
    }

    @Override
    public List<FireFightingSystemTypeTreeVo> systemTypeTree(String parentId) {
        return null;
    }

    @Override
    public Object getEquipmentTypeAndCount(String bizOrgCode) {
        return null;
    }

    @Override
    public Object refreshEquipmentTypeAndCount(String bizOrgCode) {
        return null;
    }

    @Override
    public Object getCarTypeAndCount(String bizOrgCode) {
        return null;
    }

    @Override
    public Object iotgetEquipmentTypeAndCount(String bizOrgCode) throws Exception {
        return null;
    }

    public Object iotrefreshEquipmentTypeAndCount(String bizOrgCode) {
        return null;
    }

    @Override
    public Object refreshCarTypeAndCount(String bizOrgCode) {
        return null;
    }


    public List<EquipmentCategory> typeList() {
    	return null;
    }

    public List<EquipmentCategory> typeListTree(List<EquipmentCategory> list, String pid, SourceTypeEnum ste) {
    	return null;
    }

    void getChildren(List<EquipmentCategory> list, Map<String, List<EquipmentCategory>> childrenMap) {
    }

    @Override
    public List<FireFightingSystemEntity> systemListByBziOrgCode(String bzyOrgCode) {

        return null;
    }

    @Override
    public Map<String, Object> getSystemStatus(HashMap<String, Object> map) {

        return null;
    }

    @Override
    public Integer getSystemStatusBySuper(HashMap<String, Object> map) {

        return null;
    }

    @Override
    public Map<String, Object> getSystemName(HashMap<String, Object> map) {

        return null;
    }

    @Override
    public Map<String, Object> equipAlarmTOP(HashMap<String, Object> map) {

        return null;
    }

    @Override
    public Page<Map<String, Object>> equipmentState(Page page, HashMap<String, Object> map) {

        return null;
    }

    @Override
    public Page<Map<String, Object>> equipmentStateBySuper(Page page, HashMap<String, Object> map) {

        return null;
    }

    @Override
    public Page<Map<String, Object>> getSmallWaterInfo(Page page, HashMap<String, Object> map) {

        return null;
    }

    @Override
    public Map<String, Object> statisticsByStation(String orgCode) {

        return null;
    }

    @Override
    public Map<String, Object> todayAlarmEquipment(String orgCode) {

        return null;
    }

    @Override
    public Map<String, Object> todayAlarmMessage(String orgCode) {

        return null;
    }

    @Override
    public Map<String, Object> todayAlarmUnEliminateEquipment(String orgCode) {

        return null;
    }

    @Override
    public Map<String, Object> todayAlarmUnEliminateMessage(String orgCode) {

        return null;
    }

    @Override
    public List<Map<String, Object>> monthAlarm(String orgCode) {

        return null;
    }

    @Override
    public List<Map<String, Object>> yearsAlarm(String orgCode) {

        return null;
    }

    @Override
    public Page<Map<String, Object>> alarmList(Page pageNum, String orgCode) {

        return null;
    }

    @Override
    public Page<Map<String, Object>> equipList(Page pageNum, String orgCode) {

        return null;
    }

    @Override
    public BigScreenVo getSystemAlarmInfoNum(String orgCode) {

        return null;
    }

    @Override
    public BigScreenVo getCarInfo(String orgCode) {

        return null;
    }

    Map<String, Object> getData(String param, String startTime, String endTime) {

        return null;
    }

    static byte[] file2byte(File file) {

        return null;
    }

    @Override
    public String iotMonthReport(String param, String startTime, String endTime) {

        return null;
    }

    Map<String, Object> getWeekData(String orgCode, String startTime, String endTime) {

        return null;
    }

    @Override
    public String iotWeekReport(String param, String startTime, String endTime) {

        return null;
    }

    Map<String, Object> getDayData(String orgCode, String startTime, String endTime) {

        return null;
    }

    @Override
    public String iotDayReport(String param, String startTime, String endTime) {

        return null;
    }

    @Override
    public Page<Map<String, Object>> getWaterInfo(Page page, String orgCode, String flag) {

        return null;
    }

    @Override
    public Page<Map<String, Object>> getSystemInfo(Page page, String orgCode, String flag) {

        return null;
    }

    @Override
    public List<Map<String, Object>> getEquipExpiryStatistics(String orgCode, Integer type) {

        return null;
    }

    @Override
    public Page<Map<String, String>> getEquipExpiryListByPage(String orgCode, Integer type, Page page) {

        return null;
    }

    @Override
    public List<Map<String, Integer>> getStockEquipStatistics(String orgCode) {

        return null;
    }

    @Override
    public List<Map<String, Object>> getSystemInfoList() {

        return null;
    }

    @Override
    public List<Map<String, Object>> getSystemAlarmInfoList(String bziOrgCode, String orgCodeParam) {

        return null;
    }

    @Override
    public List<Map<String, Object>> getSystemRunningInfoList() {

        return null;
    }

    @Override
    public Page<FireFightingSystemDto> fireSysRunStatusPage(Page<Map<String, Object>> page, String userId) {

        return null;
    }

    @Override
    public List<OrgMenuDto> systemAndEquipmentTreeByBziOrgCode() {

        return null;
    }

    @Override
    public Map<String, Object> getSystemDetailByCode(String systemCode) {

        return null;
    }

    public static List<OrgMenuDto> systemAndEquipmentTree(List<Map<String, Object>> list) {

        return null;
    }

    @Override
    public Map<String, Object> getStationConnectStatus() {

        return null;
    }

    @Override
    public List<Map<String, Object>> getStationStatusStatistics() {

        return null;
    }

    @Override
    public void resetMorphic() {


    }

    @Override
    public Map<String, Object> getFireWaterStatics(String orgCode) {

        return null;
    }

    @Override
    public Map<String, Object> getFireWaterInfo(String bziOrgCode) {

        return null;
    }

    @Override
    public Page<Map<String, Object>> getWaterInfoPage(Page<Map<String, Object>> pageInfo, String systemId, String systemName, String equipmentPlateData) {

        return null;
    }
}
