/*
 * Serves the current-alarm table and its logs to list, detail, statistics, export and dashboard
 * endpoints. Most queries are assembled from shared pieces: alarmWrapper and logWrapper turn a
 * CommonPageInfoParam into optional filters, pageOf normalizes paging, and alarmMapPage or
 * logMapPage run the result as a map page. Status 1 marks an alarm as still active and a non-blank
 * confirm type marks it as confirmed, and many counts and filters here rely on those two columns.
 * Several dashboard methods only delegate to the fire-fighting system or equipment services, and
 * formatDate renders dates as yyyy-MM-dd HH:mm:ss.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.dto.AlarmDTO;
import com.mivora.equipmanage.common.vo.AlarmDataVO;
import com.mivora.equipmanage.common.vo.AlarmEquipMockDataVO;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonPageInfoParam;
import com.mivora.equipmanage.mapper.ConfirmAlarmMapper;
import com.mivora.equipmanage.common.entity.dto.EquipSpecificAlarmDTO;
import com.mivora.equipmanage.common.vo.EquipmentAlarmDownloadVO;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarm;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.common.datasync.entity.FireEquipmentFireAlarm;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import java.util.HashMap;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IFireFightingSystemService;
import com.mivora.equipmanage.common.dto.FireFightingSystemDto;
import org.springframework.context.annotation.Lazy;
import com.mivora.equipmanage.service.ISignalClassifyService;
import com.mivora.equipmanage.service.IVideoService;
import com.mivora.equipmanage.fegin.IotFeign;
import com.mivora.equipmanage.fegin.JcsFeign;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.mapper.MarqueeDataMapper;
import com.mivora.equipmanage.service.MqttSendGateway;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.equipmanage.fegin.SystemctlFeign;
import com.alibaba.excel.EasyExcel;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.common.entity.MarqueeData;
import com.mivora.equipmanage.common.utils.CommonPageable;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

@Service
public class EquipmentSpecificAlarmServiceImpl extends ServiceImpl<EquipmentSpecificAlarmMapper, EquipmentSpecificAlarm> implements IEquipmentSpecificAlarmService {

    @Autowired
    ConfirmAlarmMapper confirmAlarmMapper;

    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;
    @Autowired
    EquipmentSpecificAlarmLogMapper equipmentSpecificAlarmLogMapper;

    @Autowired
    EquipmentSpecificMapper equipmentSpecificMapper;
    @Autowired
    IEquipmentSpecificSerivce equipmentSpecificService;

    @Autowired
    @Lazy
    IFireFightingSystemService fireFightingSystemService;
    @Autowired
    IEquipmentDetailService iEquipmentDetailService;
    @Autowired
    IEquipmentSpecificIndexSerivce equipmentSpecificIndexService;
    @Autowired
    FireFightingSystemMapper fireFightingSystemMapper;

    @Autowired
    private IVideoService videoService;

    @Autowired
    private ISignalClassifyService signalClassifyService;
    @Autowired
    MarqueeDataMapper marqueeDataMapper;
    @Autowired
    private RemoteSecurityService remoteSecurityService;
    @Autowired
    private SystemctlFeign systemctlFeign;
    String vedioFormat;
    private String pressurePumpStart;

    @Autowired
    JcsFeign jcsFeign;
    @Autowired
    private IotFeign iotFeign;

    @Autowired
    MqttSendGateway mqttSendGateway;

    /**
     * Builds the column list first and passes it both to the data step and to EasyExcel, whose
     * includeColumnFiledNames limits the sheet to those field names. An IOException from the
     * response stream is rethrown as an unchecked exception with its cause kept.
     */
    public void handleExport(HttpServletResponse response, List<Long> ids, String fireAlarmOneMapGrid) {
        List<HashMap<String, Object>> columns = getColumn(fireAlarmOneMapGrid);
        List<EquipmentAlarmDownloadVO> data = handleExportData(ids, columns);
        try {
            // URLEncoder turns spaces into +, which the filename* header form does not read as a
            // space, so each + is replaced by %20.
            String fileName = URLEncoder.encode("设备报警", "UTF-8").replaceAll("\\+", "%20");
            response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            response.setCharacterEncoding("utf-8");
            response.setHeader("Content-disposition", "attachment;filename*=utf-8''" + fileName + ".xlsx");
            EasyExcel.write(response.getOutputStream(), EquipmentAlarmDownloadVO.class)
                    .includeColumnFiledNames(columns.stream().map(c -> String.valueOf(c.get("key"))).collect(Collectors.toSet()))
                    .sheet("报警").doWrite(data);
        } catch (IOException e) {
            throw new IllegalStateException("导出报警失败: " + e.getMessage(), e);
        }
    }

    /**
     * A null or empty id list drops the id filter, so every alarm is exported, newest update
     * first.
     */
    public List<EquipmentAlarmDownloadVO> handleExportData(List<Long> ids, List<HashMap<String, Object>> columnList) {
        LambdaQueryWrapper<EquipmentSpecificAlarm> wrapper = new LambdaQueryWrapper<EquipmentSpecificAlarm>()
                .in(ids != null && !ids.isEmpty(), EquipmentSpecificAlarm::getId, ids)
                .orderByDesc(EquipmentSpecificAlarm::getUpdateDate);
        List<EquipmentAlarmDownloadVO> result = new ArrayList<>();
        for (EquipmentSpecificAlarm alarm : equipmentSpecificAlarmMapper.selectList(wrapper)) {
            EquipmentAlarmDownloadVO vo = new EquipmentAlarmDownloadVO();
            vo.setAlarmType(alarm.getType());
            vo.setEquipName(alarm.getEquipmentSpecificName());
            vo.setAlarmContent(StringUtils.defaultIfBlank(alarm.getAlamContent(), alarm.getEquipmentSpecificIndexName()));
            vo.setEquipCode(alarm.getEquipmentSpecificCode());
            vo.setAlarmPosition(alarm.getLocation());
            vo.setProtectObj(alarm.getProtectName());
            vo.setAlarmTime(formatDate(alarm.getUpdateDate()));
            // Status 1 reads as not cleared and any other status as cleared. A blank confirm type
            // reads as unconfirmed.
            vo.setCleanStatus(alarm.getStatus() == 1 ? "未清除" : "已清除");
            vo.setHandleStatus(StringUtils.isBlank(alarm.getConfirmType()) ? "未确认" : "已确认");
            vo.setHandleType(alarm.getConfirmType());
            vo.setConfirmDate(formatDate(alarm.getConfirmDate()));
            vo.setAlarmReason(alarm.getAlamReason());
            vo.setResolveResult(alarm.getResolveResult());
            result.add(vo);
        }
        return result;
    }

    public Page<Map<String, Object>> listPage(CommonPageInfoParam param) {
        // Only active alarms (status 1), with the shared filters, newest update first.
        return alarmMapPage(param, alarmWrapper(param).eq("status", 1).orderByDesc("update_date"));
    }

    /**
     * The expression confirm_type IS NOT NULL evaluates to 0 for a null confirm type and 1
     * otherwise. Ascending order therefore puts unconfirmed alarms first, and update date orders
     * the rows within each group.
     */
    public Page<Map<String, Object>> zlzxListPage(CommonPageInfoParam param) {
        // 指挥中心：全部告警（含已恢复），未确认的在前
        return alarmMapPage(param, alarmWrapper(param).orderByAsc("confirm_type IS NOT NULL").orderByDesc("update_date"));
    }

    public Page<Map<String, Object>> pageQuery(CommonPageInfoParam param) {
        // All alarms, active or recovered, with the shared filters, newest update first.
        return alarmMapPage(param, alarmWrapper(param).orderByDesc("update_date"));
    }

    public Map<String, Object> getSpecificInfoById(Long specificId) {
        EquipmentSpecific specific = equipmentSpecificMapper.selectById(specificId);
        if (specific == null) {
            throw new BadRequest("设备不存在: " + specificId);
        }
        return specificInfo(specific);
    }

    public Map<String, Object> getSpecificInfoByCode(String specificId) {
        // When several instances share the code, the first row returned is used.
        List<EquipmentSpecific> list = equipmentSpecificMapper.selectList(new QueryWrapper<EquipmentSpecific>().eq("code", specificId));
        if (list.isEmpty()) {
            throw new BadRequest("设备不存在: " + specificId);
        }
        return specificInfo(list.get(0));
    }

    public List<HashMap<String, Object>> getColumn(String code) {
        // 导出列：报警导出对象的字段；code 为逗号分隔的字段名时只取这些列
        Set<String> wanted = StringUtils.isBlank(code) ? null : new HashSet<>(Arrays.asList(code.split(",")));
        List<HashMap<String, Object>> columns = new ArrayList<>();
        for (Field field : EquipmentAlarmDownloadVO.class.getDeclaredFields()) {
            // Static fields never become columns. A requested name that matches no field simply
            // produces no column.
            if (Modifier.isStatic(field.getModifiers()) || (wanted != null && !wanted.contains(field.getName()))) {
                continue;
            }
            HashMap<String, Object> column = new HashMap<>();
            column.put("key", field.getName());
            // Turns camelCase into snake case by putting an underscore before each capital and
            // lower-casing, so alarmTime becomes alarm_time.
            column.put("column", field.getName().replaceAll("([A-Z])", "_$1").toLowerCase());
            columns.add(column);
        }
        return columns;
    }

    public List<AlarmDataVO> getAlarmDetailById(Long equipmentId, String code_id) {
        // 设备（实例）的当前告警，每条一行：指标名 → 值
        List<AlarmDataVO> items = new ArrayList<>();
        // code_id narrows the result to one index key when given. Without it, every alarm of the
        // device, active or recovered, is listed newest first.
        List<EquipmentSpecificAlarm> alarms = equipmentSpecificAlarmMapper.selectList(new LambdaQueryWrapper<EquipmentSpecificAlarm>()
                .eq(EquipmentSpecificAlarm::getEquipmentSpecificId, equipmentId)
                .eq(StringUtils.isNotBlank(code_id), EquipmentSpecificAlarm::getEquipmentSpecificIndexKey, code_id)
                .orderByDesc(EquipmentSpecificAlarm::getUpdateDate));
        for (EquipmentSpecificAlarm alarm : alarms) {
            // The readable label is shown when present, otherwise the raw index value, followed by
            // a space and the update time.
            items.add(dataItem(alarm.getEquipmentSpecificIndexName(), StringUtils.defaultIfBlank(alarm.getEquipmentSpecificIndexLabel(),
                    alarm.getEquipmentSpecificIndexValue()) + " " + formatDate(alarm.getUpdateDate())));
        }
        return items;
    }

    public AlarmEquipMockDataVO getEquipmentDetailById(Long equipmentId, String equipmentGroupCode) {
        EquipmentSpecific specific = equipmentSpecificMapper.selectById(equipmentId);
        if (specific == null) {
            throw new BadRequest("设备不存在: " + equipmentId);
        }
        AlarmEquipMockDataVO vo = new AlarmEquipMockDataVO();
        vo.setQrcode(specific.getQrCode());
        // Counts only active alarms of the device. toIntExact throws ArithmeticException if the
        // count exceeds int range.
        vo.setAlarmCount(Math.toIntExact(equipmentSpecificAlarmMapper.selectCount(new LambdaQueryWrapper<EquipmentSpecificAlarm>()
                .eq(EquipmentSpecificAlarm::getEquipmentSpecificId, equipmentId).eq(EquipmentSpecificAlarm::getStatus, 1))));
        List<AlarmDataVO> items = new ArrayList<>();
        items.add(dataItem("设备名称", specific.getName()));
        items.add(dataItem("设备编码", specific.getCode()));
        items.add(dataItem("位置", specific.getPosition()));
        items.add(dataItem("所属系统", specific.getSystemName()));
        // The group code is echoed from the argument rather than read from the equipment.
        items.add(dataItem("设备分组", equipmentGroupCode));
        vo.setItems(items);
        return vo;
    }

    public Map<String, Object> detail(Long id) {
        EquipmentSpecificAlarm alarm = equipmentSpecificAlarmMapper.selectById(id);
        if (alarm == null) {
            throw new BadRequest("告警不存在: " + id);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("alarm", alarm);
        // An alarm without an equipment id yields a null equipment entry instead of a lookup.
        result.put("equipment", alarm.getEquipmentSpecificId() == null ? null : equipmentSpecificMapper.selectById(alarm.getEquipmentSpecificId()));
        result.put("process", getProcessInfo(id));
        return result;
    }

    public List<FireEquipmentFireAlarm> getFireEquipAlarmDetailsByAlarmId(List<Long> camera, List<Long> equipmentIds) {
        // 设备的火警告警日志（可按告警 id 限定），转成同步用的消防火警记录
        if ((camera == null || camera.isEmpty()) && (equipmentIds == null || equipmentIds.isEmpty())) {
            return new ArrayList<>();
        }
        // When both lists are given, both conditions must hold, which limits the logs to those
        // alarms on those devices.
        LambdaQueryWrapper<EquipmentSpecificAlarmLog> wrapper = new LambdaQueryWrapper<EquipmentSpecificAlarmLog>()
                .in(camera != null && !camera.isEmpty(), EquipmentSpecificAlarmLog::getEquipmentSpecificAlarmId, camera)
                .in(equipmentIds != null && !equipmentIds.isEmpty(), EquipmentSpecificAlarmLog::getEquipmentSpecificId, equipmentIds)
                .orderByDesc(EquipmentSpecificAlarmLog::getCreateDate);
        List<FireEquipmentFireAlarm> result = new ArrayList<>();
        for (EquipmentSpecificAlarmLog log : equipmentSpecificAlarmLogMapper.selectList(wrapper)) {
            FireEquipmentFireAlarm alarm = new FireEquipmentFireAlarm();
            alarm.setId(String.valueOf(log.getId()));
            alarm.setStationName(log.getStationName());
            alarm.setStationCode(log.getStationCode());
            // The equipment instance id fills both the equipment id and its MRID, and the log id
            // fills both id and mrid.
            alarm.setFireEquipmentId(String.valueOf(log.getEquipmentSpecificId()));
            alarm.setFireEquipmentMRid(String.valueOf(log.getEquipmentSpecificId()));
            alarm.setFireEquipmentName(log.getEquipmentSpecificName());
            alarm.setEquipmentMeasurementId(log.getEquipmentIndexId() == null ? null : String.valueOf(log.getEquipmentIndexId()));
            alarm.setFieldName(log.getEquipmentSpecificIndexKey());
            alarm.setFieldLabel(log.getEquipmentSpecificIndexName());
            alarm.setValue(log.getEquipmentSpecificIndexValue());
            alarm.setType(log.getType());
            // Only status 1 maps to true; null or any other value maps to false.
            alarm.setStatus(log.getStatus() != null && log.getStatus() == 1);
            alarm.setConfirmType(log.getConfirmType());
            alarm.setAlarmReason(log.getAlarmReason());
            alarm.setResolveResult(log.getResolveResult());
            alarm.setConfirmUser(log.getConfirmUserName());
            alarm.setConfirmDate(log.getConfirmDate());
            alarm.setRecoveryDate(log.getCleanTime());
            alarm.setCreateDate(log.getCreateDate());
            alarm.setUpdateDate(log.getUpdateDate());
            alarm.setMrid(String.valueOf(log.getId()));
            alarm.setName(log.getEquipmentSpecificIndexName());
            alarm.setDescription(log.getAlarmContent());
            result.add(alarm);
        }
        return result;
    }

    List<AlarmDataVO> getProcessInfo(Long alarmId) {
        // 告警的处理过程：每条日志的发生、确认、恢复时间
        List<AlarmDataVO> items = new ArrayList<>();
        List<EquipmentSpecificAlarmLog> logs = equipmentSpecificAlarmLogMapper.selectList(new LambdaQueryWrapper<EquipmentSpecificAlarmLog>()
                .eq(EquipmentSpecificAlarmLog::getEquipmentSpecificAlarmId, alarmId)
                .orderByAsc(EquipmentSpecificAlarmLog::getCreateDate));
        // Each log adds an alarm row. It adds a confirm row, labeled with the confirming user's
        // name, only when a confirm date exists, and a recovery row only when a clean time exists.
        // One log thus yields one to three rows, in ascending create order.
        for (EquipmentSpecificAlarmLog log : logs) {
            items.add(dataItem("告警", formatDate(log.getCreateDate())));
            if (log.getConfirmDate() != null) {
                items.add(dataItem("确认（" + StringUtils.defaultString(log.getConfirmUserName()) + "）", formatDate(log.getConfirmDate())));
            }
            if (log.getCleanTime() != null) {
                items.add(dataItem("恢复", formatDate(log.getCleanTime())));
            }
        }
        return items;
    }
    /**
     * Returns the first IPv4 address found on an interface that is up and not loopback. When there
     * is none, it falls back to the local host address, and any exception gives the loopback
     * literal.
     */
    private static String getInet4Address() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                    continue;
                }
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
            return InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            return "127.0.0.1";
        }
    }

    public int getCountAlarmEquipment() {
        // Counts distinct devices with at least one active alarm by loading the distinct id rows
        // and taking their number.
        return equipmentSpecificAlarmMapper.selectMaps(new QueryWrapper<EquipmentSpecificAlarm>()
                .select("DISTINCT equipment_specific_id").eq("status", 1)).size();
    }
    public int getCountEquipment() {
        // Counts instances with a non-null, non-empty iot_code. equipStatusCount uses this as its
        // total when no system is given.
        return Math.toIntExact(equipmentSpecificMapper.selectCount(new QueryWrapper<EquipmentSpecific>()
                .isNotNull("iot_code").ne("iot_code", "")));
    }
    /**
     * Each returned map holds a type and its num, counting only active alarms.
     */
    public List<Map<String, Object>> getCountAlarm() {
        // 当前告警按类型计数
        return equipmentSpecificAlarmMapper.selectMaps(new QueryWrapper<EquipmentSpecificAlarm>()
                .select("type", "COUNT(1) AS num").eq("status", 1).groupBy("type"));
    }
    public Page<EquipSpecificAlarmDTO> getAlarmPage(Page page, AlarmDTO alarmDTO) {
        // A null DTO is replaced by an empty one, so every optional filter is skipped. The start
        // and end date strings are handed to the database for comparison with update_date.
        AlarmDTO dto = alarmDTO == null ? new AlarmDTO() : alarmDTO;
        QueryWrapper<EquipmentSpecificAlarm> wrapper = new QueryWrapper<EquipmentSpecificAlarm>()
                .eq(StringUtils.isNotBlank(dto.getType()), "type", dto.getType())
                .eq(StringUtils.isNotBlank(dto.getStatus()), "status", dto.getStatus())
                .eq(dto.getEquipmentSpecificId() != null, "equipment_specific_id", dto.getEquipmentSpecificId())
                .like(StringUtils.isNotBlank(dto.getFireEquipmentName()), "equipment_specific_name", dto.getFireEquipmentName())
                .like(StringUtils.isNotBlank(dto.getSystemIds()), "system_ids", dto.getSystemIds())
                .eq(StringUtils.isNotBlank(dto.getConfirmType()), "confirm_type", dto.getConfirmType())
                .ge(StringUtils.isNotBlank(dto.getStartDate()), "update_date", dto.getStartDate())
                .le(StringUtils.isNotBlank(dto.getEndDate()), "update_date", dto.getEndDate())
                .orderByDesc("update_date");
        // isFirm 1 keeps confirmed alarms and 0 keeps unconfirmed ones; any other value keeps
        // both.
        if ("1".equals(dto.getIsFirm())) {
            wrapper.isNotNull("confirm_type");
        } else if ("0".equals(dto.getIsFirm())) {
            wrapper.isNull("confirm_type");
        }
        // Only current and size come from the incoming page. The total comes from this query and
        // is copied into the DTO page.
        Page<EquipmentSpecificAlarm> alarmPage = equipmentSpecificAlarmMapper.selectPage(
                new Page<EquipmentSpecificAlarm>(page.getCurrent(), page.getSize()), wrapper);
        Page<EquipSpecificAlarmDTO> result = new Page<>(alarmPage.getCurrent(), alarmPage.getSize(), alarmPage.getTotal());
        result.setRecords(alarmPage.getRecords().stream().map(this::toAlarmDto).collect(Collectors.toList()));
        return result;
    }
    public Page<EquipSpecificAlarmDTO> getEqPage(Page page, AlarmDTO alarmDTO) {
        // 告警设备分页：每台设备一行（取其最近一条告警）
        AlarmDTO dto = alarmDTO == null ? new AlarmDTO() : alarmDTO;
        // Groups the alarms by device and keeps the highest alarm id of each group as the row
        // representing that device.
        QueryWrapper<EquipmentSpecificAlarm> wrapper = new QueryWrapper<EquipmentSpecificAlarm>()
                .select("MAX(id) AS id")
                .eq(StringUtils.isNotBlank(dto.getType()), "type", dto.getType())
                .eq(StringUtils.isNotBlank(dto.getStatus()), "status", dto.getStatus())
                .like(StringUtils.isNotBlank(dto.getFireEquipmentName()), "equipment_specific_name", dto.getFireEquipmentName())
                .groupBy("equipment_specific_id");
        List<Object> ids = equipmentSpecificAlarmMapper.selectObjs(wrapper);
        // Total is the number of device groups, because all group ids are loaded and paged in
        // memory.
        Page<EquipSpecificAlarmDTO> result = new Page<>(page.getCurrent(), page.getSize(), ids.size());
        // Page 2 of size 10 skips 10 ids and takes the next 10. The max keeps the offset at zero
        // for a page number below 1.
        long from = Math.max(0, (page.getCurrent() - 1) * page.getSize());
        List<Object> pageIds = ids.stream().skip(from).limit(page.getSize()).collect(Collectors.toList());
        List<EquipSpecificAlarmDTO> records = new ArrayList<>();
        if (!pageIds.isEmpty()) {
            // The page's alarms are loaded in one query and re-sorted by update date, so rows
            // within a page follow update time rather than id order.
            records = equipmentSpecificAlarmMapper.selectList(new QueryWrapper<EquipmentSpecificAlarm>().in("id", pageIds).orderByDesc("update_date"))
                    .stream().map(this::toAlarmDto).collect(Collectors.toList());
        }
        result.setRecords(records);
        return result;
    }
    public List<EquipmentSpecificAlarmLog> getConfirmUser() {
        return equipmentSpecificAlarmMapper.getConfirmUser();
    }
    public Map<String, Object> getcountAlarmtype(String type) {
        Map<String, Object> result = new HashMap<>();
        result.put("type", type);
        // A blank type counts every active alarm.
        result.put("count", equipmentSpecificAlarmMapper.selectCount(new QueryWrapper<EquipmentSpecificAlarm>()
                .eq("status", 1).eq(StringUtils.isNotBlank(type), "type", type)));
        return result;
    }
    public Integer getcountAlarmHandle(String handle) {
        QueryWrapper<EquipmentSpecificAlarm> wrapper = new QueryWrapper<EquipmentSpecificAlarm>().eq("status", 1);
        // A blank handle counts active alarms with no confirmation (null or empty confirm type).
        // Otherwise only alarms with exactly that confirm type are counted.
        if (StringUtils.isBlank(handle)) {
            wrapper.and(w -> w.isNull("confirm_type").or().eq("confirm_type", ""));
        } else {
            wrapper.eq("confirm_type", handle);
        }
        return Math.toIntExact(equipmentSpecificAlarmMapper.selectCount(wrapper));
    }
    public List<EquipmentSpecificAlarm> getEquipListBySpecific(Boolean isOnline, Long specificId) {
        // isOnline true keeps only active alarms; null or false lists all of the device's alarms.
        return equipmentSpecificAlarmMapper.selectList(new LambdaQueryWrapper<EquipmentSpecificAlarm>()
                .eq(EquipmentSpecificAlarm::getEquipmentSpecificId, specificId)
                .eq(Boolean.TRUE.equals(isOnline), EquipmentSpecificAlarm::getStatus, 1)
                .orderByDesc(EquipmentSpecificAlarm::getUpdateDate));
    }
    public LinkedList<Map<String, Object>> equipStatusCount(HashMap<String, Object> param) {
        // 设备状态统计：告警、故障、屏蔽与正常设备数
        Object systemId = param == null ? null : param.get("systemId");
        // FIND_IN_SET matches only an exact id within the comma-separated system_ids, so system 1
        // does not match 12.
        QueryWrapper<EquipmentSpecificAlarm> base = new QueryWrapper<EquipmentSpecificAlarm>().eq("status", 1)
                .apply(systemId != null && StringUtils.isNotBlank(systemId.toString()), "FIND_IN_SET({0}, system_ids)", systemId);
        // Each type row counts distinct devices, so a device with alarms of two types is counted
        // under both.
        List<Map<String, Object>> byType = equipmentSpecificAlarmMapper.selectMaps(base.select("type", "COUNT(DISTINCT equipment_specific_id) AS num").groupBy("type"));
        LinkedList<Map<String, Object>> result = new LinkedList<>();
        long abnormal = 0;
        for (Map<String, Object> row : byType) {
            long num = ((Number) row.get("num")).longValue();
            abnormal += num;
            Map<String, Object> item = new HashMap<>();
            item.put("name", row.get("type"));
            item.put("value", num);
            result.add(item);
        }
        // Total is the devices with an iot code, limited to the system when one is given.
        long total = systemId != null && StringUtils.isNotBlank(systemId.toString())
                ? equipmentSpecificMapper.selectCount(new QueryWrapper<EquipmentSpecific>()
                        .isNotNull("iot_code").ne("iot_code", "").apply("FIND_IN_SET({0}, system_id)", systemId))
                : getCountEquipment();
        Map<String, Object> normal = new HashMap<>();
        normal.put("name", "normal");
        // Normal is total minus the summed type counts. It is clamped at zero because a device
        // counted under two types can push that sum past the total. For example, 50 devices with 3
        // FIREALARM and 2 BREAKDOWN give 45, and this entry is put first in the result.
        normal.put("value", Math.max(0, total - abnormal));
        result.addFirst(normal);
        return result;
    }
    public Map<String, Object> equipAlarmLine(HashMap<String, Object> param) {
        // A missing or null time leaves that side of the range open.
        String startTime = param == null || param.get("startTime") == null ? null : param.get("startTime").toString();
        String endTime = param == null || param.get("endTime") == null ? null : param.get("endTime").toString();
        List<Map<String, Object>> rows = alarmTrend(startTime, endTime);
        List<Object> dates = new ArrayList<>();
        List<Object> counts = new ArrayList<>();
        // Dates and counts are kept in parallel lists, so index i of xData pairs with index i of
        // yData.
        for (Map<String, Object> row : rows) {
            dates.add(row.get("date"));
            counts.add(row.get("num"));
        }
        Map<String, Object> result = new HashMap<>();
        result.put("xData", dates);
        result.put("yData", counts);
        return result;
    }
    public List<Map<String, Object>> fireFacilitiesList(String unitCode, String equipName, String parentId) {
        // 设备实例及其当前告警数：按机构、名称、所属系统筛选
        QueryWrapper<EquipmentSpecific> wrapper = new QueryWrapper<EquipmentSpecific>()
                .select("id", "name", "code", "position", "system_id AS systemId", "iot_code AS iotCode")
                .likeRight(StringUtils.isNotBlank(unitCode), "biz_org_code", unitCode)
                .like(StringUtils.isNotBlank(equipName), "name", equipName)
                .apply(StringUtils.isNotBlank(parentId), "FIND_IN_SET({0}, system_id)", parentId);
        // One count query runs per device row, each counting only that device's active alarms.
        List<Map<String, Object>> list = equipmentSpecificMapper.selectMaps(wrapper);
        for (Map<String, Object> row : list) {
            row.put("alarmNum", equipmentSpecificAlarmMapper.selectCount(new QueryWrapper<EquipmentSpecificAlarm>()
                    .eq("equipment_specific_id", row.get("id")).eq("status", 1)));
        }
        return list;
    }
    public Map<String, Object> dailyMaintenance(String fireFightingSystemId, String equipmentTypeCode, String equipmentName, String tindex) {
        // 每日运行统计：当天告警日志按类型计数，及告警最多的设备
        Date dayStart = Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant());
        // Today starts at local midnight, and only logs created since then are counted.
        QueryWrapper<EquipmentSpecificAlarmLog> wrapper = new QueryWrapper<EquipmentSpecificAlarmLog>()
                .ge("create_date", dayStart)
                .apply(StringUtils.isNotBlank(fireFightingSystemId), "FIND_IN_SET({0}, system_ids)", fireFightingSystemId)
                .likeRight(StringUtils.isNotBlank(equipmentTypeCode), "equipment_code", equipmentTypeCode)
                .like(StringUtils.isNotBlank(equipmentName), "equipment_specific_name", equipmentName)
                .eq(StringUtils.isNotBlank(tindex), "equipment_specific_index_key", tindex);
        Map<String, Object> result = new HashMap<>();
        // Each aggregate runs on a clone, so the select and group-by of the first query are not
        // carried into the second.
        result.put("typeCount", equipmentSpecificAlarmLogMapper.selectMaps(wrapper.clone().select("type", "COUNT(1) AS num").groupBy("type")));
        // Devices are grouped by id and name and ordered by log count, highest first.
        result.put("equipCount", equipmentSpecificAlarmLogMapper.selectMaps(wrapper.clone()
                .select("equipment_specific_id AS equipmentSpecificId", "equipment_specific_name AS name", "COUNT(1) AS num")
                .groupBy("equipment_specific_id", "equipment_specific_name").orderByDesc("num")));
        return result;
    }
    public Map<String, Object> inspectionMessage(String equipmentSpecificId, String startTime, String endTime) {
        // 设备在时段内的告警日志（时间、指标、值）
        List<EquipmentSpecificAlarmLog> logs = equipmentSpecificAlarmLogMapper.selectList(new QueryWrapper<EquipmentSpecificAlarmLog>()
                .eq(StringUtils.isNotBlank(equipmentSpecificId), "equipment_specific_id", equipmentSpecificId)
                .ge(StringUtils.isNotBlank(startTime), "create_date", startTime)
                .le(StringUtils.isNotBlank(endTime), "create_date", endTime)
                .orderByAsc("create_date"));
        Map<String, Object> result = new HashMap<>();
        // The three lists share the ascending create order, so equal indexes describe the same
        // log.
        result.put("xData", logs.stream().map(l -> formatDate(l.getCreateDate())).collect(Collectors.toList()));
        result.put("yData", logs.stream().map(EquipmentSpecificAlarmLog::getEquipmentSpecificIndexValue).collect(Collectors.toList()));
        result.put("names", logs.stream().map(EquipmentSpecificAlarmLog::getEquipmentSpecificIndexName).collect(Collectors.toList()));
        return result;
    }
    public Map<String, Object> pressureMessage(String equipmentSpecificId, String fireFightingSystemId, String tindex) {
        // 设备（或系统下设备）某指标的当前值
        List<EquipmentSpecificIndex> indexes = equipmentSpecificIndexService.list(new QueryWrapper<EquipmentSpecificIndex>()
                .eq(StringUtils.isNotBlank(equipmentSpecificId), "equipment_specific_id", equipmentSpecificId)
                .eq(StringUtils.isNotBlank(tindex), "equipment_index_key", tindex));
        if (StringUtils.isNotBlank(fireFightingSystemId)) {
            // With a system id, index rows are kept only for devices in that system, matched in
            // memory by comparing ids as strings.
            List<Object> ids = equipmentSpecificMapper.selectObjs(new QueryWrapper<EquipmentSpecific>().select("id").apply("FIND_IN_SET({0}, system_id)", fireFightingSystemId));
            Set<String> idSet = ids.stream().map(String::valueOf).collect(Collectors.toSet());
            indexes = indexes.stream().filter(i -> idSet.contains(String.valueOf(i.getEquipmentSpecificId()))).collect(Collectors.toList());
        }
        Map<String, Object> result = new HashMap<>();
        result.put("list", indexes.stream().map(i -> {
            Map<String, Object> row = new HashMap<>();
            row.put("equipmentSpecificId", i.getEquipmentSpecificId());
            row.put("name", i.getEquipmentSpecificName());
            row.put("indexName", i.getEquipmentIndexName());
            row.put("value", i.getValue());
            row.put("updateDate", formatDate(i.getUpdateDate()));
            return row;
        }).collect(Collectors.toList()));
        // Total is the number of index rows after filtering, not a device count.
        result.put("total", indexes.size());
        return result;
    }
    public Page<Map<String, Object>> fireAlarmLogPage(CommonPageInfoParam param) {
        // Only FIREALARM logs; dcFireAlarmLogPage runs the same filters over every type.
        return logMapPage(param, logWrapper(param).eq("type", "FIREALARM"));
    }
    public Page<Map<String, Object>> dcFireAlarmLogPage(CommonPageInfoParam param) {
        return logMapPage(param, logWrapper(param));
    }
    /**
     * Groups by the day part of create_date, so days with no logs are absent from the result
     * rather than returned as zero.
     */
    public List<Map<String, Object>> alarmTrend(String startTime, String endTime) {
        // 每天的告警日志数
        return equipmentSpecificAlarmLogMapper.selectMaps(new QueryWrapper<EquipmentSpecificAlarmLog>()
                .select("DATE_FORMAT(create_date, '%Y-%m-%d') AS date", "COUNT(1) AS num")
                .ge(StringUtils.isNotBlank(startTime), "create_date", startTime)
                .le(StringUtils.isNotBlank(endTime), "create_date", endTime)
                .groupBy("DATE_FORMAT(create_date, '%Y-%m-%d')")
                .orderByAsc("date"));
    }
    /**
     * Rows are grouped by station and type, so a station with active alarms of two types appears
     * twice.
     */
    public List<Map<String, Object>> stationInfo() {
        // 各站的当前告警数
        return equipmentSpecificAlarmMapper.selectMaps(new QueryWrapper<EquipmentSpecificAlarm>()
                .select("station_code AS stationCode", "station_name AS stationName", "type", "COUNT(1) AS num")
                .eq("status", 1).groupBy("station_code", "station_name", "type"));
    }
    public List<Map<String, Object>> allList(CommonPageInfoParam param) {
        // Returns every alarm matching the shared filters, active or recovered, without paging,
        // newest update first.
        return equipmentSpecificAlarmMapper.selectMaps(alarmWrapper(param).orderByDesc("update_date"));
    }
    public int updateReadStatus(String id) {
        // 阅读：告警对应设备的跑马灯消息标为已读
        if (StringUtils.isBlank(id) || !StringUtils.isNumeric(id)) {
            throw new BadRequest("告警id不正确: " + id);
        }
        EquipmentSpecificAlarm alarm = equipmentSpecificAlarmMapper.selectById(Long.valueOf(id));
        if (alarm == null) {
            throw new BadRequest("告警不存在: " + id);
        }
        MarqueeData read = new MarqueeData();
        read.setIsRead(1);
        // Every unread marquee row of the alarm's device is marked read, not just one row tied to
        // this alarm. The return value is the number of rows changed.
        return marqueeDataMapper.update(read, new QueryWrapper<MarqueeData>()
                .eq("equipment_specific_id", alarm.getEquipmentSpecificId()).eq("is_read", 0));
    }


    // ---------- 数据中心、拓扑与物联大屏调用的查询 ----------

    @Override
    public ResponseModel getSpecificAlarmOneMonthTOP(String stationCode) {
        // 近 30 天告警日志最多的 10 台设备
        Date from = Date.from(LocalDate.now().minusDays(30).atStartOfDay(ZoneId.systemDefault()).toInstant());
        // The window starts at local midnight 30 days back. LIMIT 10 is appended as raw SQL after
        // the ordering, so only the ten busiest devices come back.
        List<Map<String, Object>> top = equipmentSpecificAlarmLogMapper.selectMaps(new QueryWrapper<EquipmentSpecificAlarmLog>()
                .select("equipment_specific_id AS equipmentSpecificId", "equipment_specific_name AS name", "COUNT(1) AS num")
                .ge("create_date", from)
                .eq(StringUtils.isNotBlank(stationCode), "station_code", stationCode)
                .groupBy("equipment_specific_id", "equipment_specific_name")
                .orderByDesc("num")
                .last("LIMIT 10"));
        return ResponseHelper.buildResponse(top);
    }

    @Override
    public Page<Map<String, Object>> pageQueryDevice(String keyword, CommonPageable pageable) {
        // keyword matches name or code. The OR sits in its own bracket, so it cannot widen any
        // other condition.
        Page<Map<String, Object>> page = equipmentSpecificMapper.selectMapsPage(pageOf(pageable), new QueryWrapper<EquipmentSpecific>()
                .select("id", "name", "code", "position", "iot_code AS iotCode", "system_name AS systemName")
                .and(StringUtils.isNotBlank(keyword), w -> w.like("name", keyword).or().like("code", keyword))
                .orderByAsc("id"));
        // Adds each device's active-alarm count with one count query per row.
        for (Map<String, Object> row : page.getRecords()) {
            row.put("alarmNum", equipmentSpecificAlarmMapper.selectCount(new QueryWrapper<EquipmentSpecificAlarm>()
                    .eq("equipment_specific_id", row.get("id")).eq("status", 1)));
        }
        return page;
    }

    @Override
    public Page<Map<String, Object>> pageQuery(String keyword, String status, String type, CommonPageable pageable) {
        // keyword matches the device name or the index name. Blank status and type are skipped,
        // and results are newest update first.
        return equipmentSpecificAlarmMapper.selectMapsPage(pageOf(pageable), new QueryWrapper<EquipmentSpecificAlarm>()
                .and(StringUtils.isNotBlank(keyword), w -> w.like("equipment_specific_name", keyword).or().like("equipment_specific_index_name", keyword))
                .eq(StringUtils.isNotBlank(status), "status", status)
                .eq(StringUtils.isNotBlank(type), "type", type)
                .orderByDesc("update_date"));
    }

    /**
     * The page number and size are passed on as given, without the defaults that pageOf applies.
     */
    @Override
    public Page<FireFightingSystemDto> fireSysRunStatusPage(String keyword, CommonPageable pageable) {
        // keyword 为机构编码
        return fireFightingSystemService.fireSysRunStatusPage(new Page<>(pageable.getPageNum(), pageable.getPageSize()), keyword);
    }

    @Override
    public List<Map<String, Object>> getSystemRunningInfoList() {
        return fireFightingSystemService.getSystemRunningInfoList();
    }

    @Override
    public List<Map<String, Object>> getEquipmentStatisticsInfo(String keyword) {
        return equipmentSpecificService.getEquipmentStatisticsInfo(keyword);
    }

    @Override
    public Page<Map<String, Object>> getWaterInfo(CommonPageable pageable, String keyword) {
        // The page number and size are passed on as given, without the defaults that pageOf
        // applies.
        return fireFightingSystemService.getWaterInfo(new Page<>(pageable.getPageNum(), pageable.getPageSize()), keyword);
    }

    @Override
    public Map<String, Object> getStationConnectStatus() {
        return fireFightingSystemService.getStationConnectStatus();
    }

    @Override
    public List<Map<String, Object>> getStationStatusStatistics() {
        return fireFightingSystemService.getStationStatusStatistics();
    }

    @Override
    public Map<String, Object> getFireWaterStatics(String keyword) {
        return fireFightingSystemService.getFireWaterStatics(keyword);
    }

    @Override
    public Map<String, Object> getFireWaterInfo(String keyword) {
        return fireFightingSystemService.getFireWaterInfo(keyword);
    }

    @Override
    public Page<Map<String, Object>> pageQueryWaterInfo(CommonPageable pageable, String keyword, String status, String type) {
        // Lists equipment whose name contains the fixed hydrant word, with the keyword and alarm
        // filters of pageEquipByName.
        return pageEquipByName(pageable, "消火栓", keyword, status, type);
    }

    @Override
    public Page<EquipmentSpecificAlarm> getSpecificAlarmPage(Object rootEquipmentId, String type, String equipmentId, int level,
                                                             Date alarmStart, Date alarmEnd, Date valueStart, Date valueEnd,
                                                             String query, String keyword, CommonPageable pageable) {
        // rootEquipmentId, when present, filters the equipment_id column. The alarm date bounds
        // apply to the column chosen by query.
        QueryWrapper<EquipmentSpecificAlarm> wrapper = topographyWrapper(type, level, alarmStart, alarmEnd, query, keyword)
                .eq(rootEquipmentId != null, "equipment_id", rootEquipmentId);
        return equipmentSpecificAlarmMapper.selectPage(pageOf(pageable), wrapper);
    }

    @Override
    public Page<EquipmentSpecificAlarm> getEquipmentDetailAlarmPage(String type, String equipmentId, int level,
                                                                    Date alarmStart, Date alarmEnd, Date valueStart, Date valueEnd,
                                                                    String query, String keyword, CommonPageable pageable) {
        // A blank equipmentId skips the equipment_detail_id filter.
        QueryWrapper<EquipmentSpecificAlarm> wrapper = topographyWrapper(type, level, alarmStart, alarmEnd, query, keyword)
                .eq(StringUtils.isNotBlank(equipmentId), "equipment_detail_id", equipmentId);
        return equipmentSpecificAlarmMapper.selectPage(pageOf(pageable), wrapper);
    }

    // ---------- 内部 ----------

    private QueryWrapper<EquipmentSpecificAlarm> topographyWrapper(String type, int level, Date start, Date end, String query, String keyword) {
        // query 是调用方选定的日期列（alarm_date → update_date，check_date → confirm_date，其余 → recovery_date）
        String column = "update_date";
        if ("check_date".equals(query)) {
            column = "confirm_date";
        } else if (query != null && query.contains("value_date")) {
            // IFNULL treats an alarm with no recovery date as recovering now, so open alarms fall
            // inside any range that reaches the present.
            column = "IFNULL(recovery_date, NOW())";
        }
        // A level of 0 or below drops the emergency level filter. The keyword OR is bracketed so
        // it only joins the other conditions with AND.
        QueryWrapper<EquipmentSpecificAlarm> wrapper = new QueryWrapper<EquipmentSpecificAlarm>()
                .eq(StringUtils.isNotBlank(type), "type", type)
                .eq(level > 0, "emergency_level", String.valueOf(level))
                .and(StringUtils.isNotBlank(keyword), w -> w.like("equipment_specific_name", keyword).or().like("equipment_specific_index_name", keyword));
        if (start != null) {
            // The column text is concatenated into the SQL, while the date is bound as a
            // parameter.
            wrapper.apply(column + " >= {0}", start);
        }
        if (end != null) {
            wrapper.apply(column + " <= {0}", end);
        }
        return wrapper.orderByDesc("update_date");
    }

    private Page<Map<String, Object>> pageEquipByName(CommonPageable pageable, String kind, String keyword, String status, String type) {
        QueryWrapper<EquipmentSpecific> wrapper = new QueryWrapper<EquipmentSpecific>()
                .select("id", "name", "code", "position", "iot_code AS iotCode")
                .like("name", kind).like(StringUtils.isNotBlank(keyword), "name", keyword);
        // Status 0 lists only devices with no active alarm. Any other status, or a type alone,
        // lists only devices that have an active alarm, of that type when one is given.
        if (StringUtils.isNotBlank(status) || StringUtils.isNotBlank(type)) {
            String sql = "SELECT equipment_specific_id FROM wl_equipment_specific_alarm WHERE status = 1"
                    + (StringUtils.isNotBlank(type) ? " AND type = {0}" : "");
            if ("0".equals(status)) {
                // The IS NOT NULL guard is needed because NOT IN against a list holding a null
                // matches no rows.
                wrapper.notInSql("id", "SELECT equipment_specific_id FROM wl_equipment_specific_alarm WHERE status = 1 AND equipment_specific_id IS NOT NULL");
            } else {
                // The type is bound to {0} only when the SQL text includes that placeholder.
                wrapper.apply("id IN (" + sql + ")", type);
            }
        }
        Page<Map<String, Object>> page = equipmentSpecificMapper.selectMapsPage(pageOf(pageable), wrapper);
        for (Map<String, Object> row : page.getRecords()) {
            row.put("alarmNum", equipmentSpecificAlarmMapper.selectCount(new QueryWrapper<EquipmentSpecificAlarm>()
                    .eq("equipment_specific_id", row.get("id")).eq("status", 1)));
        }
        return page;
    }


    /**
     * Page numbers below 1 become 1, and sizes of 0 or less become 10. A null pageable gives page
     * 1 with 10 rows.
     */
    private static <T> Page<T> pageOf(CommonPageable pageable) {
        long current = pageable == null ? 1 : Math.max(1, pageable.getPageNumber());
        long size = pageable == null || pageable.getPageSize() <= 0 ? 10 : pageable.getPageSize();
        return new Page<>(current, size);
    }

    private static <T> Page<T> pageOf(CommonPageInfoParam param) {
        return pageOf(param == null ? null : param.getPageable());
    }

    private QueryWrapper<EquipmentSpecificAlarm> alarmWrapper(CommonPageInfoParam param) {
        CommonPageInfoParam p = param == null ? new CommonPageInfoParam() : param;
        // Each condition is added only when its value is set, and all are joined with AND.
        // Location, floor and room are three substring matches on the same location column.
        // afterId returns only alarms with a larger id.
        QueryWrapper<EquipmentSpecificAlarm> wrapper = new QueryWrapper<EquipmentSpecificAlarm>()
                .eq(StringUtils.isNotBlank(p.getAlarmId()), "id", p.getAlarmId())
                .eq(StringUtils.isNotBlank(p.getSpecialEquipmentType()), "equipment_code", p.getSpecialEquipmentType())
                .eq(StringUtils.isNotBlank(p.getAlarmRule()), "equipment_specific_index_key", p.getAlarmRule())
                .eq(StringUtils.isNotBlank(p.getAlarmLevel()), "emergency_level", p.getAlarmLevel())
                .eq(StringUtils.isNotBlank(p.getAlarmTypeDict()), "type", p.getAlarmTypeDict())
                .like(StringUtils.isNotBlank(p.getAlarmContent()), "equipment_specific_index_name", p.getAlarmContent())
                .like(StringUtils.isNotBlank(p.getLocation()), "location", p.getLocation())
                .eq(StringUtils.isNotBlank(p.getBuilding()), "build_id", p.getBuilding())
                .in(p.getBuildIds() != null && !p.getBuildIds().isEmpty(), "build_id", p.getBuildIds())
                .in(p.getCodes() != null && !p.getCodes().isEmpty(), "equipment_specific_code", p.getCodes())
                .ge(StringUtils.isNotBlank(p.getStartTime()), "update_date", p.getStartTime())
                .le(StringUtils.isNotBlank(p.getEndTime()), "update_date", p.getEndTime())
                .like(StringUtils.isNotBlank(p.getRemark()), "resolve_result", p.getRemark())
                .gt(StringUtils.isNotBlank(p.getAfterId()), "id", p.getAfterId())
                .like(StringUtils.isNotBlank(p.getFloorName()), "location", p.getFloorName())
                .like(StringUtils.isNotBlank(p.getRoomName()), "location", p.getRoomName())
                .eq(StringUtils.isNotBlank(p.getTagId()), "qr_code", p.getTagId())
                .eq(StringUtils.isNotBlank(p.getDeviceModel()), "equipment_code", p.getDeviceModel());
        // readStatus 1 keeps confirmed alarms and 0 keeps unconfirmed ones; any other value
        // applies no confirmation filter.
        if ("1".equals(p.getReadStatus())) {
            wrapper.isNotNull("confirm_type");
        } else if ("0".equals(p.getReadStatus())) {
            wrapper.isNull("confirm_type");
        }
        return wrapper;
    }

    private QueryWrapper<EquipmentSpecificAlarmLog> logWrapper(CommonPageInfoParam param) {
        CommonPageInfoParam p = param == null ? new CommonPageInfoParam() : param;
        // Mirrors alarmWrapper on log columns: the alarm id is matched against the parent alarm
        // id, the times against create_date, and results are newest first.
        return new QueryWrapper<EquipmentSpecificAlarmLog>()
                .eq(StringUtils.isNotBlank(p.getAlarmId()), "equipment_specific_alarm_id", p.getAlarmId())
                .eq(StringUtils.isNotBlank(p.getAlarmTypeDict()), "type", p.getAlarmTypeDict())
                .like(StringUtils.isNotBlank(p.getAlarmContent()), "equipment_specific_index_name", p.getAlarmContent())
                .like(StringUtils.isNotBlank(p.getLocation()), "location", p.getLocation())
                .in(p.getBuildIds() != null && !p.getBuildIds().isEmpty(), "build_id", p.getBuildIds())
                .in(p.getCodes() != null && !p.getCodes().isEmpty(), "equipment_specific_code", p.getCodes())
                .ge(StringUtils.isNotBlank(p.getStartTime()), "create_date", p.getStartTime())
                .le(StringUtils.isNotBlank(p.getEndTime()), "create_date", p.getEndTime())
                .orderByDesc("create_date");
    }

    private Page<Map<String, Object>> alarmMapPage(CommonPageInfoParam param, QueryWrapper<EquipmentSpecificAlarm> wrapper) {
        return equipmentSpecificAlarmMapper.selectMapsPage(pageOf(param), wrapper);
    }

    private Page<Map<String, Object>> logMapPage(CommonPageInfoParam param, QueryWrapper<EquipmentSpecificAlarmLog> wrapper) {
        return equipmentSpecificAlarmLogMapper.selectMapsPage(pageOf(param), wrapper);
    }

    /**
     * Bundles the equipment itself, all its index rows, and only its active alarms.
     */
    private Map<String, Object> specificInfo(EquipmentSpecific specific) {
        Map<String, Object> result = new HashMap<>();
        result.put("equipment", specific);
        result.put("indexes", equipmentSpecificIndexService.list(new QueryWrapper<EquipmentSpecificIndex>()
                .eq("equipment_specific_id", specific.getId())));
        result.put("alarms", equipmentSpecificAlarmMapper.selectList(new LambdaQueryWrapper<EquipmentSpecificAlarm>()
                .eq(EquipmentSpecificAlarm::getEquipmentSpecificId, specific.getId())
                .eq(EquipmentSpecificAlarm::getStatus, 1)));
        return result;
    }

    private EquipSpecificAlarmDTO toAlarmDto(EquipmentSpecificAlarm alarm) {
        EquipSpecificAlarmDTO dto = new EquipSpecificAlarmDTO();
        dto.setId(alarm.getId());
        dto.setEquipmentSpecificId(alarm.getEquipmentSpecificId());
        // equipmentId carries the instance id as text, and equipmentSpecificAlarmId repeats the
        // alarm id.
        dto.setEquipmentId(alarm.getEquipmentSpecificId() == null ? null : String.valueOf(alarm.getEquipmentSpecificId()));
        dto.setFireEquipmentCode(alarm.getEquipmentSpecificCode());
        dto.setFireEquipmentName(alarm.getEquipmentSpecificName());
        dto.setWarehouseStructureName(alarm.getLocation());
        dto.setFireEquipmentSpecificIndexName(alarm.getEquipmentSpecificIndexName());
        // createDate is taken from the alarm's update date, formatted as text.
        dto.setCreateDate(formatDate(alarm.getUpdateDate()));
        dto.setStatus(alarm.getStatus());
        dto.setEquipmentSpecificAlarmId(alarm.getId());
        dto.setType(alarm.getType());
        dto.setConfirmType(alarm.getConfirmType());
        // isFirm is derived from the confirm type, with blank giving 0 and anything else 1,
        // matching the isFirm filter in getAlarmPage.
        dto.setIsFirm(StringUtils.isBlank(alarm.getConfirmType()) ? "0" : "1");
        dto.setConfirmUserName(alarm.getConfirmUserName());
        dto.setConfirmDate(alarm.getConfirmDate());
        dto.setAlarmReason(alarm.getAlamReason());
        dto.setResolveResult(alarm.getResolveResult());
        dto.setCode(alarm.getEquipmentSpecificIndexKey());
        return dto;
    }

    private static AlarmDataVO dataItem(String key, String value) {
        AlarmDataVO vo = new AlarmDataVO();
        vo.setKey(key);
        vo.setValue(value);
        return vo;
    }

    private static String formatDate(Date date) {
        // Builds a new SimpleDateFormat on each call, because that class holds mutable state and
        // is not thread-safe. Null dates stay null.
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
