/*
 * Keeps the equipment alarm log table in step with the current-alarm table and answers queries
 * over it. Writers insert logs (alarmLogReport, insertCommon), mark them handled when an alarm
 * recovers or is disposed of automatically, and bulk-sync their state from recovered alarms.
 * Readers filter logs by alarm, device, organization or time, and page them into DTOs. Recovery
 * flows update the alarm row first and the matching logs second, so the recovery date stored on
 * the alarm is the one copied into its logs. repeatAlarmReport returns an empty list when the same
 * source and event already have a log that day, and a one-element list otherwise.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.vo.EquiplistSpecificBySystemVO;
import com.mivora.equipmanage.common.entity.dto.EquipmentAlarmLogDto;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.service.IESeqService;
import com.mivora.equipmanage.fegin.IotFeign;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.equipmanage.fegin.VideoFeignClient;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.equipmanage.common.constant.RedisKey;
import com.mivora.equipmanage.common.entity.SupervisionVideo;
import com.mivora.equipmanage.common.enums.EquipAlarmStatusEnum;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.stream.Collectors;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmLogService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

@Service
public class EquipmentSpecificAlarmLogServiceImpl extends ServiceImpl<EquipmentSpecificAlarmLogMapper, EquipmentSpecificAlarmLog> implements IEquipmentSpecificAlarmLogService {

    @Autowired
    EquipmentSpecificAlarmLogMapper equipmentSpecificAlarmLogMapper;
    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;
    @Autowired
    EquipmentSpecificMapper equipmentSpecificMapper;
    @Autowired
    EquipmentSpecificAlarmServiceImpl equipmentSpecificAlarmService;

    @Autowired
    EquipmentIndexMapper equipmentIndexMapper;
    private String pressurePumpStart;

    @Autowired
    FireFightingSystemMapper fireFightingSystemMapper;

    @Autowired
    VideoFeignClient videoFeignClient;

    @Autowired
    IotFeign iotFeign;

    @Autowired
    IESeqService eSeqService;

    @Autowired
    RedisUtils redisUtils;
    /**
     * Lists the logs of one alarm, newest first. isconfirm must match exactly, while confirmName
     * is a substring match on the confirming user's name. Either is dropped from the query when
     * blank, so passing only alarmId returns every log of that alarm.
     */
    public List<EquipmentSpecificAlarmLog> getIsConfirmByAlarmId(Long alarmId, String isconfirm, String confirmName) {
        LambdaQueryWrapper<EquipmentSpecificAlarmLog> wrapper = new LambdaQueryWrapper<EquipmentSpecificAlarmLog>()
                .eq(EquipmentSpecificAlarmLog::getEquipmentSpecificAlarmId, alarmId)
                .eq(StringUtils.isNotBlank(isconfirm), EquipmentSpecificAlarmLog::getIsConfirm, isconfirm)
                .like(StringUtils.isNotBlank(confirmName), EquipmentSpecificAlarmLog::getConfirmUserName, confirmName)
                .orderByDesc(EquipmentSpecificAlarmLog::getCreateDate);
        return equipmentSpecificAlarmLogMapper.selectList(wrapper);
    }
    /**
     * Each argument is an optional filter that is skipped when blank. company_id_path is a prefix
     * match on org code, so a parent organization's path also returns the logs of its
     * sub-organizations. name and position are substring matches, and the two type arguments are
     * exact matches.
     */
    public List<EquipmentSpecificAlarmLog> getAlarmLogInfoList(String company_id_path, String name, String position, String alarm_type, String confirm_type) {
        LambdaQueryWrapper<EquipmentSpecificAlarmLog> wrapper = new LambdaQueryWrapper<EquipmentSpecificAlarmLog>()
                .likeRight(StringUtils.isNotBlank(company_id_path), EquipmentSpecificAlarmLog::getOrgCode, company_id_path)
                .like(StringUtils.isNotBlank(name), EquipmentSpecificAlarmLog::getEquipmentSpecificName, name)
                .like(StringUtils.isNotBlank(position), EquipmentSpecificAlarmLog::getLocation, position)
                .eq(StringUtils.isNotBlank(alarm_type), EquipmentSpecificAlarmLog::getType, alarm_type)
                .eq(StringUtils.isNotBlank(confirm_type), EquipmentSpecificAlarmLog::getConfirmType, confirm_type)
                .orderByDesc(EquipmentSpecificAlarmLog::getCreateDate);
        return equipmentSpecificAlarmLogMapper.selectList(wrapper);
    }
    public void updateAlarmLogByIotCodeAndIndexKey(EquipmentSpecificAlarm record) {
        // 告警恢复：该设备该指标尚未处理的日志记下恢复时间并标为已处理
        EquipmentSpecificAlarmLog update = new EquipmentSpecificAlarmLog();
        // Falls back to the current time when the alarm carries no recovery date, so every updated
        // log gets a clean time.
        update.setCleanTime(record.getRecoveryDate() != null ? record.getRecoveryDate() : new Date());
        update.setCleanStatus("1");
        update.setState(EquipAlarmStatusEnum.HANDLERED.getConstant());
        update.setUpdateDate(new Date());
        // Only logs whose clean time is still null are touched, so logs recovered in an earlier
        // cycle keep their first recovery time. Both the iot code and the index key must match.
        equipmentSpecificAlarmLogMapper.update(update, new LambdaUpdateWrapper<EquipmentSpecificAlarmLog>()
                .eq(EquipmentSpecificAlarmLog::getIotCode, record.getIotCode())
                .eq(EquipmentSpecificAlarmLog::getEquipmentSpecificIndexKey, record.getEquipmentSpecificIndexKey())
                .and(w -> w.isNull(EquipmentSpecificAlarmLog::getCleanTime)));
    }
    public Map<String, Object> equipAlarmLink(String alarmId) {
        // alarmId 为设备告警 id 或设备实例 id：先按告警取其设备，再列出该设备的当前告警与告警日志
        if (StringUtils.isBlank(alarmId) || !StringUtils.isNumeric(alarmId)) {
            throw new BadRequest("id不正确: " + alarmId);
        }
        Long id = Long.valueOf(alarmId);
        EquipmentSpecificAlarm alarm = equipmentSpecificAlarmMapper.selectById(id);
        // When no alarm has this id, the id itself is taken as the equipment instance id. For
        // example, 42 with no alarm row 42 lists equipment 42's alarms and logs.
        Long specificId = alarm != null ? alarm.getEquipmentSpecificId() : id;
        Map<String, Object> result = new HashMap<>();
        result.put("equipmentSpecificId", specificId);
        result.put("equipment", equipmentSpecificMapper.selectById(specificId));
        result.put("alarms", equipmentSpecificAlarmMapper.selectList(new LambdaQueryWrapper<EquipmentSpecificAlarm>()
                .eq(EquipmentSpecificAlarm::getEquipmentSpecificId, specificId)
                .orderByDesc(EquipmentSpecificAlarm::getUpdateDate)));
        result.put("alarmLogs", equipmentSpecificAlarmLogMapper.selectList(new LambdaQueryWrapper<EquipmentSpecificAlarmLog>()
                .eq(EquipmentSpecificAlarmLog::getEquipmentSpecificId, specificId)
                .orderByDesc(EquipmentSpecificAlarmLog::getCreateDate)));
        return result;
    }
    public Page<EquipmentAlarmLogDto> getEquipAlarmLog(String unitCode, String equipmentName, String alarmTime, long size, long current) {
        // 按调用方（/eSpecAlarmLog/getEquipAlarmLog）的顺序：设备实例 id、开始时间、结束时间、页码、每页条数
        String equipId = unitCode;
        Date start = parseTime(equipmentName);
        Date end = parseTime(alarmTime);
        // A date-only end bound is stretched to the last millisecond of that day. The end, parsed
        // as midnight, becomes the next day's midnight minus one millisecond, so logs created
        // during the end day are included. An end with a time part is used as given.
        if (end != null && !alarmTime.contains(":")) {
            end = new Date(Date.from(end.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().plusDays(1)
                    .atStartOfDay(ZoneId.systemDefault()).toInstant()).getTime() - 1);
        }
        if (StringUtils.isBlank(equipId)) {
            throw new BadRequest("设备id不能为空");
        }
        // The argument named size supplies the page number and current supplies the page size.
        // Values below 1 fall back to page 1 and 10 rows.
        long pageNo = size < 1 ? 1 : size;
        long pageSize = current < 1 ? 10 : current;
        Page<EquipmentSpecificAlarmLog> logPage = equipmentSpecificAlarmLogMapper.selectPage(new Page<>(pageNo, pageSize),
                new LambdaQueryWrapper<EquipmentSpecificAlarmLog>()
                        .eq(EquipmentSpecificAlarmLog::getEquipmentSpecificId, equipId)
                        .ge(start != null, EquipmentSpecificAlarmLog::getCreateDate, start)
                        .le(end != null, EquipmentSpecificAlarmLog::getCreateDate, end)
                        .orderByDesc(EquipmentSpecificAlarmLog::getCreateDate));
        // The DTO page copies current, size and total from the log page, so paging info survives
        // the conversion of records.
        Page<EquipmentAlarmLogDto> result = new Page<>(logPage.getCurrent(), logPage.getSize(), logPage.getTotal());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<EquipmentAlarmLogDto> records = new ArrayList<>();
        for (EquipmentSpecificAlarmLog log : logPage.getRecords()) {
            EquipmentAlarmLogDto dto = new EquipmentAlarmLogDto();
            dto.setId(String.valueOf(log.getId()));
            dto.setTime(log.getCreateDate() == null ? null : format.format(log.getCreateDate()));
            dto.setName(log.getEquipmentSpecificName());
            // The index name is used as content, and the alarm content replaces it when the index
            // name is blank.
            dto.setContent(StringUtils.defaultIfBlank(log.getEquipmentSpecificIndexName(), log.getAlarmContent()));
            records.add(dto);
        }
        result.setRecords(records);
        return result;
    }

    /**
     * Tries the full date-time pattern before the date-only one. Strict parsing rejects
     * out-of-range fields such as month 13. Text matching neither pattern raises BadRequest, while
     * blank text yields null so the bound is not applied.
     */
    private static Date parseTime(String text) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // 试下一种格式
            }
        }
        throw new BadRequest("时间格式不正确: " + text);
    }
    public Integer updateStatusByAlarm() {
        // 设备告警已恢复（status 0）而日志仍未处理的，标为已处理
        List<EquipmentSpecificAlarm> recovered = equipmentSpecificAlarmMapper.selectList(new LambdaQueryWrapper<EquipmentSpecificAlarm>()
                .eq(EquipmentSpecificAlarm::getStatus, 0));
        // Returning early avoids building an IN condition from an empty id list.
        if (recovered.isEmpty()) {
            return 0;
        }
        List<Long> alarmIds = recovered.stream().map(EquipmentSpecificAlarm::getId).collect(Collectors.toList());
        EquipmentSpecificAlarmLog update = new EquipmentSpecificAlarmLog();
        update.setState(EquipAlarmStatusEnum.HANDLERED.getConstant());
        update.setModifiedDate(new Date());
        // Only logs whose state is null or unhandled are changed. The returned value is the number
        // of log rows updated.
        return equipmentSpecificAlarmLogMapper.update(update, new LambdaUpdateWrapper<EquipmentSpecificAlarmLog>()
                .in(EquipmentSpecificAlarmLog::getEquipmentSpecificAlarmId, alarmIds)
                .and(w -> w.isNull(EquipmentSpecificAlarmLog::getState)
                        .or().eq(EquipmentSpecificAlarmLog::getState, EquipAlarmStatusEnum.UNHANDLER.getConstant())));
    }
    public void getEquiplistBySystemIdList(String systemId, Map<String, EquiplistSpecificBySystemVO> dataMap, List<String> fireFightingSystemList) {
        // 系统下各设备的当前告警汇总到 dataMap（键为设备实例 id），并记下有告警的系统
        List<EquipmentSpecificAlarm> alarms = equipmentSpecificAlarmMapper.selectList(new LambdaQueryWrapper<EquipmentSpecificAlarm>()
                .like(EquipmentSpecificAlarm::getSystemIds, systemId)
                .eq(EquipmentSpecificAlarm::getStatus, 1));
        // The LIKE above matches substrings, so system 1 also finds alarms whose system_ids are
        // 12,13. This step keeps only alarms whose comma-separated list holds the exact id after
        // trimming.
        alarms.removeIf(a -> a.getSystemIds() == null
                || Arrays.stream(a.getSystemIds().split(",")).noneMatch(s -> s.trim().equals(systemId)));
        for (EquipmentSpecificAlarm alarm : alarms) {
            String key = String.valueOf(alarm.getEquipmentSpecificId());
            // Several alarms on one device share one entry keyed by the device id, so the last
            // alarm in the list decides the shown type and index. Entries the caller already put
            // in dataMap are updated in place.
            EquiplistSpecificBySystemVO vo = dataMap.computeIfAbsent(key, k -> new EquiplistSpecificBySystemVO());
            vo.setId(alarm.getEquipmentSpecificId());
            vo.setEquipmentName(alarm.getEquipmentSpecificName());
            vo.setCode(alarm.getEquipmentSpecificCode());
            vo.setIotCode(alarm.getIotCode());
            vo.setType(alarm.getType());
            vo.setIndexName(alarm.getEquipmentSpecificIndexName());
            vo.setIndexKey(alarm.getEquipmentSpecificIndexKey());
            vo.setIsAlarm("1");
            vo.setEquipStatus(alarm.getType());
        }
        // The system is added once, and only when at least one of its alarms survived the filter.
        // A null list is left alone.
        if (!alarms.isEmpty() && fireFightingSystemList != null && !fireFightingSystemList.contains(systemId)) {
            fireFightingSystemList.add(systemId);
        }
    }
    public void pressurePumpDisposeAlarm(Long alarmId, String sid) {
        // 稳压泵告警自动处置：该告警未确认的日志记为系统确认
        EquipmentSpecificAlarmLog update = new EquipmentSpecificAlarmLog();
        update.setConfirmType("isAssess");
        update.setConfirmUser(sid);
        update.setConfirmUserName("系统");
        update.setConfirmDate(new Date());
        update.setIsConfirm("1");
        update.setState(EquipAlarmStatusEnum.HANDLERED.getConstant());
        // Only logs not yet confirmed (confirm type null or empty) are stamped, so a confirmation
        // already made by a user is kept.
        equipmentSpecificAlarmLogMapper.update(update, new LambdaUpdateWrapper<EquipmentSpecificAlarmLog>()
                .eq(EquipmentSpecificAlarmLog::getEquipmentSpecificAlarmId, alarmId)
                .and(w -> w.isNull(EquipmentSpecificAlarmLog::getConfirmType).or().eq(EquipmentSpecificAlarmLog::getConfirmType, "")));
        // The alarm row gets the same confirmation fields whether or not any log was updated. A
        // missing alarm is skipped.
        EquipmentSpecificAlarm alarm = equipmentSpecificAlarmMapper.selectById(alarmId);
        if (alarm != null) {
            alarm.setConfirmType("isAssess");
            alarm.setConfirmUser(sid);
            alarm.setConfirmUserName("系统");
            alarm.setConfirmDate(new Date());
            equipmentSpecificAlarmMapper.updateById(alarm);
        }
    }
    /**
     * Splits the comma list, trims each part and keeps only digit-only ids, so "3, a,5" looks up
     * systems 3 and 5. Each system contributes its code, or its id when the code is blank, joined
     * with commas. Null is returned when no usable id remains.
     */
    String getSysCodes(String systemId) {
        if (StringUtils.isBlank(systemId)) {
            return null;
        }
        List<String> ids = Arrays.stream(systemId.split(",")).map(String::trim).filter(StringUtils::isNumeric).collect(Collectors.toList());
        if (ids.isEmpty()) {
            return null;
        }
        return fireFightingSystemMapper.selectBatchIds(ids).stream()
                .map(system -> StringUtils.defaultIfBlank(system.getCode(), String.valueOf(system.getId())))
                .collect(Collectors.joining(","));
    }
    public void pressurePumpRestore(Long alarmId) {
        // 稳压泵告警恢复：告警置为恢复，其日志记恢复时间
        EquipmentSpecificAlarm alarm = equipmentSpecificAlarmMapper.selectById(alarmId);
        if (alarm == null) {
            return;
        }
        // Status 0 marks the alarm recovered. The recovery date is set before the log update is
        // called, so the logs' clean time equals the alarm's recovery date.
        alarm.setStatus(0);
        alarm.setRecoveryDate(new Date());
        equipmentSpecificAlarmMapper.updateById(alarm);
        updateAlarmLogByIotCodeAndIndexKey(alarm);
    }

    @Override
    public List<EquipmentSpecificAlarmLog> selectByList(String relationId, String indexCode, int status) {
        LambdaQueryWrapper<EquipmentSpecificAlarmLog> wrapper = new LambdaQueryWrapper<EquipmentSpecificAlarmLog>()
                .eq(EquipmentSpecificAlarmLog::getEquipmentSpecificId, relationId)
                .eq(EquipmentSpecificAlarmLog::getEquipmentSpecificIndexKey, indexCode)
                .eq(EquipmentSpecificAlarmLog::getState, status)
                .orderByDesc(EquipmentSpecificAlarmLog::getCreateDate);
        // All three filters are always applied, with none skipped for blank values. The mapper
        // result is returned in a new ArrayList.
        return new ArrayList<>(equipmentSpecificAlarmLogMapper.selectList(wrapper));
    }

    @Override
    public boolean insertCommon(EquipmentSpecificAlarmLog log, String institutionKey) {
        // institutionKey 为机构字段名：机构编码未填时取当前请求用户所在机构
        if (StringUtils.isBlank(log.getOrgCode())) {
            // Only a blank org code is filled, from the caller's session. Without a session the
            // log is inserted with a null org code.
            log.setOrgCode(currentOrgCode());
        }
        if (log.getCreateDate() == null) {
            log.setCreateDate(new Date());
        }
        // New logs default to unhandled, which is one of the states updateStatusByAlarm later
        // looks for.
        if (log.getState() == null) {
            log.setState(EquipAlarmStatusEnum.UNHANDLER.getConstant());
        }
        // True only when the insert reports at least one affected row.
        return equipmentSpecificAlarmLogMapper.insert(log) > 0;
    }

    @Override
    public boolean updateByIdCommon(EquipmentSpecificAlarmLog log, String institutionKey) {
        // updateById needs the primary key, so a missing id is rejected before anything is
        // written.
        if (log.getId() == null) {
            throw new BadRequest("告警日志id不能为空");
        }
        if (StringUtils.isBlank(log.getOrgCode())) {
            log.setOrgCode(currentOrgCode());
        }
        // The last-modified date is set on every update, replacing any value the caller passed.
        log.setLastModifiedDate(new Date());
        return equipmentSpecificAlarmLogMapper.updateById(log) > 0;
    }

    /**
     * Reads the session stored in Redis under the key built from the request's user id and token.
     * The stored value may already be a ReginParams or its JSON text. Any missing piece or any
     * exception yields null.
     */
    private String currentOrgCode() {
        try {
            String userId = RequestContext.getUserId();
            String token = RequestContext.getToken();
            if (StringUtils.isNotBlank(userId) && StringUtils.isNotBlank(token)) {
                Object session = redisUtils.get(RedisKey.buildReginKey(userId, token));
                ReginParams reginParams = session instanceof ReginParams ? (ReginParams) session
                        : session == null ? null : JSON.parseObject(String.valueOf(session), ReginParams.class);
                if (reginParams != null && reginParams.getPersonIdentity() != null) {
                    return reginParams.getPersonIdentity().getBizOrgCode();
                }
            }
        } catch (Exception e) {
            // 无会话（如 MQTT 消息）时不填机构
        }
        return null;
    }

    @Override
    public List<EquipmentSpecificAlarmLog> repeatAlarmReport(EquipmentSpecificAlarmLog alarmLog, SupervisionVideo supervisionVideo) {
        // 同一视频同一事件一天内只上报一次：事件当天（inDate，即 alarmLogReport 记的时间所在日，无则今天）起已有记录时返回空列表
        JSONObject content = JSON.parseObject(alarmLog.getContent());
        String code = content == null ? null : content.getString("code");
        String sourceId = supervisionVideo == null ? null : supervisionVideo.getSerialNo();
        Date inDate = content == null ? null : content.getDate("inDate");
        LocalDate day = inDate == null ? LocalDate.now() : inDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        Date dayStart = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
        // The day window has only a lower bound, at local midnight of the event day. With a video,
        // matches are filtered by its serial number as the source id; with no video, the source id
        // must be null. A blank code drops the code match, so any log from that source today
        // counts.
        LambdaQueryWrapper<EquipmentSpecificAlarmLog> wrapper = new LambdaQueryWrapper<EquipmentSpecificAlarmLog>()
                .ge(EquipmentSpecificAlarmLog::getCreateDate, dayStart)
                .eq(StringUtils.isNotBlank(sourceId), EquipmentSpecificAlarmLog::getSourceId, sourceId)
                .isNull(supervisionVideo == null, EquipmentSpecificAlarmLog::getSourceId)
                .eq(StringUtils.isNotBlank(code), EquipmentSpecificAlarmLog::getCode, code);
        // Any matching row makes the result empty; otherwise the given log is returned alone in a
        // new list.
        if (equipmentSpecificAlarmLogMapper.selectCount(wrapper) > 0) {
            return new ArrayList<>();
        }
        List<EquipmentSpecificAlarmLog> list = new ArrayList<>();
        list.add(alarmLog);
        return list;
    }

    @Override
    public void alarmLogReport(EquipmentSpecificAlarmLog alarmLog, SupervisionVideo supervisionVideo, Instant alarmTime) {
        JSONObject content = JSON.parseObject(alarmLog.getContent());
        if (content != null) {
            // The describe field fills both the alarm content and the index name, so readers of
            // either field see the same text.
            alarmLog.setCode(content.getString("code"));
            alarmLog.setAlarmContent(content.getString("describe"));
            alarmLog.setEquipmentSpecificIndexName(content.getString("describe"));
        }
        if (supervisionVideo != null) {
            alarmLog.setSourceId(supervisionVideo.getSerialNo());
            alarmLog.setBizOrgCode(supervisionVideo.getBizOrgCode());
        }
        // Every report is stored as an active BREAKDOWN alarm in unhandled state.
        alarmLog.setType("BREAKDOWN");
        alarmLog.setStatus(1);
        alarmLog.setState(EquipAlarmStatusEnum.UNHANDLER.getConstant());
        // The caller's alarm time becomes the create date, and the current time is used when none
        // is given.
        alarmLog.setCreateDate(alarmTime == null ? new Date() : Date.from(alarmTime));
        equipmentSpecificAlarmLogMapper.insert(alarmLog);
    }
}
