package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Autowired;
import unnamed.DepartmentModel;
import unnamed.GetMapping;
import unnamed.List;
import unnamed.ReginParams;
import unnamed.RemoteSecurityService;
import unnamed.RestController;
import unnamed.Slf4j;
import unnamed.TycloudOperation;
import unnamed.UserType;

@RestController
@Slf4j
public class CommonController extends AbstractBaseController {

    @Autowired
    RemoteSecurityService remoteSecurityService;

    @TycloudOperation(userType = UserType.AGENCY)
    @GetMapping(value = "/dept-tree")
    public List<DepartmentModel> getDeptTree() {
        ReginParams reginParams = getSelectedOrgInfo();
        List<DepartmentModel> depModelList = remoteSecurityService.getDepartMentList(reginParams.getOrgCode(), -1, -1, -1);
        return depModelList;
    }
}
