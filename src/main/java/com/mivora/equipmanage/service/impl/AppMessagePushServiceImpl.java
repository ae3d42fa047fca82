/*
 * checkPermission decides whether an id is the user's selected company or one of its departments.
 * It rejects a missing context or an id that is not numeric, accepts an exact company match, and
 * otherwise asks the privilege department client about the id and compares that department's
 * companySeq with the company sequence number.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.component.feign.model.FeignClientResult;
import com.mivora.amos.feign.privilege.Privilege;
import com.mivora.equipmanage.service.AppMessagePushService;
import org.springframework.stereotype.Service;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Permission checks for the organisation trees shown to app users, answered from the privilege service.
 */
@Service
public class AppMessagePushServiceImpl implements AppMessagePushService {

    @Override
    public boolean checkPermission(ReginParams selectedOrgInfo, String id) {
        // The id must be all digits once trimmed: " 42 " passes and "42a" fails, so only numeric
        // ids reach the remote call.
        if (selectedOrgInfo == null || selectedOrgInfo.getCompany() == null || id == null || !id.trim().matches("\\d+")) {
            return false;
        }
        Long companyId = selectedOrgInfo.getCompany().getSequenceNbr();
        // Compared as strings, so a company sequence number of 42 matches the id "42" without
        // parsing it.
        if (Objects.equals(String.valueOf(companyId), id.trim())) {
            return true;
        }
        FeignClientResult<List<HashMap<String, String>>> result = Privilege.departmentClient.queryDeptByIds(id.trim());
        // A non-zero code, a null result or an empty result all deny access; only the first
        // department returned is compared.
        if (result == null || result.getCode() != 0 || result.getResult() == null || result.getResult().isEmpty()) {
            return false;
        }
        // a department of the user's own company
        return Objects.equals(String.valueOf(companyId), result.getResult().get(0).get("companySeq"));
    }
}
