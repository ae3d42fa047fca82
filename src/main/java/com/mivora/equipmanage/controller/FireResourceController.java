package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.Autowired;
import unnamed.CommonTreeVo;
import unnamed.IFireResourceService;
import unnamed.List;
import unnamed.RequestMapping;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * <p>
 * 组织机构及其角色(消防资源组织机构) 前端控制器
 * </p>
 */
@Api
@RestController
@RequestMapping
public class FireResourceController extends AbstractBaseController {

	/**
	 * Spring injects this field after construction, so it cannot be used from a constructor.
	 */
	@Autowired
	IFireResourceService iFireResourceService;


    /**
     * 查询消防资源组织机构
     */
	@RequestMapping
    @TycloudOperation(ApiLevel = UserType.AGENCY )
    public List<CommonTreeVo> getFireResourceTree() {
        // @RequestMapping with no method set matches every HTTP method, not only GET.
        return null;
    }
}
