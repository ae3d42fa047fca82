package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.HashMap;
import unnamed.IVideoImportantEquipmentService;
import unnamed.List;
import unnamed.Map;
import unnamed.MediaType;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.RestController;
import unnamed.Slf4j;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.VideoImportantEquipmentVo;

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
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", id);
        return videoImportantEquipmentService.getVideoImportantEquipmentList(params);
    }

    @RequestMapping(value = {"/get/video/v1"}, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = false)
    @ApiOperation(value = "getVideoList")
    public List<Map<String, List<VideoImportantEquipmentVo>>> getVideoList(@RequestParam Long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("importantEquipmentId", id);
        return videoImportantEquipmentService.getVideoList(params);
    }
}
