/*
 * Serves alarm and equipment queries under /eSpecAlarm, and each handler passes its bound request
 * data to one injected service or to the mapper, then returns the result. Every handler except
 * selectById wraps that result with CommonResponseUtil.success. selectById returns the service's
 * map itself as the response body. The controller holds no state of its own beyond the four
 * injected collaborators, so its handlers can be called in any order. All mappings are POST except
 * the large-screen detail lookup, which is GET.
 */
package com.mivora.equipmanage.controller;

import com.mivora.equipmanage.common.entity.dto.AlarmDTO;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import com.mivora.equipmanage.common.entity.dto.EquipSpecificAlarmDTO;
import com.mivora.equipmanage.common.entity.vo.EquipmentAppVO;
import com.mivora.equipmanage.common.entity.EquipmentSpecificAlarmLog;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmService;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivceAlarm;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping("/eSpecAlarm")
public class EquipmentSpecificAlarmController extends AbstractBaseController {
    /**
     * Backs selectById, selectListById, selectAlarmInfoById, the handle count, the equipment count
     * and the detail lookup.
     */
    @Autowired
    IEquipmentSpecificSerivceAlarm equipmentSpecificSerivceAlarm;
    /**
     * Supplies the overall alarm count, the per-type count and the alarm page.
     */
    @Autowired
    IEquipmentSpecificAlarmService iEquipmentSpecificAlarmService;
    /**
     * Used only by getEqPage.
     */
    @Autowired
    IEquipmentService iEquipmentService;
    /**
     * Called directly by getConfirmUser, with no service method in between.
     */
    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;

    @RequestMapping(method = RequestMethod.POST, value = "/selectById")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "逃生图查询单个分组下所有")
    public Map<String, List<EquipSpecificAlarmDTO>> selectById(EquipSpecificAlarmDTO dto) {
        return equipmentSpecificSerivceAlarm.selectById(dto);
    }

    @RequestMapping(method = RequestMethod.POST, value = "/selectListById")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "逃生图查询单个分组下所有")
    public ResponseModel selectListById(EquipSpecificAlarmDTO dto) {
        return CommonResponseUtil.success(equipmentSpecificSerivceAlarm.selectListById(dto));
    }

    @RequestMapping(method = RequestMethod.POST, value = "/selectAlarmInfoById")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "逃生图查询单个分组下所有")
    public ResponseModel selectAlarmInfoById(EquipSpecificAlarmDTO dto) {
        return CommonResponseUtil.success(equipmentSpecificSerivceAlarm.selectAlarmInfoById(dto));
    }

    @RequestMapping(method = RequestMethod.POST, value = "/getCountAlarm")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "查询安全态势数量")
    public ResponseModel<Map<String, Object>> getCountAlarm() {
        List<Map<String, Object>> countAlarm = iEquipmentSpecificAlarmService.getCountAlarm();
        return CommonResponseUtil.success(countAlarm);
    }

    @RequestMapping(method = RequestMethod.POST, value = "/getcountAlarmtype/{alarmType}")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "查询安告警报级别数量保")
    public ResponseModel<Map<String, Object>> getcountAlarmtype(@PathVariable String alarmType) {
        Map<String, Object> countAlarm = iEquipmentSpecificAlarmService.getcountAlarmtype(alarmType);
        return CommonResponseUtil.success(countAlarm);
    }

    @RequestMapping(method = RequestMethod.POST, value = "/getcountAlarmHandle/{handle}")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "查询安全报警处理数")
    public ResponseModel<Map<String, Object>> getcountAlarmHandle(@PathVariable String handle) {
        return CommonResponseUtil.success(equipmentSpecificSerivceAlarm.getcountAlarmHandle(handle));
    }

    @RequestMapping(method = RequestMethod.POST, value = "/getcountEquipment")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "查询安全设备总数")
    public ResponseModel getCountEquipment() {
        return CommonResponseUtil.success(equipmentSpecificSerivceAlarm.getcountEquipment());
    }

    @RequestMapping(method = RequestMethod.POST, value = "/getAlarmPage")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "查询单个安全态势分组")
    public ResponseModel getAlarmPage(int pageNo, int pageSize, AlarmDTO dto) {
        return CommonResponseUtil.success(iEquipmentSpecificAlarmService.getAlarmPage(pageNo, pageSize, dto));

    }

    @RequestMapping(method = RequestMethod.POST, value = "/getEqPage")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "查询单个安全设备分组")
    public ResponseModel getEqPage(int pageNo, int pageSize, AlarmDTO dto) {
        return CommonResponseUtil.success(iEquipmentService.getEqPage(pageNo, pageSize, dto));
    }

    @RequestMapping(method = RequestMethod.POST, value = "/getConfirmUser")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "获取报警主机告警记录")
    public ResponseModel<List<EquipmentSpecificAlarmLog>> getConfirmUser() {
        return CommonResponseUtil.success(equipmentSpecificAlarmMapper.getConfirmUser());
    }

    @GetMapping(value = "/large_screen/detail")
    @TycloudOperation(needAuth = false, ApiOperation = UserType.AGENCY)
    @ApiOperation(value = "大屏：查看设备相关信息")
    public ResponseModel<EquipmentAppVO> detail(String id) {
        return CommonResponseUtil.success(equipmentSpecificSerivceAlarm.detail(id));
    }



}
