/*
 * Keeps a roster of persons assigned to fire cars, stored as dynamic form entries of the group
 * "dutyCar", with each shift held as a DutyPersonShift row that the inherited
 * DutyCommonServiceImpl logic reads and writes. save and update write an entry's fields through
 * carDataMap and then replace its shifts on the days given. The query methods take the inherited
 * on-duty lists, which hold one map per entry and shift, and filter them by post type, team, car
 * id or car name. Date ranges are yyyy-MM-dd strings, checked by getBetweenDate before anything is
 * listed.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import com.mivora.amos.boot.module.common.api.dto.DutyCarDto;
import com.mivora.amos.boot.module.common.api.feign.EquipFeignClient;
import com.mivora.amos.boot.module.common.api.mapper.FirefightersMapper;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.service.IDutyCarService;
import org.springframework.util.StringUtils;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import javax.servlet.http.HttpServletResponse;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;

@Service
public class DutyCarServiceImpl extends DutyCommonServiceImpl implements IDutyCarService {
    @Autowired
    FirefightersMapper firefightersMapper;
    @Autowired
    EquipFeignClient equipFeignClient;

    /**
     * Post type value that isFireCarDriver compares with each on-duty person's postType; it is
     * "driver" when the property is not set.
     */
    @Value("${duty.car.driver-post-type:driver}")
    String driverPostTypeCode;

    @Autowired
    EquipFeignClient equipFeign;




    private static final String USERNAME="userName";
    private static final String POSTTYPENAME = "postTypeName";
    private static final String TEAMNAME = "teamName";
    private static final String CARNAME="carName";
    private static final String CARSTATUS="carStatus";
    private static final String CARID="carId";


    /**
     * Every inherited query and write takes its form group from here, so all entries of this
     * roster live under this code.
     */
    @Override
    public String getGroupCode() {
        return "dutyCar";
    }

    /**
     * Rejects a missing dto, userId or carId with BadRequest before anything is read. The entry is
     * then either found or created, its non-blank fields are written, and its shifts are replaced
     * only on the days the dto lists.
     */
    public DutyCarDto save(DutyCarDto dutyCarDto) {
        if (dutyCarDto == null || !StringUtils.hasText(dutyCarDto.getUserId()) || !StringUtils.hasText(dutyCarDto.getCarId())) {
            throw new BadRequest("值班人员和车辆不能为空");
        }
        // one entry per person and car: the same person on the same car keeps the entry and gets the shifts
        Long id = null;
        // Loads every entry of the group and compares userId and carId against each one. When
        // several entries match, the last one's instanceId is kept.
        for (Map<String, Object> entry : dynamicFormInstanceService.listAll(getGroupCode())) {
            if (dutyCarDto.getUserId().equals(entry.get("userId")) && dutyCarDto.getCarId().equals(entry.get(CARID))) {
                id = Long.valueOf(String.valueOf(entry.get("instanceId")));
            }
        }
        Map<String, Object> dataMap = carDataMap(dutyCarDto);
        if (id == null) {
            // No matching entry: a new instance id is created, with one form row per column.
            id = excuteDynamicFormInstance(getGroupCode(), dataMap, null);
        } else {
            updateDynamicFormInstance(getGroupCode(), id, dataMap);
        }
        // A null shift list becomes empty, so saveDutyPersonShiftDetail only clears the shifts on
        // startTime (when one is given) instead of failing.
        saveDutyPersonShiftDetail(id, dutyCarDto.getDutyShift() == null ? new ArrayList<>() : dutyCarDto.getDutyShift(), dutyCarDto.getStartTime());
        return dutyCarDto;
    }

    /**
     * updateDynamicFormInstance throws BadRequest when the group has no rows for id. Fields left
     * blank in the dto are dropped by carDataMap, so their stored values are kept.
     */
    public DutyCarDto update(Long id, DutyCarDto dto) {
        if (dto == null) {
            throw new BadRequest("值班信息不能为空");
        }
        updateDynamicFormInstance(getGroupCode(), id, carDataMap(dto));
        saveDutyPersonShiftDetail(id, dto.getDutyShift() == null ? new ArrayList<>() : dto.getDutyShift(), dto.getStartTime());
        return dto;
    }

    /**
     * The answer holds isDriver false unless a current duty record has both the caller's user id
     * and the driver post. When several records match, carId and carName come from the last one.
     */
    public JSONObject isFireCarDriver(){
        // whether the signed-in user is on duty now as the driver (post driverPostTypeCode) of a car
        String userId = RequestContext.getExeUserId();
        JSONObject answer = new JSONObject();
        answer.put("isDriver", false);
        // Only shifts running at this moment count, with one map per entry and shift.
        for (Map<String, Object> person : listOnDutyPerson()) {
            boolean driver = driverPostTypeCode.equals(person.get("postType"));
            if (userId != null && userId.equals(person.get("userId")) && driver) {
                answer.put("isDriver", true);
                answer.put(CARID, person.get(CARID));
                answer.put(CARNAME, person.get(CARNAME));
            }
        }
        return answer;
    }




    @Override
    public Object getSchedulingDutyForSpecifyDate(String date, Long shiftId, String postTypeCode, String queryStrategy) {
        // persons on cars on duty on date in shiftId, of the post postTypeCode when given
        List<Map<String, Object>> persons = onDutyOn(getGroupCode(), date, shiftId);
        // A blank postTypeCode keeps every person.
        if (StringUtils.hasText(postTypeCode)) {
            persons = persons.stream().filter(p -> postTypeCode.equals(p.get("postType"))).collect(Collectors.toList());
        }
        return persons;
    }

    /**
     * The number of cars with someone on duty now (of the team orgCode when given).
     */
    public int getDutyCarCount(Long orgCode){
        // the number of cars with someone on duty now (of the team orgCode when given)
        return (int) getDutyCaruser(orgCode).stream().map(p -> p.get(CARID)).distinct().count();
    }

    /**
     * A null orgCode keeps everyone. Otherwise the team must match the string form of orgCode; for
     * example, 12 matches a stored teamId of "12".
     */
    public List<Map<String, Object>> getDutyCaruser(Long orgCode){
        return listOnDutyPerson().stream().filter(p -> orgCode == null || String.valueOf(orgCode).equals(p.get("teamId")))
                .collect(Collectors.toList());
    }


    public List<Map<String, Object>> theCarDutyPerson(Long carDeviceId) {
        // A null carDeviceId gives an empty list; otherwise carId must equal its string form.
        return listOnDutyPerson().stream().filter(p -> carDeviceId != null && String.valueOf(carDeviceId).equals(p.get(CARID)))
                .collect(Collectors.toList());
    }

    /**
     * Only non-blank values enter the map, in this fixed order. updateFormValue skips keys that
     * are absent, so on update a blank field leaves the stored value as it is.
     */
    private static Map<String, Object> carDataMap(DutyCarDto dto) {
        Map<String, Object> dataMap = new LinkedHashMap<>();
        String[][] fields = { { "userId", dto.getUserId() }, { USERNAME, dto.getUserName() }, { CARID, dto.getCarId() }, { CARNAME, dto.getCarName() },
                { "teamId", dto.getTeamId() }, { TEAMNAME, dto.getTeamName() }, { "postType", dto.getPostType() }, { POSTTYPENAME, dto.getPostTypeName() },
                { "dutyArea", dto.getDutyArea() }, { "dutyAreaId", dto.getDutyAreaId() } };
        for (String[] field : fields) {
            if (StringUtils.hasText(field[1])) {
                dataMap.put(field[0], field[1]);
            }
        }
        return dataMap;
    }

    /**
     * getBetweenDate is called only for its checks: a bad or reversed range is refused before any
     * query runs. The parent then treats the two dates as the first and last day of the shifts it
     * attaches.
     */
    @Override
    public IPage<Map<String, Object>> pageList(int pageNum, int pageSize, String startDate, String endDate) throws ParseException {
        getBetweenDate(startDate, endDate);
        return super.pageList(pageNum, pageSize, startDate, endDate);
    }

    @Override
    public List<Map<String, Object>> list(String startDate, String endDate) throws ParseException {
        // After the dates are checked, every entry of the roster is returned with its shifts in
        // the range.
        getBetweenDate(startDate, endDate);
        return list(null, startDate, endDate);
    }

    @Override
    public List<Map<String, Object>> dutyDetail(String dutyDate, String carNo) throws ParseException {
        // Takes everyone holding any shift that day. carNo may be either the car id or the car
        // name; a blank carNo keeps all.
        return dayDutyPersonList(dutyDate, null, null).stream()
                .filter(p -> !StringUtils.hasText(carNo) || carNo.equals(p.get(CARID)) || carNo.equals(p.get(CARNAME))).collect(Collectors.toList());
    }

    @Override
    public List<Map<String, Object>> newDutyDetail(String startDate, String endDate, String carNo) throws ParseException {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String day : getBetweenDate(startDate, endDate)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("dutyDate", day);
            item.put("person", dutyDetail(day, carNo));
            result.add(item);
        }
        return result;
    }

    @Override
    public DutyCarDto dutyAdjustSave(DutyCarDto dutyCarDto) {
        // Adjustments follow the same find-or-create rule as save, so the same person and car
        // never get a second entry.
        return save(dutyCarDto);
    }

    @Override
    public DutyCarDto dutyAdjustUpdate(Long id, DutyCarDto dutyCarDto) {
        return update(id, dutyCarDto);
    }

    @Override
    public void exportExcel(HttpServletResponse response, String startDate, String endDate) throws ParseException {
        // The map's insertion order sets the column order of the sheet, and its values are the
        // header titles. downloadList adds one column per day after these five.
        LinkedHashMap<String, String> columns = new LinkedHashMap<>();
        columns.put(TEAMNAME, "班组名称");
        columns.put(USERNAME, "车长");
        columns.put(POSTTYPENAME, "职务类型");
        columns.put(CARNAME, "车牌号");
        columns.put("dutyArea", "包责区域");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> rows = downloadList(startDate, endDate);
        writeExcel(response, "车辆值班", columns, rows, startDate, endDate);
    }

    @Override
    public List<Map<String, Object>> listDutyPerson(String carNo, Long unitId, String startDate, String endDate) {
        // persons on the car carNo (of the team unitId when given) holding shifts between startDate and endDate
        List<Map<String, Object>> entries;
        // A ParseException from listing is rethrown as BadRequest.
        try {
            entries = list(null, startDate, endDate);
        } catch (ParseException e) {
            throw new BadRequest(e.getMessage());
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> entry : entries) {
            // A car matches on either its id or its name.
            boolean car = carNo.equals(entry.get(CARID)) || carNo.equals(entry.get(CARNAME));
            boolean unit = unitId == null || String.valueOf(unitId).equals(entry.get("teamId"));
            // Entries without a shift in the range are dropped. fillDutyShiftData sets a dutyShift
            // list on every entry, so the cast always finds a list.
            if (car && unit && !((List<?>) entry.get("dutyShift")).isEmpty()) {
                result.add(entry);
            }
        }
        return result;
    }

}
