package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ArrayList;
import unnamed.GetMapping;
import unnamed.List;
import unnamed.MainIotMonitorVo;
import unnamed.MediaType;
import unnamed.RequestMapping;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

@RestController
@Api
@RequestMapping(produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class MainIotMonitorController extends AbstractBaseController {
	/**
	 * @Description : 房间基本信息及环境信息
	 */
	@GetMapping
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "GET", value = "房间基本信息及环境信息", notes = "房间基本信息及环境信息")
	public List<MainIotMonitorVo> getMatrixReport(){
		return new ArrayList<MainIotMonitorVo>();
	}
}
