/*
 * Looks up the links between videos and important equipment, in either direction. Each handler
 * wraps the incoming id in a one-entry map whose key tells the service which side the id belongs
 * to. It then returns the service's list unchanged.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.HashMap;
import com.mivora.equipmanage.service.IVideoImportantEquipmentService;
import java.util.List;
import java.util.Map;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import lombok.extern.slf4j.Slf4j;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import com.mivora.equipmanage.common.vo.VideoImportantEquipmentVo;

@RestController
@Api(tags = "关联重点设备前端调用接口")
@Slf4j
@RequestMapping(value = "/video/important/equipment", produces = MediaType.APPLICATION_JSON_VALUE)
public class VideoImportantEquipmentController {

    @Autowired
    private IVideoImportantEquipmentService videoImportantEquipmentService;

    @RequestMapping(value = {"/get/v1"}, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = false)
    @ApiOperation(value = "getVideoImportantEquipmentList")
    public List<VideoImportantEquipmentVo> getVideoImportantEquipmentList(@RequestParam Long id) {
        // The key "videoId" marks the id as a video id for the service query. id is a required
        // request parameter, so a call without it is rejected before this point.
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", id);
        return videoImportantEquipmentService.getVideoImportantEquipmentList(params);
    }

    @RequestMapping(value = {"/get/video/v1"}, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = false)
    @ApiOperation(value = "getVideoList")
    public List<Map<String, List<VideoImportantEquipmentVo>>> getVideoList(@RequestParam Long id) {
        Map<String, Object> params = new HashMap<>();
        // The same id parameter is keyed "importantEquipmentId" here. As the return type shows,
        // the result comes back as maps from strings to lists of VideoImportantEquipmentVo.
        params.put("importantEquipmentId", id);
        return videoImportantEquipmentService.getVideoList(params);
    }
}
