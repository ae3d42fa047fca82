/*
 * Declares the first-aid duty roster: paged and full listings, per-day detail, saving and updating
 * entries, Excel export, removal of an entry's shifts and a person lookup, all keyed by the unit's
 * orgId.
 */
package com.mivora.amos.boot.module.common.api.service;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.typroject.tyboot.core.restful.utils.ResponseModel;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.dto.DutyFirstAidDto;

/**
 * First-aid duty roster of a unit (orgId), same shape as the fire-fighting roster.
 */
public interface IDutyFirstAidService {

    IPage<Map<String, Object>> pageList(Map<String, Object> params) throws ParseException;

    ResponseModel list(Map<String, Object> params) throws ParseException;

    List<Map<String, Object>> dutyDetail(Map<String, Object> params) throws ParseException;

    List<Map<String, Object>> newDutyDetail(Map<String, Object> params) throws ParseException;

    /**
     * Answers an Integer rather than the saved dto, unlike the car roster's save.
     */
    Integer dutyAdjustSave(DutyFirstAidDto dto);

    Boolean dutyAdjustUpdate(DutyFirstAidDto dto, Long id);

    /**
     * The export is written straight to the servlet response, so nothing is returned.
     */
    void exportExcel(HttpServletResponse response, String orgId, String dutyDate) throws ParseException;

    /**
     * The entry id, the unit and the date are all needed to pick which shifts go.
     */
    void delete(Long id, String orgId, String dutyDate);

    Map<String, Object> listDutyPerson(String dutyId, Long deptId, String name, String phone);
}
