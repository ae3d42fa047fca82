package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.CommonResponseUtil;
import unnamed.EquipmentSpecificAlarmLog;
import unnamed.EquipmentSpecificAlarmLogMapper;
import unnamed.GetMapping;
import unnamed.IConfirmAlarmService;
import unnamed.IdxBizDefectVo;
import unnamed.IdxFeign;
import unnamed.Lazy;
import unnamed.List;
import unnamed.Map;
import unnamed.MonitorEventService;
import unnamed.ObjectMapper;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;

@RestController
@Api
@RequestMapping()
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

    @GetMapping()
    @ApiOperation()
    @TycloudOperation()
    public Map<String, Object> getDetailsById(@RequestParam String id,@RequestParam String type,@RequestParam String startTime,@RequestParam String endTime ) {
        // The service takes type last, not in request-parameter order.
        return iConfirmAlarmService.confirmAlarmVideo(id, startTime, endTime, type);
    }

    @PostMapping()
    @ApiOperation()
    @TycloudOperation()
    public Map<String, Integer> videoList(@RequestBody Map<String, List<String>> param) {
        // Only the "equipmentIds" key is read. Other keys are ignored, and a missing key passes
        // null to the service.
        return iConfirmAlarmService.getVideo(param.get("equipmentIds"));
    }

    /**
     * 确认报警
     */
    @PostMapping()
    @ApiOperation()
    @TycloudOperation()
    public ResponseModel confirmAlam(@RequestBody EquipmentSpecificAlarmLog equipmentSpecificAlarmLog) {
        String appKey = getAppKey();
        String product = getProduct();
        // Argument order here is token, product, appKey, whereas addConfirmAlarm below takes
        // appKey before product and no token.
        return CommonResponseUtil.success(iConfirmAlarmService.confirmAlam(equipmentSpecificAlarmLog, getToken(), product, appKey, getUserId()));
    }

    /**
     * 确认报警
     */
    @PostMapping()
    @ApiOperation()
    @TycloudOperation()
    public void addConfirmAlam(@RequestBody EquipmentSpecificAlarmLog equipmentSpecificAlarmLog) {
        String appKey = getAppKey();
        String product = getProduct();
        iConfirmAlarmService.addConfirmAlarm(equipmentSpecificAlarmLog, appKey, product, getUserId());
    }



    @GetMapping()
    @ApiOperation()
    @TycloudOperation()
    public Map<String, Object> getFireAlarm() {
        return iConfirmAlarmService.getFireAlarm();
    }

    @GetMapping()
    @ApiOperation()
    @TycloudOperation()
    public Map<String, Object> getFaultAlarm() {
        return iConfirmAlarmService.getFaultAlarm();
    }


    @GetMapping()
    @ApiOperation()
    @TycloudOperation()
    public Map<String, Object> getMonitorEvent() {
        return monitorEventService.getMonitorEvent();
    }

    @GetMapping()
    @ApiOperation()
    @TycloudOperation()
    public Map<String, Object> getEquipSceneAndRelationVideo(@PathVariable Long id) {
        return monitorEventService.getEquipSceneAndRelationVideo(id);
    }

    @GetMapping()
    @ApiOperation()
    @TycloudOperation()
    public IdxBizDefectVo getDefectStatus(@PathVariable String id) {
        ResponseModel response = idxFeign.getDefectStatus(id);
        ObjectMapper mapper = new ObjectMapper();
        // The Feign call returns an untyped result, so it is converted field by field into the
        // view object. A new mapper is built on every request.
        IdxBizDefectVo idxBizDefectVo = mapper.convertValue(response.getResult(), IdxBizDefectVo.class);
        return idxBizDefectVo;
    }








}
