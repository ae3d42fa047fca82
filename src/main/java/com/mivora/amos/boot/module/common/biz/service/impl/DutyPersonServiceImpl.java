/*
 * Keeps a duty roster of persons, stored as dynamic-form instance rows under the group code from
 * getGroupCode, and answers queries on who is on duty. save and update turn the DutyPersonDto into
 * a field map through JSON, write it with the inherited form-instance methods, and then store the
 * person's shifts through insertPersonShift. buildDataMap and buildFormInstanceData override hooks
 * of DutyCommonServiceImpl and shape the stored fields, resolving a missing duty-area name through
 * the equipment service. The query methods take the inherited on-duty lists and filter them by
 * unit, duty area, post type, shift or person. The per-day statistics count distinct instance ids
 * over each day from getBetweenDate.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.dto.DutyPersonDto;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormColumn;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormInstance;
import com.mivora.amos.boot.module.common.api.feign.EquipFeignClient;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.dto.DutyPersonShiftDto;
import com.mivora.amos.boot.module.common.api.service.IDutyPersonService;
import com.mivora.amos.component.feign.model.R;
import org.springframework.util.StringUtils;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import javax.servlet.http.HttpServletResponse;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;

@Service
public class DutyPersonServiceImpl  extends DutyCommonServiceImpl implements IDutyPersonService {

    /**
     * Only buildDataMap uses this client, to look up a duty area's name from its id.
     */
    @Autowired
    EquipFeignClient equipFeign;

    /**
     * Keys of the person's field map, shared by the builders, the query filters and the export
     * columns.
     */
    private static final String USERNAME = "userName";

    private static final String DEPTID = "deptId";

    private static final String DEPTNAME = "deptName";

    private static final String POSTTYPENAME = "postTypeName";

    private static final String WXXFZ = "微型消防站";

    private static final String VALUE = "value";

    public DutyPersonServiceImpl() {
        // nothing to prepare: every collaborator is injected
    }

    @Override
    public String getGroupCode() {
        // Every save, page and roster query in this class stores or reads rows under this code, so
        // rows saved under another code stay hidden from them.
        return "dutyPerson";
    }

    @Override
    public DutyPersonDto save(DutyPersonDto dutyPersonDto) {
        // userId is required because the duplicate lookup below matches on it.
        if (dutyPersonDto == null || !StringUtils.hasText(dutyPersonDto.getUserId())) {
            throw new BadRequest("值班人员不能为空");
        }
        // one roster entry per person: a person already on the roster keeps the entry and gets the shifts
        List<DynamicFormInstance> same = dynamicFormInstanceService.list(new LambdaQueryWrapper<DynamicFormInstance>()
                .eq(DynamicFormInstance::getGroupCode, getGroupCode()).eq(DynamicFormInstance::getFieldCode, "userId")
                .eq(DynamicFormInstance::getFieldValue, dutyPersonDto.getUserId()));
        // The dto goes through JSON to become a plain field map; fastjson leaves out null fields
        // by default, so only set values reach the form writer.
        Map<String, Object> dataMap = JSON.parseObject(JSON.toJSONString(dutyPersonDto));
        Long id;
        if (same.isEmpty()) {
            // No entry yet for this userId, so a new instance is created and its id is kept for
            // the shifts.
            id = excuteDynamicFormInstance(getGroupCode(), dataMap, null);
        } else {
            // If several rows match, the first one's instance id is taken and that entry is
            // overwritten.
            id = same.get(0).getInstanceId();
            updateDynamicFormInstance(getGroupCode(), id, dataMap);
        }
        // Shifts are stored under the instance id in both branches, so a second save for the same
        // person adds shifts to the entry they already have.
        insertPersonShift(id, dutyPersonDto);
        return dutyPersonDto;
    }

    @Override
    Map<String, Object> buildDataMap(Map<String, Object> subDataMap, String ownerId) {
        // the person's fields of the roster; the duty area's name comes from the model tree when only its id is given
        Map<String, Object> dataMap = new LinkedHashMap<>();
        // Only these eight keys are copied, and null or empty-string values are dropped; for
        // example {"userId":"7","deptName":""} keeps only userId.
        for (String key : new String[] { "userId", USERNAME, DEPTID, DEPTNAME, "postType", POSTTYPENAME, "dutyArea", "dutyAreaId" }) {
            Object value = subDataMap.get(key);
            if (value != null && !"".equals(value)) {
                dataMap.put(key, value);
            }
        }
        Object areaId = dataMap.get("dutyAreaId");
        // A dutyArea name sent by the caller is kept; the lookup runs only when the id is present
        // and the name is missing.
        if (areaId != null && dataMap.get("dutyArea") == null) {
            try {
                // The parse only checks that the id is numeric; the id is still sent as a string.
                Long.parseLong(String.valueOf(areaId));
            } catch (NumberFormatException e) {
                throw new BadRequest("值班区域id格式不正确: " + areaId);
            }
            JSONObject params = new JSONObject();
            params.put("id", String.valueOf(areaId));
            params.put("flag", "building");
            // The id goes with flag "building" to the model-tree lookup of the equipment service.
            R<JSONObject> answer = equipFeign.modelFullNodesYS(params);
            // A missing answer, a non-zero code or an empty result all mean an unknown area and
            // give a BadRequest; otherwise the result's "name" becomes dutyArea.
            if (answer == null || answer.getCode() != 0 || answer.getResult() == null) {
                throw new BadRequest("值班区域不存在: " + areaId);
            }
            dataMap.put("dutyArea", answer.getResult().getString("name"));
        }
        return dataMap;
    }

    @Override
    public DutyPersonDto update(Long id, DutyPersonDto dto) {
        if (dto == null) {
            throw new BadRequest("值班信息不能为空");
        }
        // Unlike save, there is no lookup by userId: the given instance id is written directly,
        // and then its shifts are saved.
        updateDynamicFormInstance(getGroupCode(), id, JSON.parseObject(JSON.toJSONString(dto)));
        insertPersonShift(id, dto);
        return dto;
    }

    void insertPersonShift(Long id, DutyPersonDto dto) {
        // A null shift list becomes an empty list, so saveDutyPersonShiftDetail always gets a list
        // together with the dto's start time.
        List<DutyPersonShiftDto> shifts = dto.getDutyShift() == null ? new ArrayList<>() : dto.getDutyShift();
        saveDutyPersonShiftDetail(id, shifts, dto.getStartTime());
    }

    @Override
    void buildFormInstanceData(Long id, Map<String, Object> dataMap, DynamicFormColumn formColumn, DynamicFormInstance formInstance) {
        // The parent fills the row first; only a deptId row that still has no label gets deptName
        // as its label, so deptId "12" with deptName "Ops" shows "Ops".
        super.buildFormInstanceData(id, dataMap, formColumn, formInstance);
        if (formInstance.getFieldValueLabel() == null && DEPTID.equals(formColumn.getFieldCode())) {
            Object deptName = dataMap.get(DEPTNAME);
            formInstance.setFieldValueLabel(deptName == null ? null : String.valueOf(deptName));
        }
    }

    @Override
    public List<DutyPersonDto> findByDutyAreaId(Long areaId) {
        // persons of the duty area on duty now
        List<DutyPersonDto> result = new ArrayList<>();
        // A person on duty in two shifts comes back as two entries; the set of instance ids keeps
        // only the first.
        java.util.Set<Object> seen = new java.util.HashSet<>();
        for (Map<String, Object> person : listOnDutyPerson()) {
            // The area check runs before seen.add, so only persons of the area are recorded; ids
            // are compared as text, so areaId 5 matches "5" but not a numeric 5 in the map.
            if ((areaId == null || String.valueOf(areaId).equals(person.get("dutyAreaId"))) && seen.add(person.get("instanceId"))) {
                result.add(JSON.parseObject(JSON.toJSONString(person), DutyPersonDto.class));
            }
        }
        return result;
    }

    /**
     * A null companyId keeps every unit; otherwise it is compared as text with each entry's
     * deptId, and total is the number of entries in person.
     */
    public Object BuildScheduleDetails(String br_serviceCode, Long companyId, String dutyDate) {
        // the persons of the unit companyId on duty on dutyDate, with their shifts
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("serviceCode", br_serviceCode);
        details.put("dutyDate", dutyDate);
        List<Map<String, Object>> persons = onDutyOn(getGroupCode(), dutyDate, null).stream()
                .filter(p -> companyId == null || String.valueOf(companyId).equals(p.get(DEPTID))).collect(Collectors.toList());
        details.put("person", persons);
        details.put("total", persons.size());
        return details;
    }

    @Override
    public List<Map<String, Object>> queryByCompanyId(List<String> companyIds) {
        // persons on duty now of the units companyIds
        return listOnDutyPerson().stream().filter(p -> companyIds != null && companyIds.contains(p.get(DEPTID))).collect(Collectors.toList());
    }

    @Override
    public List<Map<String, Object>> queryByCompanyNew(String companyId) {
        // persons on duty today of the unit companyId
        return getOnDutyPersonList().stream().filter(p -> companyId != null && companyId.equals(p.get(DEPTID))).collect(Collectors.toList());
    }

    @Override
    public List<Map<String, Object>> dayDutyStatistics(String groupCode, String startTime, String endTime, String dutyTypeName) {
        // per day, how many persons of the roster groupCode (of the post dutyTypeName when given) are on duty
        String group = StringUtils.hasText(groupCode) ? groupCode : getGroupCode();
        List<Map<String, Object>> result = new ArrayList<>();
        for (String day : getBetweenDate(startTime, endTime)) {
            List<Map<String, Object>> persons = onDutyOn(group, day, null).stream()
                    .filter(p -> !StringUtils.hasText(dutyTypeName) || dutyTypeName.equals(p.get(POSTTYPENAME))).collect(Collectors.toList());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("date", day);
            // Distinct instance ids are counted, so one person with a day and a night shift counts
            // as 1.
            item.put("total", persons.stream().map(p -> p.get("instanceId")).distinct().count());
            result.add(item);
        }
        return result;
    }

    @Override
    public List<Map<String, Object>> dayDutyList(String groupCode, String dutyTypeName) {
        // the persons on duty on the day groupCode (yyyy-MM-dd), in the shift dutyTypeName when given
        return dayDutyPersonList(groupCode, parseShiftId(dutyTypeName), null);
    }

    @Override
    public Object getSchedulingDutyForSpecifyDate(String groupCode, Long dutyAreaId, String dateTime, String schedulingId) {
        // persons of the roster on duty on dateTime (in shift schedulingId when given), of the duty area dutyAreaId when given
        String day = StringUtils.hasText(dateTime) && dateTime.length() >= 10 ? dateTime.substring(0, 10) : format(new Date());
        return onDutyOn(group(groupCode), day, parseShiftId(schedulingId)).stream()
                .filter(p -> dutyAreaId == null || String.valueOf(dutyAreaId).equals(p.get("dutyAreaId"))).collect(Collectors.toList());
    }

    static Long parseShiftId(String shiftId) {
        // Blank text gives null, which callers pass on as the shift id; " 12 " is trimmed to 12,
        // and "a" gives a BadRequest.
        if (!StringUtils.hasText(shiftId)) {
            return null;
        }
        try {
            return Long.valueOf(shiftId.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest("班次id格式不正确: " + shiftId);
        }
    }

    /** First and last day (yyyy-MM-dd) of the month of dutyDate (yyyy-MM or yyyy-MM-dd; this month when blank). */
    static String[] monthOf(String dutyDate) {
        // Starts from now, so a blank dutyDate gives the current month; a seven-character yyyy-MM
        // value gets "-01" added before parsing.
        Calendar calendar = Calendar.getInstance();
        if (StringUtils.hasText(dutyDate)) {
            calendar.setTime(parseDay(dutyDate.length() == 7 ? dutyDate + "-01" : dutyDate));
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String first = format(calendar.getTime());
        // getActualMaximum gives 28 to 31 for the month and year, so leap years need no special
        // case.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[] { first, format(calendar.getTime()) };
    }

    private IPage<Map<String, Object>> pageOfMonth(String keyword, String dutyDate, int pageNum, int pageSize, boolean detail) throws ParseException {
        // The keyword filters by userName, and each record's dutyShift is filled for the whole
        // month.
        String[] month = monthOf(dutyDate);
        Map<String, String> params = new HashMap<>();
        if (StringUtils.hasText(keyword)) {
            params.put(USERNAME, keyword);
        }
        IPage<Map<String, Object>> page = dynamicFormInstanceService.pageList(pageNum, pageSize, getGroupCode(), params);
        List<String> dates = getBetweenDate(month[0], month[1]);
        for (Map<String, Object> item : page.getRecords()) {
            fillDutyShiftData(month[0], month[1], item);
            if (detail) {
                // The cast depends on fillDutyShiftData having put a list under dutyShift; a
                // missing list would make the stream call below fail.
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> shifts = (List<Map<String, Object>>) item.get("dutyShift");
                for (String date : dates) {
                    // Each day of the month becomes a key holding the shift names joined with
                    // commas, for example "Day,Night", or an empty string when there is no shift.
                    item.put(date, shifts.stream().filter(x -> date.equals(x.get("dutyDate"))).map(x -> String.valueOf(x.get("shiftName")))
                            .collect(Collectors.joining(",")));
                }
            }
        }
        return page;
    }

    @Override
    public IPage<Map<String, Object>> pageList(String keyword, String dutyDate, int pageNum, int pageSize) throws ParseException {
        return pageOfMonth(keyword, dutyDate, pageNum, pageSize, false);
    }

    @Override
    public IPage<Map<String, Object>> pageListDetail(String keyword, String dutyDate, int pageNum, int pageSize) throws ParseException {
        return pageOfMonth(keyword, dutyDate, pageNum, pageSize, true);
    }

    @Override
    public Map<String, Object> cardDetail() throws ParseException {
        List<Map<String, Object>> onDuty = listOnDutyPerson();
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("person", onDuty);
        // person holds every on-duty entry, while total counts distinct instance ids.
        card.put("total", onDuty.stream().map(p -> p.get("instanceId")).distinct().count());
        card.put("postType", dutyCardCount());
        return card;
    }

    @Override
    public List<Map<String, Object>> cardList() throws ParseException {
        return dutyCardList();
    }

    @Override
    public List<Map<String, Object>> getAllList(String startTime, String endTime, Long dutyAreaId) throws ParseException {
        // The duty-area id is compared as text with each row's dutyAreaId; null keeps all rows.
        return list(null, startTime, endTime).stream()
                .filter(p -> dutyAreaId == null || String.valueOf(dutyAreaId).equals(p.get("dutyAreaId"))).collect(Collectors.toList());
    }

    @Override
    public List<Map<String, Object>> dutyDetail(String dutyDate, String shiftId) throws ParseException {
        return dayDutyPersonList(dutyDate, parseShiftId(shiftId), null);
    }

    @Override
    public List<Map<String, Object>> newDutyDetail(String dutyDate, String personId, String shiftId) throws ParseException {
        // personId is matched against each entry's userId; blank keeps everyone.
        return dayDutyPersonList(dutyDate, parseShiftId(shiftId), null).stream()
                .filter(p -> !StringUtils.hasText(personId) || personId.equals(p.get("userId"))).collect(Collectors.toList());
    }

    @Override
    public List<Map<String, Object>> getDaliyDutyStatistcs(String startTime, String endTime, String dutyAreaId, String shiftId) throws ParseException {
        // The shift id is parsed once, before the loop, so a bad id fails before any day is read.
        Long shift = parseShiftId(shiftId);
        List<Map<String, Object>> result = new ArrayList<>();
        for (String day : getBetweenDate(startTime, endTime)) {
            List<Map<String, Object>> persons = onDutyOn(getGroupCode(), day, shift).stream()
                    .filter(p -> !StringUtils.hasText(dutyAreaId) || dutyAreaId.equals(p.get("dutyAreaId"))).collect(Collectors.toList());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("date", day);
            item.put("total", persons.stream().map(p -> p.get("instanceId")).distinct().count());
            // person holds the distinct user names on duty that day.
            item.put("person", persons.stream().map(p -> p.get(USERNAME)).distinct().collect(Collectors.toList()));
            result.add(item);
        }
        return result;
    }

    @Override
    public Object adjustDutyData(DutyPersonDto dto) {
        // An adjustment follows the same rules as a normal save, including reuse of an existing
        // entry for the same userId.
        return save(dto);
    }

    @Override
    public Object adjustUpdateDutyData(Long id, DutyPersonDto dto) {
        return update(id, dto);
    }

    @Override
    public void exportExcel(HttpServletResponse response, String startTime, String endTime) throws ParseException {
        // Insertion order of the LinkedHashMap sets the export's column order.
        LinkedHashMap<String, String> columns = new LinkedHashMap<>();
        columns.put(USERNAME, "人员姓名");
        columns.put(DEPTNAME, "部门");
        columns.put(POSTTYPENAME, "岗位类型");
        columns.put("dutyArea", "值班区域");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> rows = downloadList(startTime, endTime);
        writeExcel(response, "人员值班", columns, rows, startTime, endTime);
    }

    @Override
    public List<Map<String, Object>> listDutyPerson(String type, Long id, String keyword) {
        // persons of the roster of the unit id whose name holds keyword; type other than "all" keeps that post type
        return dynamicFormInstanceService.listAll(getGroupCode()).stream()
                .filter(p -> id == null || String.valueOf(id).equals(p.get(DEPTID)))
                .filter(p -> !StringUtils.hasText(keyword) || String.valueOf(p.get(USERNAME)).contains(keyword))
                .filter(p -> !StringUtils.hasText(type) || "all".equalsIgnoreCase(type) || type.equals(p.get("postType")))
                .collect(Collectors.toList());
    }

    @Override
    public List<Map<String, Object>> newlistDutyPerson(String type, Long id, String keyword, String dutyDate) {
        // A blank dutyDate means today.
        List<Map<String, Object>> onDuty = onDutyOn(getGroupCode(), StringUtils.hasText(dutyDate) ? dutyDate : format(new Date()), null);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> person : listDutyPerson(type, id, keyword)) {
            // Each row is copied, so the listAll rows are left unchanged.
            Map<String, Object> item = new LinkedHashMap<>(person);
            // Each roster row must carry an instanceId, since it is the receiver of equals; onDuty
            // is true when at least one shift matched.
            List<Object> shifts = onDuty.stream().filter(d -> person.get("instanceId").equals(d.get("instanceId"))).map(d -> d.get("shiftName"))
                    .collect(Collectors.toList());
            item.put("onDuty", !shifts.isEmpty());
            item.put("shiftName", shifts);
            result.add(item);
        }
        return result;
    }

    @Override
    public List<Map<String, Object>> getByDutyPerson() {
        return listOnDutyPerson();
    }

    @Override
    public List<Map<String, Object>> getOnDutyPersonListByAgencyId() {
        return listOnDutyPersonByAid();
    }
}
