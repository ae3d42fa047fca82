/*
 * Binds the shared duty-roster logic of DutyTeamServiceSupport to the form group dutyFirstAid,
 * whose entries name their first-aid station in firstAidId; each method forwards to one helper
 * there.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.dto.DutyFirstAidDto;
import com.mivora.amos.boot.module.common.api.service.IDutyFirstAidService;

/**
 * 医疗急救站队伍值班: entries of the form group dutyFirstAid (a person of a team at a first-aid station) and their shifts.
 */
@Service
public class DutyFirstAidServiceImpl extends DutyTeamServiceSupport implements IDutyFirstAidService {

    @Override
    public String getGroupCode() {
        // Group code selecting the dynamic form instances all helpers read and write.
        return "dutyFirstAid";
    }

    @Override
    String facilityKey() {
        // Matches existing entries of a person, filters persons by station and, with Id removed,
        // keys the export's firstAid column.
        return "firstAidId";
    }

    @Override
    String facilityTitle() {
        return "急救站";
    }

    @Override
    public IPage<Map<String, Object>> pageList(Map<String, Object> params) throws ParseException {
        return pageRows(params);
    }

    @Override
    public ResponseModel list(Map<String, Object> params) throws ParseException {
        // Unpaged month rows of the team orgId, wrapped in a response.
        return ResponseHelper.buildResponse(monthRows(text(params.get(ORG_ID)), text(params.get(DUTY_DATE))));
    }

    @Override
    public List<Map<String, Object>> dutyDetail(Map<String, Object> params) throws ParseException {
        return detailRows(params);
    }

    @Override
    public List<Map<String, Object>> newDutyDetail(Map<String, Object> params) throws ParseException {
        return newDetailRows(params);
    }

    @Override
    public Integer dutyAdjustSave(DutyFirstAidDto dto) {
        // A null DTO passes null user and station, which saveEntry rejects with BadRequest.
        return saveEntry(dto, dto == null ? null : dto.getUserId(), dto == null ? null : dto.getFirstAidId());
    }

    @Override
    public Boolean dutyAdjustUpdate(DutyFirstAidDto dto, Long id) {
        return updateEntry(dto, id);
    }

    @Override
    public void exportExcel(HttpServletResponse response, String orgId, String dutyDate) throws ParseException {
        // The last argument becomes the export's file name.
        exportRows(response, orgId, dutyDate, "急救值班");
    }

    @Override
    public void delete(Long id, String orgId, String dutyDate) {
        // Uses dutyDate as both ends of the range to delete.
        deleteEntryDay(id, orgId, dutyDate);
    }

    @Override
    public Map<String, Object> listDutyPerson(String dutyId, Long deptId, String name, String phone) {
        // dutyId may be blank or all to keep every entry on duty today.
        return personsOfDept(dutyId, deptId, name, phone);
    }

}
