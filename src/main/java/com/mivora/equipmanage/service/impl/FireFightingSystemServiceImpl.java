/*
 * Serves fire-fighting system records and the figures behind dashboards and IoT reports. Entity
 * lookups use the inherited MyBatis-Plus ServiceImpl methods. Status, alarm, vehicle, water-source
 * and expiry figures come from FireFightingSystemMapper and are reshaped into maps, lists or
 * pages, with request maps first reduced to one organisation code by orgCodeOf. The day, week and
 * month reports share one path: a default period is picked when none is given, getData normalizes
 * the times and gathers station statistics, alarm counts and top-alarm equipment, and sendReport
 * publishes the JSON on an MQTT topic built from wsTopic. Point-tree filtering matches type paths
 * against label names and sets an editor level on each point, and the label helpers rewrite status
 * labels in place.
 */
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
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.common.vo.FireFightingSystemTreeVo;
import com.mivora.equipmanage.common.vo.FireFightingSystemTypeTreeVo;
import com.mivora.equipmanage.common.vo.FireFightingSystemVo;
import com.mivora.equipmanage.mapper.FormInstanceMapper;
import java.util.HashMap;
import com.mivora.equipmanage.service.IEqDynamicFormGroupService;
import com.mivora.equipmanage.service.IEqDynamicFormInstanceService;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IFireFightingSystemService;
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
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.alibaba.fastjson.JSON;
import com.mivora.equipmanage.common.entity.AnalysisReportLog;
import com.mivora.equipmanage.common.utils.DateUtil;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;

@Slf4j
@Service
public class FireFightingSystemServiceImpl extends ServiceImpl<FireFightingSystemMapper, FireFightingSystemEntity> implements IFireFightingSystemService {

    /**
     * Runs the custom dashboard, alarm, report, vehicle and water queries below. Plain entity
     * reads go through the inherited base methods instead.
     */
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
    @Value("${equipmanage.fireFightingSystemId}")
    private String fireSystemId;
    @Value("${equipmanage.fireFightingSystemId}")
    private Long projectSeq;
    @Value("${equipmanage.sceneUrl}")
    private String sceneUrl;
    /**
     * Prefix of every report topic built by reportTopic, giving the form wsTopic + "/iot/report/"
     * + kind + "/" + station.
     */
    @Value("${equipmanage.wsTopic}")
    private String wsTopic;
    @Value("${equipmanage.speindexUrl}")
    private String speindexUrl;
    @Value("${equipmanage.equipmentDetailUrl}")
    private String equipmentDetailUrl;
    @Value("${equipmanage.iotCoreParam}")
    private String iotCoreParam;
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

    /**
     * Used only by sendReport. A send failure there is logged and does not reach the caller.
     */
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
        return this.getById(id);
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

    @Override
    @Transactional
    public ResourceDTO updateMorphic(ResourceDTO resourceDTO) {
        return null;
    }

    @Override
    public List<PointTreeVo> getPointTree(String sceneId, String type, String buildId) {
    	return null;
    }

    /**
     * flag 0 applies the agent-label rules of makeYaoCeStatus, which mask two extra labels and set
     * types on spesc and PressureValue labels. Any other flag value applies makeStatus.
     * transferListToPointTreeNew calls this with flag 0 for each point.
     */
    @Override
    public List<SpeIndexVo> getSpeIndex(Long equipId, int flag) {
        List<SpeIndexVo> speIndexVoList = new ArrayList<>();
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
     * Filters nothing out. It keeps every point in input order and tags each one whose labels
     * match one of the ';'-separated type paths with a type name and an editor level: 0 for video
     * and detection types, 1 for alarm-button, detector and damper types, and 2 for any other
     * match. buildId and sceneId do not enter the logic shown.
     */
    public List<PointTreeVo> transferListToPointTreeNew(List<PointTreeVo> list, String type, String buildId, String sceneId) {
        //存放筛选后的pointTree
        List<PointTreeVo> pointTreeVoList = new ArrayList<>();
        // An empty type returns the caller's own list, not a copy, so later edits to the result
        // change that list. A null type throws NullPointerException at this equals call.
        if (type.equals("")) {
            pointTreeVoList = list;
            return pointTreeVoList;
        } else {
            //将所有类型的type按照;切割转换成array数组
            String[] typeArr = type.split(";");
            //遍历点位，按标签名匹配类型
            for (PointTreeVo pointTreeVo : list) {
                // The point's systemId must parse as a long. A non-numeric or null id throws here
                // and aborts the whole filter.
                List<SpeIndexVo> speIndexVoList = getSpeIndex(Long.parseLong(pointTreeVo.getSystemId()), 0);
                // Holds the last matching name. When several labels or type paths match, the later
                // match decides both typeName and editor.
                String typeNameTmp = "";  //存放类型
                for (SpeIndexVo speIndexVoTmp : speIndexVoList) {
                    for (String typeTmp : typeArr) {
                        // Only the last '/' segment is compared with the label name. "A/B/视频设备"
                        // yields "视频设备", and a path with no '/' is compared whole.
                        String typeTmpArr[] = typeTmp.split("/");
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
                                // Level 2 covers any matched name not listed in the two tests
                                // above.
                                pointTreeVo.setEditor(2);
                            }
                            pointTreeVo.setTypeName(typeNameTmp);
                        }

                    }

                }
                // Added whether or not it matched, so the result has the input's size and order.
                // An unmatched point keeps whatever editor and typeName it already had.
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


        // Membership is tested with String.contains on this comma-joined text, so any label name
        // that occurs inside it as a substring also counts.
        String speList = "eqState,productionDate,checkUser,upkeepUser,faultUser";
        // Stays 0 when no packCount label exists, which makes the masking step below apply.
        Integer packCount = 0;
        List<SpeIndexVo> removeList = new ArrayList<>();
        for (SpeIndexVo speIndexVo : speIndexVoList) {
            // Drops checkFlag labels whose JSON value carries an empty eqState, written with or
            // without a space after the colon. A null value on a checkFlag label throws
            // NullPointerException.
            if (speIndexVo.getName().equals("checkFlag") && (speIndexVo.getValue().contains("\"eqState\":\"\"") || speIndexVo.getValue().contains("\"eqState\": \"\""))) {
                removeList.add(speIndexVo);
            }
            if (speIndexVo.getName().equals("packCount")) {
                // Integer.valueOf throws NumberFormatException for a non-integer value. If several
                // packCount labels exist, the last one wins.
                packCount = Integer.valueOf(speIndexVo.getValue());
            }
        }

        // Removal happens after the scan because removing inside the for-each loop would throw
        // ConcurrentModificationException. remove(Object) drops the first element equal to each
        // collected label.
        for (SpeIndexVo speIndexVo : removeList) {
            speIndexVoList.remove(speIndexVo);
        }

        // A packCount of "0", a negative count or a missing label sets eqState, productionDate and
        // the user labels to "-". A packCount of "3" leaves them unchanged.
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
        // Adds pressureValue and showCheckdate to the labels masked when packCount is not
        // positive. The removal and masking steps otherwise match makeStatus.
        String speList = "eqState,productionDate,checkUser,upkeepUser,faultUser,pressureValue,showCheckdate";
        Integer packCount = 0;
        List<SpeIndexVo> removeList = new ArrayList<>();
        for (SpeIndexVo speIndexVo : speIndexVoList) {
            if (speIndexVo.getName().equals("checkFlag") && (speIndexVo.getValue().contains("\"eqState\":\"\"") || speIndexVo.getValue().contains("\"eqState\": \"\""))) {
                removeList.add(speIndexVo);
            }
            if (speIndexVo.getName().equals("packCount")) {
                packCount = Integer.valueOf(speIndexVo.getValue());
            }
        }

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

        // Only the first spesc label gets result 0 and type "1"; the break leaves any later one
        // untouched.
        for (SpeIndexVo temp : speIndexVoList) {
            if (temp.getName().equals("spesc")) {
                temp.setResult(0);
                temp.setType("1");
                break;
            }
        }
        // Runs after masking, so masked pressure labels still get type "3". The test is
        // case-sensitive: a label named exactly "pressureValue" is masked above but gets no type
        // here.
        speIndexVoList.forEach(speIndexVo -> {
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
        // Lowest sort value first; rows with equal sort are ordered newest rec_date first.
        return this.list(new QueryWrapper<FireFightingSystemEntity>().orderByAsc("sort").orderByDesc("rec_date"));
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
        dto.setIsParallel(true);
        return null;
    }

    @Override
    public List<EquipmentManageVo> getSystemCategory() {
        return null;
    }


    @Override
    public List<FireFightingSystem> getFireFightingSystemDetail(FireFightingSystemVo vo) {

        return null;
    }

    @Override
    public List<FireFightingSystemEntity> getFightingSysByCodes(String[] codes) {
        // Null or empty input returns a new empty list without querying, so no query is issued
        // with an empty code set.
        if (codes == null || codes.length == 0) {
            return new ArrayList<>();
        }
        // Matches each given code exactly. Duplicate codes in the array do not duplicate rows.
        return this.list(new QueryWrapper<FireFightingSystemEntity>().in("code", Arrays.asList(codes)));
    }

    @Override
    public List<FireFightingSystem3dVo> get3dFightingSystemList() {

        return null;
    }

    @Override
    public FireFightingSystemEntity getDetailByCode(String code) {
        // With throwEx false, several rows with the same code yield the first row instead of an
        // exception. No row yields null.
        return this.getOne(new QueryWrapper<FireFightingSystemEntity>().eq("code", code), false);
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
        // Without a prefix the wrapper has no condition, so every system is returned.
        QueryWrapper<FireFightingSystemEntity> wrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(bzyOrgCode)) {
            // likeRight builds a prefix match (code%), so systems of sub-organisations whose codes
            // start with the given code are included.
            wrapper.likeRight("biz_org_code", bzyOrgCode);
        }
        return this.list(wrapper.orderByAsc("sort"));
    }

    @Override
    public Map<String, Object> getSystemStatus(HashMap<String, Object> map) {
        // Shared status query for the three status methods below. A null org code passes no
        // organisation limit to the mapper.
        List<Map<String, Object>> systems = fireFightingSystemMapper.systemStatusList(orgCodeOf(map));
        // Any status other than "正常", including a missing status, counts as abnormal. For 5
        // systems of which 2 are not "正常": total 5, abnormal 2, normal 3.
        long abnormal = systems.stream().filter(m -> !"正常".equals(m.get("status"))).count();
        Map<String, Object> result = new HashMap<>();
        result.put("list", systems);
        result.put("total", systems.size());
        result.put("abnormal", abnormal);
        result.put("normal", systems.size() - abnormal);
        return result;
    }

    @Override
    public Integer getSystemStatusBySuper(HashMap<String, Object> map) {
        List<Map<String, Object>> systems = fireFightingSystemMapper.systemStatusList(orgCodeOf(map));
        // The same abnormal count as getSystemStatus, narrowed to an int.
        return (int) systems.stream().filter(m -> !"正常".equals(m.get("status"))).count();
    }

    @Override
    public Map<String, Object> getSystemName(HashMap<String, Object> map) {
        List<Map<String, Object>> systems = fireFightingSystemMapper.systemStatusList(orgCodeOf(map));
        Map<String, Object> result = new HashMap<>();
        // Names come out in the query's row order and may contain nulls for rows without a name.
        result.put("names", systems.stream().map(m -> m.get("name")).collect(Collectors.toList()));
        result.put("list", systems);
        return result;
    }

    @Override
    public Map<String, Object> equipAlarmTOP(HashMap<String, Object> map) {
        Map<String, Object> result = new HashMap<>();
        // Asks the mapper for at most the 10 equipment with the most alarms.
        result.put("list", fireFightingSystemMapper.equipAlarmTop(orgCodeOf(map), 10));
        return result;
    }

    @Override
    public Page<Map<String, Object>> equipmentState(Page page, HashMap<String, Object> map) {
        // Paged equipment states for one organisation. equipmentStateBySuper and equipList run the
        // same query.
        return fireFightingSystemMapper.equipmentStatePage(page, orgCodeOf(map));
    }

    @Override
    public Page<Map<String, Object>> equipmentStateBySuper(Page page, HashMap<String, Object> map) {
        return fireFightingSystemMapper.equipmentStatePage(page, orgCodeOf(map));
    }

    @Override
    public Page<Map<String, Object>> getSmallWaterInfo(Page page, HashMap<String, Object> map) {
        // A null flag is passed on, and getWaterInfo still adds the statusName of each record.
        return getWaterInfo(page, orgCodeOf(map), null);
    }

    @Override
    public Map<String, Object> statisticsByStation(String orgCode) {
        // A station with no statistics row gives an empty map rather than null.
        Map<String, Object> result = fireFightingSystemMapper.stationStatistics(orgCode);
        return result == null ? new HashMap<>() : result;
    }

    /**
     * The four today-alarm methods select todayAlarm flags: distinct equipment or alarm messages,
     * and all alarms of today or only the un-eliminated ones.
     */
    @Override
    public Map<String, Object> todayAlarmEquipment(String orgCode) {
        return todayAlarm(orgCode, true, false);
    }

    @Override
    public Map<String, Object> todayAlarmMessage(String orgCode) {
        return todayAlarm(orgCode, false, false);
    }

    @Override
    public Map<String, Object> todayAlarmUnEliminateEquipment(String orgCode) {
        return todayAlarm(orgCode, true, true);
    }

    @Override
    public Map<String, Object> todayAlarmUnEliminateMessage(String orgCode) {
        return todayAlarm(orgCode, false, true);
    }

    @Override
    public List<Map<String, Object>> monthAlarm(String orgCode) {
        // one entry per day of the current month up to today, days without alarms count 0
        LocalDate today = LocalDate.now();
        // Counts are keyed by the mapper's date text, so its date column must read yyyy-MM-dd, the
        // form LocalDate.toString produces, for the lookup below to match.
        Map<String, Object> counts = toCountMap(fireFightingSystemMapper.alarmCountByDay(orgCode, today.withDayOfMonth(1).toString()));
        List<Map<String, Object>> result = new ArrayList<>();
        // Inclusive of today. On the 3rd of a month this yields three entries, for days 1, 2 and
        // 3.
        for (LocalDate d = today.withDayOfMonth(1); !d.isAfter(today); d = d.plusDays(1)) {
            Map<String, Object> item = new HashMap<>();
            item.put("date", d.toString());
            // A day with no alarm row gets 0, so the series never has gaps.
            item.put("num", counts.getOrDefault(d.toString(), 0));
            result.add(item);
        }
        return result;
    }

    @Override
    public List<Map<String, Object>> yearsAlarm(String orgCode) {
        // one entry per month of the current year up to this month
        LocalDate today = LocalDate.now();
        // Queries from the first day of the current year.
        Map<String, Object> counts = toCountMap(fireFightingSystemMapper.alarmCountByMonth(orgCode, today.withDayOfYear(1).toString()));
        List<Map<String, Object>> result = new ArrayList<>();
        for (int m = 1; m <= today.getMonthValue(); m++) {
            // Month 3 becomes the year followed by "-03". The mapper's month keys must use the
            // same zero-padded form to be found.
            String month = String.format("%d-%02d", today.getYear(), m);
            Map<String, Object> item = new HashMap<>();
            item.put("date", month);
            item.put("num", counts.getOrDefault(month, 0));
            result.add(item);
        }
        return result;
    }

    @Override
    public Page<Map<String, Object>> alarmList(Page pageNum, String orgCode) {
        // A thin pass-through; page size and number come from the caller's Page.
        return fireFightingSystemMapper.alarmPage(pageNum, orgCode);
    }

    @Override
    public Page<Map<String, Object>> equipList(Page pageNum, String orgCode) {
        return fireFightingSystemMapper.equipmentStatePage(pageNum, orgCode);
    }

    @Override
    public BigScreenVo getSystemAlarmInfoNum(String orgCode) {
        BigScreenVo vo = new BigScreenVo();
        // Fills the system alarm list and the equipment count by status into one value object.
        vo.setSystemAlarmInfoNum(fireFightingSystemMapper.systemAlarmInfoList(orgCode));
        vo.setEquipInfo(fireFightingSystemMapper.equipCountByStatus(orgCode));
        return vo;
    }

    @Override
    public BigScreenVo getCarInfo(String orgCode) {
        BigScreenVo vo = new BigScreenVo();
        // Only the car count by state is filled here; the other BigScreenVo fields stay unset.
        vo.setCarNumInfo(fireFightingSystemMapper.carCountByState(orgCode));
        return vo;
    }

    /**
     * Shared data of all IoT reports for one station and period. Both times are normalized first,
     * so a blank or malformed time throws BadRequest before any query runs.
     */
    Map<String, Object> getData(String param, String startTime, String endTime) {
        // A bare date starts at midnight and ends at 23:59:59, so the whole end day is included.
        String start = normalizeTime(startTime, " 00:00:00");
        String end = normalizeTime(endTime, " 23:59:59");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("stationCode", param);
        data.put("startTime", start);
        data.put("endTime", end);
        // The LinkedHashMap keeps insertion order in the JSON. Keys from the statistics and
        // alarm-count rows overwrite earlier keys of the same name.
        Map<String, Object> stat = fireFightingSystemMapper.stationStatistics(param);
        if (stat != null) {
            data.putAll(stat);
        }
        Map<String, Object> alarms = fireFightingSystemMapper.alarmCountBetween(param, start, end);
        if (alarms != null) {
            data.putAll(alarms);
        }
        // Added last, so these two keys win over any same-named key from the rows above.
        data.put("systemAlarm", fireFightingSystemMapper.systemAlarmBetween(param, start, end));
        data.put("alarmTop", fireFightingSystemMapper.equipAlarmTopBetween(param, start, end, 10));
        return data;
    }

    static byte[] file2byte(File file) {

        return null;
    }

    @Override
    public String iotMonthReport(String param, String startTime, String endTime) {
        // without a period the previous calendar month is reported
        if (StringUtils.isBlank(startTime) || StringUtils.isBlank(endTime)) {
            // Previous calendar month. lengthOfMonth gives 28, 29, 30 or 31, so a leap February
            // ends on the 29th.
            LocalDate first = LocalDate.now().minusMonths(1).withDayOfMonth(1);
            startTime = first + " 00:00:00";
            endTime = first.withDayOfMonth(first.lengthOfMonth()) + " 23:59:59";
        }
        // If only one of the two times is blank, both are replaced by the previous month.
        return sendReport("month", param, getData(param, startTime, endTime));
    }

    Map<String, Object> getWeekData(String orgCode, String startTime, String endTime) {
        Map<String, Object> data = getData(orgCode, startTime, endTime);
        // Adds alarm counts per day of the period. The times are normalized again here because
        // getData does not return its normalized values.
        data.put("dayAlarm", fireFightingSystemMapper.alarmCountByDayBetween(orgCode, normalizeTime(startTime, " 00:00:00"), normalizeTime(endTime, " 23:59:59")));
        return data;
    }

    @Override
    public String iotWeekReport(String param, String startTime, String endTime) {
        // without a period the previous week (Monday to Sunday) is reported
        if (StringUtils.isBlank(startTime) || StringUtils.isBlank(endTime)) {
            // with(MONDAY) moves to the Monday of the current week, including from a Sunday.
            // minusWeeks(1) then gives the previous week's Monday.
            LocalDate monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY).minusWeeks(1);
            startTime = monday + " 00:00:00";
            // Monday plus 6 days is the Sunday, closing the seven-day period.
            endTime = monday.plusDays(6) + " 23:59:59";
        }
        return sendReport("week", param, getWeekData(param, startTime, endTime));
    }

    Map<String, Object> getDayData(String orgCode, String startTime, String endTime) {
        Map<String, Object> data = getData(orgCode, startTime, endTime);
        // The un-eliminated count is always today's, whatever period was asked for.
        data.put("unEliminated", todayAlarm(orgCode, false, true).get("num"));
        return data;
    }

    @Override
    public String iotDayReport(String param, String startTime, String endTime) {
        // without a period today until now is reported
        if (StringUtils.isBlank(startTime) || StringUtils.isBlank(endTime)) {
            // Today from midnight up to now, formatted to the second.
            startTime = LocalDate.now() + " 00:00:00";
            endTime = DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        }
        return sendReport("day", param, getDayData(param, startTime, endTime));
    }

    @Override
    public Page<Map<String, Object>> getWaterInfo(Page page, String orgCode, String flag) {
        // flag is handed to the water query unchanged.
        Page<Map<String, Object>> result = fireFightingSystemMapper.waterInfoPage(page, orgCode, flag);
        // a water source with an unresolved alarm is shown as a warning, others as running
        result.getRecords().forEach(r -> r.put("statusName", toInt(r.get("alarmNum")) > 0 ? "预警" : "运行"));
        return result;
    }

    @Override
    public Page<Map<String, Object>> getSystemInfo(Page page, String orgCode, String flag) {
        return fireFightingSystemMapper.systemInfoPage(page, orgCode);
    }

    @Override
    public String iotMonthReportProvide(String param) {
        // early report of the current month: from its first day until now
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // Reports the current month so far under the "month" topic, without the default-period
        // logic of iotMonthReport.
        return sendReport("month", param, getData(param, first + " 00:00:00", DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss")));
    }

    @Override
    public AnalysisReportLog iotMonthReportReturn(String param, String month) {
        // month must read yyyy-MM; any other form makes LocalDate.parse throw
        // DateTimeParseException.
        LocalDate first = LocalDate.parse(month + "-01");
        LocalDate last = first.withDayOfMonth(first.lengthOfMonth());
        String start = first + " 00:00:00";
        String end = last + " 23:59:59";
        Map<String, Object> data = getData(param, start, end);
        AnalysisReportLog log = new AnalysisReportLog();
        log.setOrgCode(param);
        // The local variable log hides the class's logger field inside this method.
        log.setName(param + " IOT月报 " + month);
        log.setReportType(1);
        log.setReportDateDesc(month);
        log.setStartDate(DateUtil.parseDateTime(start));
        log.setEndDate(DateUtil.parseDateTime(end));
        // The stored url is the MQTT topic of the station's month report, not a web address.
        // Nothing is sent from this method.
        log.setUrl(reportTopic("month", param));
        return log;
    }

    @Override
    public List<Map<String, Object>> getFireTeamData(int type) {
        // The int type is handed to the mapper as text.
        return fireFightingSystemMapper.fireTeamData(String.valueOf(type));
    }

    @Override
    public Map<String, Object> getFireCarData() {
        // A null org code requests the car counts with no organisation limit.
        List<Map<String, Object>> byState = fireFightingSystemMapper.carCountByState(null);
        Map<String, Object> result = new HashMap<>();
        result.put("list", byState);
        // Sums each row's num through toInt, so null or non-numeric counts add 0.
        result.put("total", byState.stream().mapToInt(m -> toInt(m.get("num"))).sum());
        return result;
    }

    @Override
    public Page<Map<String, Object>> getFireCarDataByWL(Page page) {
        // Paged car rows come straight from the mapper.
        return fireFightingSystemMapper.carPage(page);
    }

    /**
     * The organisation code a dashboard query is limited to (map key orgCode or bizOrgCode).
     */
    private String orgCodeOf(Map<String, Object> map) {
        // A null map means no organisation limit.
        if (map == null) {
            return null;
        }
        // orgCode is preferred. {orgCode:"", bizOrgCode:"X"} picks the empty orgCode, which is
        // blank, so the result is null and bizOrgCode is never consulted.
        Object code = map.get("orgCode") != null ? map.get("orgCode") : map.get("bizOrgCode");
        return code == null || StringUtils.isBlank(code.toString()) ? null : code.toString();
    }

    private static int toInt(Object value) {
        // Null counts as 0, so missing counts never throw.
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            // Numbers are truncated, so 2.7 gives 2 and a long above the int range wraps.
            return ((Number) value).intValue();
        }
        try {
            // Text is trimmed before parsing, so " 5 " gives 5. Text that is not an int gives 0.
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> toCountMap(List<Map<String, Object>> rows) {
        Map<String, Object> counts = new HashMap<>();
        for (Map<String, Object> row : rows) {
            // Rows with the same date key overwrite each other, last wins. A null date becomes the
            // key "null".
            counts.put(String.valueOf(row.get("date")), toInt(row.get("num")));
        }
        return counts;
    }

    /**
     * Alarms of today: counted as alarm messages or as distinct equipment, all or only those
     * not yet eliminated (still alarming).
     */
    private Map<String, Object> todayAlarm(String orgCode, boolean distinctEquipment, boolean unEliminated) {
        Map<String, Object> result = new HashMap<>();
        // orgCode is echoed back so the caller can tell which organisation the count belongs to.
        result.put("num", fireFightingSystemMapper.todayAlarmCount(orgCode, distinctEquipment, unEliminated));
        result.put("orgCode", orgCode);
        return result;
    }

    /**
     * A date or date-time text as "yyyy-MM-dd HH:mm:ss"; a bare date gets the given time.
     */
    private static String normalizeTime(String time, String dayTime) {
        // A blank time is rejected here, before the pattern check.
        if (StringUtils.isBlank(time)) {
            throw new BadRequest("时间不能为空");
        }
        String t = time.trim();
        // Accepts only yyyy-MM-dd, optionally followed by a space and HH:mm:ss. "12:00" alone or a
        // value with a T separator is rejected.
        if (!t.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?")) {
            throw new BadRequest("时间格式应为 yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss: " + time);
        }
        // A 10-character match is a bare date, so the given day time is appended. Full date-times
        // pass through unchanged.
        return t.length() == 10 ? t + dayTime : t;
    }

    private String reportTopic(String kind, String station) {
        // For kind "month" and station "S1" this yields wsTopic followed by
        // "/iot/report/month/S1".
        return wsTopic + "/iot/report/" + kind + "/" + station;
    }

    /**
     * Sends one IoT report of a station as JSON on its MQTT report topic and returns the JSON.
     */
    private String sendReport(String kind, String station, Map<String, Object> data) {
        // The station is checked only here, after the caller has already run getData for it.
        if (StringUtils.isBlank(station)) {
            throw new BadRequest("站点编码不能为空");
        }
        // Mutates the caller's data map so the JSON carries its own report type.
        data.put("reportType", kind);
        String json = JSON.toJSONString(data);
        try {
            // Send errors are logged with kind and station, and the JSON is still returned, so the
            // caller cannot tell whether publishing succeeded.
            mqttSendGateway.sendToMqtt(reportTopic(kind, station), json);
        } catch (Exception e) {
            log.error("IOT报告发送失败 {} {}: {}", kind, station, e.getMessage());
        }
        return json;
    }

    @Override
    public List<Map<String, Object>> getEquipExpiryStatistics(String orgCode, Integer type) {
        // type is a number of days until expiry. 0 is allowed; null or negative is rejected before
        // querying.
        if (type == null || type < 0) {
            throw new BadRequest("到期天数不能为空或负数");
        }
        return fireFightingSystemMapper.equipExpiryStatistics(orgCode, type);
    }

    @Override
    public Page<Map<String, String>> getEquipExpiryListByPage(String orgCode, Integer type, Page page) {
        // Same day-count rule as getEquipExpiryStatistics, applied before the paged query.
        if (type == null || type < 0) {
            throw new BadRequest("到期天数不能为空或负数");
        }
        return fireFightingSystemMapper.equipExpiryPage(page, orgCode, type);
    }

    @Override
    public List<Map<String, Integer>> getStockEquipStatistics(String orgCode) {
        return fireFightingSystemMapper.stockEquipStatistics(orgCode);
    }

    @Override
    public List<Map<String, Object>> getSystemInfoList() {
        return fireFightingSystemMapper.systemStatusList(null);
    }

    @Override
    public List<Map<String, Object>> getSystemAlarmInfoList(String bziOrgCode, String orgCodeParam) {
        // A non-blank orgCodeParam takes precedence over bziOrgCode.
        return fireFightingSystemMapper.systemAlarmInfoList(StringUtils.isNotBlank(orgCodeParam) ? orgCodeParam : bziOrgCode);
    }

    @Override
    public List<Map<String, Object>> getSystemRunningInfoList() {
        return fireFightingSystemMapper.systemStatusList(null);
    }

    @Override
    public Page<FireFightingSystemDto> fireSysRunStatusPage(Page<Map<String, Object>> page, String userId) {
        return fireFightingSystemMapper.fireSysRunStatusPage(page, userId);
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
        // a station counts as connected when one of its IoT signals arrived within the last hour
        List<Map<String, Object>> stations = fireFightingSystemMapper.stationLastSignal();
        // One hour before now, in milliseconds; the L suffix keeps the product a long.
        Date limit = new Date(System.currentTimeMillis() - 3600 * 1000L);
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map<String, Object> station : stations) {
            Object last = station.get("lastTime");
            // Only Date or LocalDateTime values can count as recent. A null, text or other type of
            // lastTime marks the station offline.
            boolean online = last instanceof Date && ((Date) last).after(limit)
                    || last instanceof java.time.LocalDateTime && ((java.time.LocalDateTime) last).isAfter(java.time.LocalDateTime.now().minusHours(1));
            // Codes are stringified, so a null code becomes "null", and stations with the same
            // code overwrite each other, last wins.
            result.put(String.valueOf(station.get("code")), online);
        }
        return result;
    }

    @Override
    public List<Map<String, Object>> getStationStatusStatistics() {
        return fireFightingSystemMapper.stationStatusStatistics();
    }

    @Override
    public void resetMorphic() {


    }

    @Override
    public Map<String, Object> getFireWaterStatics(String orgCode) {
        Map<String, Object> result = fireFightingSystemMapper.fireWaterStatics(orgCode);
        // No statistics row gives an empty map, so getFireWaterInfo can merge it safely.
        return result == null ? new HashMap<>() : result;
    }

    @Override
    public Map<String, Object> getFireWaterInfo(String bziOrgCode) {
        Map<String, Object> result = new HashMap<>();
        result.put("list", fireFightingSystemMapper.fireWaterList(bziOrgCode));
        // Merged after the list, so a statistics key named "list" would replace it.
        result.putAll(getFireWaterStatics(bziOrgCode));
        return result;
    }

    @Override
    public Page<Map<String, Object>> getWaterInfoPage(Page<Map<String, Object>> pageInfo, String systemId, String systemName, String equipmentPlateData) {
        // Filters pass straight to the mapper; blank filters are not turned into null here.
        return fireFightingSystemMapper.waterInfoPageBySystem(pageInfo, systemId, systemName, equipmentPlateData);
    }
}
