/*
 * Serves two GET endpoints under /fire-vehicle that look up vehicles through the injected
 * FireVehicleServiceImpl. One returns a MyBatis-Plus page filtered by keyword and an optional
 * station, and the other returns an unpaged list for an optional station. Both wrap the service
 * result with ResponseHelper.buildResponse.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.dto.FireVehicleDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireVehicleServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping("/fire-vehicle")
public class FireVehicleController{
	
	@Autowired
	FireVehicleServiceImpl fireVehicleServiceImpl;
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@GetMapping(value ="/queryForPage")
	@ApiOperation(value ="应急资源-查询车辆", notes = "应急资源-查询车辆")
	public ResponseModel<Page<FireVehicleDto>> queryForPage(@ApiParam @RequestParam String keyword,
                                                            @ApiParam @RequestParam int pageNo,
                                                            @ApiParam @RequestParam int pageSize,
                                                            @ApiParam @RequestParam(required = false) String stationCode) {
        // pageNo becomes the current page and pageSize the page size. When the service runs its
        // query with this Page, MyBatis-Plus uses an offset of (current - 1) * size, so pageNo 2
        // with pageSize 10 starts at row 10.
        Page<FireVehicleDto> page = new Page<FireVehicleDto>(pageNo, pageSize);
		return ResponseHelper.buildResponse(fireVehicleServiceImpl.queryForFireVehiclePage(page, keyword, stationCode));
	}
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@GetMapping(value ="/queryForList")
	@ApiOperation(value ="应急资源-查询车辆", notes = "应急资源-查询车辆")
	public ResponseModel<List<FireVehicleDto>> queryForList(@ApiParam @RequestParam(required = false) String stationCode) {
        // stationCode is optional here as well, so the service receives null when the parameter is
        // left out.
        List<FireVehicleDto> fireVehicleDto = fireVehicleServiceImpl.queryForFireVehicleList(stationCode) ;
		return ResponseHelper.buildResponse(fireVehicleDto);
	}
	
}
