/*
 * Maintains camera rows and answers camera queries through VideoMapper, plus the two mappers that
 * link videos to equipment. save and update both run checkVideo first, and the Excel import calls
 * save for each row, so imported rows pass the same name and code checks. Deletion removes link
 * rows before the videos, within one transaction. The query methods build MyBatis-Plus wrappers
 * and map Video rows onto page or list value objects. One page method filters and sorts by
 * distance in memory instead of in SQL.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.vo.VideoDownloadVO;
import com.mivora.equipmanage.common.utils.ExcelUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.common.api.dto.RequestData;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.entity.Video;
import com.mivora.equipmanage.common.entity.VideoEquipmentSpecific;
import com.mivora.equipmanage.common.entity.VideoImportantEquipment;
import com.mivora.equipmanage.common.entity.dto.VideoDTO;
import com.mivora.equipmanage.common.entity.dto.VideoSaveDto;
import com.mivora.equipmanage.common.entity.vo.PageVideoVO;
import com.mivora.equipmanage.common.entity.vo.VideoListVo;
import com.mivora.equipmanage.mapper.VideoEquipmentSpecificMapper;
import com.mivora.equipmanage.mapper.VideoImportantEquipmentMapper;
import com.mivora.equipmanage.mapper.VideoMapper;
import com.mivora.equipmanage.service.IVideoService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Cameras (videos) stored in wl_video.
 */
@Service
public class VideoServiceImpl implements IVideoService {

    @Autowired
    private VideoMapper videoMapper;

    /**
     * Link rows in this table and the next are removed by deleteVideo and read by detail.
     */
    @Autowired
    private VideoImportantEquipmentMapper videoImportantEquipmentMapper;

    @Autowired
    private VideoEquipmentSpecificMapper videoEquipmentSpecificMapper;

    @Override
    public Video save(Video video) {
        // Validation runs before the insert. A createDate already set on the video is kept.
        checkVideo(video);
        if (video.getCreateDate() == null) {
            video.setCreateDate(new Date());
        }
        videoMapper.insert(video);
        return video;
    }

    @Override
    public Video update(Video video) {
        // A missing id, or an id with no row, fails before validation runs.
        if (video.getId() == null || videoMapper.selectById(video.getId()) == null) {
            throw new BadRequest("视频不存在");
        }
        checkVideo(video);
        videoMapper.updateById(video);
        // MyBatis-Plus updateById by default skips null fields, so re-reading returns the full
        // stored row, not just what was sent.
        return videoMapper.selectById(video.getId());
    }

    /** A video needs a name, and its code is unique. */
    private void checkVideo(Video video) {
        if (StringUtils.isBlank(video.getName())) {
            throw new BadRequest("视频名称不能为空");
        }
        // A blank code is not checked, so any number of videos may have no code.
        if (StringUtils.isNotBlank(video.getCode())) {
            LambdaQueryWrapper<Video> wrapper = new LambdaQueryWrapper<Video>().eq(Video::getCode, video.getCode());
            // On update, the video's own row is excluded, so keeping an unchanged code does not
            // count as a clash.
            if (video.getId() != null) {
                wrapper.ne(Video::getId, video.getId());
            }
            if (videoMapper.selectCount(wrapper) > 0) {
                throw new BadRequest("视频编码已存在");
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteVideo(List<Long> ids) {
        // A null or empty list returns false without touching any table.
        if (ids == null || ids.isEmpty()) {
            return false;
        }
        // Link rows go first, in the same transaction as the video delete.
        videoImportantEquipmentMapper.delete(new LambdaQueryWrapper<VideoImportantEquipment>().in(VideoImportantEquipment::getVideoId, ids));
        videoEquipmentSpecificMapper.delete(new LambdaQueryWrapper<VideoEquipmentSpecific>().in(VideoEquipmentSpecific::getVideoId, ids));
        // Returns true if at least one video row was removed.
        return videoMapper.deleteBatchIds(ids) > 0;
    }

    @Override
    public Page<PageVideoVO> pageVideo(VideoDTO dto) {
        // A null dto or video gives an empty Video, which turns every condition below off.
        Video video = dto == null || dto.getVideo() == null ? new Video() : dto.getVideo();
        // Each condition applies only when its flag is true. The orgTypes argument is still
        // evaluated when the flag is false, hence the null guard that yields an empty list.
        LambdaQueryWrapper<Video> wrapper = new LambdaQueryWrapper<Video>()
                .like(StringUtils.isNotBlank(video.getName()), Video::getName, video.getName())
                .eq(StringUtils.isNotBlank(video.getCode()), Video::getCode, video.getCode())
                .eq(StringUtils.isNotBlank(video.getType()), Video::getType, video.getType())
                .eq(StringUtils.isNotBlank(video.getStatus()), Video::getStatus, video.getStatus())
                .likeRight(StringUtils.isNotBlank(video.getBizOrgCode()), Video::getBizOrgCode, video.getBizOrgCode())
                .in(dto != null && StringUtils.isNotBlank(dto.getOrgTypes()), Video::getVideoType,
                        dto == null || dto.getOrgTypes() == null ? Collections.emptyList() : splitList(dto.getOrgTypes()))
                .orderByDesc(Video::getCreateDate);
        // A page size of -1 makes MyBatis-Plus return every matching row on one page.
        Page<Video> page = videoMapper.selectPage(new Page<>(1, -1), wrapper);
        return toPageVideoVO(page);
    }

    /**
     * Splits on commas, trims the pieces and drops blank ones: "a, b,,c" gives [a, b, c].
     */
    private static List<String> splitList(String text) {
        List<String> list = new ArrayList<>();
        for (String s : text.split(",")) {
            if (StringUtils.isNotBlank(s)) {
                list.add(s.trim());
            }
        }
        return list;
    }

    @Override
    public Page<PageVideoVO> pageVideo(Integer pageNum, Integer pageSize, String key, String value, String extra) {
        QueryWrapper<Video> wrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(key) && StringUtils.isNotBlank(value)) {
            // key names a field of Video; anything else is refused (it becomes a column name)
            wrapper.like(columnOf(key), value);
        }
        if (StringUtils.isNotBlank(extra)) {
            wrapper.likeRight("biz_org_code", extra);
        }
        wrapper.orderByDesc("create_date");
        // A null page number becomes 1 and a null size becomes 10. Zero or negative values are
        // passed on unchanged.
        Page<Video> page = videoMapper.selectPage(new Page<>(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize), wrapper);
        return toPageVideoVO(page);
    }

    /**
     * Accepts only non-static fields declared on Video or its superclasses, and turns camelCase
     * into snake_case: "bizOrgCode" becomes "biz_org_code".
     */
    private static String columnOf(String field) {
        for (Class<?> c = Video.class; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(field) && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    return field.replaceAll("([A-Z])", "_$1").toLowerCase();
                }
            }
        }
        throw new BadRequest("不支持的查询字段: " + field);
    }

    private Page<PageVideoVO> toPageVideoVO(Page<Video> page) {
        // Only the fields below are carried over. region comes from adminReginCode.
        Page<PageVideoVO> result = new Page<>(page.getCurrent(), page.getSize(), page.getTotal());
        result.setRecords(page.getRecords().stream().map(v -> {
            PageVideoVO vo = new PageVideoVO();
            vo.setId(v.getId());
            vo.setCode(v.getCode());
            vo.setName(v.getName());
            vo.setRegion(v.getAdminReginCode());
            vo.setAddress(v.getAddress());
            vo.setStatus(v.getStatus());
            vo.setType(v.getType());
            vo.setUrl(v.getUrl());
            vo.setImg(v.getImg());
            vo.setBizOrgName(v.getBizOrgName());
            return vo;
        }).collect(Collectors.toList()));
        return result;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public ResponseModel<List> listByType(String type) {
        // A blank type lists every video, ordered by name.
        List<Video> list = videoMapper.selectList(new LambdaQueryWrapper<Video>()
                .eq(StringUtils.isNotBlank(type), Video::getType, type).orderByAsc(Video::getName));
        return ResponseHelper.buildResponse(list);
    }

    @Override
    public ResponseModel<Page<VideoListVo>> pageVideo(Integer pageNum, Integer pageSize, Double pointId, Double areaId, Double equipmentType) {
        // equipmentType is compared to the stored type code as a whole number: 3.0 and 3.7 both
        // match "3".
        LambdaQueryWrapper<Video> wrapper = new LambdaQueryWrapper<Video>()
                .eq(pointId != null, Video::getPointId, pointId)
                .eq(areaId != null, Video::getAreaId, areaId)
                .eq(equipmentType != null, Video::getTypeCode, equipmentType == null ? null : String.valueOf(equipmentType.longValue()))
                .orderByDesc(Video::getCreateDate);
        return ResponseHelper.buildResponse(toVideoListPage(videoMapper.selectPage(page(pageNum, pageSize), wrapper)));
    }

    @Override
    public ResponseModel<Page<VideoListVo>> pageVideoByAlertType(Integer pageNum, Integer pageSize, RequestData data) {
        RequestData request = data == null ? new RequestData() : data;
        LambdaQueryWrapper<Video> wrapper = new LambdaQueryWrapper<Video>()
                .isNotNull(request.getLongitude() != null && request.getLatitude() != null, Video::getLongitude)
                .eq(StringUtils.isNotBlank(request.getTypeCode()), Video::getTypeCode, request.getTypeCode())
                .like(StringUtils.isNotBlank(request.getAddress()), Video::getAddress, request.getAddress());
        // Every matching row is loaded, because sorting by distance and paging happen in memory.
        List<VideoListVo> all = videoMapper.selectList(wrapper).stream().map(this::toVideoListVo).collect(Collectors.toList());
        if (request.getLongitude() != null && request.getLatitude() != null) {
            // distance in km from the alert; only videos inside request.distance (if given), nearest first
            for (VideoListVo vo : all) {
                vo.setDistance(distanceKm(request.getLatitude(), request.getLongitude(), vo.getLatitude(), vo.getLongitude()));
            }
            all = all.stream().filter(v -> v.getDistance() != null
                    && (request.getDistance() == null || v.getDistance() <= request.getDistance()))
                    .sorted((a, b) -> Double.compare(a.getDistance(), b.getDistance())).collect(Collectors.toList());
        }
        // With 25 rows and page size 10, page 3 covers rows 20 to 25. Page 4 clamps from to 25 and
        // returns no records, with total still 25.
        Page<VideoListVo> page = page(pageNum, pageSize);
        page.setTotal(all.size());
        int from = (int) Math.min((page.getCurrent() - 1) * page.getSize(), all.size());
        int to = (int) Math.min(from + page.getSize(), all.size());
        // subList is a view of the full list, so the page gets its own copy.
        page.setRecords(new ArrayList<>(all.subList(from, to)));
        return ResponseHelper.buildResponse(page);
    }

    /**
     * Haversine great-circle distance on a 6371 km sphere, rounded to two decimals (for example,
     * 1.23456 becomes 1.23). The caller checks that the alert coordinates are not null, and a
     * video missing either coordinate gets null.
     */
    private static Double distanceKm(Double lat1, Double lon1, Double lat2, Double lon2) {
        if (lat2 == null || lon2 == null) {
            return null;
        }
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    private static <T> Page<T> page(Integer pageNum, Integer pageSize) {
        // A null or non-positive page number becomes 1, and a null or non-positive size becomes
        // 10.
        return new Page<>(pageNum == null || pageNum < 1 ? 1 : pageNum, pageSize == null || pageSize < 1 ? 10 : pageSize);
    }

    private Page<VideoListVo> toVideoListPage(Page<Video> page) {
        Page<VideoListVo> result = new Page<>(page.getCurrent(), page.getSize(), page.getTotal());
        result.setRecords(page.getRecords().stream().map(this::toVideoListVo).collect(Collectors.toList()));
        return result;
    }

    private VideoListVo toVideoListVo(Video video) {
        VideoListVo vo = new VideoListVo();
        // status is excluded from the copy because the value object receives a boolean computed on
        // the next line.
        BeanUtils.copyProperties(video, vo, "status");
        // Only "1" or "true" in any letter case gives true. null and any other text give false.
        vo.setStatus("1".equals(video.getStatus()) || "true".equalsIgnoreCase(video.getStatus()));
        return vo;
    }

    @Override
    public Video getById(Long id) {
        return videoMapper.selectById(id);
    }

    @Override
    public VideoSaveDto detail(Long id) {
        Video video = videoMapper.selectById(id);
        if (video == null) {
            throw new BadRequest("视频不存在");
        }
        VideoSaveDto dto = new VideoSaveDto();
        dto.setVideo(video);
        // Linked equipment ids are returned as strings, while important-equipment ids are returned
        // as they are stored.
        dto.setIds(videoEquipmentSpecificMapper.selectList(new LambdaQueryWrapper<VideoEquipmentSpecific>()
                .eq(VideoEquipmentSpecific::getVideoId, id)).stream()
                .map(v -> String.valueOf(v.getEquipmentSpecificId())).collect(Collectors.toList()));
        dto.setVideoImportantEquipments(videoImportantEquipmentMapper.selectList(new LambdaQueryWrapper<VideoImportantEquipment>()
                .eq(VideoImportantEquipment::getVideoId, id)).stream()
                .map(VideoImportantEquipment::getImportantEquipmentId).collect(Collectors.toList()));
        dto.setAdminReginCode(video.getAdminReginCode());
        // pointId and areaId become strings, and null stays null.
        dto.setPointId(video.getPointId() == null ? null : String.valueOf(video.getPointId()));
        dto.setAreaId(video.getAreaId() == null ? null : String.valueOf(video.getAreaId()));
        return dto;
    }

    @Override
    public String getVideoFlvUrl(String name, String channel) {
        // name is the camera's code (or name) and channel its tube
        List<Video> videos = videoMapper.selectList(new LambdaQueryWrapper<Video>()
                .and(w -> w.eq(Video::getCode, name).or().eq(Video::getName, name))
                .eq(StringUtils.isNotBlank(channel), Video::getTube, channel));
        // Uses the first non-blank url among the matches. When none is found, a BadRequest naming
        // the requested name and channel is thrown. A blank channel matches any tube.
        return videos.stream().map(Video::getUrl).filter(StringUtils::isNotBlank).findFirst()
                .orElseThrow(() -> new BadRequest("未找到视频流地址: " + name + "/" + channel));
    }

    @Override
    public List<OrgMenuDto> companyTreeByUserAndType(String type) {
        // Ordering by bizOrgCode means the groups below come out in code order.
        List<Video> videos = videoMapper.selectList(new LambdaQueryWrapper<Video>()
                .eq(StringUtils.isNotBlank(type), Video::getType, type).orderByAsc(Video::getBizOrgCode));
        Map<String, List<Video>> byCompany = new LinkedHashMap<>();
        for (Video v : videos) {
            // Videos without an org code are grouped under the empty string.
            byCompany.computeIfAbsent(v.getBizOrgCode() == null ? "" : v.getBizOrgCode(), k -> new ArrayList<>()).add(v);
        }
        List<OrgMenuDto> tree = new ArrayList<>();
        for (Map.Entry<String, List<Video>> e : byCompany.entrySet()) {
            OrgMenuDto node = new OrgMenuDto();
            Video first = e.getValue().get(0);
            // The title is taken from the first video of the group, using bizOrgName and otherwise
            // companyName.
            String title = first.getBizOrgName() != null ? first.getBizOrgName() : first.getCompanyName();
            node.setBizOrgCode(e.getKey());
            node.setTitle(title);
            node.setName(title);
            // total counts the videos in that company. Every node is a leaf with no children, so
            // the result is a flat list.
            node.setTotal((long) e.getValue().size());
            node.setLeaf(true);
            node.setIsLeaf(true);
            node.setChildren(new ArrayList<>());
            tree.add(node);
        }
        return tree;
    }

    @Override
    public List<Video> listByIds(Collection<Long> ids) {
        // A null or empty collection gives a new empty list without a query.
        return ids == null || ids.isEmpty() ? new ArrayList<>() : videoMapper.selectBatchIds(ids);
    }

    /**
     * Imports cameras from an Excel sheet (one header row, columns named as in VideoDownloadVO) into the
     * signed-in unit. Returns the number of videos stored; a row without a name or with a used code stops
     * the import.
     */
    @Transactional(rollbackFor = Exception.class)
    public Object uploadExcel(MultipartFile file, ReginParams regionParams, AgencyUserModel userModel) throws Exception {
        List<VideoDownloadVO> rows = ExcelUtil.readExcel(file, VideoDownloadVO.class, 0, 1);
        if (rows == null || rows.isEmpty()) {
            throw new BadRequest("未获取到数据，请检查文件格式。");
        }
        int saved = 0;
        for (VideoDownloadVO row : rows) {
            Video video = new Video();
            BeanUtils.copyProperties(row, video);
            // The region and the user are both optional. When one is null, its fields are left as
            // they were read from the row.
            if (regionParams != null) {
                video.setUnitName(regionParams.getUnitName());
                video.setUnitCode(regionParams.getUnitCode());
            }
            if (userModel != null) {
                video.setCreatorName(userModel.getRealName());
            }
            // save runs checkVideo on each row. A BadRequest on any row ends the import, and
            // because of the transaction the rows saved before it are rolled back.
            save(video);
            saved++;
        }
        // Any failing row throws before this point, so a returned count always equals the number
        // of rows read.
        return saved;
    }
}
