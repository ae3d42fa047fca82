package com.mivora.amos.boot.module.common.api.service;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.typroject.tyboot.core.restful.utils.ResponseModel;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.dto.DutyFireFightingDto;
import com.mivora.amos.boot.module.common.api.dto.DutyPost;

/**
 * Fire-fighting duty roster of a unit (orgId): persons on fire facilities and the shifts they hold.
 * params carry orgId, dutyDate (yyyy-MM-dd, its month is shown), pageNum, pageSize, dutyId, dutyType.
 */
public interface IDutyFireFightingService {

    IPage<Map<String, Object>> pageList(Map<String, Object> params) throws ParseException;

    ResponseModel list(Map<String, Object> params) throws ParseException;

    List<Map<String, Object>> dutyDetail(Map<String, Object> params) throws ParseException;

    List<Map<String, Object>> newDutyDetail(Map<String, Object> params) throws ParseException;

    /** Saves the entry; answers the number of shifts stored. */
    Integer dutyAdjustSave(DutyFireFightingDto dto);

    Boolean dutyAdjustUpdate(DutyFireFightingDto dto, Long id);

    void exportExcel(HttpServletResponse response, String orgId, String dutyDate) throws ParseException;

    /** Removes the shifts of entry id on dutyDate (yyyy-MM-dd). */
    void delete(Long id, String orgId, String dutyDate);

    Map<String, Object> listDutyPerson(String dutyId, Long deptId, String name, String phone);

    List<DutyPost> listDutyPostTypeName(Long id);
}
