package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.FireVehicleDto;
import unnamed.FireVehicleServiceImpl;
import unnamed.GetMapping;
import unnamed.List;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * Fire vehicle query endpoints. Each one requires authentication under "ccs_architecture_scn" with
 * a MANAGER user type.
 */
@RestController
@Api
@RequestMapping
public class FireVehicleController{
	
	@Autowired
	FireVehicleServiceImpl fireVehicleServiceImpl;
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@GetMapping(value ="/queryForPage")
	@ApiOperation(value ="应急资源-查询车辆", notes = "应急资源-查询车辆")
	public ResponseModel<Page<FireVehicleDto>> queryForPage(@ApiParam @RequestParam String keyword,
                                                            @ApiParam @RequestParam int pageNo,
                                                            @ApiParam @RequestParam int pageSize,
                                                            @ApiParam @PathVariable String stationCode) {
        // pageNo and pageSize are primitive ints, so both must be present and numeric. Their
        // values reach Page unchecked. For example, pageNo 2 with pageSize 10 requests the second
        // page of ten rows.
        Page<FireVehicleDto> page = new Page<FireVehicleDto>(pageNo, pageSize);
		return ResponseHelper.buildResponse(fireVehicleServiceImpl.queryForPage(page, keyword, stationCode));
	}
	
	@TycloudOperation(ApiName = "ccs_architecture_scn", needAuth = true, UserType = UserType.MANAGER)
	@GetMapping(value ="/queryForList")
	@ApiOperation(value ="应急资源-查询车辆", notes = "应急资源-查询车辆")
	public ResponseModel<List<FireVehicleDto>> queryForList(@ApiParam @PathVariable String stationCode) {
        // Unlike queryForPage, this returns the service's full list with no paging.
        List<FireVehicleDto> fireVehicleDto = fireVehicleServiceImpl.queryForList(stationCode) ;
		return ResponseHelper.buildResponse(fireVehicleDto);
	}
	
}
