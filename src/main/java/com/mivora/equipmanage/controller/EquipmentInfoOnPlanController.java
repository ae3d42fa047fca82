package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.CommonResponseUtil;
import unnamed.GetMapping;
import unnamed.IEquipmentInfoOnPlanService;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * Read-only endpoints, each forwarding straight to the plan service and wrapping the result.
 */
@Api
@RestController
@RequestMapping
public class EquipmentInfoOnPlanController {

    @Autowired
    private IEquipmentInfoOnPlanService equipmentInfoOnPlanService;

    @ApiOperation(value = "获取灭火消防泵启停和压力数据")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping
    public ResponseModel getFireMonitorInfo(@RequestParam unnamed.Long unitId){
        // Only this endpoint wraps with ResponseHelper; the others use CommonResponseUtil.success.
        return ResponseHelper.buildResponseModel(equipmentInfoOnPlanService.getFireMonitorInfo(unitId));
    }

    @ApiOperation(value = "获取消防泵房灭火消防泵基础信息")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping
    public ResponseModel getFirePumpInfo(){
        return CommonResponseUtil.success(equipmentInfoOnPlanService.getFirePumpInfo());
    }

    @ApiOperation(value = "获取其它室内外灭火喷淋设施信息")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping
    public ResponseModel getOtherEquipInfo(){
        return CommonResponseUtil.success(equipmentInfoOnPlanService.getOtherEquipInfo());
    }

    @ApiOperation(value = "获取应急电源应急照明和消防车辆")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping
    public ResponseModel getFirePowerAndCarInfo(){
        return CommonResponseUtil.success(equipmentInfoOnPlanService.getFirePowerAndCarInfo());
    }


}
