/*
 * Serves the topography and equipment-monitoring endpoints under /api/topography. Tree and node
 * calls go straight to TopographyService and TopographyNodeDetailService, and alarm paging
 * validates its input, purges overdue logs and pages alarms through
 * IEquipmentSpecificAlarmService. IoT endpoints read index settings from dictionary rows via
 * FireFightingSystemMapper and fetch readings through IotFeign. Trend endpoints take time labels
 * from DrsUtils.getData(timeType), fetch one value per label with getData, and reshape them with
 * handData and fullData. The package-level counting helpers write per-key record counts into a
 * valueMap that the caller passes in and reads back.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.Collection;
import org.apache.commons.collections4.CollectionUtils;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.utils.CommonPageable;
import java.util.Comparator;
import java.util.Date;
import org.typroject.tyboot.core.foundation.utils.DateTimeHelper;
import com.mivora.equipmanage.common.utils.DateUtil;
import com.mivora.equipmanage.common.utils.DrsUtils;
import com.mivora.equipmanage.common.vo.EquipmentDate;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.equipmanage.common.datasync.entity.FireFightingSystem;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import java.util.HashMap;
import java.util.HashSet;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmLogService;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmService;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IStockService;
import com.mivora.equipmanage.common.vo.IotDataVO;
import com.mivora.equipmanage.fegin.IotFeign;
import com.mivora.equipmanage.common.vo.IotIndexItemVo;
import com.mivora.equipmanage.common.vo.IotIndexResItemVo;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import java.util.Map;
import com.mivora.equipmanage.common.entity.MonitoringIndex;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import java.text.ParseException;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.utils.ReflectUtil;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import java.util.Set;
import java.text.SimpleDateFormat;
import com.mivora.equipmanage.mapper.StockDetailMapper;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.service.TopographyNodeDetailService;
import com.mivora.equipmanage.service.TopographyService;
import com.mivora.equipmanage.common.entity.dto.TopographyTreeDTO;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import java.util.UUID;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.springframework.beans.factory.annotation.Value;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;

@RestController
@Api(value = "地形控制类")
@RequestMapping("/api/topography")
public class TopographyController extends AbstractBaseController {


    private Logger logger = LogManager.getLogger(TopographyController.class);

    @Autowired
    private TopographyService topographyService;
    @Autowired
    private TopographyNodeDetailService topographyNodeDetailService;
    @Autowired
    IEquipmentSpecificAlarmService equipmentSpecificAlarmService;
    @Autowired
    IEquipmentDetailService iEquipmentDetailService;
    @Autowired
    EquipmentDetailMapper equipmentDetailMapper;
    @Autowired
    private StockDetailMapper stockDetailMapper;
    @Autowired
    IStockService iStockService;
    @Autowired
    IEquipmentSpecificSerivce equipmentSpecificService;
    @Autowired
    IEquipmentSpecificAlarmLogService equipmentSpecificAlarmLogService;
    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;
    @Autowired
    FireFightingSystemMapper fireFightingSystemMapper;
    @Autowired
    IEquipmentSpecificAlarmService iEquipmentSpecificAlarmService;
    @Autowired
    IEquipmentIndexService equipmentIndexService;
    @Autowired
    EquipmentSpecificIndexMapper equipmentSpecificIndexMapper;
    @Autowired
    IEquipmentService iEquipmentService;
    @Autowired
    IEquipmentIndexService iEquipmentIndexService;

    @Autowired
    IotFeign iotFeign;
    @Value("${iot.server.name}")
    private String iotServerName;
    @Value("${iot.index.water}")
    private String waterLevelIndexKey;


    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取树列表")
    @RequestMapping(value = "/web/tree", method = RequestMethod.GET)
    public ResponseModel<Collection<TopographyTreeDTO>> webTree() {
        return topographyService.webTree();
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取节点信息", notes = "")
    @RequestMapping(value = "/web/nodes/{id}", method = RequestMethod.GET)
    public ResponseModel<Map<String, Object>> webNodes (@ApiParam @PathVariable String id) {
        return topographyNodeDetailService.webNodes(id);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取节点信息", notes = "根据关联表id，获取对应的节点信息")
    @RequestMapping(value = "/web/nodes/save", method = RequestMethod.POST)
    public ResponseModel<Boolean> saveWebNodes (@ApiParam @RequestBody JSONObject object) {
        return topographyNodeDetailService.saveWebNodes(object);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取节点信息", notes = "根据关联表id，获取对应的节点信息")
    @RequestMapping(value = "/node/detail/{id}", method = RequestMethod.GET)
    @SuppressWarnings("unchecked")
    public ResponseModel<List<Map>> nodeDetail (@ApiParam @PathVariable String id) {
        return new ResponseModel<List<Map>>();
    }

    @RequestMapping(value = "/getMessage", method = RequestMethod.GET)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取设备交互信息")
    public EquipmentDate selectEquipmentDateById(@RequestParam String equipmentId,@RequestParam String date){
        // This object is returned only when the IoT call throws; a successful call's result is
        // returned as is, and that result can itself be null.
        EquipmentDate equipmentDate = new EquipmentDate();
        try {
            Map<String, String> map = new HashMap<>();
            // Each request carries a fresh random UUID as req_id, alongside the equipment id as
            // obj_id and the date.
            map.put("req_id", UUID.randomUUID().toString());
            map.put("obj_id", equipmentId);
            map.put("date", date);
            ResponseModel<EquipmentDate> result = iotFeign.devicehistoryT(map);
            return result.getResult();
        } catch (Exception e) {
            // 接口异常时返回空对象
        }
        return equipmentDate;
    }

    public String getSystemNameBySpeId(EquipmentSpecific specific){
        // The given entity's id is matched against the equipment_id column, not the id column. The
        // method returns null when no row is found or its species is empty.
        EquipmentSpecific eq_species = equipmentSpecificService.getOne(new QueryWrapper<EquipmentSpecific>().eq("equipment_id", specific.getId()));
        if(eq_species != null && StringUtils.isNotEmpty(eq_species.getEquipSpecies())){
            String equipSpecies = eq_species.getEquipSpecies();
            return equipSpecies;
        }
        return null;
    }

    @RequestMapping(value = "/getAlarmInfo", method = RequestMethod.GET)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取设备当前报警情况")
    public ResponseModel getAlarmInfo(@RequestParam String type,@RequestParam String equipmentId,@RequestParam int level,@RequestParam String startTime,@RequestParam String endTime,
                                      @RequestParam String status,@RequestParam String keyword,CommonPageable pageable){

        // The checks return the first failure in this order: missing unit, missing start, missing
        // end, then times that cannot be parsed. level is a required int, so Spring rejects a
        // missing or non-numeric value before this method runs.
        if (StringUtils.isEmpty(equipmentId)) {
            return ResponseModel.errorMsg("单元不能为空");
        }
        if (StringUtils.isEmpty(startTime)) {
            return ResponseModel.errorMsg("开始时间不能为空");
        }
        if (StringUtils.isEmpty(endTime)) {
            return ResponseModel.errorMsg("结束时间不能为空");
        }
        Date starttime=null;
        Date endtime = null;
        try {
            starttime = DateUtil.dateTimeParse(startTime);
            endtime = DateUtil.dateTimeParse(endTime);
        } catch (Exception e) {
            return ResponseModel.errorMsg("时间为空。");
        }
        String query = "";
        // status selects the expression handed to the service as query: "2" gives
        // IFNULL(value_date,NOW()), "1" gives check_date and "0" gives alarm_date. Any other
        // value, including empty, ends the request with an error before any database work.
        if ("2".equals(status)) {
            query = "IFNULL(value_date,NOW())";
        } else if ("1".equals(status)) {
            query ="check_date";
        } else if ("0".equals(status)) {
            query ="alarm_date";
        } else {
            //查询异常
            return ResponseModel.errorMsg("查询报警状态异常！");
        }
        // Overdue log rows are deleted on every valid call, before the page query and whichever
        // branch follows.
        equipmentDetailMapper.deleteLogOverdue();
        Page pages =null;

        if(StringUtils.isNotEmpty(type)){
            // With a type, the unit's detail rows are loaded by workfile id and only those with a
            // module are kept; the first kept row's root equipment id scopes the alarm page.
            // Example: among three rows where only the second has a module, the second row's root
            // id is used. If no row has a module, the request returns the error.
            LambdaQueryWrapper<EquipmentDetail> queryWrapper = Wrappers.lambdaQuery();
            queryWrapper.eq(EquipmentDetail::getFkWorkfileId,equipmentId);
            List<EquipmentDetail> equipmentDetails = iEquipmentDetailService.list(queryWrapper);
            List<EquipmentDetail> children = equipmentDetails.stream().filter(p->StringUtils.isNotEmpty(p.getModule())).collect(Collectors.toList());
            if(children.isEmpty()){
                return ResponseModel.errorMsg("该单元暂无部件信息！");
            }
            // Start and end are passed twice, as two date-range pairs that the service receives
            // separately.
            pages = equipmentSpecificAlarmService.getSpecificAlarmPage(children.get(0).getRootEquipmentId(),type,equipmentId,level,starttime,endtime,starttime,endtime,query,keyword,pageable);

        }else {
             pages = equipmentSpecificAlarmService.getEquipmentDetailAlarmPage(type,equipmentId,level,starttime,endtime,starttime,endtime,query,keyword,pageable);

        }

        List<EquipmentSpecificAlarm> list = pages.getRecords();

        // Only an empty-string region id is shown as "--"; a null one stays null. The stream maps
        // the same alarm objects, so setRecords puts back the same alarms with that change.
        List<EquipmentSpecificAlarm> collect = list.stream().map(t -> {
            if ("".equals(t.getRegionEcptId())) {
                t.setRegionEcptId("--");
            }
            return t;
        }).collect(Collectors.toList());
        pages.setRecords(collect);
        return ResponseModel.successData(pages);
    }

    @RequestMapping(value = "/iot", method = RequestMethod.GET)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取设备iot信息")
    public Map<String, Object> getEquipmentIotInfo(@RequestParam String equipmentId,@RequestParam String type) {

        Map<String, Object> rawMap = new HashMap<>();

          // A null or empty type returns an empty map that has no indexList key.
          if("".equals(type) || null == type){
              return rawMap;
          }
          // 数据库中获取该设备类型对应取iot指标值
          List<FireFightingSystem> list = fireFightingSystemMapper.queryInfoByProcessId("IOT_POINT", type);
          List<Object> keyNames = new ArrayList<Object>();
          // Each IOT_POINT dictionary row for this type contributes its typeName, in the mapper's
          // order, with duplicates kept.
          list.stream().forEach(item->{
              keyNames.add(item.getTypeName());
          });
          rawMap.put("indexList",keyNames);

        return rawMap;

    }


    @RequestMapping(value = "/iot/data", method = RequestMethod.GET)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取设备iot数据信息")
    public ResponseModel getEquipmentIotInfo(@RequestParam String equipmentId, @RequestParam String type, @RequestParam String startTime, @RequestParam String endTime) {
        Map<String, Object> rawMap = new HashMap<>();
        try {
            String equipSpecies = null;

            // A non-empty type is used as the species directly. Otherwise the species is read from
            // the equipment record, and it stays null when no record is found.
            if (null != type && !("").equals(type)) {
                equipSpecies = type;
            }else{
                EquipmentSpecific equipmentById = equipmentSpecificService.getEquipmentById(equipmentId);
                if(null != equipmentById){
                    equipSpecies = equipmentById.getEquipSpecies();
                }
            }

            // The configured index codes decide both which indexes are requested from IoT and
            // which returned entries are kept; an empty list stops the request here.
            List<String> indexCodeList = fireFightingSystemMapper.queryInfo("ALARM_DATA_SHOW_INDEX_CODE", equipSpecies);
            if (CollectionUtils.isEmpty(indexCodeList)) {
                return ResponseModel.errorMsg("指标类型为空~");
            }

            Map<String, String> params = new HashMap<>();
            params.put("objId", equipmentId);
            params.put("start_Time", startTime);
            params.put("end_Time", endTime);
            // List.toString gives "[a, b]"; dropping the brackets and removing spaces yields
            // "a,b". Any space inside a code is removed as well.
            params.put("index_list", indexCodeList.toString().substring(1,indexCodeList.toString().length()-1).replace(" ",""));

            ResponseModel<Collection<Map>> result = iotFeign.queryIndexData(params);
            Object result1 = result.getResult();
            if (null != result1) {
                // Every key of every returned row is collected. Only configured codes present
                // among those keys survive into collect.
                Set<String> indexCodes = new HashSet<>();
                Collection<Map> result2 = result.getResult();
                for (Map map2 : result2) {
                    indexCodes.addAll(map2.keySet());
                }
                List<String> collect = indexCodeList.stream().filter(p -> null != p && indexCodes.contains(p)).collect(Collectors.toList());
                // Each returned row becomes an entry holding name (from fgroup), indexCode (from
                // findex) and sort 0.
                List<Map> maps = result2.stream().map(map3 -> {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("name", map3.get("fgroup"));
                    map1.put("indexCode", map3.get("findex"));
                    map1.put("sort", 0);
                    return map1;
                }).collect(Collectors.toList());
                //进行排序
                maps.sort(Comparator.comparingInt((Map m) -> (int) m.get("sort"))
                        .thenComparingInt(m -> m.get("name").hashCode()));
                // Every sort is 0, so the sort above orders entries only by the hash code of name,
                // not alphabetically, and a null fgroup throws into the error reply. An entry is
                // kept only when its findex is also one of the configured codes found among the
                // row keys.
                List<Object> codeList = maps.stream().filter(map4 -> collect.contains(map4.get("indexCode"))).collect(Collectors.toList());
                rawMap.put("indexList", codeList);
            } else {
                return ResponseModel.errorMsg("查询报警指标异常。");
            }
        } catch (Exception e) {
            // Any exception, including a failed IoT call, is printed and answered with the same
            // message as a null IoT result.
            e.printStackTrace();
            return ResponseModel.errorMsg("查询报警指标异常。");
        }
        return ResponseModel.successData(rawMap);

    }


    @RequestMapping(value = "/iot/data/trend", method = RequestMethod.GET)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取设备iot趋势数据信息")
    public ResponseModel getEquipmentIndexTrendInfo(@RequestParam String equipmentId, @RequestParam String type, @RequestParam String indexCode, @RequestParam String startTime, @RequestParam String endTime,  @RequestParam String timeType) throws ParseException {
        List<Date> dateList = new ArrayList<Date>();
        List<String> timeList;

        // A start after the end is answered through success carrying a message, not through
        // errorMsg.
        if (DateUtil.dateTimeParses(startTime).after(DateUtil.dateTimeParses(endTime))) {
            return ResponseModel.success("开始时间大于结束时间");
        }
        switch (timeType) {
            case "hour": //小时数据
                dateList.add(DateUtil.hour(-1));
                dateList.add(DateUtil.hour());
                break;
            case "day"://最近24小时
                dateList.add(DateUtil.hour(-24));
                dateList.add(DateUtil.hour());
                dateList.add(DateUtil.day(-30));
                break;
            case "month"://按月
                Date startDate = DateUtil.dateTimeParses(startTime);
                Date endDate = DateUtil.dateTimeParses(endTime);
                while (startDate.before(endDate)) {
                    dateList.add(startDate);
                    startDate = DateUtil.month(startDate, 1);
                }
                break;
            case "last_two_hour":  //最近两小时
                dateList.add(DateUtil.hour(-2));
                dateList.add(DateUtil.hour());
                break;
            case "lastweek":  //最近一周
                Date startTimeWeek = DateUtil.getWeekStartDate();
                Date endTimeWeek = DateUtil.getWeekEndDate();
                dateList.add(startTimeWeek);
                dateList.add(endTimeWeek);
                break;
            case "lastmonth":  //最近一月
                Date startTimeMonth = DateUtil.getMonthStartDate();
                Date endTimeMonth = DateUtil.getMonthEndDate();
                dateList.add(startTimeMonth);
                dateList.add(endTimeMonth);
                break;
            case "pastFiveYears":  //最近5年
                Date ago05Date = DateUtil.getSpecifiedDate(DateUtil.day(), -1825);
                Date now05Date = new Date();
                dateList.add(ago05Date);
                dateList.add(now05Date);
                break;
            default:
                dateList.add(DateUtil.dateTimeParses(startTime));
                dateList.add(DateUtil.dateTimeParses(endTime));
                break;
        }

        // The output labels depend only on timeType through DrsUtils.getData; startTime and
        // endTime do not change them.
        timeList = DrsUtils.getData(timeType);

        Map<String, String> valueMap;

        List<Map> maps = new ArrayList<>();
        // For type "power" with RCSTT or CI, each key of DrsUtils.getTreeData is passed to
        // topographyService.getTimeCy for "day" or "month", and other time types make no call.
        // Processing then continues to the series build below with the given index code.
        if (null != indexCode) {
            if (("power").equals(type)) {
                if (("RCSTT").equals(indexCode)) {
                    valueMap = DrsUtils.getTreeData();
                    Map<String, Object> map = new HashMap<>();
                    valueMap.forEach((k, v) -> {
                        switch (timeType) {
                            case "day"://按小时去获取 有效电特数据和时间
                                String powerDay = topographyService.getTimeCy(timeType, "power", new Date(), "RCSTT", equipmentId, k, timeList);
                                map.put("date", DateUtil.day());
                                map.put("value", powerDay);
                                maps.add(map);
                                map.clear();
                                break;
                            case "month"://按天去获取 有效电特数据和时间
                                String powerMonth = topographyService.getTimeCy( timeType,"power", new Date(), "RCSTT", equipmentId, k, timeList);
                                map.put("date", DateUtil.day());
                                map.put("value", powerMonth);
                                maps.add(map);
                                map.clear();
                                break;
                        }

                    });
                } else if (("CI").equals(indexCode)) {
                    valueMap = DrsUtils.getTreeData();
                    Map<String, Object> map = new HashMap<>();
                    valueMap.forEach((k, v) -> {
                        switch (timeType) {
                            case "day"://按小时去获取 有效电特数据和时间
                                dateList.clear();
                                dateList.add(DateUtil.hour(-24));
                                dateList.add(DateUtil.hour());
                                String powerDay = topographyService.getTimeCy(timeType, "power", new Date(), "CI", equipmentId, k, timeList);
                                map.put("date", DateUtil.day());
                                map.put("value", powerDay);
                                maps.add(map);
                                map.clear();
                                break;
                            case "month"://按天去获取 有效电特数据和时间
                                String powerMonth = topographyService.getTimeCy(timeType, "power", new Date(), "CI", equipmentId, k, timeList);
                                map.put("date", DateUtil.day());
                                map.put("value", powerMonth);
                                maps.add(map);
                                map.clear();
                                break;
                        }

                    });
                }
            }
        } else {
            // With no index code, the first TREND_INDEX_CATID dictionary row for the equipment's
            // species supplies one. A missing equipment or dictionary entry returns an error
            // instead.
            EquipmentSpecific equipmentById = equipmentSpecificService.getEquipmentById(equipmentId);
            if (null != equipmentById) {
                String equipSpecies = equipmentById.getEquipSpecies();
                List<FireFightingSystem> fireFightingSystems = fireFightingSystemMapper.queryInfoByAll("TREND_INDEX_CATID", equipSpecies);
                if (CollectionUtils.isNotEmpty(fireFightingSystems)) {
                    indexCode = fireFightingSystems.get(0).getType();
                } else {
                    return ResponseModel.errorMsg("数据库中未建立该字典表TREND_INDEX_CATID");
                }
            } else {
                return ResponseModel.errorMsg("设备id为:"+equipmentId+",对应设备为空");
            }
        }
        // A single item pairs the labels with the values getData returns for them. handData then
        // pads missing values with 0 and yields one label/value result per label.
        if (indexCode != null) {
            List<IotIndexItemVo> items = new ArrayList<>();
            IotIndexItemVo item = new IotIndexItemVo();
            item.setList(timeList);
            ResponseModel<List<Long>> result = getData(equipmentId, indexCode, timeList);
            List<Long> resultList = result.getResult();
            item.setNumber(resultList);
            items.add(item);

            List<IotIndexResItemVo> iotIndexResItemVos = handData(items);
            return ResponseModel.successData(iotIndexResItemVos);
        } else {
            return ResponseModel.errorMsg("指标为空");
        }
    }

    @RequestMapping(value = "/iot/trend", method = RequestMethod.GET)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取设备iot趋势数据信息")
    public ResponseModel getEquipmentIndexTrendIotInfo(@RequestParam String equipmentId, @RequestParam String type, @RequestParam String indexCode, @RequestParam String startTime, @RequestParam String endTime, @RequestParam String timeType) throws Exception {
        List<Date> dateList = new ArrayList<Date>();
        List<String> timeList;
        // This applies the same start-after-end check as the data/trend endpoint, with the same
        // success-style reply.
        if (DateUtil.dateTimeParses(startTime).after(DateUtil.dateTimeParses(endTime))) {
            return ResponseModel.success("开始时间大于结束时间");
        }
        switch (timeType) {
            case "hour": //小时数据
                dateList.add(DateUtil.hour(-1));
                dateList.add(DateUtil.hour());
                break;
            case "day"://最近24小时
                dateList.add(DateUtil.hour(-24));
                dateList.add(DateUtil.hour());
                break;
            case "month"://按月
                Date startDate = DateUtil.dateTimeParses(startTime);
                Date endDate = DateUtil.dateTimeParses(endTime);
                while (startDate.before(endDate)) {
                    dateList.add(startDate);
                    startDate = DateUtil.month(startDate, 1);
                }
                break;
            case "last_two_hour":
                dateList.add(DateUtil.hour(-2));
                dateList.add(DateUtil.hour());
                break;
            case "lastweek":
                Date startTimeWeek = DateUtil.getWeekStartDate();
                Date endTimeWeek = DateUtil.getWeekEndDate();
                dateList.add(startTimeWeek);
                dateList.add(endTimeWeek);
                break;
            case "lastmonth":
                Date startTimeMonth = DateUtil.getMonthStartDate();
                Date endTimeMonth = DateUtil.getMonthEndDate();
                dateList.add(startTimeMonth);
                dateList.add(endTimeMonth);
                break;
            case "pastFiveYears":
                Date ago05Date = DateUtil.getSpecifiedDate(DateUtil.day(), -1825);
                Date now05Date = new Date();
                dateList.add(ago05Date);
                dateList.add(now05Date);
                break;
            default:
                dateList.add(DateUtil.dateTimeParses(startTime));
                dateList.add(DateUtil.dateTimeParses(endTime));
                break;
        }
        // As in the other trend endpoint, only timeType shapes the label list.
        timeList = DrsUtils.getData(timeType);
        List<IotIndexItemVo> items = new ArrayList<>();
        List<Map> maps = new ArrayList<>();
        Map<String, String> valueMap;
        if (null != indexCode) {
            if (("power").equals(type)) {
                if (("RCSTT").equals(indexCode)) {
                    valueMap = DrsUtils.getTreeData();
                    Map<String, Object> map = new HashMap<>();
                    valueMap.forEach((k, v) -> {
                        switch (timeType) {
                            case "day"://按小时去获取 有效电特数据和时间
                                String powerDay = topographyService.getTimeCy(timeType, "power", new Date(), "RCSTT", equipmentId, k, timeList);
                                // A null result counts as 0, while a non-numeric string makes
                                // Long.valueOf throw out of this method. Long division truncates,
                                // so "125" gives 2.
                                Long aLong=0l;
                                if(powerDay != null){
                                    aLong = Long.valueOf(powerDay);
                                }
                                map.put("date", DateUtil.day());
                                map.put("value", String.valueOf(aLong/60));
                                maps.add(map);
                                map.clear();
                                break;
                            case "month"://按天去获取 有效电特数据和时间
                                String powerMonth = topographyService.getTimeCy(timeType,"power", new Date(), "RCSTT", equipmentId, k, timeList);
                                // The month case divides as float instead, so "125" gives
                                // 2.0833333.
                                Long aLong1=0l;
                                if(powerMonth !=null){
                                    aLong1 = Long.valueOf(powerMonth);
                                }
                                map.put("date", DateUtil.day());
                                map.put("value",String.valueOf((float)aLong1/60));
                                maps.add(map);
                                map.clear();
                                break;
                        }

                    });
                } else if (("CI").equals(indexCode)) {
                    valueMap = DrsUtils.getTreeData();
                    Map<String, Object> map = new HashMap<>();
                    valueMap.forEach((k, v) -> {
                        switch (timeType) {
                            case "day"://按小时去获取 有效电特数据和时间
                                dateList.clear();
                                dateList.add(DateUtil.hour(-24));
                                dateList.add(DateUtil.hour());
                                String powerDay = topographyService.getTimeCy(timeType, "power", new Date(), "CI", equipmentId, k, timeList);
                                map.put("date", DateUtil.day());
                                map.put("value", powerDay);
                                maps.add(map);
                                map.clear();
                                break;
                            case "month"://按天去获取 有效电特数据和时间
                                String powerMonth = topographyService.getTimeCy(timeType, "power", new Date(), "CI", equipmentId, k, timeList);
                                map.put("date", DateUtil.day());
                                map.put("value", powerMonth);
                                maps.add(map);
                                map.clear();
                                break;
                        }

                    });
                }
            }
        } else {
            // Without an index code, the dictionary is read by species with queryInfoByAllGroup
            // and the response is sent from within this branch. The series build below is reached
            // only when an index code was given.
            EquipmentSpecific equipmentById = equipmentSpecificService.getEquipmentById(equipmentId);
            if (null != equipmentById) {
                String equipSpecies = equipmentById.getEquipSpecies();
                List<FireFightingSystem> fireFightingSystems = fireFightingSystemMapper.queryInfoByAllGroup("TREND_INDEX_CATID", equipSpecies);
                if (CollectionUtils.isNotEmpty(fireFightingSystems)) {
                    List<String> indexCodes = fireFightingSystems.stream().map(p->p.getType()).collect(Collectors.toList());

                    List<MonitoringIndex> monitoringIndices = fireFightingSystemMapper.lowerTempInfoByKeys(indexCodes.toArray(new String[0]));
                } else {
                    return ResponseModel.errorMsg("数据库中未建立该字典表TREND_INDEX_CATID");
                }
            } else {
                return ResponseModel.errorMsg("设备id为:"+equipmentId+",查不出对应的设备");
            }

            return ResponseModel.successData(maps);
        }
        if (indexCode != null) {
            items = new ArrayList<>();
            IotIndexItemVo item = new IotIndexItemVo();
            item.setList(timeList);
            ResponseModel<List<Long>> result = getData(equipmentId, indexCode, timeList);
            List<Long> resultList = result.getResult();
            item.setNumber(resultList);
            items.add(item);

            List<IotIndexResItemVo> iotIndexResItemVos = handData(items);
            return ResponseModel.successData(iotIndexResItemVos);
        } else {
            return ResponseModel.errorMsg("指标为空");
        }
    }


    /**
     * Turns the series of the first item into one result per time label (label as indexCode, its
     * value as indexValue); labels without a value get "0".
     */
    List<IotIndexResItemVo> handData(List<IotIndexItemVo> items) {
        List<IotIndexResItemVo> result = new ArrayList<>();
        // No items, or a first item without labels, give an empty list.
        if (items == null || items.isEmpty() || items.get(0).getList() == null) {
            return result;
        }
        IotIndexItemVo first = items.get(0);
        // The number list is copied before padding, so the caller's original list object is not
        // grown; the copy then replaces it on the item. Example: labels [00,01,02] with numbers
        // [5] become [5,0,0].
        List<Long> numbers = first.getNumber() == null ? new ArrayList<>() : new ArrayList<>(first.getNumber());
        while (numbers.size() < first.getList().size()) {
            numbers.add(0L);
        }
        first.setNumber(numbers);
        // fullData receives the item's own label list, so every label is found in it, and the
        // padding keeps each found index in range.
        fullData(items, result, first.getList(), new HashMap<>());
        return result;
    }

    /**
     * Name and unit are looked up by index code, with "未知" used when the code is absent. The items
     * are changed in place, and the returned list holds the same objects in the same order.
     */
    List<IotIndexResItemVo> doIndexData(List<IotIndexResItemVo> indexList, Map<String, String> nameMap, Map<String, String> unitMap) {
        List<IotIndexResItemVo> result = new ArrayList<>();
        indexList.forEach(item -> {
            if (nameMap.containsKey(item.getIndexCode())) {
                item.setName(nameMap.get(item.getIndexCode()));
            } else {
                item.setName("未知");
            }
            if (unitMap.containsKey(item.getIndexCode())) {
                item.setUnit(unitMap.get(item.getIndexCode()));
            } else {
                item.setUnit("未知");
            }
            result.add(item);
        });
        return result;
    }


    /**
     * For each label, the value at the last position where that label appears in the first item's
     * list is used, because the search never stops at the first match; a label not in the list
     * gets "0". Example: list [a,b,a] with numbers [1,2,3] gives a=3, b=2, a=3. Results are
     * appended to resultList in label order.
     */
    void fullData(List<IotIndexItemVo> indexItems, List<IotIndexResItemVo> resultList, List<String> timeList, Map<String, String> valueMap) {
        timeList.forEach(item -> {
            Map<String, String> map = new HashMap<>();
            IotIndexResItemVo resItemVo = new IotIndexResItemVo();
            List<Long> numberList = indexItems.get(0).getNumber();
            List<String> dateList = indexItems.get(0).getList();
            if (dateList.contains(item)) {
                Integer integer = 0;
                for (int i = 0; i < dateList.size(); i++) {
                    if (dateList.get(i).equals(item)) {
                        integer = i;
                    }
                }
                map.put(item, String.valueOf(numberList.get(integer)));
            } else {
                map.put(item, "0");
            }
            // The map holds one entry, so indexCode and indexValue are each set exactly once.
            map.forEach((k, v) -> {
                resItemVo.setIndexCode(k);
                resItemVo.setIndexValue(v);
            });
            resultList.add(resItemVo);
        });
    }


    /**
     * Dates from DateUtil.getDateList are generated by day, and the last one is dropped; the
     * remaining first and last dates bound the range. For each valueMap key, records whose
     * time_point falls in that range are counted, and the count replaces the key's value.
     * getDateList must return at least two dates, or the removal or the later get(0) fails.
     */
    void handMonth(String startDate, String endDate, List<String> timeList, List<IotDataVO> dataList, Map<String, String> valueMap) throws Exception {
        List<Date> dateList = DateUtil.getDateList(startDate, endDate, DateUtil.DATE_FORMAT_DAY);
        dateList.remove(dateList.size() - 1);
        List<Date> finalDateList = dateList;
        valueMap.forEach((k, v) -> {
            List<String> fList = new ArrayList<>();
            dataList.forEach(hAlarmlogItem -> {
                Map<String, String> reflect = ReflectUtil.reflect(hAlarmlogItem);
                // v is parsed for every record even when the key is not time_point, so every value
                // in valueMap must be numeric. For any other key, the record's reflected field
                // must parse as well. The parsed number is only collected; just the count is
                // stored.
                long indexCode = Long.parseLong(v);
                if (!("time_point").equals(k)) {
                    indexCode = Long.parseLong(reflect.get(k));
                }
                try {
                    if (("").equals(reflect.get("time_point")) || null == reflect.get("time_point")) {
                        return;
                    }
                    Date itemDate = DateUtil.dateTimeParse(reflect.get("time_point"));
                    boolean result = DateUtil.isDateInRange(itemDate, finalDateList.get(0), finalDateList.get(finalDateList.size() - 1));
                    if (result) {
                        fList.add(String.valueOf(indexCode));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            });
            // For a HashMap, replacing an existing key's value is not a structural change, so this
            // put does not break the surrounding forEach.
            valueMap.put(k, String.valueOf(fList.size()));
        });
    }

    /**
     * This counts records per key over the day range with its last date dropped, exactly as
     * handMonth does.
     */
    void handWeek(String startDate, String endDate, List<String> timeList, List<IotDataVO> dataList, Map<String, String> valueMap) throws Exception {
        List<Date> finalDateList = DateUtil.getDateList(startDate, endDate, DateUtil.DATE_FORMAT_DAY);
        finalDateList.remove(finalDateList.size() - 1);
        valueMap.forEach((k, v) -> {
            List<String> fList = new ArrayList<>();
            dataList.forEach(hAlarmlogItem -> {
                Map<String, String> reflect = ReflectUtil.reflect(hAlarmlogItem);
                long indexCode = Long.parseLong(v);
                if (!("time_point").equals(k)) {
                    indexCode = Long.parseLong(reflect.get(k));
                }
                try {
                    if (("").equals(reflect.get("time_point")) || null == reflect.get("time_point")) {
                        return;
                    }
                    Date itemDate = DateUtil.dateTimeParse(reflect.get("time_point"));
                    boolean result = DateUtil.isDateInRange(itemDate, finalDateList.get(0), finalDateList.get(finalDateList.size() - 1));
                    if (result) {
                        fList.add(String.valueOf(indexCode));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            });
            valueMap.put(k, String.valueOf(fList.size()));
        });

    }

    /**
     * Delegates to handle with one-hour windows over dateList.
     */
    void handleDay(List<Date> dateList, String indexCode, String startTime, String endTime, List<String> timeList, List<IotDataVO> dataList, Map<String, String> valueMap) throws ParseException {
        handle(dateList, timeList, indexCode, "hour", dataList, valueMap);
    }

    /**
     * Walks from the first to the last date of dateList in one-hour or one-day steps, counting per
     * window the records whose time_point lies between the window start and the next step.
     * timeType must be "hour" or "day", since only those advance the loop. Each window overwrites
     * the same keys, so valueMap ends with the last window's counts. Example: 10:00 to 13:00 by
     * hour gives windows 10–11, 11–12 and 12–13, and the 12–13 counts remain.
     */
    void handle(List<Date> dateList, List<String> timeList, String indexCode, String timeType, List<IotDataVO> dataList, Map<String, String> valueMap) throws ParseException {
        Date startLocalDate = dateList.get(0);
        Date endLocalDate = dateList.get(dateList.size() - 1);

        while (startLocalDate.before(endLocalDate)) {
            Date nowDate = startLocalDate;
            if ("hour".equals(timeType)) {
                startLocalDate = DateUtil.hour(startLocalDate, 1);
            } else if ("day".equals(timeType)) {
                startLocalDate = DateUtil.day(startLocalDate, 1);
            }
            // The advanced date is copied into an effectively final variable so the lambda below
            // can capture it.
            Date finalStartLocalDate = startLocalDate;
            valueMap.forEach((k, v) -> {
                List<String> fList = new ArrayList<>();
                dataList.forEach(hAlarmlogItem -> {
                    Map<String, String> reflect = ReflectUtil.reflect(hAlarmlogItem);
                    long indexCode1 = Long.parseLong(v);
                    if (!("time_point").equals(k)) {
                        indexCode1 = Long.parseLong(reflect.get(k));
                    }
                    try {
                        if (("").equals(reflect.get("time_point")) || null == reflect.get("time_point")) {
                            return;
                        }
                        Date itemDate = DateUtil.dateTimeParse(reflect.get("time_point"));
                        boolean result = DateUtil.isDateInRange(itemDate, nowDate, finalStartLocalDate);
                        if (result) {
                            fList.add(String.valueOf(indexCode1));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                });
                valueMap.put(k, String.valueOf(fList.size()));
            });
        }
    }

    /**
     * Only for "day": each date in circleList is formatted with DateUtil.day, and the first equal
     * label gets the total record count. Example: two dates matching labels, with seven records,
     * set both labels to "7". A date with no matching label changes nothing.
     */
    void finalHandle(List<Date> circleList, String timeType, List<String> timeList, List<IotDataVO> hAlarmlogItems, Map<String, String> valueMap) throws ParseException {
        if ("day".equals(timeType)) {
            circleList.forEach(item -> {
                for (int i = 0; i < timeList.size(); i++) {
                    if (DateUtil.day(item).equals(timeList.get(i))) {
                        valueMap.put(timeList.get(i), String.valueOf(hAlarmlogItems.size()));
                        break;
                    }

                }
            });

        }
    }

    Date dateParse(String dateString) throws ParseException {
        // A new SimpleDateFormat is created per call because instances of that class are not
        // thread-safe and this singleton controller serves concurrent requests. A string that does
        // not match the pattern throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateTimeHelper.FORMAT_yyyyMMddHHmmss);
        Date date = simpleDateFormat.parse(dateString);
        return date;
    }

    @RequestMapping(value = "/indexs/trend", method = RequestMethod.GET)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取指标趋势信息")
    public ResponseModel trenIotByWater(@RequestParam String equipmentId, @RequestParam String type, @RequestParam String indexCode, @RequestParam String startTime, @RequestParam String endTime, @RequestParam String timeType) throws Exception {

        if (DateUtil.dateTimeParses(startTime).after(DateUtil.dateTimeParses(endTime))) {
            return ResponseModel.success("开始时间大于结束时间");
        }
        List<String> timeList = DrsUtils.getData(timeType);
        List<String> valueList = new ArrayList<>();
        // Each value from getData is divided by 60 as float: 90 becomes "1.5", and a null entry
        // becomes "0.0". A null result list fails at forEach.
        ResponseModel<List<Long>> listResponseModel = getData(equipmentId, indexCode, timeList);
        List<Long> result = listResponseModel.getResult();
        result.forEach(r->{
            Long aLong = Long.valueOf(0l);
            if(r != null){
                aLong = Long.valueOf(r);
            }
            String rr = String.valueOf((float)aLong/60);
            valueList.add(rr);
        });
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = null;
        // valueList is read by label position, so getData must return at least as many values as
        // there are labels, or get throws IndexOutOfBoundsException.
        for (int index = 0; index < timeList.size(); index++) {
            map = new HashMap<String, Object>();
            map.put("date", timeList.get(index));
            map.put("value", valueList.get(index));
            mapList.add(map);
        }

        return ResponseModel.successData(mapList);
    }

}
