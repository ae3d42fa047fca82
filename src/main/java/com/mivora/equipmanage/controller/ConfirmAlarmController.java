/*
 * Exposes REST endpoints under /confirmAlarm, and each one passes its request straight to a single
 * collaborator and returns that result. IConfirmAlarmService handles alarm video details, video
 * counts, alarm confirmation, and fire and fault summaries. MonitorEventService serves monitor
 * events and equipment scenes, and IdxFeign supplies defect status. The two confirm endpoints
 * first read app key, product and user id from the inherited base-controller accessors;
 * confirmAlam also reads the token.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IConfirmAlarmService;
import com.mivora.equipmanage.common.vo.IdxBizDefectVo;
import com.mivora.equipmanage.fegin.IdxFeign;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.service.impl.MonitorEventService;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

@RestController
@Api
@RequestMapping("/confirmAlarm")
public class ConfirmAlarmController extends AbstractBaseController {

    @Autowired
    @Lazy
    IConfirmAlarmService iConfirmAlarmService;

    @Autowired
    EquipmentSpecificAlarmLogMapper equipmentSpecificAlarmLogMapper;

    @Autowired
    private MonitorEventService monitorEventService;

    @Autowired
    private IdxFeign idxFeign;

    @GetMapping("/getDetailsById")
    @ApiOperation(value = "getDetailsById")
    @TycloudOperation()
    public Map<String, Object> getDetailsById(@RequestParam String id,@RequestParam String type,@RequestParam String startTime,@RequestParam String endTime ) {
        // The argument order differs from the request parameters: type moves to the end, after
        // startTime and endTime.
        return iConfirmAlarmService.confirmAlarmVideo(id, startTime, endTime, type);
    }

    @PostMapping("/videoList")
    @ApiOperation(value = "videoList")
    @TycloudOperation()
    public Map<String, Integer> videoList(@RequestBody Map<String, List<String>> param) {
        // Only the equipmentIds entry of the body is read; if that key is missing, the service
        // receives null.
        return iConfirmAlarmService.getVideo(param.get("equipmentIds"));
    }

    /**
     * 确认报警
     */
    @PostMapping("/confirmAlam")
    @ApiOperation(value = "确认报警")
    @TycloudOperation()
    public ResponseModel confirmAlam(@RequestBody EquipmentSpecificAlarmLog equipmentSpecificAlarmLog) {
        // The service signature takes token and product before appKey, so the argument order below
        // matters.
        String appKey = getAppKey();
        String product = getProduct();
        // Only this endpoint wraps the service result with CommonResponseUtil.success; the others
        // return raw values or nothing.
        return CommonResponseUtil.success(iConfirmAlarmService.confirmAlam(equipmentSpecificAlarmLog, getToken(), product, appKey, getUserId()));
    }

    /**
     * 确认报警
     */
    @PostMapping("/addConfirmAlam")
    @ApiOperation(value = "确认报警")
    @TycloudOperation()
    public void addConfirmAlam(@RequestBody EquipmentSpecificAlarmLog equipmentSpecificAlarmLog) {
        String appKey = getAppKey();
        String product = getProduct();
        // Unlike confirmAlam, no token is passed, appKey comes before product, and the client gets
        // an empty response.
        iConfirmAlarmService.addConfirmAlarm(equipmentSpecificAlarmLog, appKey, product, getUserId());
    }



    @GetMapping("/getFireAlarm")
    @ApiOperation(value = "getFireAlarm")
    @TycloudOperation()
    public Map<String, Object> getFireAlarm() {
        return iConfirmAlarmService.getFireAlarm();
    }

    @GetMapping("/getFaultAlarm")
    @ApiOperation(value = "getFaultAlarm")
    @TycloudOperation()
    public Map<String, Object> getFaultAlarm() {
        return iConfirmAlarmService.getFaultAlarm();
    }


    @GetMapping("/getMonitorEvent")
    @ApiOperation(value = "getMonitorEvent")
    @TycloudOperation()
    public Map<String, Object> getMonitorEvent() {
        // Served by MonitorEventService, not the confirm-alarm service used above.
        return monitorEventService.getMonitorEvent();
    }

    @GetMapping("/getEquipSceneAndRelationVideo/{id}")
    @ApiOperation(value = "getEquipSceneAndRelationVideo")
    @TycloudOperation()
    public Map<String, Object> getEquipSceneAndRelationVideo(@PathVariable Long id) {
        return monitorEventService.getEquipSceneAndRelationVideo(id);
    }

    @GetMapping("/getDefectStatus/{id}")
    @ApiOperation(value = "getDefectStatus")
    @TycloudOperation()
    public IdxBizDefectVo getDefectStatus(@PathVariable String id) {
        // The Feign call returns a generic ResponseModel whose result is untyped.
        ResponseModel response = idxFeign.getDefectStatus(id);
        ObjectMapper mapper = new ObjectMapper();
        // Jackson's convertValue maps that untyped result onto IdxBizDefectVo by property name; a
        // null result yields null.
        IdxBizDefectVo idxBizDefectVo = mapper.convertValue(response.getResult(), IdxBizDefectVo.class);
        return idxBizDefectVo;
    }








}
