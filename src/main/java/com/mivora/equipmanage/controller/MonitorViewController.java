package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.LinkedList;
import unnamed.List;
import unnamed.Map;
import unnamed.MonitorViewDto;
import unnamed.MonitorViewService;
import unnamed.MonitorViewTreeDto;
import unnamed.Page;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.VideoListVo;

/**
 * Every endpoint under /monitor-view is mapped to POST only, even the read-only queries, so a GET
 * to any of these paths is not matched.
 */
@RestController
@Api
@RequestMapping(value = "/monitor-view")
public class MonitorViewController {

    @Autowired
    private MonitorViewService monitorViewService;

    @RequestMapping(value = "/create", method = RequestMethod.POST)
    @ApiOperation(value = "视频监控列表新增", notes = "视频监控列表新增")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<MonitorViewDto> create (@RequestBody MonitorViewDto monitorViewDto) throws Exception {
        return null;
    }

    @RequestMapping(value = "/updateAgency", method = RequestMethod.POST)
    @ApiOperation(value = "视频监控列表修改", notes = "视频监控列表修改")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<MonitorViewDto> updateAgency(@RequestBody MonitorViewDto monitorViewDto, Long id) {
        return null;
    }


    @RequestMapping(value = "/seleteOne", method = RequestMethod.POST)
    @ApiOperation(value = "查询单个视频监控列表", notes = "查询单个视频监控列表")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<MonitorViewDto> seleteOne(Long id){
        return null;
    }


    @RequestMapping(value = "/queryTree", method = RequestMethod.POST)
    @ApiOperation(value = "查询视频实时监控树结构", notes = "查询视频实时监控树结构")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<List<MonitorViewTreeDto>> queryTree() throws Exception{
        return null;
    }

    @RequestMapping(value = "/queryUncheckedVideoList", method = RequestMethod.POST)
    @ApiOperation(value = "查询所有未被勾选的视频列表", notes = "查询所有未被勾选的视频列表")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<List<VideoListVo>> queryUncheckedVideoList() throws Exception{
        return null;
    }

    @RequestMapping(value = "/queryVideoPage", method = RequestMethod.POST)
    @ApiOperation(value = "查询视频列表分页数据", notes = "查询视频列表分页数据")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<Page<VideoListVo>> queryVideoPage(@RequestParam Long corpId, @RequestParam(required = false) String keyword,
                                                           @RequestParam int current, @RequestParam int size) throws Exception{
        return null;
    }

    @RequestMapping(value = "/queryPollingPeriodList", method = RequestMethod.POST)
    @ApiOperation(value = "查询周期轮询时间", notes = "查询周期轮询时间")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<LinkedList<Map<String, Object>>> queryPollingPeriodList() throws Exception{
        return null;
    }

    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @ApiOperation(value = "视频监控列表删除", notes = "视频监控列表删除")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<List<Long>> delete(String ids) {
        return null;
    }

}
