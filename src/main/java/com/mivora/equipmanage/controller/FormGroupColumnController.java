package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.FormGroupColumn;
import unnamed.IFormGroupColumnService;
import unnamed.List;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * <p>
 * 表单组栏位中间表 前端控制器
 * </p>
 */
@Api
@RestController
@RequestMapping
public class FormGroupColumnController extends AbstractBaseController {

	/**
	 * Spring injects this field after construction, so it is null inside a constructor.
	 */
	@Autowired
	IFormGroupColumnService formGroupColumnService;
	
	/**
	 * 根据分组查询栏位
	 */
	@ApiOperation
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping
    public List<FormGroupColumn> queryByGroup(@RequestParam String groupId) {
        // groupId is a required parameter. The mapping sets no method, so any HTTP method reaches
        // this handler.
        return null;
    }
}
