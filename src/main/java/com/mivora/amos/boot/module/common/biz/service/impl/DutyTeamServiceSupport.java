/*
 * Holds the roster logic shared by the fire-fighting and first-aid services: entries are dynamic
 * form instances of the subclass's group code, each a person of a team (teamId, the orgId of
 * requests) at a facility named by facilityKey, with shifts stored beside them. Reads start from
 * listAll or onDutyOn of the parent class and filter in memory; monthRows builds the month grid
 * that listing, paging and export all reuse. Writes turn the DTO into JSON, split off shift fields
 * with entryFields, then store the entry and its shifts in that order.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.springframework.util.StringUtils;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.dto.DutyPersonShiftDto;
import com.mivora.amos.boot.module.common.api.dto.DutyPost;

/**
 * What the fire-fighting and first-aid rosters share: entries of a team (teamId, the orgId of the requests)
 * at a facility (facilityKey, e.g. fireFightingId), shown by the month of dutyDate.
 */
abstract class DutyTeamServiceSupport extends DutyCommonServiceImpl {

    /**
     * Keys shared by request parameters and entry maps.
     */
    static final String ORG_ID = "orgId";
    static final String DUTY_DATE = "dutyDate";
    static final String TEAM_ID = "teamId";
    static final String INSTANCE_ID = "instanceId";

    /** The field of the facility's id in an entry. */
    abstract String facilityKey();

    /** The title of the facility column of the export. */
    abstract String facilityTitle();

    /**
     * Keeps null as null instead of the text "null", so an absent parameter reads as blank in the
     * hasText checks.
     */
    static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    static String[] month(String dutyDate) {
        Calendar calendar = Calendar.getInstance();
        if (StringUtils.hasText(dutyDate)) {
            // A seven-character month value gets "-01" appended so it parses as a day; a blank
            // value keeps the current month.
            calendar.setTime(parseDay(dutyDate.length() == 7 ? dutyDate + "-01" : dutyDate));
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String first = format(calendar.getTime());
        // getActualMaximum gives the month's real last day, so the pair spans day 1 to 28, 29, 30
        // or 31.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[] { first, format(calendar.getTime()) };
    }

    /** Entries of the team orgId (all when blank) with their shifts and one column per day of the month of dutyDate. */
    List<Map<String, Object>> monthRows(String orgId, String dutyDate) {
        String[] month = month(dutyDate);
        List<String> dates = getBetweenDate(month[0], month[1]);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> entry : dynamicFormInstanceService.listAll(getGroupCode())) {
            // A blank orgId keeps every entry; otherwise teamId must equal it exactly as a string.
            if (StringUtils.hasText(orgId) && !orgId.equals(entry.get(TEAM_ID))) {
                continue;
            }
            // The listed map is copied, so the shift data and day columns go on the copy.
            Map<String, Object> row = new LinkedHashMap<>(entry);
            try {
                fillDutyShiftData(month[0], month[1], row);
            } catch (ParseException e) {
                throw new BadRequest(e.getMessage());
            }
            // Expects fillDutyShiftData to have left a dutyShift list on the row; each item needs
            // dutyDate and shiftName.
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> shifts = (List<Map<String, Object>>) row.get("dutyShift");
            for (String date : dates) {
                // Each day column joins the names of that day's shifts, e.g. two shifts A and B
                // give "A,B"; a day without shifts gets an empty string.
                row.put(date, shifts.stream().filter(s -> date.equals(s.get(DUTY_DATE))).map(s -> String.valueOf(s.get("shiftName")))
                        .collect(Collectors.joining(",")));
            }
            rows.add(row);
        }
        return rows;
    }

    IPage<Map<String, Object>> pageRows(Map<String, Object> params) {
        // Missing paging values default to page 1 of 10; non-numeric ones throw
        // NumberFormatException. The full month list is built first and then handed to pageOf.
        int pageNum = params.get("pageNum") == null ? 1 : Integer.parseInt(String.valueOf(params.get("pageNum")));
        int pageSize = params.get("pageSize") == null ? 10 : Integer.parseInt(String.valueOf(params.get("pageSize")));
        return DynamicFormInstanceServiceImpl.pageOf(monthRows(text(params.get(ORG_ID)), text(params.get(DUTY_DATE))), pageNum, pageSize);
    }

    List<Map<String, Object>> detailRows(Map<String, Object> params) {
        // the shifts entry dutyId holds on dutyDate
        String dutyId = text(params.get("dutyId"));
        // A blank dutyDate means today; a null dutyId keeps every person on duty.
        String day = StringUtils.hasText(text(params.get(DUTY_DATE))) ? text(params.get(DUTY_DATE)) : format(new Date());
        return onDutyOn(getGroupCode(), day, null).stream().filter(p -> dutyId == null || dutyId.equals(p.get(INSTANCE_ID)))
                .collect(Collectors.toList());
    }

    List<Map<String, Object>> newDetailRows(Map<String, Object> params) {
        // who of the team orgId is on duty on dutyDate, of the post dutyType when given
        String orgId = text(params.get(ORG_ID));
        String dutyType = text(params.get("dutyType"));
        String day = StringUtils.hasText(text(params.get(DUTY_DATE))) ? text(params.get(DUTY_DATE)) : format(new Date());
        // dutyType may match either the post code or the post name; a blank orgId or dutyType
        // skips that filter.
        return onDutyOn(getGroupCode(), day, null).stream()
                .filter(p -> !StringUtils.hasText(orgId) || orgId.equals(p.get(TEAM_ID)))
                .filter(p -> !StringUtils.hasText(dutyType) || dutyType.equals(p.get("postType")) || dutyType.equals(p.get("postTypeName")))
                .collect(Collectors.toList());
    }

    /** Stores an entry (one per person and facility) and the shifts it holds; answers 1. */
    int saveEntry(Object dto, String userId, String facilityId) {
        if (dto == null || !StringUtils.hasText(userId)) {
            throw new BadRequest("值班人员不能为空");
        }
        JSONObject data = JSON.parseObject(JSON.toJSONString(dto));
        List<DutyPersonShiftDto> shifts = data.getJSONArray("dutyShift") == null ? new ArrayList<>()
                : data.getJSONArray("dutyShift").toJavaList(DutyPersonShiftDto.class);
        String startTime = data.getString("startTime");
        Map<String, Object> fields = entryFields(data);
        Long id = null;
        // Looks for the person's existing entry at this facility, or at any facility when
        // facilityId is null; with several matches the last one listed wins.
        for (Map<String, Object> entry : dynamicFormInstanceService.listAll(getGroupCode())) {
            if (userId.equals(entry.get("userId")) && (facilityId == null || facilityId.equals(entry.get(facilityKey())))) {
                id = Long.valueOf(String.valueOf(entry.get(INSTANCE_ID)));
            }
        }
        // No match creates the entry, a match rewrites its fields; either way the shifts are then
        // saved under the resulting id.
        if (id == null) {
            id = excuteDynamicFormInstance(getGroupCode(), fields, null);
        } else {
            updateDynamicFormInstance(getGroupCode(), id, fields);
        }
        saveDutyPersonShiftDetail(id, shifts, startTime);
        return 1;
    }

    Boolean updateEntry(Object dto, Long id) {
        if (dto == null || id == null) {
            throw new BadRequest("值班信息不能为空");
        }
        JSONObject data = JSON.parseObject(JSON.toJSONString(dto));
        // The entry's fields are written before its shifts, and the shift list is empty when
        // dutyShift is absent.
        updateDynamicFormInstance(getGroupCode(), id, entryFields(data));
        List<DutyPersonShiftDto> shifts = data.getJSONArray("dutyShift") == null ? new ArrayList<>()
                : data.getJSONArray("dutyShift").toJavaList(DutyPersonShiftDto.class);
        saveDutyPersonShiftDetail(id, shifts, data.getString("startTime"));
        return true;
    }

    static Map<String, Object> entryFields(JSONObject data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        data.forEach((key, value) -> {
            // Null and empty values and the dutyShift, startTime and endTime keys are left out of
            // the entry's fields; shifts and startTime are passed to the shift save separately.
            if (value != null && !"".equals(value) && !"dutyShift".equals(key) && !"startTime".equals(key) && !"endTime".equals(key)) {
                fields.put(key, value);
            }
        });
        return fields;
    }

    void exportRows(HttpServletResponse response, String orgId, String dutyDate, String fileName) {
        String[] month = month(dutyDate);
        LinkedHashMap<String, String> columns = new LinkedHashMap<>();
        columns.put("teamName", "班组名称");
        columns.put("userName", "人员姓名");
        columns.put("postTypeName", "岗位名称");
        // The facility column key is facilityKey with "Id" removed, e.g. fireFightingId becomes
        // fireFighting; column order follows insertion.
        columns.put(facilityKey().replace("Id", ""), facilityTitle());
        columns.put("dutyArea", "值班区域");
        writeExcel(response, fileName, columns, monthRows(orgId, dutyDate), month[0], month[1]);
    }

    void deleteEntryDay(Long id, String orgId, String dutyDate) {
        Map<String, Object> entry = dynamicFormInstanceService.getOneMap(id, getGroupCode());
        if (entry == null) {
            throw new BadRequest("值班记录不存在: " + id);
        }
        // Rejects an entry of another team only when both orgId and the entry's teamId are set.
        if (StringUtils.hasText(orgId) && entry.get(TEAM_ID) != null && !orgId.equals(entry.get(TEAM_ID))) {
            throw new BadRequest("值班记录不属于该单位: " + id);
        }
        // dutyDate is both start and end, so a single day's range is deleted.
        deleteDutyData(id, dutyDate, dutyDate);
    }

    Map<String, Object> personsOfDept(String dutyId, Long deptId, String name, String phone) {
        // persons of the team deptId on duty today (the entry or facility dutyId when given), by name and phone
        List<Map<String, Object>> persons = onDutyOn(getGroupCode(), format(new Date()), null).stream()
                .filter(p -> deptId == null || String.valueOf(deptId).equals(p.get(TEAM_ID)))
                .filter(p -> !StringUtils.hasText(dutyId) || "all".equals(dutyId) || dutyId.equals(p.get(INSTANCE_ID)) || dutyId.equals(p.get(facilityKey())))
                .filter(p -> !StringUtils.hasText(name) || String.valueOf(p.get("userName")).contains(name))
                .filter(p -> !StringUtils.hasText(phone) || String.valueOf(p.get("telephone")).contains(phone))
                .collect(Collectors.toList());
        Map<String, Object> result = new LinkedHashMap<>();
        // total counts distinct entries, not shift rows: three rows from two entries give 2.
        result.put("total", persons.stream().map(p -> p.get(INSTANCE_ID)).distinct().count());
        result.put("person", persons);
        return result;
    }

    List<DutyPost> posts(Long teamId) {
        Map<String, DutyPost> byPost = new LinkedHashMap<>();
        for (Map<String, Object> entry : dynamicFormInstanceService.listAll(getGroupCode())) {
            if (teamId != null && !String.valueOf(teamId).equals(entry.get(TEAM_ID))) {
                continue;
            }
            String postType = text(entry.get("postType"));
            // Entries group by post type; a null type becomes the key "null", so all entries
            // without one share a group named after the first such entry.
            DutyPost post = byPost.computeIfAbsent(String.valueOf(postType), k -> {
                DutyPost p = new DutyPost();
                p.setPostType(postType);
                p.setPostTypeName(text(entry.get("postTypeName")));
                p.setNum(0);
                return p;
            });
            // num counts entries of the post, not shifts on duty.
            post.setNum(post.getNum() + 1);
        }
        return new ArrayList<>(byPost.values());
    }
}
