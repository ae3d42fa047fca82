package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IEmergencyService;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * Every mapping in this class is a GET, so all inputs arrive as query parameters and no handler
 * reads a request body.
 */
@RestController
@Api()
@RequestMapping()
public class EmergencyController extends AbstractBaseController {

    @Autowired
    IEmergencyService iEmergencyService;

    @TycloudOperation()
    @GetMapping()
    public ResponseModel getSystemState() {
        return null;
    }

    @TycloudOperation()
    @GetMapping()
    public ResponseModel getSystemAlarmCount(@RequestParam String systemType, @RequestParam int pageNum, @RequestParam int pageSize, @RequestParam String keyword) {
        return null;
    }



    @TycloudOperation()
    @GetMapping()
    public ResponseModel getCAFSWaterTankInfo() {

        return null;
    }

    @TycloudOperation()
    @GetMapping()
    public Map<String,Object> emergencyMaterials(){

        return null;
    }

    @TycloudOperation()
    @GetMapping()
    public Map<String,Object> systemAndCar() {


        return null;

    }

    /**
     * The same required-parameter rule applies here: orgId, pageNum and pageSize must all be
     * present.
     */
    @TycloudOperation()
    @GetMapping()
    public Page<Map<String, Object>> emergencyMaterialsDetails(@RequestParam String orgId, @RequestParam int pageNum, @RequestParam int pageSize) {
        return null;
    }


    @TycloudOperation()
    @GetMapping()
    public Page<Map<String, Object>> selectFireMonitor(@RequestParam String orgId, @RequestParam int pageNum, @RequestParam int pageSize, @RequestParam String keyword) {

        return null;
    }
    //消防炮

    @TycloudOperation()
    @GetMapping()
    public Page<Map<String, Object>> selectFoamTank(@RequestParam int pageNum,@RequestParam int pageSize){

        return null;
    }
    //泡沫罐


    @TycloudOperation()
    @GetMapping()
    public Page<Map<String, Object>> selectOilDrainage(@RequestParam String orgId, @RequestParam int pageNum, @RequestParam int pageSize, @RequestParam String keyword) {

        return null;
    }
    //排油排水灭火系统

    @TycloudOperation()
    @GetMapping()
    public Page<Map<String, Object>> selectPressureFlow(@RequestParam String orgId, @RequestParam int pageNum, @RequestParam int pageSize) {
        // selectPressureFlow is overloaded. This variant pages by pageNum and pageSize, while the
        // one below takes a time range and a keyword.
        return null;
    }

    //管网压力和流量分页
    @TycloudOperation()
    @GetMapping()
    public List<Map<String, Object>> selectPressureFlow(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime, @RequestParam String keyword) throws Exception {
        return null;
    }

    //管网压力和流量图表
    @TycloudOperation()
    @GetMapping()
    public List<Map<String, Object>> selectAlarmAnalysisCount(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime) {

        return null;

    }
    //饼图数量统计
    @TycloudOperation()
    @GetMapping()
    public List<Map<String, Object>> fireCannonAlarmAnalysisPie(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime) {

        return null;
    }
    //消防炮饼图
    @TycloudOperation()
    @GetMapping()
    public List<Map<String, Object>> waterSystemAlarmAnalysisPie(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime) {

        return null;
    }
    //水系统饼图

    @TycloudOperation()
    @GetMapping()
    public List<Map<String, Object>> waterSystemAlarmAnalysis(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime, @RequestParam String keyword) {

        return null;

    }
    //水系统折线图

    @TycloudOperation()
    @GetMapping()
    public List<Map<String, Object>> fireCannonSystemAlarmAnalysis(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime, @RequestParam String keyword) {

        return null;
    }
    //消防炮折线图

    @PersonIdentify
    @TycloudOperation()
    @GetMapping()
    @ApiOperation(value = "getEquipExpiryList")
    public ResponseModel getEquipExpiryList(@RequestParam Integer days) {
        return null;
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping()
    @ApiOperation(value = "getEquipExpiryStatistics")
    public ResponseModel getEquipExpiryStatistics(@RequestParam Integer days) {
        return null;
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping()
    @ApiOperation(value = "getStockEquipStatistics")
    public ResponseModel getStockEquipStatistics(){
        return null;
    }
    /**
     * The time bounds are taken as given. Nothing here requires startTime to come before endTime.
     */
    @PersonIdentify
    @TycloudOperation()
    @GetMapping()
    @ApiOperation(value = "getPressurePumpStatusChart")
    public ResponseModel getPressurePumpStatusChart(@RequestParam String orgId,
                                                                  @RequestParam String startTime,
                                                                  @RequestParam String endTime) {
        return null;
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping()
    @ApiOperation(value = "getPressurePumpStatusDetailChart")
    public ResponseModel getPressurePumpStatusDetailChart(@RequestParam String orgId,
                                                                        @RequestParam String startTime,
                                                                        @RequestParam String endTime) {
        return null;
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping()
    @ApiOperation(value = "getPressurePumpDiagnosticAnalysis")
    public ResponseModel getPressurePumpDiagnosticAnalysis(@RequestParam String pumpId) {
        return null;
    }
    @PersonIdentify
    @TycloudOperation()
    @GetMapping()
    @ApiOperation(value = "getPressurePumpStartStatistics")
    public ResponseModel getPressurePumpStartStatistics(@RequestParam String orgId,
                                                                      @RequestParam String startTime,
                                                                      @RequestParam String endTime) {
        return null;
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping()
    @ApiOperation(value = "getPressurePumpDay")
    public ResponseModel getPressurePumpDay(){
        return null;
    }

    /**
     * levels and types bind from repeated or comma-separated query values, and each must be
     * supplied. startIndex and endIndex are separate parameters from pageNum and pageSize.
     */
    @PersonIdentify
    @TycloudOperation()
    @GetMapping()
    @ApiOperation(value = "alarmList")
    public ResponseModel alarmList(@RequestParam Integer pageNum,
                                                 @RequestParam Integer pageSize,
                                                 @RequestParam List<String> levels,
                                                 @RequestParam List<String> types,
                                                 @RequestParam String orgId,
                                                 @RequestParam Integer startIndex,
                                                 @RequestParam Integer endIndex,
                                                 @RequestParam String keyword) {
        return null;
    }

}
