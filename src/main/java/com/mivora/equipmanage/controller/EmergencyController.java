/*
 * Serves read-only GET endpoints under /emergency, each of which hands its request parameters
 * straight to the injected IEmergencyService and returns what it computes. The controller holds no
 * state besides that service reference. Paged endpoints build a MyBatis-Plus Page from pageNum and
 * pageSize before the call, so the service resolves the paging. Some results are wrapped by
 * ResponseHelper.buildResponse into a ResponseModel, while others return the raw Map, List or
 * Page, so their JSON has no envelope. Chart and statistics endpoints pass start and end times
 * through as unparsed strings, leaving their format to the service.
 */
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
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

@RestController
@Api()
@RequestMapping("/emergency")
public class EmergencyController extends AbstractBaseController {

    /**
     * Field-injected service that every endpoint delegates to; no other collaborator is used.
     */
    @Autowired
    IEmergencyService iEmergencyService;

    @TycloudOperation()
    @GetMapping("/getSystemState")
    public ResponseModel getSystemState() {
        // The service argument is fixed to null here, so no request parameter can reach it through
        // this endpoint.
        return ResponseHelper.buildResponse(iEmergencyService.getSystemState(null));
    }

    @TycloudOperation()
    @GetMapping("/getSystemAlarmCount")
    public ResponseModel getSystemAlarmCount(@RequestParam String systemType, @RequestParam int pageNum, @RequestParam int pageSize, @RequestParam String keyword) {
        // Every @RequestParam here is required, so an empty search must still send keyword= or
        // Spring rejects the request with a 400; a non-numeric pageNum or pageSize also fails
        // binding before the service runs.
        return ResponseHelper.buildResponse(iEmergencyService.getSystemAlarmCount(systemType, pageNum, pageSize, keyword));
    }



    @TycloudOperation()
    @GetMapping("/getCAFSWaterTankInfo")
    public ResponseModel getCAFSWaterTankInfo() {

        return ResponseHelper.buildResponse(iEmergencyService.getCAFSWaterTankInfo());
    }

    @TycloudOperation()
    @GetMapping("/emergencyMaterials")
    public Map<String,Object> emergencyMaterials(){

        // Returns the service's map directly rather than through ResponseHelper, so its keys sit
        // at the top level of the JSON body.
        return iEmergencyService.emergencyMaterials();
    }

    @TycloudOperation()
    @GetMapping("/systemAndCar")
    public Map<String,Object> systemAndCar() {


        // Same unwrapped style as emergencyMaterials: the client receives the service's map as is.
        return iEmergencyService.systemAndCar();

    }

    @TycloudOperation()
    @GetMapping("/emergencyMaterialsDetails")
    public Page<Map<String, Object>> emergencyMaterialsDetails(@RequestParam String orgId, @RequestParam int pageNum, @RequestParam int pageSize) {
        // MyBatis-Plus pages are 1-based; for example, pageNum=2 and pageSize=10 ask for rows 11
        // to 20, and the filled Page is returned to the client unchanged.
        return iEmergencyService.emergencyMaterialsDetails(new Page<>(pageNum, pageSize), orgId);
    }


    @TycloudOperation()
    @GetMapping("/selectFireMonitor")
    public Page<Map<String, Object>> selectFireMonitor(@RequestParam String orgId, @RequestParam int pageNum, @RequestParam int pageSize, @RequestParam String keyword) {

        // Paging plus orgId and keyword filters are all forwarded; the required keyword may be an
        // empty string.
        return iEmergencyService.selectFireMonitor(new Page<>(pageNum, pageSize), orgId, keyword);
    }
    //消防炮

    @TycloudOperation()
    @GetMapping("/selectFoamTank")
    public Page<Map<String, Object>> selectFoamTank(@RequestParam int pageNum,@RequestParam int pageSize){

        // Only paging is accepted here; no organisation or keyword value is passed to the service.
        return iEmergencyService.selectFoamTank(new Page<>(pageNum, pageSize));
    }
    //泡沫罐


    @TycloudOperation()
    @GetMapping("/selectOilDrainage")
    public Page<Map<String, Object>> selectOilDrainage(@RequestParam String orgId, @RequestParam int pageNum, @RequestParam int pageSize, @RequestParam String keyword) {

        // Same parameter shape as selectFireMonitor, forwarded in the same order: page, orgId,
        // keyword.
        return iEmergencyService.selectOilDrainage(new Page<>(pageNum, pageSize), orgId, keyword);
    }
    //排油排水灭火系统

    @TycloudOperation()
    @GetMapping("/selectPressureFlow")
    public Page<Map<String, Object>> selectPressureFlow(@RequestParam String orgId, @RequestParam int pageNum, @RequestParam int pageSize) {
        // No keyword here, unlike the neighbouring paged endpoints; the service gets only the page
        // and orgId.
        return iEmergencyService.selectPressureFlow(new Page<>(pageNum, pageSize), orgId);
    }

    //管网压力和流量分页
    @TycloudOperation()
    @GetMapping("/selectPressureFlowChart")
    public List<Map<String, Object>> selectPressureFlow(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime, @RequestParam String keyword) throws Exception {
        // Delegates to selectAlarmAnalysis with null in the fourth position; the declared throws
        // Exception lets any checked failure from the service propagate to Spring's exception
        // handling.
        return iEmergencyService.selectAlarmAnalysis(orgId, startTime, endTime, null, keyword);
    }

    //管网压力和流量图表
    @TycloudOperation()
    @GetMapping("/selectAlarmAnalysisCount")
    public List<Map<String, Object>> selectAlarmAnalysisCount(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime) {

        // Takes only the organisation and time window, passed in the order received, with no
        // keyword or paging.
        return iEmergencyService.selectAlarmAnalysisCount(orgId, startTime, endTime);

    }
    //饼图数量统计
    @TycloudOperation()
    @GetMapping("/fireCannonAlarmAnalysisPie")
    public List<Map<String, Object>> fireCannonAlarmAnalysisPie(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime) {

        return iEmergencyService.selectFireCannonAlarmAnalysisPie(orgId, startTime, endTime);
    }
    //消防炮饼图
    @TycloudOperation()
    @GetMapping("/waterSystemAlarmAnalysisPie")
    public List<Map<String, Object>> waterSystemAlarmAnalysisPie(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime) {

        return iEmergencyService.waterSystemAlarmAnalysisPie(orgId, startTime, endTime);
    }
    //水系统饼图

    @TycloudOperation()
    @GetMapping("/waterSystemAlarmAnalysis")
    public List<Map<String, Object>> waterSystemAlarmAnalysis(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime, @RequestParam String keyword) {

        // As with the other line-chart endpoints, the fourth service argument is fixed to null and
        // the keyword goes last.
        return iEmergencyService.waterSystemAlarmAnalysis(orgId, startTime, endTime, null, keyword);

    }
    //水系统折线图

    @TycloudOperation()
    @GetMapping("/fireCannonSystemAlarmAnalysis")
    public List<Map<String, Object>> fireCannonSystemAlarmAnalysis(@RequestParam String orgId, @RequestParam String startTime, @RequestParam String endTime, @RequestParam String keyword) {

        // Mirrors waterSystemAlarmAnalysis: null in the fourth position, keyword forwarded last.
        return iEmergencyService.fireCannonSystemAlarmAnalysis(orgId, startTime, endTime, null, keyword);
    }
    //消防炮折线图

    @PersonIdentify
    @TycloudOperation()
    @GetMapping("/getEquipExpiryList")
    @ApiOperation(value = "getEquipExpiryList")
    public ResponseModel getEquipExpiryList(@RequestParam Integer days) {
        // days is a boxed Integer but still required, so it arrives non-null; a non-numeric value
        // fails binding with a 400 before the service is called.
        return ResponseHelper.buildResponse(iEmergencyService.getEquipExpiryList(days));
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping("/getEquipExpiryStatistics")
    @ApiOperation(value = "getEquipExpiryStatistics")
    public ResponseModel getEquipExpiryStatistics(@RequestParam Integer days) {
        // Takes the same required days window as getEquipExpiryList.
        return ResponseHelper.buildResponse(iEmergencyService.getEquipExpiryStatistics(days));
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping("/getStockEquipStatistics")
    @ApiOperation(value = "getStockEquipStatistics")
    public ResponseModel getStockEquipStatistics(){
        return ResponseHelper.buildResponse(iEmergencyService.getStockEquipStatistics());
    }
    @PersonIdentify
    @TycloudOperation()
    @GetMapping("/getPressurePumpStatusChart")
    @ApiOperation(value = "getPressurePumpStatusChart")
    public ResponseModel getPressurePumpStatusChart(@RequestParam String orgId,
                                                                  @RequestParam String startTime,
                                                                  @RequestParam String endTime) {
        // The service takes startTime, endTime, then orgId, unlike the request order; since all
        // three are Strings, a reordering mistake here would compile and silently swap the
        // organisation with a time bound.
        return ResponseHelper.buildResponse(iEmergencyService.getPressurePumpStatusChart(startTime, endTime, orgId));
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping("/getPressurePumpStatusDetailChart")
    @ApiOperation(value = "getPressurePumpStatusDetailChart")
    public ResponseModel getPressurePumpStatusDetailChart(@RequestParam String orgId,
                                                                        @RequestParam String startTime,
                                                                        @RequestParam String endTime) {
        // Same reordering as above: the time bounds go first and orgId last.
        return ResponseHelper.buildResponse(iEmergencyService.getPressurePumpStatusDetailChart(startTime, endTime, orgId));
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping("/getPressurePumpDiagnosticAnalysis")
    @ApiOperation(value = "getPressurePumpDiagnosticAnalysis")
    public ResponseModel getPressurePumpDiagnosticAnalysis(@RequestParam String pumpId) {
        // Only the pump id is forwarded, with no time window.
        return ResponseHelper.buildResponse(iEmergencyService.getPressurePumpDiagnosticAnalysis(pumpId));
    }
    @PersonIdentify
    @TycloudOperation()
    @GetMapping("/getPressurePumpStartStatistics")
    @ApiOperation(value = "getPressurePumpStartStatistics")
    public ResponseModel getPressurePumpStartStatistics(@RequestParam String orgId,
                                                                      @RequestParam String startTime,
                                                                      @RequestParam String endTime) {
        // Again the time bounds are passed before orgId.
        return ResponseHelper.buildResponse(iEmergencyService.getPressurePumpStartStatistics(startTime, endTime, orgId));
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping("/getPressurePumpDay")
    @ApiOperation(value = "getPressurePumpDay")
    public ResponseModel getPressurePumpDay(){
        return ResponseHelper.buildResponse(iEmergencyService.getPressurePumpDay());
    }

    @PersonIdentify
    @TycloudOperation()
    @GetMapping("/alarmList")
    @ApiOperation(value = "alarmList")
    public ResponseModel alarmList(@RequestParam Integer pageNum,
                                                 @RequestParam Integer pageSize,
                                                 @RequestParam List<String> levels,
                                                 @RequestParam List<String> types,
                                                 @RequestParam String orgId,
                                                 @RequestParam Integer startIndex,
                                                 @RequestParam Integer endIndex,
                                                 @RequestParam String keyword) {
        // The service receives types before levels, the reverse of the request parameter order,
        // and null in the second, sixth and seventh positions; levels and types bind from repeated
        // or comma-separated query values.
        return ResponseHelper.buildResponse(iEmergencyService.alarmList(new Page<>(pageNum, pageSize), null, types, levels, keyword, null, null));
    }

}
