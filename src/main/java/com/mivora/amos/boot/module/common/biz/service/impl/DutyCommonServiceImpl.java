/*
 * Holds the shared logic of the duty rosters. An entry is a dynamic form instance: one
 * DynamicFormInstance row per field, all sharing an instance id and the form group that
 * getGroupCode names. Each shift an entry holds is a DutyPersonShift row keyed by that instance
 * id, a shift id and a day. Writes go through excuteDynamicFormInstance or
 * updateDynamicFormInstance for fields, and through saveDutyPersonShiftDetail or insertPersonShift
 * for shifts. Reads load entries with listAll, join shift rows onto them in onDutyOn or
 * fillDutyShiftData, and the statistics count those joined maps per day, shift or post. Public
 * methods called through the Spring proxy run inside a transaction.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import cn.hutool.core.date.DateTime;
import com.mivora.amos.boot.module.common.api.dto.DutyPersonShiftDto;
import com.mivora.amos.boot.module.common.api.mapper.DutyPersonShiftMapper;
import com.mivora.amos.boot.module.common.api.enums.DutyViewTypeEnum;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormInstance;
import com.mivora.amos.boot.module.common.api.mapper.DynamicFormInstanceMapper;
import javax.servlet.http.HttpServletRequest;
import com.mivora.amos.boot.biz.common.service.IDataDictionaryService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import java.util.Map;
import java.text.ParseException;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import cn.hutool.core.date.DateUtil;
import com.alibaba.excel.EasyExcel;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.mivora.amos.boot.module.common.api.entity.DutyPersonShift;
import com.mivora.amos.boot.module.common.api.entity.DutyShift;
import org.springframework.util.StringUtils;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

@Service
@Transactional
public class DutyCommonServiceImpl  {
    @Autowired
    DynamicFormColumnServiceImpl dynamicFormColumnService;
    @Autowired
    DynamicFormInstanceServiceImpl dynamicFormInstanceService;
    @Autowired
    DutyPersonShiftServiceImpl dutyPersonShiftService;
    @Autowired
    Sequence sequence;
    @Autowired
    HttpServletRequest request;
    @Autowired
    DutyShiftServiceImpl dutyShiftService;
    @Autowired
    OrgUsrServiceImpl orgUsrService;
    @Autowired
    DutyPersonShiftMapper dutyPersonShiftMapper;
    @Autowired
    IDataDictionaryService dataDictionaryService;
    @Autowired
    DynamicFormInstanceMapper dynamicFormInstanceMapper;
    private static final String PERSON="person";
    private static final String TOTAL="total";
    private static final String STATION="station";
    private static final String TEAMNAME="teamName";
    private static final String VIEWTYPE="viewType";
    private static final String DUTYSHIFT="dutyShift";
    private static final String DEPTID="deptId";
    private static final String COMPANYID="companyId";
    private static final String TELEPHONE="telephone";
    private static final String PERSONIMG="personImg";
    private static final String POSTSORT="postSort";
    private static final String USERID="userId";
    private static final String QUERYSTRATEGY = "queryStrategy";
    private static final String FIELDCODE = "fieldCode";
    private static final String YYYY_MM_DD = "yyyy-MM-dd";

    int LIMIT_PERSON_NUMBER;
    int LIMIT_SHIFT_NUMBER;

    public IPage<Map<String, Object>> pageList(int pageNum, int pageSize, String keyword, String sortField) throws ParseException {
        // keyword and sortField are the first and last day (yyyy-MM-dd) whose shifts each entry carries
        IPage<Map<String, Object>> page = dynamicFormInstanceService.pageList(pageNum, pageSize, getGroupCode(), new HashMap<>());
        for (Map<String, Object> item : page.getRecords()) {
            fillDutyShiftData(keyword, sortField, item);
        }
        return page;
    }

    

    /**
     * Units appear in the order their first on-duty person is met. Persons without a deptId are
     * grouped under "".
     */
    public List<Map<String, Object>> listOnDutyPersonByAid() {
        // persons on duty now, grouped by their unit (deptId)
        Map<String, Map<String, Object>> byUnit = new LinkedHashMap<>();
        for (Map<String, Object> person : listOnDutyPerson()) {
            String deptId = person.get(DEPTID) == null ? "" : String.valueOf(person.get(DEPTID));
            Map<String, Object> unit = byUnit.computeIfAbsent(deptId, k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put(DEPTID, k);
                // The unit's deptName is taken from the first person met in that unit.
                m.put("deptName", person.get("deptName"));
                m.put(PERSON, new ArrayList<Map<String, Object>>());
                return m;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> persons = (List<Map<String, Object>>) unit.get(PERSON);
            persons.add(person);
            // total is rewritten after each add, so it always equals the size of the unit's person
            // list.
            unit.put(TOTAL, persons.size());
        }
        return new ArrayList<>(byUnit.values());
    }

    

    public IPage<Map<String, Object>> pageListDetail(int pageNum, int pageSize, String keyword, String sortField, String viewType)
            throws ParseException {
        // The view comes from viewType when one is given; otherwise it comes from the length of
        // the range.
        DutyViewTypeEnum view = inferView(keyword, sortField, viewType);
        IPage<Map<String, Object>> page = pageList(pageNum, pageSize, keyword, sortField);
        // Day columns are added only when both dates are present; otherwise no date keys are
        // added.
        List<String> dates = StringUtils.hasText(keyword) && StringUtils.hasText(sortField) ? getBetweenDate(keyword, sortField) : Collections.emptyList();
        for (Map<String, Object> item : page.getRecords()) {
            item.put(VIEWTYPE, view.getCode());
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> shifts = (List<Map<String, Object>>) item.get(DUTYSHIFT);
            // one column per day: the names of the shifts held that day
            for (String date : dates) {
                // The key is the day and the value is the names of the shifts held that day,
                // joined with commas; a day with no shift gets "".
                item.put(date, shifts.stream().filter(s -> date.equals(s.get("dutyDate"))).map(s -> String.valueOf(s.get("shiftName")))
                        .collect(Collectors.joining(",")));
            }
        }
        return page;
    }

    public List<Map<String, Object>>  dutyCardCount() throws ParseException {
        // persons on duty now, counted per post
        return countByPost(listOnDutyPerson());
    }

    public List<Map<String, Object>> dutyCardList() throws ParseException {
        // Everyone holding any shift today, whatever the hour, unlike listOnDutyPerson, which
        // keeps only shifts running now.
        return getOnDutyPersonList();
    }

    void fillDutyShiftData(String startDate, String endDate, Map<String, Object> dataMap) throws ParseException {
        // The entry must carry instanceId; without it, Long.valueOf fails on the text "null".
        Long instanceId = Long.valueOf(String.valueOf(dataMap.get("instanceId")));
        Map<Long, DutyShift> shifts = shiftMap();
        List<Map<String, Object>> list = new ArrayList<>();
        // A blank startDate or endDate leaves that side of the range open.
        for (DutyPersonShift row : personShifts(Collections.singleton(instanceId), startDate, endDate, null)) {
            list.add(shiftItem(row, shifts.get(row.getShiftId())));
        }
        dataMap.put(DUTYSHIFT, list);
        // total counts shift rows, not days, so two shifts on the same day count as 2.
        dataMap.put(TOTAL, list.size());
    }

    /**
     * Static, so it can use none of the injected beans; every date from beginTime to endTime
     * (yyyy-MM-dd), both included; a date in another form, or a begin after the end, is refused.
     */
    public  static List<String> getBetweenDate(String beginTime, String endTime)  {
        List<String> dates = new ArrayList<>();
        Date begin;
        Date end;
        try {
            // A new formatter is made per parse because SimpleDateFormat is not thread-safe. The
            // default lenient parse rolls out-of-range parts such as month 13 over into the next
            // year.
            begin = new SimpleDateFormat(YYYY_MM_DD).parse(beginTime);
            end = new SimpleDateFormat(YYYY_MM_DD).parse(endTime);
        } catch (ParseException | NullPointerException e) {
            throw new BadRequest("日期格式应为yyyy-MM-dd: " + beginTime + ", " + endTime);
        }
        if (begin.after(end)) {
            throw new BadRequest("开始日期不能晚于结束日期");
        }
        // Moves forward one day at a time up to and including end, so a begin equal to end yields
        // one date.
        for (Date day = begin; !day.after(end); day = DateUtil.offsetDay(day, 1)) {
            dates.add(new SimpleDateFormat(YYYY_MM_DD).format(day));
        }
        return dates;
    }

    public List<Map<String,Object>> statisticsDay(String startDate, String endDate) throws ParseException {
        // per day: how many entries of this roster hold a shift that day
        List<Map<String, Object>> persons = dynamicFormInstanceService.listAll(getGroupCode());
        // Shift rows are loaded once for the whole range and then filtered per day in memory. A
        // day with no rows gets a total of 0.
        List<DutyPersonShift> rows = personShifts(instanceIds(persons), startDate, endDate, null);
        List<Map<String, Object>> result = new ArrayList<>();
        for (String date : getBetweenDate(startDate, endDate)) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", date);
            day.put(TOTAL, rows.stream().filter(r -> date.equals(format(r.getDutyDate()))).map(DutyPersonShift::getInstanceId).distinct().count());
            result.add(day);
        }
        return result;
    }

    public List<Map<String,Object>> newStatisticsDay(String startDate, String endDate,String groupCode) throws ParseException {
        // per day and shift: how many entries of the roster groupCode hold it
        String group = StringUtils.hasText(groupCode) ? groupCode : getGroupCode();
        List<Map<String, Object>> persons = dynamicFormInstanceService.listAll(group);
        // An empty roster yields no shift rows, so every total is 0.
        List<DutyPersonShift> rows = personShifts(instanceIds(persons), startDate, endDate, null);
        List<DutyShift> shifts = dutyShiftService.list(activeShifts());
        List<Map<String, Object>> result = new ArrayList<>();
        // Produces one item per day and active shift, ordered by day and then by shift start time;
        // for example, two days and three shifts give six items.
        for (String date : getBetweenDate(startDate, endDate)) {
            for (DutyShift shift : shifts) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("date", date);
                // Stored as a string, matching the shiftId form that shiftItem writes.
                item.put("shiftId", String.valueOf(shift.getSequenceNbr()));
                item.put("shiftName", shift.getName());
                item.put(TOTAL, rows.stream().filter(r -> date.equals(format(r.getDutyDate())) && shift.getSequenceNbr().equals(r.getShiftId()))
                        .map(DutyPersonShift::getInstanceId).distinct().count());
                result.add(item);
            }
        }
        return result;
    }

    public Object getPersonPostTypeNameAndCount(String groupCode,String moduleId){
        // persons of the roster on duty today, per post; moduleId keeps one unit (deptId)
        List<Map<String, Object>> persons = onDutyOn(group(groupCode), format(new Date()), null);
        if (StringUtils.hasText(moduleId)) {
            persons = persons.stream().filter(p -> moduleId.equals(p.get(DEPTID))).collect(Collectors.toList());
        }
        return countByPost(persons);
    }

    public Object getCarPostTypeNameAndCount(String groupCode){
        // A blank groupCode falls back to the car roster's group; the next two methods do the same
        // for their own rosters.
        return countByPost(onDutyOn(StringUtils.hasText(groupCode) ? groupCode : "dutyCar", format(new Date()), null));
    }

    public Object getFireFightingPostTypeNameAndCount(String groupCode){
        return countByPost(onDutyOn(StringUtils.hasText(groupCode) ? groupCode : "dutyFireFighting", format(new Date()), null));
    }

    public Object getFirstAidPostTypeNameAndCount(String groupCode){
        return countByPost(onDutyOn(StringUtils.hasText(groupCode) ? groupCode : "dutyFirstAid", format(new Date()), null));
    }

    /**
     * Bundles the view code and name, the active shifts in start order, and today's per-post
     * counts for moduleId into one map.
     */
    Object buildViewData(DutyViewTypeEnum dutyViewTypeEnum, String moduleId, String groupCode) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put(VIEWTYPE, dutyViewTypeEnum.getCode());
        view.put("viewName", dutyViewTypeEnum.getName());
        view.put("shifts", dutyShiftService.list(activeShifts()));
        view.put("postType", getPersonPostTypeNameAndCount(groupCode, moduleId));
        return view;
    }



    DutyViewTypeEnum inferView(String start, String end, String viewType) {
        // An explicit viewType is matched case-insensitively against the enum codes; an unknown
        // one is refused.
        if (StringUtils.hasText(viewType)) {
            for (DutyViewTypeEnum value : DutyViewTypeEnum.values()) {
                if (value.getCode().equalsIgnoreCase(viewType)) {
                    return value;
                }
            }
            throw new BadRequest("未知的视图类型: " + viewType);
        }
        if (!StringUtils.hasText(start) || !StringUtils.hasText(end)) {
            return DutyViewTypeEnum.MONTH;
        }
        int days = getBetweenDate(start, end).size();
        // getBetweenDate counts both ends and refuses a reversed range, so days is at least 1. For
        // example, 1 day gives DAY, 7 days give WEEK and 8 days give MONTH.
        return days <= 1 ? DutyViewTypeEnum.DAY : days <= 7 ? DutyViewTypeEnum.WEEK : DutyViewTypeEnum.MONTH;
    }

    public List<Map<String, Object>> list(Long id, String startDate, String endDate) throws ParseException {
        // the entries of the roster (only id when given), each with its shifts between startDate and endDate
        List<Map<String, Object>> persons = dynamicFormInstanceService.listAll(getGroupCode());
        if (id != null) {
            // Values are stored as text, so the id is compared by its string form.
            persons = persons.stream().filter(p -> String.valueOf(id).equals(p.get("instanceId"))).collect(Collectors.toList());
        }
        for (Map<String, Object> person : persons) {
            fillDutyShiftData(startDate, endDate, person);
        }
        return persons;
    }

    /**
     * Returns null here; each roster service (DutyCarServiceImpl ...) names its own form group.
     */
    public String getGroupCode() {
        // the plain common service serves no roster of its own; each roster service names its form group
        return null;
    }

    /**
     * Each entry's fields are copied into a row, followed by one column per day.
     */
    public List downloadList(String startTime,String endTime) throws ParseException {
        // one row per entry: its fields, then per day the names of the shifts held
        List<String> dates = getBetweenDate(startTime, endTime);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> person : list(null, startTime, endTime)) {
            Map<String, Object> row = new LinkedHashMap<>(person);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> shifts = (List<Map<String, Object>>) person.get(DUTYSHIFT);
            // The nested shift list is removed so the row holds only flat values for export.
            row.remove(DUTYSHIFT);
            for (String date : dates) {
                row.put(date, shifts.stream().filter(s -> date.equals(s.get("dutyDate"))).map(s -> String.valueOf(s.get("shiftName")))
                        .collect(Collectors.joining(",")));
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Each row becomes an entry of the roster with the shifts of its dutyShift list.
     */
    public void  saveImportData(List<Map<String, Object>> dataList) {
        // each row becomes an entry of the roster; its dutyShift list (dutyDate, shiftId) the shifts it holds
        for (Map<String, Object> row : dataList) {
            // The row itself is the field map; its dutyShift collection gets no extra column,
            // because columnsOf skips collections.
            Long id = excuteDynamicFormInstance(getGroupCode(), row, null);
            Object shifts = row.get(DUTYSHIFT);
            if (shifts instanceof Collection) {
                List<DutyPersonShiftDto> list = new ArrayList<>();
                for (Object shift : (Collection<?>) shifts) {
                    // A JSON round trip turns each element, whether a map or another bean, into a
                    // DutyPersonShiftDto by property name.
                    list.add(com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(shift), DutyPersonShiftDto.class));
                }
                // Unlike saveDutyPersonShiftDetail, nothing is removed first; the shifts are only
                // added.
                insertPersonShift(id, list);
            }
        }
    }


    /**
     * Only columns whose field code is a key of dataMap are touched. An existing row just takes
     * the new text value, while a missing row is built with the full column metadata and the
     * notNull check. Every touched row is gathered in dynamicFormInstanceList for one batch save
     * by the caller.
     */
    public void updateFormValue(List<DynamicFormInstance> dynamicFormInstanceList, Map<String, Object> dataMap, Long id, List<DynamicFormColumn> list, Map<Object, DynamicFormInstance> mapForm) {
        for (DynamicFormColumn column : list) {
            if (!dataMap.containsKey(column.getFieldCode())) {
                continue;
            }
            DynamicFormInstance instance = mapForm.get(column.getFieldCode());
            if (instance == null) {
                instance = new DynamicFormInstance();
                buildFormInstanceData(id, dataMap, column, instance);
            } else {
                Object value = dataMap.get(column.getFieldCode());
                instance.setFieldValue(value == null ? null : String.valueOf(value));
            }
            dynamicFormInstanceList.add(instance);
        }
    }

    /**
     * Returns a shallow copy in the same key order.
     */
    Map<String, Object> buildDataMap(Map<String, Object> dataMap, String module) {
        return new LinkedHashMap<>(dataMap);
    }

    /**
     * Stamps the current time and the request context's app key.
     */
    void buildFormInstanceData(Long id, Map<String, Object> dataMap, DynamicFormColumn column, DynamicFormInstance dynamicFormInstance) {
        fillFormInstanceData(id, dataMap, column, dynamicFormInstance, System.currentTimeMillis());
        dynamicFormInstance.setAppKey(RequestContext.getAppKey());
    }

    /**
     * Static and given the time explicitly, so it reads no bean state; fills the instance from the
     * column and the column's value in dataMap, refusing an empty value where the column needs one.
     */
    static void fillFormInstanceData(Long id, Map<String, Object> dataMap, DynamicFormColumn column, DynamicFormInstance dynamicFormInstance, long time) {
        dynamicFormInstance.setInstanceId(id);
        dynamicFormInstance.setFormColumnId(column.getSequenceNbr());
        dynamicFormInstance.setFieldCode(column.getFieldCode());
        dynamicFormInstance.setFieldName(column.getFieldName());
        dynamicFormInstance.setFieldType(column.getFieldType());
        dynamicFormInstance.setGroupCode(column.getGroupCode());
        dynamicFormInstance.setGroupId(column.getGroupId());
        dynamicFormInstance.setQueryStrategy(column.getQueryStrategy());
        dynamicFormInstance.setNotNull(column.getNotNull());
        dynamicFormInstance.setBlock(column.getBlock());
        dynamicFormInstance.setColumnConfig(column.getColumnConfig());
        dynamicFormInstance.setSort(column.getSort());
        dynamicFormInstance.setOrgCode(column.getOrgCode());
        Object value = dataMap.get(column.getFieldCode());
        // Only null or "" counts as empty. A null notNull is treated as false, so such a column
        // accepts empty values.
        if ((value == null || "".equals(value)) && Boolean.TRUE.equals(column.getNotNull())) {
            throw new BadRequest((column.getFieldName() == null ? column.getFieldCode() : column.getFieldName()) + "不能为空");
        }
        // Every value is stored as text; for example, 12 becomes "12". This is why lookups
        // elsewhere compare ids by String.valueOf.
        dynamicFormInstance.setFieldValue(value == null ? null : String.valueOf(value));
        dynamicFormInstance.setRecDate(new Date(time));
    }


    /**
     * Removes the entry's shifts from startTime to endTime (on startTime only, or one shift, when
     * endTime is no date); whether any were removed.
     */
    public Boolean deleteDutyData(Long id,String startTime,String endTime) {
        // the shifts of entry id from startTime to endTime; when endTime is no date, on startTime only
        // (and, when endTime names a shift, only that shift)
        if (id == null || !StringUtils.hasText(startTime)) {
            throw new BadRequest("值班记录和日期不能为空");
        }
        String end = endTime;
        Long shiftId = null;
        // endTime counts as a day only when it has the form of four digits, a dash, one or two
        // digits, a dash, and one or two digits.
        if (end == null || !end.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            // Digits naming an existing shift narrow the removal to that shift; digits naming no
            // shift remove every shift on startTime.
            if (end != null && end.matches("\\d+") && dutyShiftService.getById(Long.valueOf(end)) != null) {
                shiftId = Long.valueOf(end);
            }
            end = startTime;
        }
        // Called for its checks, so a bad or reversed range is refused before anything is removed.
        getBetweenDate(startTime, end);
        LambdaQueryWrapper<DutyPersonShift> wrapper = shiftConditions(Collections.singleton(id), startTime, end, shiftId);
        // True when at least one row was removed.
        return dutyPersonShiftService.remove(wrapper);
    }



    public List<Map<String, Object>> dayDutyPersonList(String date,Long shiftId,String queryStrategy) {
        // entries on duty on date (in shiftId when given); queryStrategy keeps one post type
        List<Map<String, Object>> persons = onDutyOn(getGroupCode(), date, shiftId);
        if (StringUtils.hasText(queryStrategy)) {
            // The filter compares queryStrategy with the entry's postType.
            persons = persons.stream().filter(p -> queryStrategy.equals(p.get("postType"))).collect(Collectors.toList());
        }
        return persons;
    }

    public List<Map<String, Object>> listOnDutyPerson() {
        DateTime now = DateTime.now();
        // Shifts running at this moment, in start-time order; with none running, no roster data is
        // read.
        List<Long> shiftIds = getOnDuty(now);
        if (shiftIds.isEmpty()) {
            return new ArrayList<>();
        }
        // a shift running past midnight is, before its end, the one that began the day before
        String time = DateUtil.format(now, "HH:mm:ss");
        Map<Long, DutyShift> shifts = shiftMap();
        List<Map<String, Object>> result = new ArrayList<>();
        List<Map<String, Object>> today = onDutyOn(getGroupCode(), format(now), null);
        // Both today's and yesterday's assignments are loaded so that a shift running past
        // midnight can be matched to the day it began.
        List<Map<String, Object>> yesterday = onDutyOn(getGroupCode(), format(DateUtil.offsetDay(now, -1)), null);
        for (Long shiftId : shiftIds) {
            DutyShift shift = shifts.get(shiftId);
            String start = normalizeTime(shift.getStartTime());
            // For example, with a shift from 20:00 to 08:00 at 03:00, the start is not before the
            // end and 03:00 is before 20:00, so yesterday's holders are used; at 21:00 today's
            // holders are used.
            boolean fromYesterday = start.compareTo(normalizeTime(shift.getEndTime())) >= 0 && time.compareTo(start) < 0;
            for (Map<String, Object> person : fromYesterday ? yesterday : today) {
                // shiftId values in these maps are strings, as written by shiftItem.
                if (String.valueOf(shiftId).equals(person.get("shiftId"))) {
                    result.add(person);
                }
            }
        }
        return result;
    }

    public List<Map<String, Object>> getOnDutyPersonList() {
        // entries holding a shift today
        return onDutyOn(getGroupCode(), format(new Date()), null);
    }

    /**
     * Takes the current time as a parameter instead of reading the clock; the shifts whose span holds it.
     */
    List<Long> getOnDuty(DateTime now) {
        // the shifts whose time span holds the time of now (a span ending before it starts runs past midnight)
        String time = DateUtil.format(now, "HH:mm:ss");
        List<Long> ids = new ArrayList<>();
        for (DutyShift shift : dutyShiftService.list(activeShifts())) {
            String start = normalizeTime(shift.getStartTime());
            String end = normalizeTime(shift.getEndTime());
            // Shifts without a start or end time are never reported as running.
            if (start == null || end == null) {
                continue;
            }
            // For example, 08:00 to 20:00 holds 08:00:00 up to 19:59:59, because the end is
            // excluded, while 20:00 to 08:00 holds times from 20:00 and times before 08:00. A
            // shift whose start equals its end falls into the second branch and counts as running
            // all day.
            boolean in = start.compareTo(end) < 0 ? time.compareTo(start) >= 0 && time.compareTo(end) < 0
                    : time.compareTo(start) >= 0 || time.compareTo(end) < 0;
            if (in) {
                ids.add(shift.getSequenceNbr());
            }
        }
        return ids;
    }


    public List<Long> getDutyShiftIdList() {
        // Ids of the shifts not marked deleted, in start-time order.
        return dutyShiftService.list(activeShifts()).stream().map(DutyShift::getSequenceNbr).collect(Collectors.toList());
    }

    public Long excuteDynamicFormInstance(String module,Map<String, Object> dataMap,String moduleId) {
        // a new instance of the form module: a row per column of the form and per other value given
        Map<String, Object> data = buildDataMap(dataMap, moduleId);
        long id = sequence.nextId();
        List<DynamicFormInstance> rows = new ArrayList<>();
        // Gives one row per form column plus one per other non-null, non-collection value. A
        // notNull column with an empty value throws before anything is saved.
        for (DynamicFormColumn column : columnsOf(module, data)) {
            DynamicFormInstance instance = new DynamicFormInstance();
            buildFormInstanceData(id, data, column, instance);
            rows.add(instance);
        }
        dynamicFormInstanceService.saveBatch(rows);
        // This id becomes the instanceId of every field row and of the entry's shift rows.
        return id;
    }

    public void updateDynamicFormInstance(String module,Long id, Map<String, Object> dataMap) {
        List<DynamicFormInstance> existing = dynamicFormInstanceService.list(new LambdaQueryWrapper<DynamicFormInstance>()
                .eq(DynamicFormInstance::getInstanceId, id).eq(DynamicFormInstance::getGroupCode, module));
        // Only an id that already has rows in this group can be updated.
        if (existing.isEmpty()) {
            throw new BadRequest("值班记录不存在: " + id);
        }
        Map<String, Object> data = buildDataMap(dataMap, null);
        // When a field code appears twice, the first row is kept.
        Map<Object, DynamicFormInstance> mapForm = existing.stream().collect(Collectors.toMap(DynamicFormInstance::getFieldCode, Function.identity(), (a, b) -> a));
        List<DynamicFormInstance> changed = new ArrayList<>();
        updateFormValue(changed, data, id, columnsOf(module, data), mapForm);
        // New rows are inserted and existing rows are updated by their key, in one batch.
        dynamicFormInstanceService.saveOrUpdateBatch(changed);
    }



    public void  saveDutyPersonShiftDetail(Long dutyId, List<DutyPersonShiftDto> list, String startDate) {
        // the shifts given replace those the entry held on the same days
        if (list == null || list.isEmpty()) {
            // With no shifts given, only the shifts on startDate are cleared, and only when
            // startDate is given.
            if (StringUtils.hasText(startDate)) {
                dutyPersonShiftService.remove(shiftConditions(Collections.singleton(dutyId), startDate, startDate, null));
            }
            return;
        }
        Set<String> days = new LinkedHashSet<>();
        for (DutyPersonShiftDto dto : list) {
            // Every dutyDate is checked before anything is removed, so a bad list changes nothing.
            if (dto.getDutyDate() == null) {
                throw new BadRequest("值班日期不能为空");
            }
            days.add(format(dto.getDutyDate()));
        }
        // For example, two shifts on one day and one on another remove every row on those two days
        // and then insert three rows; other days stay as they were.
        for (String day : days) {
            dutyPersonShiftService.remove(shiftConditions(Collections.singleton(dutyId), day, day, null));
        }
        insertPersonShift(dutyId, list);
    }

    public  void insertPersonShift(Long dutyId,List<DutyPersonShiftDto> list) {
        Set<DutyPersonShift> rows = new LinkedHashSet<>();
        for (DutyPersonShiftDto dto : list) {
            // Each shift must name a day and a shift that getById finds, or the whole batch is
            // refused.
            if (dto.getDutyDate() == null || dto.getShiftId() == null) {
                throw new BadRequest("值班日期和班次不能为空");
            }
            if (dutyShiftService.getById(dto.getShiftId()) == null) {
                throw new BadRequest("班次不存在: " + dto.getShiftId());
            }
            DutyPersonShift row = new DutyPersonShift();
            // The day is cut to its start so that the day-range queries of shiftConditions match
            // it. The app key is taken from the dto when set, otherwise from the request.
            row.setInstanceId(dutyId).setShiftId(dto.getShiftId()).setDutyDate(DateUtil.beginOfDay(dto.getDutyDate()))
                    .setAppKey(dto.getAppKey() != null ? dto.getAppKey() : RequestContext.getAppKey());
            rows.add(row);
        }
        dutyPersonShiftService.saveBatch(rows);
    }

    public  Object getSchedulingDutyForSpecifyDate(String date,Long shiftId, String queryStrategy, String groupCode){
        // entries of the roster groupCode on duty on date in shiftId; queryStrategy keeps one post type
        List<Map<String, Object>> persons = onDutyOn(group(groupCode), date, shiftId);
        if (StringUtils.hasText(queryStrategy)) {
            persons = persons.stream().filter(p -> queryStrategy.equals(p.get("postType"))).collect(Collectors.toList());
        }
        return persons;
    }

    // ---------------------------------------------------------------------------------------------
    // helpers of the rosters

    String group(String groupCode) {
        return StringUtils.hasText(groupCode) ? groupCode : getGroupCode();
    }

    static String format(Date date) {
        // Null-safe; a new formatter is made per call.
        return date == null ? null : new SimpleDateFormat(YYYY_MM_DD).format(date);
    }

    static String normalizeTime(String time) {
        if (!StringUtils.hasText(time)) {
            return null;
        }
        // Each part is padded to two digits and missing parts become 0; for example, "8:5" becomes
        // "08:05:00". This is what lets times be compared as strings. A non-numeric part throws
        // NumberFormatException.
        String[] parts = time.trim().split(":");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            int value = i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
            text.append(i == 0 ? "" : ":").append(value < 10 ? "0" : "").append(value);
        }
        return text.toString();
    }

    LambdaQueryWrapper<DutyShift> activeShifts() {
        // Keeps shifts whose isDelete is false or null, ordered by stored start time.
        return new LambdaQueryWrapper<DutyShift>().and(w -> w.eq(DutyShift::getIsDelete, false).or().isNull(DutyShift::getIsDelete))
                .orderByAsc(DutyShift::getStartTime);
    }

    Map<Long, DutyShift> shiftMap() {
        // Includes deleted shifts, so older shift rows still resolve to a name. A repeated
        // sequence number would make toMap throw IllegalStateException.
        return dutyShiftService.list().stream().collect(Collectors.toMap(DutyShift::getSequenceNbr, Function.identity()));
    }

    static Set<Long> instanceIds(List<Map<String, Object>> persons) {
        // Ids are read from their text form. The set drops duplicates and keeps the order in which
        // ids first appear.
        return persons.stream().map(p -> Long.valueOf(String.valueOf(p.get("instanceId")))).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** Shift rows of the entries ids between the days start and end (yyyy-MM-dd, open when blank), of shiftId when given. */
    LambdaQueryWrapper<DutyPersonShift> shiftConditions(Collection<Long> ids, String start, String end, Long shiftId) {
        LambdaQueryWrapper<DutyPersonShift> wrapper = new LambdaQueryWrapper<>();
        // Callers pass at least one id: personShifts returns early on an empty set, and
        // deleteDutyData passes a single id.
        wrapper.in(DutyPersonShift::getInstanceId, ids);
        // The start bound is the start of its day and the end bound is the end of its day, so a
        // range from d to d covers all of d. A blank bound adds no clause.
        wrapper.ge(StringUtils.hasText(start), DutyPersonShift::getDutyDate, StringUtils.hasText(start) ? DateUtil.beginOfDay(parseDay(start)) : null);
        wrapper.le(StringUtils.hasText(end), DutyPersonShift::getDutyDate, StringUtils.hasText(end) ? DateUtil.endOfDay(parseDay(end)) : null);
        wrapper.eq(shiftId != null, DutyPersonShift::getShiftId, shiftId);
        wrapper.orderByAsc(DutyPersonShift::getDutyDate);
        return wrapper;
    }

    static Date parseDay(String day) {
        // A bad format is refused with BadRequest.
        try {
            return new SimpleDateFormat(YYYY_MM_DD).parse(day);
        } catch (ParseException e) {
            throw new BadRequest("日期格式应为yyyy-MM-dd: " + day);
        }
    }

    List<DutyPersonShift> personShifts(Collection<Long> ids, String start, String end, Long shiftId) {
        // No ids means no query and an empty result.
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        return dutyPersonShiftService.list(shiftConditions(ids, start, end, shiftId));
    }

    /**
     * A shift missing from the map leaves its name, color and times null. shiftId is written as a
     * string.
     */
    static Map<String, Object> shiftItem(DutyPersonShift row, DutyShift shift) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("dutyDate", format(row.getDutyDate()));
        item.put("shiftId", String.valueOf(row.getShiftId()));
        item.put("shiftName", shift == null ? null : shift.getName());
        item.put("color", shift == null ? null : shift.getColor());
        item.put("startTime", shift == null ? null : shift.getStartTime());
        item.put("endTime", shift == null ? null : shift.getEndTime());
        return item;
    }

    /** The entries of the roster groupCode holding a shift on day (shiftId when given): one map per entry and shift. */
    List<Map<String, Object>> onDutyOn(String groupCode, String day, Long shiftId) {
        List<Map<String, Object>> persons = dynamicFormInstanceService.listAll(groupCode);
        // Entries are keyed by the text of their instanceId; if the same id appears twice, the
        // first entry is kept.
        Map<String, Map<String, Object>> byId = persons.stream().collect(Collectors.toMap(p -> String.valueOf(p.get("instanceId")), Function.identity(), (a, b) -> a, LinkedHashMap::new));
        Map<Long, DutyShift> shifts = shiftMap();
        List<Map<String, Object>> result = new ArrayList<>();
        for (DutyPersonShift row : personShifts(instanceIds(persons), day, day, shiftId)) {
            // The entry's fields are copied and then overlaid with the shift's fields, so shift
            // keys win on a clash. An entry holding two shifts that day appears twice.
            Map<String, Object> item = new LinkedHashMap<>(byId.get(String.valueOf(row.getInstanceId())));
            item.putAll(shiftItem(row, shifts.get(row.getShiftId())));
            result.add(item);
        }
        return result;
    }

    static List<Map<String, Object>> countByPost(List<Map<String, Object>> persons) {
        // Posts appear in the order they are first met, and a missing postTypeName counts under
        // "". Each post keeps a set of instance ids.
        Map<String, Set<Object>> byPost = new LinkedHashMap<>();
        for (Map<String, Object> person : persons) {
            String post = person.get("postTypeName") == null ? "" : String.valueOf(person.get("postTypeName"));
            byPost.computeIfAbsent(post, k -> new HashSet<>()).add(person.get("instanceId"));
        }
        List<Map<String, Object>> result = new ArrayList<>();
        byPost.forEach((post, ids) -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("postTypeName", post);
            // Counts distinct entries, so three maps from two entries under one post give num 2.
            item.put("num", ids.size());
            result.add(item);
        });
        return result;
    }

    /** The columns of the form module, and one plain column for each other value of data. */
    List<DynamicFormColumn> columnsOf(String module, Map<String, Object> data) {
        List<DynamicFormColumn> columns = new ArrayList<>(dynamicFormColumnService.listByGroupCode(module));
        Set<String> known = columns.stream().map(DynamicFormColumn::getFieldCode).collect(Collectors.toSet());
        // Extra columns continue the numbering after the form's columns; for example, with 5 form
        // columns the first extra column gets sort 6.
        int sort = columns.size();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            // Null values and collections, such as a dutyShift list, never get a column.
            if (!known.contains(entry.getKey()) && entry.getValue() != null && !(entry.getValue() instanceof Collection)) {
                columns.add(new DynamicFormColumn().setFieldCode(entry.getKey()).setFieldName(entry.getKey()).setFieldType("input")
                        .setGroupCode(module).setSort(++sort));
            }
        }
        return columns;
    }

    /** Writes rows (fields of columns, then one column per day from start to end) as an Excel file. */
    void writeExcel(HttpServletResponse response, String fileName, LinkedHashMap<String, String> columns, List<Map<String, Object>> rows,
            String start, String end) {
        List<String> dates = getBetweenDate(start, end);
        List<List<String>> head = new ArrayList<>();
        // Each header is a one-cell list: first the titles in column order, then one per day,
        // matching the order of each data line.
        columns.values().forEach(title -> head.add(Collections.singletonList(title)));
        dates.forEach(date -> head.add(Collections.singletonList(date)));
        List<List<Object>> data = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            List<Object> line = new ArrayList<>();
            // Missing values become "", so every line has as many cells as the header.
            columns.keySet().forEach(key -> line.add(row.get(key) == null ? "" : String.valueOf(row.get(key))));
            dates.forEach(date -> line.add(row.get(date) == null ? "" : String.valueOf(row.get(date))));
            data.add(line);
        }
        try {
            response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            response.setCharacterEncoding("utf-8");
            // The file name is URL-encoded as UTF-8, which URLEncoder does with "+" for spaces.
            response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()) + ".xlsx");
            EasyExcel.write(response.getOutputStream()).head(head).sheet(fileName).doWrite(data);
        } catch (IOException e) {
            // Write failures are rethrown unchecked, keeping the IOException as the cause.
            throw new IllegalStateException("导出失败: " + e.getMessage(), e);
        }
    }

}
