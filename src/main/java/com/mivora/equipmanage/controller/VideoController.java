/*
 * Exposes video records over HTTP under /video: each handler unpacks its request and passes it to
 * the video service, or to the Excel service for list download and upload, and returns the service
 * result as the response body. Save and update share one conversion of the incoming DTO into a
 * Video entity, which parses the region JSON and the numeric point and area ids. Only save also
 * stamps the unit taken from the caller's selected organization through the inherited
 * getSelectedOrgInfo. The three pageVideo overloads are told apart by request path, not by Java
 * signature, so changing a path changes which one a client reaches.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IExcelService;
import com.mivora.equipmanage.service.IVideoService;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import java.util.List;
import org.springframework.http.MediaType;
import org.springframework.web.multipart.MultipartFile;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.vo.PageVideoVO;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.springframework.web.bind.annotation.RequestBody;
import com.mivora.amos.boot.module.common.api.dto.RequestData;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import com.mivora.equipmanage.common.entity.Video;
import com.mivora.equipmanage.common.entity.dto.VideoDTO;
import com.mivora.equipmanage.common.entity.vo.VideoListVo;
import com.mivora.equipmanage.common.entity.dto.VideoSaveDto;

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
        // The entity comes prebuilt inside the DTO, and the lines below only overwrite the fields
        // that need conversion or server-side values.
        Video video = dto.getVideo();
        // Unit name and code come from the selected organization returned by the inherited
        // getSelectedOrgInfo and replace whatever the request body carried in those fields.
        ReginParams reginParams = getSelectedOrgInfo();
        video.setUnitName(reginParams.getUnitName());
        video.setUnitCode(reginParams.getUnitCode());
        // the region code arrives as a JSON object
        if (StringUtils.isNotEmpty(dto.getAdminReginCode())) {
            String adminReginCode = dto.getAdminReginCode();
            // Only the regionCode property of the parsed object is kept: {"regionCode":"110000"}
            // stores "110000". If that key is absent, getString yields null and the field is
            // cleared.
            JSONObject regin = JSON.parseObject(adminReginCode);
            video.setAdminReginCode(regin.getString("regionCode"));
        }
        // The ids travel as strings and are stored as Double, so "12" becomes 12.0. A non-numeric
        // string makes Double.valueOf throw NumberFormatException before anything is saved. A null
        // or empty string leaves the entity's own value untouched.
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
        // This repeats the conversion from saveVideo but does not reset the unit fields, so the
        // unit stays as sent inside the DTO's video.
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
        // The whole id list is passed through in one call, and the Boolean comes straight from the
        // service.
        return videoService.deleteVideo(ids);
    }

    /**
     * 逻辑端调用 条件查询视频
     */
    @RequestMapping(value = { "/pageVideo" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "分页-条件视频")
    public Page<PageVideoVO> pageVideo(@RequestBody VideoDTO dto) {
        // This variant takes its filters as a JSON body. The /page handler below takes paging and
        // filters as query parameters instead.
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
        // Missing pageNum and pageSize default to page 1 with 10 rows. key, value and extra are
        // optional and reach the service as null when omitted.
        return  videoService.pageVideo(pageNum, pageSize, key, value, extra);
    }

    /**
     * 视频管理初始化
     */
    @RequestMapping(value = { "/listByType" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "视频管理初始化")
    public ResponseModel<List> listByType(@RequestParam(required = false) String type) {
        // type is optional and may be passed on as null.
        return videoService.listByType(type);
    }

    @RequestMapping(value = { "/page/video" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "分页-条件视频")
    public ResponseModel<Page<VideoListVo>> pageVideo(Integer pageNum, Integer pageSize, Double pointId, Double areaId, Double equipmentType) {
        // Without @RequestParam, Spring binds these simple types by name from request parameters
        // and leaves any absent one null. That includes pageNum and pageSize, which have no
        // defaults here.
        return  videoService.pageVideo(pageNum, pageSize, pointId, areaId, equipmentType);
    }

    @RequestMapping(value = { "/page/video/byAlertType" }, method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "分页-条件视频")
    public ResponseModel<Page<VideoListVo>> pageVideoByAlertType(Integer pageNum, Integer pageSize, @RequestBody RequestData data) {
        // Paging values come from query parameters, while the alert-type filter comes from the
        // JSON body.
        return  videoService.pageVideoByAlertType(pageNum, pageSize, data);
    }

    @GetMapping(value = { "/get/{id}" })
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER, needAuth = false)
    @ApiOperation(value = "getone")
    public Video getByid(@PathVariable Long id) {
        return videoService.getById(id);
    }

    @GetMapping(value= {"/detail"})
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER,needAuth = false)
    @ApiOperation(value = "detail")
    public VideoSaveDto detail(Long id) {
        // id is bound from the request parameter of the same name and is null when omitted.
        return videoService.detail(id);
    }

    /**
     * 下载视频列表
     */
    @GetMapping(value= {"/down/list"})
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER,needAuth = false)
    @ApiOperation(value = "downList")
    public void downList(HttpServletResponse response) throws ClassNotFoundException {
        // The fixed type key "video" tells the Excel service which export to build. This method
        // itself writes nothing and returns nothing.
        excelService.downType("video");
    }

    /**
     * 上传视频列表
     */
    @PostMapping(value= {"/upload/list"})
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER,needAuth = false)
    @ApiOperation(value = "uploadList")
    public boolean uploadList(MultipartFile file) {
        // It uses the same "video" type key as downList, and the boolean result comes from the
        // import.
        return excelService.uploadType(file,"video");
    }

    /**
     * 根据channel获取视频流地址信息
     */
    @RequestMapping(value = {"/get/flv/url"},method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = false)
    @ApiOperation(value = "getVideoFlvUrl")
    public String getVideoFlvUrl(@RequestParam String name, @RequestParam String channel) {
        // Both parameters are required, so Spring rejects a request that lacks either one before
        // the service runs.
        return videoService.getVideoFlvUrl(name, channel);
    }

    /**
     * 根据用户id获取相应视频的企业树
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = false)
    @RequestMapping(value = {"/companyTree/video/userId/v1"}, method = RequestMethod.POST)
    @ApiOperation(value = "companyTreeByUserAndType")
    public List<OrgMenuDto> companyTreeByUserAndType(@RequestParam String type) {
        // type is required here, unlike in listByType.
        return videoService.companyTreeByUserAndType(type);
    }
}
