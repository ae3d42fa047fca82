package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.GetMapping;
import unnamed.IFireEquipmentService;
import unnamed.ParseException;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

@Api
@RestController
@RequestMapping("/statistics")
public class FireEquipmentController {

    @Autowired
    IFireEquipmentService iFireEquipmentService;
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation
    @GetMapping(value = "/equipment-Count")
    public ResponseModel selectForMonitorCount(@ApiParam @RequestParam String stationId) throws ParseException {
        return null;
    }
    /**
     * Without a leading slash, the path still joins to /statistics/equip-info. stationId and type
     * are both required query parameters.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation
    @GetMapping("equip-info")
    public ResponseModel stationEquipmentInfo(@ApiParam @RequestParam String stationId, @ApiParam @RequestParam String type) {
        return null;
    }

    /**
     * limit is a required query parameter. A value that is not a whole number fails conversion to
     * Long before this method runs.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation
    @GetMapping("equip/top")
    public ResponseModel faultEquipTop(@ApiParam @RequestParam Long limit) {
        return null;
    }
}
