package com.mivora.amos.boot.module.common.api.service;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.dto.DutyCarDto;

/**
 * Vehicle duty roster: each entry is a person on a car (a dynamic-form instance) and the shifts held.
 */
public interface IDutyCarService {

    IPage<Map<String, Object>> pageList(int pageNum, int pageSize, String startDate, String endDate) throws ParseException;

    List<Map<String, Object>> list(String startDate, String endDate) throws ParseException;

    /** Persons on duty on dutyDate, of the car carNo (car id) when given. */
    List<Map<String, Object>> dutyDetail(String dutyDate, String carNo) throws ParseException;

    /** Per day between startDate and endDate, the persons on duty on the car carNo. */
    List<Map<String, Object>> newDutyDetail(String startDate, String endDate, String carNo) throws ParseException;

    DutyCarDto dutyAdjustSave(DutyCarDto dutyCarDto);

    DutyCarDto dutyAdjustUpdate(Long id, DutyCarDto dutyCarDto);

    void exportExcel(HttpServletResponse response, String startDate, String endDate) throws ParseException;

    Boolean deleteDutyData(Long id, String startTime, String endTime);

    /** Persons on duty on the car carNo between startDate and endDate. */
    List<Map<String, Object>> listDutyPerson(String carNo, Long unitId, String startDate, String endDate);

    List<Map<String, Object>> theCarDutyPerson(Long carDeviceId);
}
