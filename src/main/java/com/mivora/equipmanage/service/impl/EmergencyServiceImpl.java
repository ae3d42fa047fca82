/*
 * Answers emergency-related queries and builds pressure-pump analytics for a Spring service layer.
 * Most methods pass their arguments straight to EmergencyMapper and return its rows as maps. The
 * pressure-pump methods reshape mapper rows and IPressurePumpService results into chart-ready maps
 * of labels, value lists and anchors, and fill time gaps through getDataList. A scheduled job
 * totals yesterday's pump start counts from getPressurePumpDay per device key and matches each key
 * to a SupervisionVideo record. It then passes an alarm log to the alarm-log service, which
 * filters repeats before the report. Calls share no mutable state beyond the injected services and
 * three configuration strings.
 */
package com.mivora.equipmanage.service.impl;

import org.slf4j.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.mapper.EmergencyMapper;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmLogService;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IPressurePumpService;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.vo.PressurePumpCountVo;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.service.IEmergencyService;
import com.mivora.equipmanage.service.ISupervisionVideoService;
import org.springframework.context.annotation.Lazy;
import com.mivora.equipmanage.common.entity.SupervisionVideo;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.alibaba.fastjson.JSON;
import com.mivora.equipmanage.common.utils.DateUtil;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The Lombok-generated log field is used only by stationDoubleReport, to record why an entry was
 * skipped.
 */
@Slf4j
@Service
public class EmergencyServiceImpl implements IEmergencyService {

    @Autowired
    private EmergencyMapper emergencyMapper;

    @Autowired
    private IEquipmentSpecificSerivce equipmentSpecificSerivce;

    @Autowired
    private IEquipmentSpecificAlarmLogService equipmentSpecificAlarmLogService;

    @Autowired
    @Lazy
    private ISupervisionVideoService supervisionVideoService;

    @Autowired
    private IPressurePumpService pressurePumpService;

    /**
     * Compared by equality with the "content" of each entry in the "start" list from
     * IPressurePumpService.getPressurePumpDay; the matching entry's "value" becomes the start
     * count in diagnostic label 0.
     */
    @Value("${pressurePump.start}")
    private String pressurePumpStart;

    @Value("${pressurePump.pipe-pressure}")
    private String pressurePumpPipePressure;

    /**
     * Looked up the same way as pressurePumpStart, in the same "start" list; its value is the
     * baseline for the rising/falling flag of the start count.
     */
    @Value("${pressurePump.yesterday-start}")
    private String pumpYesterdayStart;

    @Override
    public List<Map<String, Object>> getSystemState(String type) {
        return emergencyMapper.getSystemState(type);
    }

    @Override
    public Map<String, Object> getSystemAlarmCount(String startTime, int current, int size, String keyword) {
        // The mapper may return null when nothing matches; callers get an empty map instead, so
        // they can read keys without a null check.
        Map<String, Object> map = emergencyMapper.getSystemAlarmCount(startTime, current, size, keyword);
        return map == null ? new HashMap<>() : map;
    }

    @Override
    public List<Map<String, Object>> getCAFSWaterTankInfo() {
        return emergencyMapper.getCAFSWaterTankInfo();
    }

    @Override
    public Map<String, Object> emergencyMaterials() {
        return emergencyMapper.emergencyMaterials();
    }

    @Override
    public Page<Map<String, Object>> emergencyMaterialsDetails(Page<Map<String, Object>> page, String types) {
        return emergencyMapper.emergencyMaterialsDetails(page, types);
    }

    @Override
    public Page<Map<String, Object>> selectFireMonitor(Page<Map<String, Object>> page, String status, String room) {
        return emergencyMapper.selectFireMonitor(page, status, room);
    }

    @Override
    public Page<Map<String, Object>> selectFoamTank(Page<Map<String, Object>> page) {
        return emergencyMapper.selectFoamTank(page);
    }

    @Override
    public Page<Map<String, Object>> selectOilDrainage(Page<Map<String, Object>> page, String type, String status) {
        return emergencyMapper.selectOilDrainage(page, type, status);
    }


    @Override
    public Page<Map<String, Object>> selectPressureFlow(Page<Map<String, Object>> page, String type) {
        return emergencyMapper.selectPressureFlow(page, type);
    }

    @Override
    public List<Map<String, Object>> selectAlarmAnalysis(String alarm, String startTime, String endTime, String result, String keyword) {
        return emergencyMapper.selectAlarmAnalysis(alarm, startTime, endTime, result, keyword);
    }

    @Override
    public List<Map<String, Object>> selectAlarmAnalysisCount(String alarm, String startTime, String endTime) {
        return emergencyMapper.selectAlarmAnalysisCount(alarm, startTime, endTime);
    }


    @Override
    public Map<String, Object> systemAndCar() {
        return emergencyMapper.systemAndCar();
    }

    @Override
    public List<Map<String, Object>> selectFireCannonAlarmAnalysisPie(String alarm, String startTime, String endTime) {
        return emergencyMapper.selectFireCannonAlarmAnalysisPie(alarm, startTime, endTime);
    }

    @Override
    public List<Map<String, Object>> waterSystemAlarmAnalysisPie(String alarm, String startTime, String endTime) {
        return emergencyMapper.waterSystemAlarmAnalysisPie(alarm, startTime, endTime);
    }

    @Override
    public List<Map<String, Object>> waterSystemAlarmAnalysis(String alarm, String startTime, String endTime, String result, String keyword) {
        return emergencyMapper.waterSystemAlarmAnalysis(alarm, startTime, endTime, result, keyword);
    }


    @Override
    public List<Map<String, Object>> fireCannonSystemAlarmAnalysis(String alarm, String startTime, String endTime, String result, String keyword) {
        return emergencyMapper.fireCannonSystemAlarmAnalysis(alarm, startTime, endTime, result, keyword);
    }

    @Override
    public List<Map<String, Object>> getEquipExpiryStatistics(Integer days) {
        return emergencyMapper.getEquipExpiryStatistics(days);
    }

    @Override
    public List<Map<String, String>> getEquipExpiryList(Integer days) {
        return emergencyMapper.getEquipExpiryList(days);
    }

    @Override
    public Map<String, Integer> getStockEquipStatistics() {
        return emergencyMapper.getStockEquipStatistics();
    }

    @Override
    public List<Map<String, Object>> getPressurePumpDiagnosticAnalysis(String label) {
        // The mapper query runs for every label. A label that is not an integer makes parseInt
        // below throw NumberFormatException, and any integer other than 0, 1 or 2 returns an empty
        // list.
        List<Map<String, String>> fault = emergencyMapper.getPressurePumpDiagnosticAnalysis(label);
        switch (Integer.parseInt(label)) {
            case 0:
                // statistics range: from the start of today until now
                String startTime = DateUtil.format(new Date(), "yyyy-MM-dd") + " 00:00:00";
                // The window runs from midnight to this moment, formatted to seconds, e.g. at
                // 14:05:09 it is "D 00:00:00" to "D 14:05:09" for today's date D.
                String endTime = DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss");
                List<Map<String, String>> realTimeData = pressurePumpService.getRealTimeData();
                Map<String, Object> info = pressurePumpService.getPressurePumpDay();
                List<HashMap<String, String>> infoStartList = (List<HashMap<String, String>>) info.get("start");
                // The first entry whose content equals the configured key wins. With no match the
                // count falls back to "0", so the parseInt calls below still succeed.
                HashMap<String, String> startInfo = infoStartList.stream().filter(item -> item.get("content").toString().equals(pressurePumpStart)).findFirst().orElse(null);
                String start = startInfo != null ? startInfo.get("value").toString() : "0";
                HashMap<String, String> yesterdayStartInfo = infoStartList.stream().filter(item -> item.get("content").toString().equals(pumpYesterdayStart)).findFirst().orElse(null);
                String yesterdayStart = yesterdayStartInfo != null ? yesterdayStartInfo.get("value").toString() : "0";
                // The flag is 1 when the start count rose, -1 when it fell and 0 when it is
                // unchanged, e.g. start "5" against yesterday "3" gives 1.
                int risingStar = Integer.parseInt(start) > Integer.parseInt(yesterdayStart) ? 1 : Integer.parseInt(start) < Integer.parseInt(yesterdayStart) ? -1 : 0;
                HashMap<String, Object> maxRun = pressurePumpService.getMaxRunningTime(startTime, endTime);
                // The service's own rising flag and the pipe "choke" flag are passed through as
                // strings, unlike risingStar, which is an int.
                String runningRisingStar = maxRun.get("isUprising").toString();
                HashMap<String, String> pipePressure = pressurePumpService.getMaxPipePressure(startTime, endTime);
                String choke = pipePressure.get("choke").toString();
                HashMap<String, Object> score = pressurePumpService.getPumpScore(startTime, endTime);
                // Grade thresholds on the integer score: below 8 gives "1", 8 to 16 gives "2", 17
                // and above gives "4", e.g. a score of 12 gives "2".
                String grade = Integer.parseInt(score.get("score").toString()) < 8 ? "1" : (Integer.parseInt(score.get("score").toString()) >= 8 && Integer.parseInt(score.get("score").toString()) < 17 ? "2" : "4");
                // The list holds, in order, the start-count, running-time and pressure indicators
                // (each with content and isUprising), then the grade map with content only, then
                // every real-time row.
                ArrayList<Object> list = new ArrayList<>();
                HashMap<String, Object> result = new HashMap<>();
                result.put("content", "启动次数指标: " + start + "次");
                result.put("isUprising", risingStar);
                list.add(result);
                HashMap<String, Object> result1 = new HashMap<>();
                result1.put("content", "连续工作时间指标: " + maxRun.get("max"));
                result1.put("isUprising", runningRisingStar);
                list.add(result1);
                HashMap<String, Object> result2 = new HashMap<>();
                result2.put("content", "憋压指标: " + pipePressure.get("value") + "kPa");
                result2.put("isUprising", choke);
                list.add(result2);
                HashMap<String, Object> gradeMap = new HashMap<>();
                gradeMap.put("content", grade);
                list.add(gradeMap);

                // Real-time rows are appended unchanged after the grade entry, so the consumer
                // must tell them apart by position.
                for (int i = 0; i < realTimeData.size(); i++) {
                    list.add(realTimeData.get(i));
                }


                HashMap<String, Object> map = new HashMap<>();
                map.put("label", "故障诊断");
                map.put("value", list);
                // The whole diagnosis comes back as a single-element list; Arrays.asList makes it
                // fixed-size, so callers cannot add to it.
                return Arrays.asList(map);
            case 1:
                // Label 1 gives one entry per mapper row: label is the row's severity, and value
                // is a one-item list holding the fault text as content.
                return fault.stream().map(e -> {
                    ArrayList<Object> values = new ArrayList<>();
                    HashMap<String, Object> map2 = new HashMap<>();
                    map2.put("content", e.get("fault"));
                    values.add(map2);
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("label", e.get("severity"));
                    map1.put("value", values);
                    return map1;
                }).collect(Collectors.toList());
            case 2:
                // Label 2 gives one entry per row, labelled by equipName, whose single value holds
                // the row's startTime and endTime as start and end.
                List<Map<String, Object>> s = fault.stream().map(e -> {
                    ArrayList<Object> values = new ArrayList<>();
                    HashMap<String, Object> map2 = new HashMap<>();
                    map2.put("start", e.get("startTime"));
                    map2.put("end", e.get("endTime"));
                    values.add(map2);
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("label", e.get("equipName"));
                    map1.put("value", values);
                    return map1;
                }).collect(Collectors.toList());
                return s;
            default:
                return new ArrayList<>();
        }
    }

    @Override
    public Map<String, Object> getPressurePumpStartStatistics(String startTime, String endTime, String label) {
        // Each mapper row is one time bucket carrying "min" (its timestamp) and the total,
        // successCount, failCount and unknownCount counts.
        List<Map<String, String>> startList = emergencyMapper.getPressurePumpStartStatistics(startTime, endTime, label);
        ArrayList<Object> anchors = new ArrayList<>();
        ArrayList<Object> startNumber = new ArrayList<>();
        ArrayList<Object> chokeSuccess = new ArrayList<>();
        ArrayList<Object> chokeFail = new ArrayList<>();
        ArrayList<Object> uncertain = new ArrayList<>();
        startList.stream().forEach(e -> {
            // Each bucket's "min" is re-parsed and reformatted to seconds precision, so anchors
            // line up by index with the four count lists.
            anchors.add(DateUtil.format(DateUtil.parseDateTime(e.get("min")), "yyyy-MM-dd HH:mm:ss"));
            startNumber.add(e.get("total"));
            chokeSuccess.add(e.get("successCount"));
            chokeFail.add(e.get("failCount"));
            uncertain.add(e.get("unknownCount"));
        });
        // The data list holds four series in a fixed order: starts, choke success, choke failure,
        // uncertain. Each series has one value per anchor.
        ArrayList<Object> dataList = new ArrayList<>();
        ArrayList<Object> anchorsName = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("label", "水泵启动次数");
        map.put("value", startNumber);
        dataList.add(map);
        // Each of the four loops adds one name per anchor, so anchorsName has 4×n entries in
        // series blocks, e.g. 3 buckets give 3 of "启动", then 3 of "成功", 3 of "失败" and 3 of "不确定".
        anchors.stream().forEach(e -> anchorsName.add("启动"));
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("label", "憋压成功次数");
        map1.put("value", chokeSuccess);
        dataList.add(map1);
        anchors.stream().forEach(e -> anchorsName.add("成功"));
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("label", "憋压失败次数");
        map2.put("value", chokeFail);
        dataList.add(map2);
        anchors.stream().forEach(e -> anchorsName.add("失败"));
        HashMap<String, Object> map3 = new HashMap<>();
        map3.put("label", "憋压不确定");
        map3.put("value", uncertain);
        dataList.add(map3);
        anchors.stream().forEach(e -> anchorsName.add("不确定"));
        // The caller gets the series under dataList, the n timestamps under anchors and the 4×n
        // names under anchorsName.
        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("dataList", dataList);
        map4.put("anchors", anchors);
        map4.put("anchorsName", anchorsName);
        return map4;
    }

    @Override
    public Map<String, Object> getPressurePumpStatusChart(String startTime, String endTime, String label) {
        // Only three labels are recognised; each groups its rows by the "min" column and emits
        // sorted "timestamp  value" strings per metric. Any other label returns null.
        switch (label) {
            case "水泵状态1": {
                List<Map<String, String>> result = emergencyMapper.getPressurePumpStatusChart(startTime, endTime, label);
                // Rows are grouped by their "min" value. A row whose "min" is null makes
                // groupingBy throw NullPointerException.
                Map<String, List<Map<String, String>>> result1 = result.stream().collect(Collectors.groupingBy(map -> map.get("min")));
                // Groups are ordered by the string order of their keys, not by any parsed date.
                List<Map.Entry<String, List<Map<String, String>>>> sortedEntries = result1.entrySet()
                        .stream()
                        .sorted(Comparator.comparing(Map.Entry::getKey))
                        .collect(Collectors.toList());
                // Only the first row of each group is read. Each element is the key, two spaces,
                // then the value, e.g. "<min>  0.35"; a missing column prints as "null".
                List<String> pipePressure = sortedEntries.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("pipePressure")).collect(Collectors.toList());
                List<String> waterPressure = sortedEntries.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("waterPressure")).collect(Collectors.toList());
                List<String> waterTemperature = sortedEntries.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("waterTemperature")).collect(Collectors.toList());
                List<String> total = sortedEntries.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("total")).collect(Collectors.toList());
                Map<String, Object> finalResult = new HashMap<>();
                finalResult.put("管网压力(MPa)", pipePressure);
                finalResult.put("吸水口压力(MPa)", waterPressure);
                finalResult.put("水温(°C)", waterTemperature);
                finalResult.put("水量(L)", total);
                return finalResult;
            }
            case "水泵状态2": {
                // The same group, sort and first-row pipeline runs here, reading the electrical
                // columns for this label.
                List<Map<String, String>> result2 = emergencyMapper.getPressurePumpStatusChart(startTime, endTime, label);
                Map<String, List<Map<String, String>>> result3 = result2.stream().collect(Collectors.groupingBy(map -> map.get("min")));
                List<Map.Entry<String, List<Map<String, String>>>> sortedEntries3 = result3.entrySet()
                        .stream()
                        .sorted(Comparator.comparing(Map.Entry::getKey))
                        .collect(Collectors.toList());
                // The hyphenated keys read here must match the column names the mapper returns for
                // this label; any key that is absent shows up as "null" in the strings.
                List<String> supplyVoltage = sortedEntries3.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("supply-voltage")).collect(Collectors.toList());
                List<String> current = sortedEntries3.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("current")).collect(Collectors.toList());
                List<String> speed = sortedEntries3.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("speed")).collect(Collectors.toList());
                List<String> cumulativeRunningTime = sortedEntries3.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("cumulative-running-time")).collect(Collectors.toList());
                List<String> IGBTTemperature = sortedEntries3.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("IGBT-temperature")).collect(Collectors.toList());
                Map<String, Object> data = new HashMap<>();
                data.put("供电电压(V)", supplyVoltage);
                data.put("电流(A)", current);
                data.put("转速(r/min)", speed);
                data.put("累计运行时间(min)", cumulativeRunningTime);
                data.put("IGBT温度(°C)", IGBTTemperature);
                return data;
            }
            case "状态字4": {
                // The same pipeline runs again, this time reading the status-word columns.
                List<Map<String, String>> result4 = emergencyMapper.getPressurePumpStatusChart(startTime, endTime, label);
                Map<String, List<Map<String, String>>> result5 = result4.stream().collect(Collectors.groupingBy(map -> map.get("min")));
                List<Map.Entry<String, List<Map<String, String>>>> sortedEntries5 = result5.entrySet()
                        .stream()
                        .sorted(Comparator.comparing(Map.Entry::getKey))
                        .collect(Collectors.toList());
                List<String> operationalStatus = sortedEntries5.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("operational-status")).collect(Collectors.toList());
                List<String> motorDirection = sortedEntries5.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("motor-direction")).collect(Collectors.toList());
                List<String> frequencyConverterFault = sortedEntries5.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("frequency-converter-fault")).collect(Collectors.toList());
                List<String> overvoltage = sortedEntries5.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("overvoltage")).collect(Collectors.toList());
                List<String> undervoltage = sortedEntries5.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("undervoltage")).collect(Collectors.toList());
                List<String> alarm = sortedEntries5.stream().map(map -> map.getKey() + "  " + map.getValue().get(0).get("alarm")).collect(Collectors.toList());
                Map<String, Object> data = new HashMap<>();
                data.put("运行状态", operationalStatus);
                data.put("电机方向", motorDirection);
                data.put("变频器故障", frequencyConverterFault);
                data.put("过压", overvoltage);
                data.put("欠压", undervoltage);
                data.put("是否报警", alarm);
                return data;
            }
            default:
                // For an unrecognised label the caller receives null, not an empty map.
                return null;
        }
    }

    @Override
    public Map<String, Object> getPressurePumpStatusDetailChart(String startTime, String endTime, String label) {
        // Each recognised label returns this map with a single "dataList" entry.
        Map<String, Object> data = new HashMap<>();
        switch (label) {
            // All fifteen recognised labels do the same two steps: query the mapper with the
            // label, then fill the requested window through getDataList.
            case "管网压力": {
                List<Map<String, String>> result = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result));
                return data;
            }
            case "吸水口压力": {
                List<Map<String, String>> result2 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result2));
                return data;
            }
            case "水量": {
                List<Map<String, String>> result3 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result3));
                return data;
            }
            case "水温": {
                List<Map<String, String>> result4 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result4));
                return data;
            }
            case "供电电压": {
                List<Map<String, String>> result5 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result5));
                return data;
            }
            case "电流": {
                List<Map<String, String>> result6 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result6));
                return data;
            }
            case "转速": {
                List<Map<String, String>> result7 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result7));
                return data;
            }
            case "累计运行时间": {
                List<Map<String, String>> result8 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result8));
                return data;
            }
            case "IGBT温度": {
                List<Map<String, String>> result9 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result9));
                return data;
            }
            case "回路使能.0: 运行状态": {
                List<Map<String, String>> result10 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result10));
                return data;
            }
            case "回路使能.1: 电机方向": {
                List<Map<String, String>> result11 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result11));
                return data;
            }
            case "回路使能.3: 变频器故障": {
                List<Map<String, String>> result12 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result12));
                return data;
            }
            case "回路使能.4: 过压": {
                List<Map<String, String>> result13 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result13));
                return data;
            }
            case "回路使能.5: 欠压": {
                List<Map<String, String>> result14 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result14));
                return data;
            }
            case "回路使能.7: 是否报警": {
                List<Map<String, String>> result15 = emergencyMapper.getPressurePumpStatusDetailChart(startTime, endTime, label);
                data.put("dataList", getDataList(startTime, endTime, result15));
                return data;
            }
            default:
                // Labels outside the fifteen return null rather than an empty map.
                return null;
        }
    }

    /**
     * Turns sparse rows ("mn" timestamp, "data" value) into one entry per date from
     * DateUtil.getDateMember between start and end. Each entry is keyed to the minute, and any
     * minute without a row gets "0".
     */
    List<Map<String, String>> getDataList(String start, String end, Object result) {
        // 1440 is only an initial capacity; the list grows past it if getDateMember returns more
        // dates.
        List<Map<String, String>> dataList = new ArrayList<>(1440);
        HashMap<Object, String> datas = new HashMap<>();
        ((List<Map<String, String>>) result).stream().forEach(item -> {
            // Rows are keyed by their timestamp truncated to "yyyy-MM-dd HH:mm". When two rows
            // fall in the same minute, the later one in the list overwrites the earlier.
            datas.put(DateUtil.format(DateUtil.parseDateTime(item.get("mn")), "yyyy-MM-dd HH:mm"), item.get("data"));
        });

        Date startDate = DateUtil.parseDateTime(start);
        Date endDate = DateUtil.parseDateTime(end);

        // The timeline comes from getDateMember, not from the rows, so the output length depends
        // only on start and end.
        ArrayList<Date> dateMemberList = DateUtil.getDateMember(startDate, endDate);
        for (int i = 0; i < dateMemberList.size(); i++) {
            HashMap<String, String> data = new HashMap<>();
            String format = DateUtil.format(dateMemberList.get(i), "yyyy-MM-dd HH:mm");
            data.put("mn", format);
            // A minute with no row is reported as the string "0", so the chart shows zero rather
            // than a gap.
            data.put("value", datas.get(format) != null ? datas.get(format) : "0");
            dataList.add(data);
        }
        return dataList;
    }

    @Override
    public Page<Map<String, Object>> alarmList(Page<Map<String, Object>> page, String startTime, List<String> systems, List<String> compNum, String deviceLabel, Integer alarmStatus, Integer filter) {
        return emergencyMapper.alarmList(page, startTime, systems, compNum, deviceLabel, alarmStatus, filter);
    }

    /**
     * The cron fields (seconds, minutes, …) fire at second 0 of minutes 8, 28 and 48 of every
     * hour.
     */
    @Scheduled(cron = "0 8/20 * * * ? ")
    private void stationDoubleReport() {
        // Map keys are per-device identifiers, matched below against SupervisionVideo serial
        // numbers; each value lists that device's start counts for yesterday.
        Map<String, List<PressurePumpCountVo>> countVoMap = getPressurePumpDay();
        for (Map.Entry<String, List<PressurePumpCountVo>> listEntry : countVoMap.entrySet()) {
            // 水泵启动次数
            LocalDateTime minTime = null;
            // Across all of a device's entries this keeps the earliest minTime and latest maxTime
            // and sums the start counts, e.g. [01:00–02:00, 3] and [00:30–03:00, 2] give
            // 00:30–03:00 with a total of 5.
            LocalDateTime maxTime = null;
            int countTotal = 0;
            for (PressurePumpCountVo countVo : listEntry.getValue()) {
                if (Objects.isNull(minTime)) {
                    minTime = countVo.getMinTime();
                } else {
                    if (countVo.getMinTime().isBefore(minTime)) {
                        minTime = countVo.getMinTime();
                    }
                }
                if (Objects.isNull(maxTime)) {
                    maxTime = countVo.getMaxTime();
                } else {
                    if (countVo.getMaxTime().isAfter(maxTime)) {
                        maxTime = countVo.getMaxTime();
                    }
                }
                countTotal = countTotal + countVo.getStartCount();
            }
            // A device whose key matches no SupervisionVideo serialNo is logged and skipped, so no
            // alarm is raised for it.
            SupervisionVideo supervisionVideo = supervisionVideoService.getOne(new QueryWrapper<SupervisionVideo>().lambda().eq(SupervisionVideo::getSerialNo, listEntry.getKey()));
            if (!Objects.nonNull(supervisionVideo)) {
                log.error("误报过滤: 该视频未再摄像头综合管理平台添加设备信息");
                continue;
            }
            // The alarm payload carries the device key, fixed level 2 and autoConfirm 1, and the
            // total start count in "state". Its in/out dates are the earliest and latest times.
            Map<String, Object> messageMap = new HashMap<>();
            messageMap.put("code", listEntry.getKey());
            messageMap.put("level", 2);
            messageMap.put("describe", "水泵启动次数过多");
            // The LocalDateTime values are converted through the system default zone before
            // formatting, matching how getPressurePumpDay built its window.
            messageMap.put("inDate", DateUtil.format(Date.from(minTime.atZone(ZoneId.systemDefault()).toInstant()), "yyyy-MM-dd HH:mm:ss"));
            messageMap.put("outDate", DateUtil.format(Date.from(maxTime.atZone(ZoneId.systemDefault()).toInstant()), "yyyy-MM-dd HH:mm:ss"));
            messageMap.put("autoConfirm", 1);
            messageMap.put("state", countTotal);
            // 事件重复过滤
            EquipmentSpecificAlarmLog alarmLog = new EquipmentSpecificAlarmLog();
            // The payload is serialised to JSON into the log's content before the repeat check, so
            // that check can compare against it.
            alarmLog.setContent(JSON.toJSONString(messageMap));
            List<EquipmentSpecificAlarmLog> logList = equipmentSpecificAlarmLogService.repeatAlarmReport(alarmLog, supervisionVideo);
            // An empty list from repeatAlarmReport is treated as a repeat of an existing event
            // within the day; the device is skipped and nothing is reported.
            if (CollectionUtils.isEmpty(logList)) {
                log.error("误报过滤: 一天内请勿重复添加该事件");
                continue;
            }
            // The report is timestamped with the earliest start time as an Instant in the system
            // default zone.
            equipmentSpecificAlarmLogService.alarmLogReport(alarmLog, supervisionVideo, Objects.requireNonNull(minTime).atZone(ZoneId.systemDefault()).toInstant());
        }
    }

    @Override
    public Map<String, List<PressurePumpCountVo>> getPressurePumpDay() {
        // The window covers the whole previous calendar day in the system zone, e.g. any run on
        // day D queries "D-1 00:00:00" to "D-1 23:59:59".
        LocalDateTime previousDay = LocalDateTime.now().minusDays(1);
        LocalDateTime startDate = LocalDateTime.of(previousDay.getYear(), previousDay.getMonth(), previousDay.getDayOfMonth(), 0, 0, 0);
        LocalDateTime endDate = LocalDateTime.of(previousDay.getYear(), previousDay.getMonth(), previousDay.getDayOfMonth(), 23, 59, 59);

        Map<String, List<PressurePumpCountVo>> countVoList = pressurePumpService.countVoList(DateUtil.format(Date.from(startDate.atZone(ZoneId.systemDefault()).toInstant()), "yyyy-MM-dd HH:mm:ss")
                , DateUtil.format(Date.from(endDate.atZone(ZoneId.systemDefault()).toInstant()), "yyyy-MM-dd HH:mm:ss"));
        return countVoList;
    }

}
