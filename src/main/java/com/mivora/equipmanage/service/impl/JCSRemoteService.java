/*
 * Calls the remote JCS organization service through JcsFeign for company and department trees and
 * lists, company lookup, dictionary items and code unbinding. Most methods return only the payload
 * from getResult of the FeignClientResult, but getDictItemsByCode hands back the whole wrapper.
 * companyDeptTree and getOrgTree reuse getCompanyDeptTreeWithAuth, so a change to that method
 * changes both.
 */
package com.mivora.equipmanage.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSON;
import com.mivora.amos.boot.module.jcs.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.jcs.api.dto.OrgUsrDto;
import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.equipmanage.fegin.JcsFeign;

@Service
public class JCSRemoteService {

    @Autowired
    JcsFeign jcsFeignClient;

    public List<OrgMenuDto> getCompanyDeptTreeWithAuth(String menuCode, String orgId) {
        FeignClientResult<List<OrgMenuDto>> result = jcsFeignClient.getCompanyDeptTreeWithAuth(menuCode, orgId);
        return result.getResult();
    }

    public List<OrgUsrDto> getCompanyDeptListWithAuth(String menuCode, String orgId, String type) {
        // The client takes type, orgId and menuCode in that order, which is the reverse of this
        // method's own parameter order. Keeping the arguments as they are avoids sending the menu
        // code as the type.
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

    /**
     * Dictionary items of one type; the result is a page whose "content" holds the items.
     */
    public FeignClientResult<Object> getDictItemsByCode(String type) {
        return jcsFeignClient.getDictItemsByCode(type);
    }

    /**
     * The whole company/department tree.
     */
    public List<OrgMenuDto> companyDeptTree() {
        return getCompanyDeptTreeWithAuth(null, null);
    }

    /**
     * The whole company/department tree as JSON text.
     */
    public String getOrgTree() {
        // fastjson serializes the same list that companyDeptTree returns, so each call makes one
        // fresh remote request.
        return JSON.toJSONString(companyDeptTree());
    }

    /**
     * Releases the QR code bound to the equipment code; true when one was bound.
     */
    public Boolean checkUnbind(String code) {
        FeignClientResult<Boolean> result = jcsFeignClient.checkUnbind(code);
        return result.getResult();
    }

}
