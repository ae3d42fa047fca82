/*
 * Serves fire-station data by combining station-table mapper queries with alarm counts, vehicle
 * lists and fire-fighting system rows. The station lookup merges per-station alarm counts into the
 * station DTOs and ranks them, and getOneByCode reuses that ranking to pick one station. The
 * date-range methods fill gaps in the mapper's grouped alarm counts, so each stepped day or month
 * in the range has an entry, with zero where the mapper returned none. The methods keep no mutable
 * state beyond the injected mappers, so they can be called in any order.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import com.mivora.amos.boot.module.ccs.api.dto.FireStationInfoDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireFightingSystem;
import com.mivora.amos.boot.module.ccs.api.entity.FireStationInfo;
import com.mivora.amos.boot.module.ccs.api.enums.FireFightingSystemEnum;
import com.mivora.amos.boot.module.ccs.api.enums.StationOrderByTypeEnum;
import com.mivora.amos.boot.module.ccs.api.mapper.FireEquipmentSignalLogMapper;
import com.mivora.amos.boot.module.ccs.api.mapper.FireFightingSystemMapper;
import com.mivora.amos.boot.module.ccs.api.mapper.FireStationInfoMapper;
import com.mivora.amos.boot.module.ccs.api.mapper.FireVehicleMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireStationInfoService;
import com.mivora.amos.boot.module.ccs.api.vo.AlarmCountVO;
import com.mivora.amos.boot.module.ccs.api.vo.CarInfoVO;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

@Service
public class FireStationInfoServiceImpl extends BaseService<FireStationInfoDto, FireStationInfo, FireStationInfoMapper> implements IFireStationInfoService {

    @Autowired
    private FireVehicleMapper fireVehicleMapper;

    /**
     * Used in this class only by getFireSystemByStationCode.
     */
    @Autowired
    private FireFightingSystemMapper fireFightingSystemMapper;

    @Autowired
    private FireEquipmentSignalLogMapper fireEquipmentSignalLogMapper;

    /**
     * A blank orderBy queries with no sort key. Otherwise orderBy must match a field known to
     * StationOrderByTypeEnum, and the mapper receives that enum's value. An unmatched name throws
     * a checked Exception rather than falling back to an unsorted query.
     */
    public List<FireStationInfoDto> queryForFireStationInfoList(String orderBy) throws Exception {
        if (StringUtils.isBlank(orderBy)) {
            return baseMapper.queryForFireStationInfoList(null);
        }
        Optional<StationOrderByTypeEnum> optional = StationOrderByTypeEnum.getEnumByField(orderBy);
        return baseMapper.queryForFireStationInfoList(optional.orElseThrow(() -> new Exception("排序字段不传或指定字段非法")).getValue());
    }

    @Override
    public FireStationInfoDto getOneByCode(String code) {
        // days is null here, and the first element of the ranked list is returned. With several
        // matching stations, the one with the most alarms wins, or the lowest code when none has
        // alarms; an empty result ends in an unchecked exception naming the code.
        List<FireStationInfoDto> list= queryStationAlarmListByCode(code, null);
        if (null != list &&  list.size() > 0) {
            return list.get(0);
        }
        throw new RuntimeException("消防站:" + code +"信息不存在");
    }

    /**
     * 通过站点的编码查询出站点的信息和告警信息
     * @param code
     * @return
     */
    public List<FireStationInfoDto> queryStationAlarmListByCode(String code,Integer days) {
        List<FireStationInfoDto> stationList = baseMapper.queryForFireStationInfoByMrid(code);
        // Counts are fetched separately and joined in memory by station code; days is passed
        // through as given, including null from getOneByCode.
        List<AlarmCountVO> alarmCountList = baseMapper.getLatestAlarmCountByStation(code, days);
        // If the mapper returns two rows for one station code, the merge function keeps the first
        // and drops the later one instead of throwing.
        Map<String, AlarmCountVO> alarmCountMap = alarmCountList.stream().collect(Collectors.toMap(AlarmCountVO::getStationCode, v -> v, (entity1, entity2) -> entity1));
        stationList.forEach(stationDto -> {
            AlarmCountVO alarmCount = alarmCountMap.get(stationDto.getStationCode());
            // Stations absent from the counts get zero, which places them in the second,
            // code-ordered group below.
            stationDto.setAlarmCount(null == alarmCount ? 0 : alarmCount.getCount());
        });
        // 有告警的站点按告警数量倒序排在前面，其余站点按编码排在后面
        List<FireStationInfoDto> list = new ArrayList<>();
        // Example: counts A=3, B=0, C=5 give C, A, then B, because the reversed comparator puts
        // larger counts first.
        list.addAll(stationList.stream().filter(e -> e.getAlarmCount() > 0).sorted(Comparator.comparing(FireStationInfoDto::getAlarmCount).reversed()).collect(Collectors.toList()));
        list.addAll(stationList.stream().filter(e -> e.getAlarmCount() == 0).sorted(Comparator.comparing(FireStationInfoDto::getStationCode)).collect(Collectors.toList()));
        return list;
    }

    /**
     * 获取最近三天的告警数量
     * @param date
     * @return
     */
    public Map<String, Integer> getAlarmNumByDate(String date) {
        // date must be parseable by DateUtil.parse, and all three day strings built from it are
        // yyyy-MM-dd.
        Date currentDate = DateUtil.parse(date);
        String today = DateUtil.formatDate(currentDate);
        // For a date on the 10th this yields the 8th and the 9th, plus the 10th itself; the
        // end-of-day timestamp makes the upper bound cover the whole current day.
        String beforeYesterday = DateUtil.offsetDay(currentDate, -2).toString(DatePattern.NORM_DATE_PATTERN);
        String yesterday = DateUtil.format(DateUtil.offsetDay(currentDate, -1), DatePattern.NORM_DATE_PATTERN);
        return baseMapper.getAlarmNumByDate(beforeYesterday, yesterday, today, DateUtil.endOfDay(currentDate));
    }

    public Map<String, List<String>> getAlarmNumByDateTimePeriod(String startDate, String endDate,String stationCode) {
        Map<String, List<String>> listMap = new HashMap<>();
        // The bounds are widened to full days, and a day-level date pattern is handed to the
        // mapper alongside them.
        List<AlarmCountVO> voCountList = baseMapper.getAlarmCountPeriodWithFormat(startDate + " 00:00:00",endDate + " 23:59:59","%Y-%m-%d",stationCode);
        if(voCountList != null){
            // With a station code the walk steps three days at a time, otherwise one day; only the
            // stepped dates get entries.
            int addday = 1;
            if(StringUtils.isNotEmpty(stationCode)){
                addday = 3;
            }
            List<AlarmCountVO> sortVOCount = voCountList.stream().sorted(Comparator.comparing(AlarmCountVO::getDate)).collect(Collectors.toList());
            // This toMap has no merge function, so two rows with the same date would throw
            // IllegalStateException. Each value is a two-element list of date and count as text.
            Map<String, List<String>> countMap = sortVOCount.stream().collect(Collectors.toMap(AlarmCountVO::getDate,v ->{
                List<String> countInfoList = new ArrayList<>();
                countInfoList.add(v.getDate());
                countInfoList.add(v.getCount()+"");
                return countInfoList;
            }));
            String cursor = startDate;
            // Plain string comparison orders dates correctly only for zero-padded yyyy-MM-dd
            // input, which the cursor keeps after its first step.
            while (cursor.compareTo(endDate) < 0) {
                if (!countMap.containsKey(cursor)) {
                    List<String> countInfoList = new ArrayList<>();
                    countInfoList.add(cursor);
                    countInfoList.add("0");
                    listMap.put(cursor, countInfoList);
                }else{
                    listMap.put(cursor, countMap.get(cursor));
                }
                // Reformatting keeps the cursor in yyyy-MM-dd so it can be compared with endDate
                // and matched against the mapper's date keys.
                cursor = DateUtil.format(DateUtil.offsetDay(DateUtil.parse(cursor),addday),DatePattern.NORM_DATE_PATTERN);
            }
            // The loop stops on the first stepped date not before endDate, and that date is added
            // here so the end of the range also gets an entry.
            if (!countMap.containsKey(cursor)) {
                List<String> countInfoList = new ArrayList<>();
                countInfoList.add(cursor);
                countInfoList.add("0");
                listMap.put(cursor, countInfoList);
            }else{
                listMap.put(cursor, countMap.get(cursor));
            }
        }
        // The result is a HashMap keyed by date, so its iteration order is not date order; a null
        // mapper result yields an empty map.
        return listMap;
    }

    public Map<String, List<String>> getAlarmTrendByDatePeriod(String startDate, String endDate,String stationCode) {
        Map<String, List<String>> listMap = new HashMap<>();
        // This works like the daily variant but with a month-level pattern, and startDate and
        // endDate are expected as yyyy-MM.
        List<AlarmCountVO> voCountList = baseMapper.getAlarmCountPeriodWithFormat(startDate + " 00:00:00",endDate + " 23:59:59","%Y-%m",stationCode);
        if(voCountList != null){
            List<AlarmCountVO> sortVOCount = voCountList.stream().sorted(Comparator.comparing(AlarmCountVO::getDate)).collect(Collectors.toList());
            Map<String, List<String>> countMap = sortVOCount.stream().collect(Collectors.toMap(AlarmCountVO::getDate,v ->{
                List<String> countInfoList = new ArrayList<>();
                countInfoList.add(v.getDate());
                countInfoList.add(v.getCount()+"");
                return countInfoList;
            }));
            String cursor = startDate;
            // The loop ends only on an exact match, so endDate must be a yyyy-MM month reachable
            // from startDate by stepping forward one month at a time.
            while (!cursor.equals(endDate)) {
                if (!countMap.containsKey(cursor)) {
                    List<String> countInfoList = new ArrayList<>();
                    countInfoList.add(cursor);
                    countInfoList.add("0");
                    listMap.put(cursor, countInfoList);
                }else{
                    listMap.put(cursor, countMap.get(cursor));
                }
                // offsetMonth rolls the year, so a December cursor steps to January of the next
                // year.
                cursor = DateUtil.format(DateUtil.offsetMonth(DateUtil.parse(cursor, "yyyy-MM"),1),"yyyy-MM");
            }
            if (!countMap.containsKey(cursor)) {
                List<String> countInfoList = new ArrayList<>();
                countInfoList.add(cursor);
                countInfoList.add("0");
                listMap.put(cursor, countInfoList);
            }else{
                listMap.put(cursor, countMap.get(cursor));
            }
        }
        return listMap;
    }

    public List<CarInfoVO> getCarInfoByStationCode(String stationCode) {
        List<CarInfoVO> list = baseMapper.getCarInfoByStationCode(stationCode);
        // Callers always get a list, because a null mapper result becomes an empty ArrayList.
        return null ==list ? new ArrayList<>() : list;
    }

    public List<Map<String, String>> getFireSystemByStationCode(String stationCode) {
        // An entity with only stationCode set serves as the query example passed to queryList.
        FireFightingSystem fireSystem = new FireFightingSystem();
        fireSystem.setStationCode(stationCode);
        List<FireFightingSystem> fireFightingSystemList = fireFightingSystemMapper.queryList(fireSystem);
        List<Map<String, String>> mapList = new ArrayList<>();
        fireFightingSystemList.stream().forEach(e -> {
            Map<String, String> map = new HashMap<>();
            map.put("type", e.getType());
            // A blank type is replaced by the ZXXT enum value, overwriting the entry put just
            // above.
            if (StringUtils.isBlank(e.getType())) {
                map.put("type", FireFightingSystemEnum.ZXXT.getValue());
            }
            map.put("title", e.getName());
            map.put("url", e.getUrl());
            mapList.add(map);
        });
        return  mapList;
    }
}
