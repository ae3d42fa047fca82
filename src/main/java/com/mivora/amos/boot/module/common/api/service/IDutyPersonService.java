package com.mivora.amos.boot.module.common.api.service;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.dto.DutyPersonDto;

/**
 * Person duty roster: people (a dynamic-form instance each) and the shifts they hold per day.
 */
public interface IDutyPersonService {

    /** Page of duty persons with the shifts of each day of dutyDate's month (keyword filters the name). */
    IPage<Map<String, Object>> pageList(String keyword, String dutyDate, int pageNum, int pageSize) throws ParseException;

    /** Like pageList, with the shift detail of every day. */
    IPage<Map<String, Object>> pageListDetail(String keyword, String dutyDate, int pageNum, int pageSize) throws ParseException;

    /** Today's duty card: persons on duty now, their count and the counts per post. */
    Map<String, Object> cardDetail() throws ParseException;

    /** Today's duty table: persons with the shifts they hold today. */
    List<Map<String, Object>> cardList() throws ParseException;

    /** Persons with their shifts between startTime and endTime, of one duty area. */
    List<Map<String, Object>> getAllList(String startTime, String endTime, Long dutyAreaId) throws ParseException;

    /** Persons on duty on dutyDate in shift shiftId. */
    List<Map<String, Object>> dutyDetail(String dutyDate, String shiftId) throws ParseException;

    /** Persons on duty on dutyDate in shift shiftId, optionally only personId. */
    List<Map<String, Object>> newDutyDetail(String dutyDate, String personId, String shiftId) throws ParseException;

    /** Count of persons on duty per day and shift between startTime and endTime. */
    List<Map<String, Object>> getDaliyDutyStatistcs(String startTime, String endTime, String dutyAreaId, String shiftId) throws ParseException;

    List<Map<String, Object>> dayDutyList(String dutyDate, String shiftId);

    List<Map<String, Object>> dayDutyStatistics(String groupCode, String startTime, String endTime, String dutyTypeName);

    DutyPersonDto save(DutyPersonDto dutyPersonDto);

    DutyPersonDto update(Long id, DutyPersonDto dto);

    Object adjustDutyData(DutyPersonDto dto);

    Object adjustUpdateDutyData(Long id, DutyPersonDto dto);

    Boolean deleteDutyData(Long id, String startTime, String endTime);

    void exportExcel(HttpServletResponse response, String startTime, String endTime) throws ParseException;

    /** Persons of the organisation unit id whose name contains keyword; type "leader" keeps leaders. */
    List<Map<String, Object>> listDutyPerson(String type, Long id, String keyword);

    /** As listDutyPerson, each marked with whether the person is on duty on dutyDate. */
    List<Map<String, Object>> newlistDutyPerson(String type, Long id, String keyword, String dutyDate);

    /** Persons on duty now. */
    List<Map<String, Object>> getByDutyPerson();

    List<Map<String, Object>> getOnDutyPersonList();

    List<Map<String, Object>> getOnDutyPersonListByAgencyId();

    List<DutyPersonDto> findByDutyAreaId(Long areaId);

    List<Map<String, Object>> queryByCompanyId(List<String> companyIds);

    List<Map<String, Object>> queryByCompanyNew(String companyId);
}
