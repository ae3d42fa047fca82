/*
 * Builds pressure-pump dashboard figures from rows returned by EmergencyMapper: a latest-state
 * line per pump, today's and yesterday's start counts, the longest running span set against the
 * span one day earlier, peak pipe pressure with a choke flag, a health score, and start counts
 * grouped by pump. Mapper rows arrive as maps, so the values pass through toLong, toDate and
 * toLocalDateTime, which turn numbers, strings and date types into one form. The configured
 * startLimit and chokePressure are shared. getPumpScore reuses getMaxPipePressure for its choke
 * check, and the score and grouped counts both read the same pumpStartCount query.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.scheduling.annotation.Async;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.Date;
import com.mivora.equipmanage.service.IPressurePumpService;
import com.mivora.equipmanage.common.vo.IotDataVO;
import com.mivora.equipmanage.fegin.IotFeign;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.common.dto.OrgUsrDto;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrMapper;
import com.mivora.equipmanage.common.vo.PressurePumpCountVo;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import com.mivora.equipmanage.mapper.EmergencyMapper;
import com.mivora.equipmanage.common.utils.DateUtil;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

@Slf4j
@Service
public class PressurePumpServiceImpl implements IPressurePumpService{
    @Autowired
    private IotFeign iotFeign;

    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private OrgUsrMapper orgUsrMapper;

    private Resource nameKeyInfo;

    /**
     * Label written into the content of today's start-count entry in getPressurePumpDay.
     */
    @Value("${pressurePump.start}")
    private String pressurePumpStart;

    @Value("${pressurePump.pipe-pressure}")
    private String pressurePumpPipePressure;

    /**
     * Label written into the content of yesterday's start-count entry in getPressurePumpDay.
     */
    @Value("${pressurePump.yesterday-start}")
    private String pumpYesterdayStart;

    /**
     * Starts of one pump within an hour from which the start count is reported as too many.
     */
    @Value("${pressurePump.start-limit:3}")
    private int startLimit;

    /**
     * Pipe pressure (kPa) above which the pipe counts as choked.
     */
    @Value("${pressurePump.choke-pressure:1000}")
    private double chokePressure;

    /**
     * Source of every query below: pumpLatest, pumpStats, pumpRunningSamples and pumpStartCount,
     * each returning rows as maps keyed by column alias.
     */
    @Autowired
    private EmergencyMapper emergencyMapper;

    @Override
    public String getCompanyBizOrgCode(String companyId) {
        return null;
    }

    @Override
    @Async
    public void saveDataToRedis(List<IotDataVO> dataList, String deviceId, String key) {

    }

    @Override
    public List<IotDataVO> getDataToRedis(String key, String field, String seatNo, String dateType) {
        return null;
    }

    @Override
    public List<IotDataVO> getDataToRedisByDateBetween(String companyCode, String seatNo, String key, Date strDate, Date endDate, String field) {
        return null;
    }

    public List<PressurePumpCountVo> getCountDataToRedisByDateBetween(String companyCode, String seatNo, String key, String field, Date strDate, Date endDate, String dateType) {
        return null;
    }

    @Override
    public List<Map> getNameKeyInfoList(String bizOrgCode) {
        return null;
    }

    @Override
    public long getAllPressurePumpStartStopInterval(List<IotDataVO> resultList, List<IotDataVO> resultList2, List<IotDataVO> resultList3, String startTime) {
        return 0;
    }

    @Override
    public List<IotDataVO> getDataListFilter(List<IotDataVO> list, String field) {
        return null;
    }

    @Override
    public Map<String, List<IotDataVO>> getDataList(List<Map<String, Object>> list, String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type) {
        return null;
    }

    List<IotDataVO> getIotData(List<Map<String, Object>> list, String namespace, String type) {
        return null;
    }

    @Override
    public Object mapToObject(Map<String, String> map, Class<?> aClass, String orgCodeTm) throws IllegalAccessException, InstantiationException {
        return null;
    }

    @Override
    public Map<String, List<PressurePumpCountVo>> getDateRangeCountList(List<Map<String, Object>> list, String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type, long period, String equipStatus) {
        return null;
    }

    @Override
    public List<PressurePumpCountVo> getIotCountData(String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type, String sort, String key, long period, String field) {
        return null;
    }

    List<IotDataVO> getDataListFilter(List<IotDataVO> list, Date date) {
        return null;
    }

    @Override
    public int getAllPressurePumpStartFrequency(double v, List<IotDataVO> list, Date date) {
        return 0;
    }

    @Override
    public long getAllPressurePumpStartStopDuration(List<IotDataVO> resultList, List<IotDataVO> resultList2, List<IotDataVO> resultList3, String startTime) {
        return 0;
    }

    @Override
    public double getAllPressurePumpPipePressureDiff(List<IotDataVO> resultList, List<IotDataVO> resultList2, String startTime) {
        return 0;
    }

    @Override
    public List<Map<String,String>> getIotTopSingleField(String namespace, String id,String orgBizCode,String companyCode,String type) {
        return null;
    }

    @Override
    public List<Map<String, String>> getIotCommonListData(String namespace, String id, String orgBizCode, String companyCode, String seatNo, String type) {
        return null;
    }

    public List<OrgUsrDto> getOrgUsrDtoInfo(Map<String, String> params) {
       return null;
    }

    @Override
    public List<Map<String, String>> getRealTimeData() {
        // one content line per pump: its latest sample
        List<Map<String, String>> result = new ArrayList<>();
        // Rows are read by the keys iotCode, running, pipePressure and mn, and a missing key
        // prints as "null" in the content text.
        for (Map<String, String> sample : emergencyMapper.pumpLatest(null)) {
            Map<String, String> item = new HashMap<>();
            // Only the string "1" reads as running, and any other value, including null, reads as
            // stopped; a row with running "1" and pipePressure 0.45 gives content like "P1: 运行,
            // 管网压力 0.45, 时间 ...".
            item.put("content", sample.get("iotCode") + ": " + ("1".equals(sample.get("running")) ? "运行" : "停止")
                    + ", 管网压力 " + sample.get("pipePressure") + ", 时间 " + sample.get("mn"));
            item.put("iotCode", sample.get("iotCode"));
            // The sample time is repeated outside the content text so callers need not parse it
            // back out.
            item.put("time", sample.get("mn"));
            result.add(item);
        }
        return result;
    }

    @Override
    public Map<String, Object> getPressurePumpDay() {
        // start counts of today and of yesterday, keyed by the configured names
        LocalDate today = LocalDate.now();
        // Today's range ends at the current moment, while yesterday's covers the whole day from
        // 00:00:00 to 23:59:59.
        String now = DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        Map<String, Object> todayStats = emergencyMapper.pumpStats(today + " 00:00:00", now);
        // LocalDate prints as yyyy-MM-dd, so adding a time gives the same pattern as now.
        Map<String, Object> yesterdayStats = emergencyMapper.pumpStats(today.minusDays(1) + " 00:00:00", today.minusDays(1) + " 23:59:59");
        List<HashMap<String, String>> start = new ArrayList<>();
        HashMap<String, String> todayStart = new HashMap<>();
        todayStart.put("content", pressurePumpStart);
        // A null stats row or a missing startCount gives "0" through toLong.
        todayStart.put("value", String.valueOf(toLong(todayStats == null ? null : todayStats.get("startCount"))));
        start.add(todayStart);
        HashMap<String, String> yesterdayStart = new HashMap<>();
        yesterdayStart.put("content", pumpYesterdayStart);
        yesterdayStart.put("value", String.valueOf(toLong(yesterdayStats == null ? null : yesterdayStats.get("startCount"))));
        start.add(yesterdayStart);
        Map<String, Object> result = new HashMap<>();
        result.put("start", start);
        return result;
    }

    @Override
    public HashMap<String, Object> getMaxRunningTime(String startTime, String endTime) {
        long today = longestRun(startTime, endTime);
        // compared with the same span one day earlier
        Date s = DateUtil.parseDateTime(startTime);
        Date e = DateUtil.parseDateTime(endTime);
        // Both ends are moved with DateUtil.day and -1 and formatted back into the pattern
        // longestRun is given.
        long before = longestRun(DateUtil.format(DateUtil.day(s, -1), "yyyy-MM-dd HH:mm:ss"), DateUtil.format(DateUtil.day(e, -1), "yyyy-MM-dd HH:mm:ss"));
        HashMap<String, Object> result = new HashMap<>();
        // Integer division truncates, so 150 seconds shows as "2分钟" while seconds keeps the exact
        // 150.
        result.put("max", (today / 60) + "分钟");
        result.put("seconds", today);
        // 1 means longer than the day before, -1 shorter and 0 equal; for example 300 against 200
        // gives 1.
        result.put("isUprising", today > before ? 1 : today < before ? -1 : 0);
        return result;
    }

    /**
     * Longest continuous running span (seconds) of any pump between two times.
     */
    private long longestRun(String startTime, String endTime) {
        // Stays 0 when no samples come back or no pump is ever seen running.
        long max = 0;
        String pump = null;
        Date runStart = null;
        Date last = null;
        // Relies on rows grouped by pump and ordered by time within each pump, because runs are
        // tracked one pump at a time.
        for (Map<String, Object> sample : emergencyMapper.pumpRunningSamples(startTime, endTime)) {
            String code = String.valueOf(sample.get("iotCode"));
            Date time = toDate(sample.get("sampleTime"));
            // Values 1, "1" and "1.0" all count as running, since toLong truncates parsed doubles.
            boolean running = toLong(sample.get("running")) == 1;
            // A new pump code drops the open run, so a run still open at a pump's last sample is
            // only counted through the check below.
            if (!code.equals(pump)) {
                pump = code;
                runStart = null;
            }
            if (running && runStart == null) {
                runStart = time;
            } else if (!running && runStart != null) {
                // A run closes at the first stopped sample; running at 10:00 and stopped at 10:20
                // gives 1200 seconds.
                max = Math.max(max, (time.getTime() - runStart.getTime()) / 1000);
                runStart = null;
            }
            // Running samples also raise max with the span so far, so a run never followed by a
            // stop sample still counts, up to its latest running sample.
            if (running && runStart != null) {
                max = Math.max(max, (time.getTime() - runStart.getTime()) / 1000);
            }
            last = time;
        }
        return max;
    }

    @Override
    public HashMap<String, String> getMaxPipePressure(String startTime, String endTime) {
        Map<String, Object> stats = emergencyMapper.pumpStats(startTime, endTime);
        // Missing stats or a missing maxPipePressure give 0, and a non-numeric value makes
        // Double.parseDouble throw NumberFormatException.
        double max = stats == null || stats.get("maxPipePressure") == null ? 0 : Double.parseDouble(stats.get("maxPipePressure").toString());
        HashMap<String, String> result = new HashMap<>();
        result.put("value", String.valueOf(max));
        // Strictly greater: with the default 1000, a peak of 1000 gives "0" and 1000.5 gives "1".
        result.put("choke", max > chokePressure ? "1" : "0");
        return result;
    }

    @Override
    public HashMap<String, Object> getPumpScore(String startTime, String endTime) {
        // health score: one point per start beyond the hourly limit, per fault/alarm sample and
        // two for a choked pipe
        Map<String, Object> stats = emergencyMapper.pumpStats(startTime, endTime);
        long excessStarts = 0;
        // Only the part of each row's count beyond the limit scores; with limit 3, counts 5 and 2
        // add 2 + 0 = 2.
        for (Map<String, Object> row : emergencyMapper.pumpStartCount(startTime, endTime, startLimit)) {
            excessStarts += Math.max(0, toLong(row.get("startCount")) - startLimit);
        }
        long faults = toLong(stats == null ? null : stats.get("faultSamples"));
        // Two fault samples and the 2 excess starts above give 4 before the choke check.
        int score = (int) (excessStarts + faults);
        // Runs a second pumpStats query over the same range to get the choke flag.
        if ("1".equals(getMaxPipePressure(startTime, endTime).get("choke"))) {
            score += 2;
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("score", score);
        return result;
    }

    @Override
    public Map<String, List<PressurePumpCountVo>> countVoList(String startTime, String endTime) {
        // LinkedHashMap keeps pumps in the order their first row arrives from the query.
        Map<String, List<PressurePumpCountVo>> result = new LinkedHashMap<>();
        for (Map<String, Object> row : emergencyMapper.pumpStartCount(startTime, endTime, startLimit)) {
            PressurePumpCountVo vo = new PressurePumpCountVo();
            vo.setIotCode(String.valueOf(row.get("iotCode")));
            vo.setMinTime(toLocalDateTime(row.get("minTime")));
            vo.setMaxTime(toLocalDateTime(row.get("maxTime")));
            // value repeats startCount so the row can be charted like other count data.
            vo.setStartCount((int) toLong(row.get("startCount")));
            vo.setValue(vo.getStartCount());
            // The display time is the row's minTime converted through the system time zone.
            vo.setTime(DateUtil.format(Date.from(vo.getMinTime().atZone(ZoneId.systemDefault()).toInstant()), "yyyy-MM-dd HH:mm:ss"));
            // Rows sharing an iotCode collect into one list in arrival order.
            result.computeIfAbsent(vo.getIotCode(), k -> new ArrayList<>()).add(vo);
        }
        return result;
    }

    /**
     * Null and unparsable text give 0, numbers are truncated by longValue, and text is parsed as a
     * double and truncated, so "2.9" gives 2.
     */
    private static long toLong(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return (long) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Date is returned as is, LocalDateTime is converted in the system time zone, and anything
     * else is turned into a string and parsed by DateUtil.parseDateTime.
     */
    private static Date toDate(Object value) {
        if (value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof LocalDateTime) {
            return Date.from(((LocalDateTime) value).atZone(ZoneId.systemDefault()).toInstant());
        }
        return DateUtil.parseDateTime(String.valueOf(value));
    }

    /**
     * Any value other than LocalDateTime goes through toDate first and is then converted back in
     * the system time zone.
     */
    private static LocalDateTime toLocalDateTime(Object value) {
        if (value instanceof LocalDateTime) {
            return (LocalDateTime) value;
        }
        return LocalDateTime.ofInstant(toDate(value).toInstant(), ZoneId.systemDefault());
    }
}
