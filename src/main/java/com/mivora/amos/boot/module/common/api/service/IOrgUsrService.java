package com.mivora.amos.boot.module.common.api.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;

import java.util.List;
import java.util.Map;

/**
 * The organisation tree of the common module (org_usr: companies, departments and persons).
 */
public interface IOrgUsrService extends IService<OrgUsr> {

    /** The record of one id that is not deleted. */
    OrgUsr queryById(Long id);

    /** The companies and departments the signed-in user belongs to, as a tree. */
    List<OrgMenuDto> companyTreeByUserAndType();

    /** Id (key id), code (orgCode) and name (bizOrgName) of the department or company of the signed-in user. */
    Map<String, Object> qryRegDptOrgInfoByUserId();
}
