/*
 * Provides an endpoint that returns the department tree for the organisation currently selected by
 * the caller, fetched from the remote security service.
 */
package com.mivora.equipmanage.controller;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.feign.privilege.model.DepartmentModel;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.web.bind.annotation.RestController;
import lombok.extern.slf4j.Slf4j;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Slf4j
public class CommonController extends AbstractBaseController {

    @Autowired
    RemoteSecurityService remoteSecurityService;

    @TycloudOperation(userType = UserType.AGENCY)
    @GetMapping(value = "/dept-tree")
    public List<DepartmentModel> getDeptTree() {
        // The selected organisation comes from the inherited helper; its orgCode scopes the
        // department lookup.
        ReginParams reginParams = getSelectedOrgInfo();
        // The three remaining arguments are passed as -1, and the remote result is returned as is.
        List<DepartmentModel> depModelList = remoteSecurityService.getDepartMentList(reginParams.getOrgCode(), -1, -1, -1);
        return depModelList;
    }
}
