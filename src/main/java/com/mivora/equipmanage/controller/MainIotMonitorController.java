/*
 * Exposes one GET endpoint under /mainIotMonitor at the AGENCY API level; its handler reads no
 * input and sends back a newly built empty list of MainIotMonitorVo as JSON.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.ArrayList;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import com.mivora.equipmanage.common.entity.vo.MainIotMonitorVo;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping(value = "/mainIotMonitor", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class MainIotMonitorController extends AbstractBaseController {
	/**
	 * @Description : 房间基本信息及环境信息
	 */
	@GetMapping("/getMatrixReport")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "GET", value = "房间基本信息及环境信息", notes = "房间基本信息及环境信息")
	public List<MainIotMonitorVo> getMatrixReport(){
		// A new list is made on each call, so callers never share one instance, and the response
		// is always an empty JSON array.
		return new ArrayList<MainIotMonitorVo>();
	}
}
