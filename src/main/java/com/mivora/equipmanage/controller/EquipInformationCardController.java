package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ArrayList;
import unnamed.Autowired;
import unnamed.Collectors;
import unnamed.CommonResponseUtil;
import unnamed.EquipQrcodeRecordMapper;
import unnamed.EquipmentSpecificAlarmLogMapper;
import unnamed.EquipmentSpecificMapper;
import unnamed.HashMap;
import unnamed.IdxFeign;
import unnamed.JSON;
import unnamed.JSONArray;
import unnamed.JSONObject;
import unnamed.List;
import unnamed.Map;
import unnamed.McbFeign;
import unnamed.Page;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.Slf4j;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.ValidationUtil;

@Slf4j
@Api(value = "设备信息接口", tags = {"设备信息"})
@RestController
@RequestMapping
public class EquipInformationCardController {

    @Autowired
    EquipmentSpecificAlarmLogMapper equipmentSpecificAlarmLogMapper;

    @Autowired
    EquipmentSpecificMapper equipmentSpecificMapper;

    @Autowired
    EquipQrcodeRecordMapper equipQrcodeRecordMapper;

    @Autowired
    IdxFeign idxFeign;

    @Autowired
    McbFeign mcbFeign;

    @RequestMapping(value = "/getEquipAlarmList", method = {RequestMethod.POST})
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "获取设备信息报警信息", response = Object.class, notes = "获取设备信息报警信息")
    public ResponseModel getEquipAlarmList(String equipCode,String alarmType, @RequestParam int pageNo, @RequestParam int pageSize) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("equipCode", equipCode);
        params.put("alarmType", alarmType);
        List<Map<String, Object>> records = new ArrayList<>();
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageNo, pageSize);
        Page<Map<String, Object>> alarmPage;
        List<String> iotCodes = new ArrayList<>();
        alarmPage = equipmentSpecificAlarmLogMapper.getEquipAlarmPage(page, params);
        iotCodes = equipmentSpecificMapper.getIotCodeByCode(equipCode);
        String iotCodeStr = iotCodes.stream().collect(Collectors.joining(","));
        JSONObject indexData = idxFeign.getIndexData(iotCodeStr);
        List<JSONObject> indexList = JSONArray.parseArray(JSON.toJSONString(indexData.get("result")), JSONObject.class);
        // Attach the current index values to the alarm records
        if (!ValidationUtil.isEmpty(indexList)) {
            for (JSONObject index : indexList) {
                records.add(index);
            }
            alarmPage.setRecords(records);
        }
        return CommonResponseUtil.success(alarmPage);
    }

    @RequestMapping(value = "/getMcbDataList", method = {RequestMethod.POST})
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "获取设备数据信息", response = Object.class, notes = "获取设备数据信息")
    public ResponseModel getMcbDataList(String mcbCode, int pageNo, int  pageSize) {
        return null;
    }

}
