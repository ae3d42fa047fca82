/*
 * Serves the monitor-view endpoints under /monitor-view. Each endpoint is a POST that passes its
 * input to MonitorViewService and wraps what comes back with ResponseHelper.buildResponse. Create,
 * update, single lookup and delete manage monitor-view records. The tree, unchecked-list and
 * paged-list endpoints read video data, and the polling-period list is built locally from an enum.
 * The controller keeps no state beyond the injected service, so its calls need no set order.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.common.entity.dto.MonitorViewDto;
import com.mivora.equipmanage.service.impl.MonitorViewService;
import com.mivora.equipmanage.common.entity.dto.MonitorViewTreeDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import com.mivora.equipmanage.common.entity.vo.VideoListVo;
import com.mivora.equipmanage.common.datasync.enums.MonitorViewPollingPeriodEnum;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import java.util.HashMap;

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
        return ResponseHelper.buildResponse(monitorViewService.createMonitorView(monitorViewDto));
    }

    @RequestMapping(value = "/updateAgency", method = RequestMethod.POST)
    @ApiOperation(value = "视频监控列表修改", notes = "视频监控列表修改")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<MonitorViewDto> updateAgency(@RequestBody MonitorViewDto monitorViewDto, Long id) {
        // An id sent as a request parameter overrides any id in the body; without it, the body's
        // id is used unchanged.
        if (id != null) {
            monitorViewDto.setId(id);
        }
        String user = RequestContext.getExeUserId();
        // The executing user's id is recorded as the last modifier only when it is all digits. For
        // example, "1024" becomes 1024L, while "admin" or null becomes null, so a non-numeric id
        // is never passed to Long.valueOf.
        Long lastUser = user != null && user.matches("\\d+") ? Long.valueOf(user) : null;
        return ResponseHelper.buildResponse(monitorViewService.udpateMonitorView(monitorViewDto, lastUser));
    }


    @RequestMapping(value = "/seleteOne", method = RequestMethod.POST)
    @ApiOperation(value = "查询单个视频监控列表", notes = "查询单个视频监控列表")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<MonitorViewDto> seleteOne(Long id){
        // The id is optional in binding, so a request without it passes null to queryById.
        return ResponseHelper.buildResponse(monitorViewService.queryById(id));
    }


    @RequestMapping(value = "/queryTree", method = RequestMethod.POST)
    @ApiOperation(value = "查询视频实时监控树结构", notes = "查询视频实时监控树结构")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<List<MonitorViewTreeDto>> queryTree() throws Exception{
        return ResponseHelper.buildResponse(monitorViewService.queryForViewTree());
    }

    @RequestMapping(value = "/queryUncheckedVideoList", method = RequestMethod.POST)
    @ApiOperation(value = "查询所有未被勾选的视频列表", notes = "查询所有未被勾选的视频列表")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<List<VideoListVo>> queryUncheckedVideoList() throws Exception{
        return ResponseHelper.buildResponse(monitorViewService.queryUncheckedVideoList());
    }

    @RequestMapping(value = "/queryVideoPage", method = RequestMethod.POST)
    @ApiOperation(value = "查询视频列表分页数据", notes = "查询视频列表分页数据")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<Page<VideoListVo>> queryVideoPage(@RequestParam Long corpId, @RequestParam(required = false) String keyword,
                                                           @RequestParam int current, @RequestParam int size) throws Exception{
        // MyBatis-Plus treats current as a 1-based page number, so current=2 with size=10 asks for
        // rows 11 to 20.
        Page<VideoListVo> page = new Page<>(current, size);
        // corpId is required while keyword may be absent and reach the service as null.
        return ResponseHelper.buildResponse(monitorViewService.queryVideoPageByViewId(page, corpId, keyword));
    }

    @RequestMapping(value = "/queryPollingPeriodList", method = RequestMethod.POST)
    @ApiOperation(value = "查询周期轮询时间", notes = "查询周期轮询时间")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<LinkedList<Map<String, Object>>> queryPollingPeriodList() throws Exception{
        // values() returns the constants in declaration order, and the LinkedList keeps that order
        // for the client.
        LinkedList<Map<String, Object>> list = new LinkedList<>();
        for (MonitorViewPollingPeriodEnum period : MonitorViewPollingPeriodEnum.values()) {
            // Each constant becomes a two-key map holding its name and its value.
            Map<String, Object> item = new HashMap<>();
            item.put("name", period.getName());
            item.put("value", period.getValue());
            list.add(item);
        }
        return ResponseHelper.buildResponse(list);
    }

    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @ApiOperation(value = "视频监控列表删除", notes = "视频监控列表删除")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public ResponseModel<List<Long>> delete(String ids) {
        // ids arrives as one raw string; splitting it is left to the service, which returns the
        // ids as a list of Long.
        return ResponseHelper.buildResponse(monitorViewService.deleteMonitorView(ids));
    }

}
