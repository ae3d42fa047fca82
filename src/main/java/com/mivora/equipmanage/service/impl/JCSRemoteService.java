package com.mivora.equipmanage.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.mivora.amos.boot.module.jcs.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.jcs.api.dto.OrgUsrDto;
import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.equipmanage.fegin.JcsFeign;

/**
 * Unwraps the result of each JcsFeign call and returns only its payload, with no check on the
 * wrapper.
 */
@Service
public class JCSRemoteService {

    @Autowired
    JcsFeign jcsFeignClient;

    public List<OrgMenuDto> getCompanyDeptTreeWithAuth(String menuCode, String orgId) {
        FeignClientResult<List<OrgMenuDto>> result = jcsFeignClient.getCompanyDeptTreeWithAuth(menuCode, orgId);
        return result.getResult();
    }

    public List<OrgUsrDto> getCompanyDeptListWithAuth(String menuCode, String orgId, String type) {
        // The Feign call takes type, orgId, menuCode, the reverse of this method's parameter
        // order.
        FeignClientResult<List<OrgUsrDto>> result = jcsFeignClient.getCompanyDeptListWithAuth(type, orgId, menuCode);
        return result.getResult();
    }

    public List<OrgUsrDto> getlistCompanyTree(String orgId) {
        FeignClientResult<List<OrgUsrDto>> result = jcsFeignClient.listCompanyTree(orgId);
        return result.getResult();
    }

    public String getCompany(String companyCode){
        FeignClientResult<String> result = jcsFeignClient.getCompany(companyCode);
        return result.getResult();
    }

}
