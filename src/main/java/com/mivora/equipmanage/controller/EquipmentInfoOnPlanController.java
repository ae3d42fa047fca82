/*
 * Exposes read endpoints under /equipmentInfoOnPlan that fetch fire-fighting equipment data such
 * as pumps, sprinklers, emergency power and vehicles. Each handler calls one method of the
 * injected plan service and wraps the result in a ResponseModel.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IEquipmentInfoOnPlanService;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api
@RestController
@RequestMapping("/equipmentInfoOnPlan")
public class EquipmentInfoOnPlanController {

    @Autowired
    private IEquipmentInfoOnPlanService equipmentInfoOnPlanService;

    @ApiOperation(value = "获取灭火消防泵启停和压力数据")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping("/getFireMonitorInfo")
    public ResponseModel getFireMonitorInfo(@RequestParam Long unitId){
        // This handler wraps its result with ResponseHelper.buildResponseModel, while the three
        // parameterless handlers below use CommonResponseUtil.success.
        return ResponseHelper.buildResponseModel(equipmentInfoOnPlanService.getFireMonitorInfo(unitId));
    }

    @ApiOperation(value = "获取消防泵房灭火消防泵基础信息")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping("/getFirePumpInfo")
    public ResponseModel getFirePumpInfo(){
        // No request parameters are read here; whatever the service returns is wrapped and sent
        // back unchanged.
        return CommonResponseUtil.success(equipmentInfoOnPlanService.getFirePumpInfo());
    }

    @ApiOperation(value = "获取其它室内外灭火喷淋设施信息")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping("/getOtherEquipInfo")
    public ResponseModel getOtherEquipInfo(){
        return CommonResponseUtil.success(equipmentInfoOnPlanService.getOtherEquipInfo());
    }

    @ApiOperation(value = "获取应急电源应急照明和消防车辆")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping("/getFirePowerAndCarInfo")
    public ResponseModel getFirePowerAndCarInfo(){
        return CommonResponseUtil.success(equipmentInfoOnPlanService.getFirePowerAndCarInfo());
    }


}
