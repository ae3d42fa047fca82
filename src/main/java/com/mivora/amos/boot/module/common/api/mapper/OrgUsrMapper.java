package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.dto.FireStationzhDto;
import com.mivora.amos.boot.module.common.api.dto.FirefightersDto;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;

/**
 * Mapper of OrgUsr: the organisation tree of the common module (companies, departments and persons of org_usr).
 */
public interface OrgUsrMapper extends BaseMapper<OrgUsr> {

    /**
     * Every company record (biz_org_type COMPANY) that is not deleted, in id order, with the company view filled:
     * id, companyName and fullName (the name), path (the code) and parentCompanyCode, the name of the parent
     * company (the company tree hangs companies below the company of that name).
     */
    @Select("SELECT o.*, o.sequence_nbr AS id, o.biz_org_name AS company_name, o.biz_org_name AS full_name, "
            + "o.biz_org_code AS path, p.biz_org_name AS parent_company_code "
            + "FROM org_usr o LEFT JOIN org_usr p ON CAST(p.sequence_nbr AS CHAR) = o.parent_id AND p.biz_org_type = 'COMPANY' "
            + "WHERE o.biz_org_type = 'COMPANY' AND (o.is_delete = 0 OR o.is_delete IS NULL) ORDER BY o.sequence_nbr")
    List<OrgUsr> getAllCompany();

    /** Commanders and firefighters of the fire teams of one company (fire_team.company = companyId), by name. */
    @Select("SELECT f.sequence_nbr, f.system_account, f.employee_number, f.company, f.company_code, "
            + "CAST(f.fire_team_id AS CHAR) AS fire_team_id, t.name AS fire_team_name, f.name, f.certificates_type, "
            + "f.certificate_number, f.birthday_time, f.gender, f.nation, f.native_place, f.residence, f.residence_details, "
            + "f.airport_accommodation, f.job_title, f.job_title_code, f.state, f.marital_status, f.office_telephone, "
            + "f.mobile_phone, f.email, f.political_outlook, f.personnel_photos, f.id_positive, f.id_reverse, f.update_time, "
            + "f.rec_user_name, f.company_name "
            + "FROM firefighters f JOIN fire_team t ON t.sequence_nbr = f.fire_team_id "
            + "WHERE (f.is_delete = 0 OR f.is_delete IS NULL) AND (t.is_delete = 0 OR t.is_delete IS NULL) "
            + "AND CAST(t.company AS CHAR) = #{companyId} ORDER BY f.name")
    List<FirefightersDto> listFighterByTeamId(@Param("companyId") String companyId);

    /**
     * The firefighters of one fire station: those whose fire team is one of the station's teams (fire_team.company_code =
     * the station's code, map key codeCompany), each row a name with the team it serves in.
     */
    @Select("SELECT f.name AS name, t.name AS person_charge_name, f.mobile_phone AS person_charge_telephone "
            + "FROM firefighters f JOIN fire_team t ON t.sequence_nbr = f.fire_team_id "
            + "WHERE (f.is_delete = 0 OR f.is_delete IS NULL) AND (t.is_delete = 0 OR t.is_delete IS NULL) "
            + "AND t.company_code = #{par.codeCompany} ORDER BY f.sequence_nbr")
    List<FireStationzhDto> getFirefightersList(@Param("par") java.util.Map<String, Object> par);
}
