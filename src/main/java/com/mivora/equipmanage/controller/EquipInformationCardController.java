/*
 * Two POST endpoints combine stored equipment data with live index values fetched through
 * IdxFeign. The alarm endpoint pages alarm log rows from the mapper, resolves the equipment code
 * to its IoT codes, asks IdxFeign for their index data and appends those entries to the page. The
 * data endpoint asks IdxFeign for one code's index data and pages that list in memory. Both
 * endpoints wrap the resulting Page with CommonResponseUtil.success.
 */
package com.mivora.equipmanage.controller;

import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import com.mivora.equipmanage.mapper.EquipQrcodeRecordMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmLogMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import java.util.HashMap;
import com.mivora.equipmanage.fegin.IdxFeign;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.fegin.McbFeign;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import lombok.extern.slf4j.Slf4j;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;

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
        // equipCode and alarmType carry no @RequestParam, so they are optional and go into the
        // mapper's parameter map even when null.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("equipCode", equipCode);
        params.put("alarmType", alarmType);
        List<Map<String, Object>> records = new ArrayList<>();
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(pageNo, pageSize);
        Page<Map<String, Object>> alarmPage;
        List<String> iotCodes = new ArrayList<>();
        alarmPage = equipmentSpecificAlarmLogMapper.getEquipAlarmPage(page, params);
        // Every IoT code found for the equipment code is joined with commas, so codes A and B
        // become "A,B" and are fetched in a single index lookup.
        iotCodes = equipmentSpecificMapper.getIotCodeByCode(equipCode);
        String iotCodeStr = iotCodes.stream().collect(Collectors.joining(","));
        JSONObject indexData = idxFeign.getIndexData(iotCodeStr);
        // The "result" value is serialised and parsed back into JSONObjects. A null response from
        // the feign call leaves the list null.
        List<JSONObject> indexList = indexData == null ? null : JSONArray.parseArray(JSON.toJSONString(indexData.get("result")), JSONObject.class);
        // Attach the current index values to the alarm records
        if (!ValidationUtil.isEmpty(indexList)) {
            // Alarm rows keep their order and the index entries follow them, so a page of 10
            // alarms plus 3 index entries returns 13 records. The page's total stays as the mapper
            // counted the alarms.
            records.addAll(alarmPage.getRecords());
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
        // A missing code is rejected with BadRequest before any remote call is made.
        if (ValidationUtil.isEmpty(mcbCode)) {
            throw new BadRequest("设备编码不能为空");
        }
        // 设备的当前指标数据，按页切出
        JSONObject indexData = idxFeign.getIndexData(mcbCode);
        List<Map<String, Object>> all = new ArrayList<>();
        // A null response or a missing "result" leaves the list empty, which yields an empty page
        // with a total of 0.
        if (indexData != null && indexData.get("result") != null) {
            for (JSONObject index : JSONArray.parseArray(JSON.toJSONString(indexData.get("result")), JSONObject.class)) {
                all.add(index);
            }
        }
        // Page numbers below 1 become 1, and page sizes below 1 become 10.
        int current = pageNo < 1 ? 1 : pageNo;
        int size = pageSize < 1 ? 10 : pageSize;
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(current, size, all.size());
        // The start index is clamped to the list size, so an out-of-range page gives an empty
        // slice instead of an exception. With 25 entries and size 10, page 3 covers indexes 20 to
        // 24 (5 records), and page 5 starts at min(40, 25) = 25 and returns none.
        int from = Math.min((current - 1) * size, all.size());
        // The slice is copied into a new list so the page does not hold a view backed by the full
        // list.
        page.setRecords(new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
        return CommonResponseUtil.success(page);
    }

}
