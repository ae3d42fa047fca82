package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.GetMapping;
import unnamed.HttpServletResponse;
import unnamed.IExcelService;
import unnamed.IVideoService;
import unnamed.JSON;
import unnamed.JSONObject;
import unnamed.List;
import unnamed.MediaType;
import unnamed.MultipartFile;
import unnamed.OrgMenuDto;
import unnamed.Page;
import unnamed.PageVideoVO;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.ReginParams;
import unnamed.RequestBody;
import unnamed.RequestData;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.Slf4j;
import unnamed.StringUtils;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.Video;
import unnamed.VideoDTO;
import unnamed.VideoListVo;
import unnamed.VideoSaveDto;

@RestController
@Api(tags = "视频接口")
@Slf4j
@RequestMapping(value = "/video", produces = MediaType.APPLICATION_JSON_VALUE)
public class VideoController extends AbstractBaseController {
    @Autowired
    IVideoService videoService;

    @Autowired
    private IExcelService excelService;

    @RequestMapping(value = { "/save" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "保存")
    public Video saveVideo(@RequestBody VideoSaveDto dto) {
        Video video = dto.getVideo();
        ReginParams reginParams = getSelectedOrgInfo();
        video.setUnitName(reginParams.getUnitName());
        video.setUnitCode(reginParams.getUnitCode());
        // the region code arrives as a JSON object
        if (StringUtils.isNotEmpty(dto.getAdminReginCode())) {
            String adminReginCode = dto.getAdminReginCode();
            JSONObject regin = JSON.parseObject(adminReginCode);
            video.setAdminReginCode(regin.getString("regionCode"));
        }
        if (StringUtils.isNotEmpty(dto.getPointId())) {
            video.setPointId(Double.valueOf(dto.getPointId()));
        }
        if (StringUtils.isNotEmpty(dto.getAreaId())) {
            video.setAreaId(Double.valueOf(dto.getAreaId()));
        }
        return videoService.save(video);
    }

    @RequestMapping(value = { "/update" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "更新")
    public Video updateVideo(@RequestBody VideoSaveDto dto) {
        Video video = dto.getVideo();
        // the region code arrives as a JSON object
        if (StringUtils.isNotEmpty(dto.getAdminReginCode())) {
            String adminReginCode = dto.getAdminReginCode();
            JSONObject regin = JSON.parseObject(adminReginCode);
            video.setAdminReginCode(regin.getString("regionCode"));
        }
        if (StringUtils.isNotEmpty(dto.getPointId())) {
            video.setPointId(Double.valueOf(dto.getPointId()));
        }
        if (StringUtils.isNotEmpty(dto.getAreaId())) {
            video.setAreaId(Double.valueOf(dto.getAreaId()));
        }
        return videoService.update(video);
    }

    @RequestMapping(value = {"/delete"},method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "删除")
    public Boolean deleteVideo(@RequestBody List<Long> ids) {
        return videoService.deleteVideo(ids);
    }

    /**
     * 逻辑端调用 条件查询视频
     */
    @RequestMapping(value = { "/pageVideo" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "分页-条件视频")
    public Page<PageVideoVO> pageVideo(@RequestBody VideoDTO dto) {
        return videoService.pageVideo(dto);
    }

    /**
     * 前端调用
     */
    @RequestMapping(value = { "/page" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "分页-条件视频")
    public Page<PageVideoVO> pageVideo(@RequestParam(defaultValue = "1") Integer pageNum, @RequestParam(defaultValue = "10") Integer pageSize, @RequestParam(required = false) String key,
                                     @RequestParam(required = false) String value,@RequestParam(required = false) String extra) {
        return  videoService.pageVideo(pageNum, pageSize, key, value, extra);
    }

    /**
     * 视频管理初始化
     */
    @RequestMapping(value = { "/listByType" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "视频管理初始化")
    public ResponseModel<List> listByType(@PathVariable String type) {
        return videoService.listByType(type);
    }

    @RequestMapping(value = { "/page/video" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "分页-条件视频")
    public ResponseModel<Page<VideoListVo>> pageVideo(Integer pageNum, Integer pageSize, Double pointId, Double areaId, Double equipmentType) {
        return  videoService.pageVideo(pageNum, pageSize, pointId, areaId, equipmentType);
    }

    @RequestMapping(value = { "/page/video/byAlertType" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "分页-条件视频")
    public ResponseModel<Page<VideoListVo>> pageVideoByAlertType(Integer pageNum, Integer pageSize, @RequestBody RequestData data) {
        return  videoService.pageVideoByAlertType(pageNum, pageSize, data);
    }

    @GetMapping(value = { "/get/{id}" })
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER, needAuth = false)
    @ApiOperation(value = "getone")
    public Video getByid(Long id) {
        return videoService.getById(id);
    }

    @GetMapping(value= {"/detail"})
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER,needAuth = false)
    @ApiOperation(value = "detail")
    public VideoSaveDto detail(Long id) {
        return videoService.detail(id);
    }

    /**
     * 下载视频列表
     */
    @GetMapping(value= {"/down/list"})
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER,needAuth = false)
    @ApiOperation(value = "downList")
    public void downList(HttpServletResponse response) throws ClassNotFoundException {
        excelService.downType("video");
    }

    /**
     * 上传视频列表
     */
    @PostMapping(value= {"/upload/list"})
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER,needAuth = false)
    @ApiOperation(value = "uploadList")
    public boolean uploadList(MultipartFile file) {
        return excelService.uploadType(file,"video");
    }

    /**
     * 根据channel获取视频流地址信息
     */
    @RequestMapping(value = {"/get/flv/url"},method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = false)
    @ApiOperation(value = "getVideoFlvUrl")
    public String getVideoFlvUrl(@RequestParam String name, @RequestParam String channel) {
        return videoService.getVideoFlvUrl(name, channel);
    }

    /**
     * 根据用户id获取相应视频的企业树
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = false)
    @RequestMapping(value = {"/companyTree/video/userId/v1"}, method = RequestMethod.POST)
    @ApiOperation(value = "companyTreeByUserAndType")
    public List<OrgMenuDto> companyTreeByUserAndType(@RequestParam String type) {
        return videoService.companyTreeByUserAndType(type);
    }
}
