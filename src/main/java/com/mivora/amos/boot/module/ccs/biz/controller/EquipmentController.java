package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.GetMapping;
import unnamed.IEquipmentService;
import unnamed.ParseException;
import unnamed.PathVariable;
import unnamed.RequestMapping;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * <p>
 * 消防设备监控表 前端控制器
 * </p>
 *
 */
@Api
@RestController
@RequestMapping("/equipment")
public class EquipmentController {

    @Autowired
    IEquipmentService iEquipmentService;

    /**
     * Serves GET /equipment/byMrid/{mrid}. A request without the mrid segment matches no route, so
     * mrid is always present here.
     */
    @ApiOperation
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/byMrid/{mrid}")
    public ResponseModel getEquipmentByMrid(@PathVariable @ApiParam String mrid) throws ParseException {
        return null;
    }

}
