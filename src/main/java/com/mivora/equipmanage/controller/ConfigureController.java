/*
 * Serves HTTP GET endpoints under /configure that return a station's equipment, alarm, fire team,
 * fire vehicle, water source and pressure pump data, and runs timed IOT month, week and day
 * reports. Each request handler picks a station code, builds a page or an orgCode map with the
 * private helpers at the end of the class, calls the fire-fighting system service or mapper, and
 * wraps the result in CommonResponseUtil.success. Many handlers replace a blank stationCode with
 * the configured pressurePumpStart value, while others pass the parameter on unchanged. The
 * scheduled jobs share one shape: read the station set from getStationList, check date conditions
 * through DateUtils, then report every station on a parallel stream, logging and swallowing any
 * exception.
 */
package com.mivora.equipmanage.controller;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.HashMap;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.typroject.tyboot.core.restful.doc.AuthCode;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonPageable;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import com.mivora.equipmanage.common.utils.DateUtils;
import org.springframework.scheduling.annotation.EnableScheduling;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IAnalysisReportLogService;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmService;
import com.mivora.equipmanage.service.IFireFightingSystemService;
import com.mivora.equipmanage.fegin.IotFeign;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import java.text.ParseException;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.scheduling.annotation.Scheduled;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;

@RestController
@Api
@RequestMapping("/configure")
@EnableScheduling
public class ConfigureController extends AbstractBaseController {

    /**
     * The mapper is called directly, without the service layer, for the pressure pump lists and
     * the alarm trend line.
     */
    @Autowired
    private FireFightingSystemMapper fireFightingSystemMapper;

    @Autowired
    private IEquipmentSpecificAlarmService equipmentSpecificAlarmService;


    @Autowired
    private IFireFightingSystemService iFireFightingSystemService;

    @Autowired
    private IotFeign iotFeign;

    /**
     * Default station code, read from property pressurePump.start. It replaces any blank
     * stationCode in the fallback handlers and is always the third argument of
     * getPressurePumpInfo.
     */
    @Value("${pressurePump.start}")
    private String pressurePumpStart;

    @Value("${stationCode}")
    private String stationCode;

    @Autowired
    @Lazy
    IAnalysisReportLogService iAnalysisReportLogService;
    /**
     * Shared static logger. The scheduled jobs pass only e.getMessage() to it, so their error
     * lines carry no stack trace.
     */
    public static Logger log = LoggerFactory.getLogger(ConfigureController.class);

    /**
     * Equipment state of one station, one page at a time. The work is done by the private
     * pageQuery(CommonPageable, String) below; the swapped parameter types keep the two overloads
     * apart.
     */
    @PersonIdentify
    @RequestMapping(value = "/pageQuery", method = RequestMethod.GET)
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "分页查询")
    public ResponseModel pageQuery(@RequestParam String stationCode,CommonPageable pageable) {
        // StringUtils.isNotBlank treats empty and whitespace-only codes as missing, so stationCode
        // "" or "  " becomes pressurePumpStart, while any non-blank code is used as given.
        return pageQuery(pageable, StringUtils.isNotBlank(stationCode)?stationCode:pressurePumpStart);
    }
    /**
     * Goes through equipStatusCountService to statisticsByStation; unlike /statisticsByStation,
     * this path substitutes pressurePumpStart for a blank code.
     */
    @PersonIdentify
    @RequestMapping(value = "/equipStatusCount", method = RequestMethod.GET)
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "设备状态统计")
    public ResponseModel equipStatusCount(@RequestParam String stationCode) {
        return equipStatusCountService(StringUtils.isNotBlank(stationCode)?stationCode:pressurePumpStart);
    }
    /**
     * Alarm trend for a station starting at startTime, read from the mapper's alarmLine through
     * equipAlarmLineService; startTime is forwarded as the raw request string.
     */
    @PersonIdentify
    @RequestMapping(value = "/equipAlarmLine", method = RequestMethod.GET)
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "设备告警趋势")
    public ResponseModel equipAlarmLine ( @RequestParam String stationCode,@RequestParam String startTime) {
        return equipAlarmLineService(StringUtils.isNotBlank(stationCode)?stationCode:pressurePumpStart,startTime);
    }

    /**
     * Both arguments of getSystemAlarmInfoList are null in this call, so the controller applies no
     * station or paging filter to the system alarm list.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "系统告警信息")
    @GetMapping("/getSystemAlarmInfo")
    public ResponseModel getSystemAlarmInfo(CommonPageable pageable) {
        return CommonResponseUtil.success(iFireFightingSystemService.getSystemAlarmInfoList(null, null));
    }

    /**
     * Alarm count for one station, with a blank code replaced by pressurePumpStart before the
     * service is called.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "设备告警数量")
    @GetMapping("/getEquipAlarmInfoNum")
    public ResponseModel getEquipAlarmInfoNum(@RequestParam String stationCode) {
        return CommonResponseUtil.success(iFireFightingSystemService.getSystemAlarmInfoNum(StringUtils.isNotBlank(stationCode)?stationCode:pressurePumpStart));
    }

    /**
     * Fire team data via getFireTeamData with the fixed argument 2; /getFireTeamInfoBy117 calls
     * the same method and differs only in passing 3.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "消防队伍信息")
    @GetMapping("/getFireTeamInfoBy116")
    public ResponseModel getFireTeamInfoBy116() {
        return CommonResponseUtil.success(iFireFightingSystemService.getFireTeamData(2));
    }

    /**
     * Same service call as /getFireTeamInfoBy116 with the fixed argument 3.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "消防队伍信息")
    @GetMapping("/getFireTeamInfoBy117")
    public ResponseModel getFireTeamInfoBy117() {
        return CommonResponseUtil.success(iFireFightingSystemService.getFireTeamData(3));
    }

    /**
     * Unpaged fire vehicle data, taking no parameters; /getFireCarInfoByYJYA makes the identical
     * call.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "消防车辆信息")
    @GetMapping("/getFireCarInfo")
    public ResponseModel getFireCarInfo() {
        return CommonResponseUtil.success(iFireFightingSystemService.getFireCarData());
    }

    /**
     * Fire vehicle data paged through toPage, so missing or non-positive paging values become page
     * 1 with 10 rows.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "消防车辆信息")
    @GetMapping("/getFireCarInfoByWL")
    public ResponseModel getFireCarInfoByWL(CommonPageable pageable) {
        return CommonResponseUtil.success(iFireFightingSystemService.getFireCarDataByWL(toPage(pageable)));
    }

    /**
     * Water source data on a page from toPage, with the service's two remaining filter arguments
     * both null.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "消防水源信息")
    @GetMapping("/getWaterInfo")
    public ResponseModel getWaterInfo(CommonPageable pageable) {
        return CommonResponseUtil.success(iFireFightingSystemService.getWaterInfo(toPage(pageable), null, null));
    }

    /**
     * Pressure pump list on a page from toPage; no station is read from the request, the second
     * argument is null and pressurePumpStart is the third.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "稳压泵信息")
    @GetMapping("/getPressurePumpInfo")
    public ResponseModel getPressurePumpInfo(CommonPageable pageable) {
        return CommonResponseUtil.success(fireFightingSystemMapper.getPressurePumpInfo(toPage(pageable), null, pressurePumpStart));
    }

    /**
     * Always the first page with three rows. The request's station code, with fallback, is the
     * second argument and pressurePumpStart stays the third, so for a blank code both arguments
     * carry the same value.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "稳压泵信息")
    @GetMapping("/getPressurePumpInfo3Small")
    public ResponseModel getPressurePumpInfo3Small(@RequestParam String stationCode) {
        return CommonResponseUtil.success(fireFightingSystemMapper.getPressurePumpInfo(new Page<>(1, 3), StringUtils.isNotBlank(stationCode)?stationCode:pressurePumpStart, pressurePumpStart));
    }

    /**
     * Water source data paged through toPage and filtered by an orgCode map built from the station
     * code with fallback.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "水源信息")
    @GetMapping("/getSmallWaterInfo")
    public ResponseModel getSmallWaterInfo(@RequestParam String stationCode,CommonPageable pageable) {
        return CommonResponseUtil.success(iFireFightingSystemService.getSmallWaterInfo(toPage(pageable), orgCodeMap(StringUtils.isNotBlank(stationCode)?stationCode:pressurePumpStart)));
    }

    /**
     * System names for the station, passed to the service as an orgCode map after the blank-code
     * fallback.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "系统名称")
    @GetMapping("/getEquipSystemName")
    public ResponseModel getEquipSystemName(@RequestParam String stationCode) {
        return CommonResponseUtil.success(iFireFightingSystemService.getSystemName(orgCodeMap(StringUtils.isNotBlank(stationCode)?stationCode:pressurePumpStart)));
    }

    /**
     * System status for the station, using the same orgCode map input as the system name endpoint.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "系统状态")
    @GetMapping("/getEquipSystemStatus")
    public ResponseModel getEquipSystemStatus(@RequestParam String stationCode) {
        return CommonResponseUtil.success(iFireFightingSystemService.getSystemStatus(orgCodeMap(StringUtils.isNotBlank(stationCode)?stationCode:pressurePumpStart)));
    }

    /**
     * Same input as /getEquipSystemStatus, but answered by getSystemStatusBySuper instead of
     * getSystemStatus.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "系统状态")
    @GetMapping("/buildEquipSystemStatus")
    public ResponseModel buildEquipSystemStatus(@RequestParam String stationCode) {
        return CommonResponseUtil.success(iFireFightingSystemService.getSystemStatusBySuper(orgCodeMap(StringUtils.isNotBlank(stationCode)?stationCode:pressurePumpStart)));
    }

    /**
     * Returns the service's ResponseModel as it is, without CommonResponseUtil.success around it,
     * so the service sets the response status and body itself.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "近一个月告警排行")
    @GetMapping("/getSpecificAlarmOneMonthTOP")
    public ResponseModel getSpecificAlarmOneMonthTOP(@RequestParam String stationCode){
        return equipmentSpecificAlarmService.getSpecificAlarmOneMonthTOP(StringUtils.isNotBlank(stationCode)?stationCode:pressurePumpStart);
    }

    /**
     * The stationCode goes into orgCodeMap without fallback, so a blank code reaches the service
     * as given; /pageQuery makes the same service call with the fallback applied.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "设备状态")
    @GetMapping("/getEquipmentState")
    public ResponseModel getEquipmentState(@RequestParam String stationCode,CommonPageable pageable){
        return CommonResponseUtil.success(iFireFightingSystemService.equipmentState(toPage(pageable), orgCodeMap(stationCode)));
    }

    /**
     * No fallback here; /equipStatusCount is the variant that substitutes pressurePumpStart for a
     * blank code.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "按站统计")
    @GetMapping("/statisticsByStation")
    public ResponseModel statisticsByStation(@RequestParam String stationCode){
        return CommonResponseUtil.success(iFireFightingSystemService.statisticsByStation(stationCode));
    }

    /**
     * From this endpoint through /alarmList, each handler passes the raw stationCode to the
     * service without the pressurePumpStart fallback.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "今日告警设备")
    @GetMapping("/todayAlarmEquipment")
    public ResponseModel todayAlarmEquipment(@RequestParam String stationCode){
        return CommonResponseUtil.success(iFireFightingSystemService.todayAlarmEquipment(stationCode));
    }
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "今日告警消息")
    @GetMapping("/todayAlarmMessage")
    public ResponseModel todayAlarmMessage(@RequestParam String stationCode){
        return  CommonResponseUtil.success(iFireFightingSystemService.todayAlarmMessage(stationCode));
    }
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "今日未消除告警设备")
    @GetMapping("/todayAlarmUnEliminateEquipment")
    public ResponseModel todayAlarmUnEliminateEquipment(@RequestParam String stationCode){
        return  CommonResponseUtil.success(iFireFightingSystemService.todayAlarmUnEliminateEquipment(stationCode));
    }
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "今日未消除告警消息")
    @GetMapping("/todayAlarmUnEliminateMessage")
    public ResponseModel todayAlarmUnEliminateMessage(@RequestParam String stationCode){
        return  CommonResponseUtil.success(iFireFightingSystemService.todayAlarmUnEliminateMessage(stationCode));
    }
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "月告警统计")
    @GetMapping("/monthAlarm")
    public ResponseModel monthAlarm(@RequestParam String stationCode){
        return CommonResponseUtil.success(iFireFightingSystemService.monthAlarm(stationCode));
    }
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "年告警统计")
    @GetMapping("/yearsAlarm")
    public ResponseModel yearsAlarm(@RequestParam String stationCode){
        return CommonResponseUtil.success(iFireFightingSystemService.yearsAlarm(stationCode));
    }
    /**
     * Alarm list for a station, paged through toPage.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "告警列表")
    @GetMapping("/alarmList")
    public ResponseModel alarmList(@RequestParam String stationCode,CommonPageable pageable){
        return CommonResponseUtil.success(iFireFightingSystemService.alarmList(toPage(pageable), stationCode));
    }


    /**
     * Paged equipment list. Its operation annotation adds AUTH_ACCESS=AuthCode.IGNORE_AUTH, which
     * no other endpoint here carries.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT, AUTH_ACCESS=AuthCode.IGNORE_AUTH)
    @GetMapping("/equipList")
    @ApiOperation(value = "设备列表")
    public ResponseModel equipList(CommonPageable pageable, @RequestParam String stationCode){
        return CommonResponseUtil.success(iFireFightingSystemService.equipList(toPage(pageable), stationCode));
    }

    /**
     * Month report for an explicit range, with startTime and endTime forwarded as strings; the
     * scheduled job calls the same service method with both bounds null.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @GetMapping("/iotMonthReport")
    @ApiOperation(value = "IOT月报")
    public ResponseModel iotMonthReport(@RequestParam String stationCode,@RequestParam String startTime,@RequestParam String endTime){
        return CommonResponseUtil.success(iFireFightingSystemService.iotMonthReport(stationCode,startTime,endTime));
    }

    /**
     * Default cron fires at 02:00:00 on days 5, 10, 15, 20, 25 and 30 of each month, and property
     * iot.report.month.cron overrides it; months without a 30th, such as February, get no run for
     * that day.
     */
    @Scheduled(cron = "${iot.report.month.cron:0 0 2 5,10,15,20,25,30 * ?}")
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "IOT月报定时上报")
    public ResponseModel iotMonthReportScheduled(){
        try{
        // The station set is read once per run and reused by every block below.
        Set<String> stations = getStationList();
        // A single timestamp for the whole run makes all six checks compare against the same
        // moment.
        Date date=new Date();
        // The format has only the year, so each comparison below checks only that the day returned
        // by getDayForMonth lies in the current year; when it does not, the two formatted years
        // differ and that block is skipped.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");

        //iot上报 5、10、20上报上个月 15、25提前上报本月 30上报本月
        Date thirdDay = DateUtils.getDayForMonth(date,5);
        // The six ifs are independent, not else-if, so whenever more than one date check passes in
        // the same run, each matching block runs and a station is reported again.
        if(sdf.format(date).equals(sdf.format(thirdDay)) && DateUtils.isTimeZoneParamsConfinement(-3,4)){
            //上个月
            stations.parallelStream().forEach(st->{
                // Null start and end leave the report period to iotMonthReport. Because of
                // parallelStream, stations are reported concurrently on the common fork-join pool,
                // in no fixed order.
                iFireFightingSystemService.iotMonthReport(st,null,null);
            });
        }

        Date tenDay = DateUtils.getDayForMonth(date,10);
        // Second block that reports through iotMonthReport with null bounds, gated by the pair 5
        // and 9.
        if(sdf.format(date).equals(sdf.format(tenDay)) && DateUtils.isTimeZoneParamsConfinement(5,9)){
            //上个月
            stations.parallelStream().forEach(st->{
                iFireFightingSystemService.iotMonthReport(st,null,null);
            });
        }

        Date fifDay = DateUtils.getDayForMonth(date,15);
        // Gated by the pair 10 and 14, this block calls iotMonthReportProvide, which takes only
        // the station code.
        if(sdf.format(date).equals(sdf.format(fifDay)) && DateUtils.isTimeZoneParamsConfinement(10,14)){
            //本月提前
            stations.parallelStream().forEach(st->{
                iFireFightingSystemService.iotMonthReportProvide(st);
            });
        }

        Date twoteen = DateUtils.getDayForMonth(date,20);
        // Gated by the pair 15 and 19, this block reports through iotMonthReport with null bounds.
        if(sdf.format(date).equals(sdf.format(twoteen)) && DateUtils.isTimeZoneParamsConfinement(15,19)){
            //上个月
            stations.parallelStream().forEach(st->{
                iFireFightingSystemService.iotMonthReport(st,null,null);
            });
        }

        Date twofiveDay = DateUtils.getDayForMonth(date,25);
        // Second block that uses iotMonthReportProvide, gated by the pair 20 and 24.
        if(sdf.format(date).equals(sdf.format(twofiveDay)) && DateUtils.isTimeZoneParamsConfinement(20,24)){
            //本月提前
            stations.parallelStream().forEach(st->{
                iFireFightingSystemService.iotMonthReportProvide(st);
            });
        }

        Date threeDay = DateUtils.getDayForMonth(date,30);
        // Last check, pair 25 and 29, reporting through iotMonthReport with null bounds.
        if(sdf.format(date).equals(sdf.format(threeDay)) && DateUtils.isTimeZoneParamsConfinement(25,29)){
            //本月
            stations.parallelStream().forEach(st->{
                iFireFightingSystemService.iotMonthReport(st,null,null);
            });
        }
        }catch (Exception e){
            // A failure in any station's call leaves forEach by an exception, so the blocks after
            // it are skipped in that run; only the message is logged.
            log.error("上报月IOT定时任务异常:{}",e.getMessage());
        }
        // Success is returned whether the reports ran, were skipped or failed.
        return CommonResponseUtil.success();
    }

    /**
     * Default cron fires at 09:00:00 each Friday; property iot.report.week.cron overrides it.
     */
    @Scheduled(cron = "${iot.report.week.cron:0 0 9 ? * FRI}")
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "IOT周报定时上报")
    public ResponseModel iotWeekReportScheduled(){
        try {
            Set<String> stations = getStationList();
            Date date=new Date();
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
            //每周上报上一周数据
            Date monday = DateUtils.getCurrentFriday();
            // Two gates: the year of getCurrentFriday must equal the current year, and
            // DateUtils.isOpenWeekWarnWeek must return true, otherwise no station is reported this
            // run.
            if(sdf.format(date).equals(sdf.format(monday)) && DateUtils.isOpenWeekWarnWeek()){
                stations.parallelStream().forEach(st->{
                    // Null start and end leave the week range to iotWeekReport, as when
                    // /iotWeekReport receives no explicit range.
                    iFireFightingSystemService.iotWeekReport(st,null,null);
                });
            }
        }catch (Exception e){
            // As in the month job, one failing station ends the run and only the message is
            // logged.
            log.error("上报周IOT定时任务异常:{}",e.getMessage());
        }
        return CommonResponseUtil.success();
    }
    /**
     * Default cron fires at 08:00:00 every day, so with the default schedule the day report runs
     * at most once a day.
     */
    @Scheduled(cron = "${iot.report.day.cron:0 0 8 * * ?}")
    @ApiOperation(value = "IOT日报定时上报")
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    public ResponseModel iotDayReportScheduled(){
        try{
            Set<String> stations = getStationList();
            Date date=new Date();
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
            //每天8点至晚10点
            Date dateTmp = DateUtils.getCurrentDate(8);
            // The value from getCurrentDate(8) is only compared by year. The (8,22) window passed
            // to isHourParamsConfinement decides when the daily report fires.
            if(sdf.format(date).equals(sdf.format(dateTmp)) && DateUtils.isHourParamsConfinement(8,22)){
                //每天触发
                stations.parallelStream().forEach(st->{
                    // Each station's day report with null bounds, run in parallel for all
                    // stations.
                    iFireFightingSystemService.iotDayReport(st,null,null);
                });
            }
        }catch (Exception e){
            log.error("上报天IOT定时任务异常:{}",e.getMessage());
        }
        return CommonResponseUtil.success();
    }

    /**
     * Has no request mapping or schedule, so it runs only when other code calls it; it builds a
     * month report per station for the month of getDate and stores each result through the
     * report-log service.
     */
    @ApiOperation(value = "月报")
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    public void  monthReport(String getDate,int alarmAndFaultDeNumSameStCm) throws ParseException {
        Set<String> stations = getStationList();
            // A ParseException from getStrDate propagates to the caller; unlike the scheduled
            // jobs, nothing is caught here.
            Date date = DateUtils.getStrDate(getDate);
            // Formatting with yyyy-MM passes only the year and month of the parsed date to the
            // service, so the day and time in getDate have no effect.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM");
        log.error("进入硬件接口查询{}",getDate+"=="+stations);
        log.error("进入硬件接口查询{}",getDate+"=="+alarmAndFaultDeNumSameStCm);
        // Each station's iotMonthReportReturn result goes straight into insertAnalysisReportLog,
        // with stations handled in parallel.
        stations.parallelStream().forEach(st->{
            iAnalysisReportLogService.insertAnalysisReportLog(iFireFightingSystemService.iotMonthReportReturn(st,sdf.format(date)));
        });
    }

    /**
     * Week report for an explicit range, with both bounds forwarded as strings.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @GetMapping("/iotWeekReport")
    @ApiOperation(value = "IOT周报")
    public ResponseModel iotWeekReport(@RequestParam String stationCode,@RequestParam String startTime,@RequestParam String endTime){
        return CommonResponseUtil.success(iFireFightingSystemService.iotWeekReport(stationCode,startTime,endTime));
    }
    /**
     * The default cron "-" is Spring's disabled marker, so unless iot.report.week-data.cron is
     * set, this runs only through GET /iotWeekReportData; unlike iotWeekReportScheduled it has no
     * isOpenWeekWarnWeek gate.
     */
    @Scheduled(cron = "${iot.report.week-data.cron:-}")
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @GetMapping("/iotWeekReportData")
    @ApiOperation(value = "IOT周报上报")
    public ResponseModel iotWeekReportData(){
        try{
        Set<String> stations = getStationList();
        Date date=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        //每周上报上一周数据
        Date monday = DateUtils.getCurrentFriday();
        // Only the year check remains, so a call reports every station whenever the year of
        // getCurrentFriday matches the current year.
        if(sdf.format(date).equals(sdf.format(monday))){
            stations.parallelStream().forEach(st->{
                iFireFightingSystemService.iotWeekReport(st,null,null);
            });
        }
    }catch (Exception e){
        // Exceptions are handled as in the other jobs: only the message is logged and the response
        // is still success.
        log.error("上报周IOT定时任务异常:{}",e.getMessage());
    }
        return CommonResponseUtil.success();
    }
    /**
     * Day report for an explicit range, with both bounds forwarded as strings.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @GetMapping("/iotDayReport")
    @ApiOperation(value = "IOT日报")
    public ResponseModel iotDayReport(@RequestParam String stationCode,@RequestParam String startTime,@RequestParam String endTime){
        return CommonResponseUtil.success(iFireFightingSystemService.iotDayReport(stationCode,startTime,endTime));
    }
   /**
    * expiryDays is a required Integer parameter and goes to the service as given, with no range
    * check here.
    */
   @PersonIdentify
   @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
   @GetMapping("/getEquipExpiryStatistics")
   @ApiOperation(value = "设备到期统计")
   public ResponseModel getEquipExpiryStatistics(@RequestParam String stationCode,@RequestParam Integer expiryDays) {
        return CommonResponseUtil.success(iFireFightingSystemService.getEquipExpiryStatistics(stationCode, expiryDays));
   }
    /**
     * Builds the Page directly from pageNum and pageSize without toPage's defaults, so zero or
     * negative values reach the service unchanged.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @GetMapping("/getEquipExpiryListByPage")
    @ApiOperation(value = "设备到期列表")
    public ResponseModel getEquipExpiryListByPage(@RequestParam String stationCode,@RequestParam Integer expiryDays,
                                                  @RequestParam Integer pageNum,@RequestParam Integer pageSize) {
        return CommonResponseUtil.success(iFireFightingSystemService.getEquipExpiryListByPage(stationCode, expiryDays, new Page<>(pageNum, pageSize)));
    }
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @GetMapping("/getStockEquipStatistics")
    @ApiOperation(value = "库存设备统计")
    public ResponseModel getStockEquipStatistics(@RequestParam String stationCode) {
        return CommonResponseUtil.success(iFireFightingSystemService.getStockEquipStatistics(stationCode));
    }

    /**
     * Identical service call to /getFireCarInfo, under a different path.
     */
    @PersonIdentify
    @TycloudOperation(ONT_LEVEL_AUTH_CODE=AuthCode.PLATFORM,SECOND_LEVEL_AUTH_CODE=AuthCode.DEFAULT)
    @ApiOperation(value = "消防车辆信息")
    @GetMapping("/getFireCarInfoByYJYA")
    public ResponseModel getFireCarInfoByYJYA() {
        return CommonResponseUtil.success(iFireFightingSystemService.getFireCarData());
    }

    /**
     * A page object from the request's page number and size (page 1 of 10 when not given).
     */
    private Page<Map<String, Object>> toPage(CommonPageable pageable) {
        // A null pageable or a non-positive value falls back to the default: pageNum 0 with
        // pageSize 20 gives page 1 of 20 rows, and a null pageable gives page 1 of 10.
        int current = pageable == null || pageable.getPageNum() <= 0 ? 1 : pageable.getPageNum();
        int size = pageable == null || pageable.getPageSize() <= 0 ? 10 : pageable.getPageSize();
        return new Page<>(current, size);
    }

    /**
     * Builds a new map per call with the single key orgCode, which is the only filter the
     * receiving service methods get from these handlers; the value may be blank when the caller
     * skips the fallback.
     */
    private HashMap<String, Object> orgCodeMap(String orgCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgCode", orgCode);
        return map;
    }

    /**
     * Equipment of a station with its alarm state, one page.
     */
    private ResponseModel pageQuery(CommonPageable pageable, String station) {
        // Same service call as getEquipmentState; the two differ only in whether the caller
        // substitutes pressurePumpStart for a blank code.
        return CommonResponseUtil.success(iFireFightingSystemService.equipmentState(toPage(pageable), orgCodeMap(station)));
    }

    /**
     * Counts of a station's systems and equipment, normal and alarming.
     */
    private ResponseModel equipStatusCountService(String station) {
        // Same service call as /statisticsByStation, reached only through /equipStatusCount with
        // the fallback station.
        return CommonResponseUtil.success(iFireFightingSystemService.statisticsByStation(station));
    }

    /**
     * Alarms of a station per day from startTime (yyyy-MM-dd) until today.
     */
    private ResponseModel equipAlarmLineService(String station, String startTime) {
        // startTime reaches the mapper's alarmLine as the raw string, with no parsing or
        // validation in this class.
        return CommonResponseUtil.success(fireFightingSystemMapper.alarmLine(station, startTime));
    }
}
