/*
 * Serves dashboard queries for water supply, foam tanks, pipe networks, flow meters, pumps,
 * equipment state, pressure and alarm trends. Most handlers pass their request parameters straight
 * to FireFightingSystemMapper and wrap the result with ResponseHelper.buildResponse. The video
 * endpoints delegate to ISupervisionVideoService instead. Two handlers do extra work. The water
 * list fills in a blank org code from the logged-in person and turns each row's alarm status into
 * a label. The daily pipe pressure query rewrites its date keyword, through change, before
 * querying.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonPageable;
import java.util.Date;
import java.util.Calendar;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IEmergencyService;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmService;
import com.mivora.equipmanage.service.IFireFightingSystemService;
import com.mivora.equipmanage.service.ISupervisionVideoService;
import com.mivora.equipmanage.fegin.IotFeign;
import java.util.List;
import java.util.Map;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import java.text.ParseException;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import java.text.SimpleDateFormat;
import com.mivora.equipmanage.common.utils.StringUtil;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import org.springframework.beans.factory.annotation.Value;

/**
 * Extends AbstractBaseController to get getSelectedOrgInfo, which resolves the caller's org when a
 * request leaves it blank.
 */
@RestController
@Api(value = "app气体检测", tags = "app气体检测")
@RequestMapping(value = "/supervision/configure", produces = MediaType.APPLICATION_JSON_VALUE)
public class SupervisionConfigureController extends AbstractBaseController {

    @Autowired
    private FireFightingSystemMapper fireFightingSystemMapper;

    @Autowired
    private IFireFightingSystemService iFireFightingSystemService;

    @Autowired
    private IEquipmentSpecificAlarmService equipmentSpecificAlarmService;

    @Autowired
    private IotFeign iotFeign;

    @Autowired
    private ISupervisionVideoService supervisionVideoService;

    @Autowired
    private IEmergencyService emergencyService;

    /**
     * Injected from the pressurePump.start property. No default is given, so the placeholder must
     * resolve for this controller bean to be created.
     */
    @Value("${pressurePump.start}")
    private String pressurePumpStart;

    /**
     * 获取水专报列表
     */
    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "GET", value = "获取水专报列表", notes = "获取水专报列表")
    @GetMapping(value = "/getWaterInfo")
    public ResponseModel getWaterInfo(CommonPageable pageable, @RequestParam String bizOrgCode) {
        // 未传单位编码时取当前登录人员所属单位
        if (StringUtils.isEmpty(bizOrgCode)) {
            // The person identity on the selected org info is checked before its org code is read,
            // so a missing identity leaves bizOrgCode as it was.
            ReginParams reginParams = getSelectedOrgInfo();
            if (!ValidationUtil.isEmpty(reginParams.getPersonIdentity())
                    && StringUtil.isNotEmpty(reginParams.getPersonIdentity().getBizOrgCode())) {
                // If no identity or org code is found, the blank bizOrgCode is passed to the
                // mapper unchanged.
                bizOrgCode = reginParams.getPersonIdentity().getBizOrgCode();
            }
        }

        // The mapper fills this Page with the requested slice of rows and the paging totals.
        Page page = new Page(pageable.getCurrentPage(), pageable.getPageSize());
        Page<Map<String, Object>> waterInfoPage = fireFightingSystemMapper.getWaterInfo(page, bizOrgCode);
        List<Map<String, Object>> records = waterInfoPage.getRecords();
        // Rows are relabelled in place, so the page returned below carries the labels instead of
        // the raw status values.
        for (Map<String, Object> record : records) {
            Object alarmStatus = record.get("specificAlarmStatus");
            // A null status, or one whose string form is empty, is labelled 运行. Any other value,
            // including a string such as "0", is labelled 预警.
            if (alarmStatus == null || "".equals(String.valueOf(alarmStatus))) {
                record.put("specificAlarmStatus", "运行");
            } else {
                record.put("specificAlarmStatus", "预警");
            }
        }

        return ResponseHelper.buildResponse(waterInfoPage);
    }

    /**
     * @description: 超级管理员查看泡沫罐
     * @param pageable
     * @param type
     * @return
     */
    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "GET", value = "超级管理员查看泡沫罐", notes = "超级管理员查看泡沫罐")
    @GetMapping(value = "/getFoamTankBySuper")
    public ResponseModel getFoamTankBySuper(CommonPageable pageable, @RequestParam String type) {
        // The mapper receives the CommonPageable itself, not a Page built from it as in
        // getWaterInfo.
        return ResponseHelper.buildResponse(fireFightingSystemMapper.getFoamTankBySuper(pageable,type));
    }

    /**
     * @description: 超级管理员查看管网
     * @param pageable
     * @param type
     * @return
     */
    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "GET", value = "超级管理员查看管网", notes = "超级管理员查看管网")
    @GetMapping(value = "/getPipeNetworkBySuper")
    public ResponseModel getPipeNetworkBySuper(CommonPageable pageable, @RequestParam String type) {
        return ResponseHelper.buildResponse(fireFightingSystemMapper.getPipeNetworkBySuper(pageable,type));
    }

    /**
     * @description: 超级管理员查看进出流量计
     * @param pageable
     * @param type
     * @return
     */
    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "GET", value = "超级管理员查看进出流量计", notes = "超级管理员查看进出流量计")
    @GetMapping(value = "/getInfluentFlowBySuper")
    public ResponseModel getInfluentFlowBySuper(CommonPageable pageable, @RequestParam String type) {
        return ResponseHelper.buildResponse(fireFightingSystemMapper.getInfluentFlowBySuper(pageable,type));
    }

    /**
     * @description: 按场站统计
     * @param type
     * @return
     */
    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "GET", value = "按场站统计", notes = "按场站统计")
    @GetMapping(value = "/statisticsByStation")
    public ResponseModel statisticsByStation(@RequestParam String type) {
        // No paging parameters are taken, so the mapper's whole result goes back in one response.
        return ResponseHelper.buildResponse(fireFightingSystemMapper.statisticsByStation(type));
    }


    /**
     * 设备统计
     */
    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "GET", value = "设备统计", notes = "设备统计")
    @GetMapping(value = "/getEquipmentStateBySuper")
    public ResponseModel getEquipmentStateBySuper(@RequestParam String type,CommonPageable pageable) {
        // The handler declares type before pageable, but the mapper takes pageable first.
        return ResponseHelper.buildResponse(fireFightingSystemMapper.selectEquipmentStateBySuper(pageable,type));
    }

    /*
     * @description: 超级管理员系统状态
     * @param type
     * @return
     */
    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "GET", value = "超级管理员系统状态", notes = "超级管理员系统状态")
    @GetMapping(value = "/getSystemStatusBySuper")
    public ResponseModel getSystemStatusBySuper(@RequestParam String type) {
        return ResponseHelper.buildResponse(fireFightingSystemMapper.getSystemStatusBySuper(type));
    }

    /**
     * 根据日期查询预警详情
     */
    @PersonIdentify
    @RequestMapping(value = "/pageQuery", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "GET", value = "根据日期查询预警详情", notes = "根据日期查询预警详情")
    public ResponseModel pageQuery(@RequestParam String type, @RequestParam String name, @RequestParam String keyword, CommonPageable pageable) {
        // All three parameters are required @RequestParam values, so Spring rejects a request
        // without keyword before the mapper runs, even when no search text is wanted.
        return ResponseHelper.buildResponse(fireFightingSystemMapper.pageQuery(type, name, keyword, pageable));
    }

    /**
     * 查看预警趋势
     */
    @PersonIdentify
    @RequestMapping(value = "/alarmTrend", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "GET", value = "根据日期查询预警详情", notes = "根据日期查询预警详情")
    public ResponseModel alarmTrend(@RequestParam String type,  @RequestParam String name) {
        // Takes the same required type and name as pageQuery but no keyword or paging, so the
        // whole trend is returned at once.
        return ResponseHelper.buildResponse(fireFightingSystemMapper.alarmTrend(type, name));
    }


    /**
     * @description: 稳时增压气图片详细接口
     * @param pageable
     * @param type
     * @return
     */
    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "GET", value = "稳时增压气图片详细接口", notes = "稳时增压气图片分页查询")
    @GetMapping(value = "/getPressurePumpInfo")
    public ResponseModel getPressurePumpInfo(CommonPageable pageable, @RequestParam String type) {

        return ResponseHelper.buildResponse(fireFightingSystemMapper.getPressurePumpInfo(pageable,type));
    }

    /**
     * 视频替换
     */
    @PersonIdentify
    @RequestMapping(value = "/replaceVideo", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "POST", value = "视频替换", notes = "视频替换")
    public ResponseModel replaceVideo(@RequestBody Map<String, String> map) {
       // The JSON body is bound as a plain string map, and no key is checked here before
       // replaceVideo receives it.
       return ResponseHelper.buildResponse(supervisionVideoService.replaceVideo(map));
    }

    /**
     * 罐区列表查询
     */
    @PersonIdentify
    @RequestMapping(value = "/queryVideoList", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "POST", value = "视频-罐区列表查询", notes = "视频-罐区列表查询")
    public ResponseModel queryVideoList() {
        return ResponseHelper.buildResponse(supervisionVideoService.queryVideoList());
    }

    /**
     * 罐区单位查询
     */
    @PersonIdentify
    @RequestMapping(value = "/queryVideoAllId", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "POST", value = "视频-罐区单位查询", notes = "视频-罐区单位查询")
    public ResponseModel queryVideoAllId() {
        return ResponseHelper.buildResponse(supervisionVideoService.queryVideoAllId());
    }


    /**
     * 查询近六个月压力列表
     */
    @PersonIdentify
    @RequestMapping(value = "/selectPressureMonth", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "POST", value = "查询近六个月压力列表", notes = "查询近六个月压力列表")
    public ResponseModel selectPressureMonth(@RequestParam String type) {
          // type is a request parameter even though the mapping is POST, so it is read from the
          // query string or form data, not from a JSON body.
          return ResponseHelper.buildResponse(fireFightingSystemMapper.selectPressureMonth(type));
    }

    /**
     * 根据集团id单位id查询
     */
    @PersonIdentify
    @RequestMapping(value = "/selectPressureDetails", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "POST", value = "根据集团id单位id查询", notes = "根据集团id单位id查询")
    public ResponseModel selectPressureDetails(@RequestParam String type) {
        return ResponseHelper.buildResponse(fireFightingSystemMapper.selectPressureDetails(type));
    }


    /**
     * 管网压力日详情统计
     */
    @PersonIdentify
    @RequestMapping(value = "/selectPipePressureDetail", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @ApiOperation(httpMethod = "POST", value = "管网压力日详情统计", notes = "管网压力日详情统计")
    public ResponseModel selectPipePressureDetail(@RequestParam String type,@RequestParam String name,@RequestParam String keyword
    ) throws ParseException{

        // The literal pattern text "yyyy-MM-dd" is a sentinel that is replaced with today's date
        // in that format. Any other keyword must parse as yyyy-MM-dd, or change throws
        // ParseException, which propagates out of this handler.
        if(!"yyyy-MM-dd".equals(keyword)){
            keyword=change(keyword);
        }else{
            keyword=new SimpleDateFormat("yyyy-MM-dd").format(new Date()) ;
        }
        return ResponseHelper.buildResponse(fireFightingSystemMapper.selectPipePressureDetail(type,name,keyword));
    }


    /**
     * Caps a yyyy-MM-dd date at one month from now. It adds one month to the current time, formats
     * the result, and re-parses that string so the comparison uses midnight of that day instead of
     * the current clock time. A keyword strictly after that day is replaced by the formatted cap,
     * and any keyword on or before it, including past dates, comes back unchanged. For example, if
     * one month from today falls on the 20th, a keyword for the 21st of that month returns the
     * 20th, while the 20th itself is kept.
     */
    String change(String keyword) throws ParseException{
        Calendar calendar = Calendar.getInstance();
        //月份加1
        calendar.add(Calendar.MONTH, 1);
        Date date = calendar.getTime();
        // A new SimpleDateFormat is made on each call. The class is not thread-safe, so one
        // instance shared across concurrent requests would need synchronization.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //格式化日期
        String myDate = sdf.format(date);
        date.setMonth(date.getMonth());
       //格式化日期转换成date类型，统计状态
        date= sdf.parse(myDate);
        //传入日期转换
        Date ODate = sdf.parse(keyword);
        if (ODate.after(date)==true&&keyword!="yyyy-MM-dd"){//根据比较结果大于，返回true
            return myDate;
        }
        else {
            return keyword;
        }
    }

}
