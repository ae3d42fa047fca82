/*
 * Maintains the link rows that attach videos to monitoring views, and converts them field by field
 * into DTOs. Saving replaces all of a view's links at once, deleting them before inserting one row
 * per distinct video id. Link queries order rows by creation date. The unchecked-video and
 * per-view video page queries are passed straight to custom mapper queries.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import java.util.List;
import com.mivora.equipmanage.common.entity.dto.MonitorViewVideoDto;
import com.mivora.equipmanage.mapper.MonitorViewVideoMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.mivora.equipmanage.common.entity.MonitorViewVideo;
import com.mivora.equipmanage.common.entity.vo.VideoListVo;
import java.util.Date;
import java.util.stream.Collectors;

@Component
public class MonitorViewVideoService {

    @Autowired
    private MonitorViewVideoMapper monitorViewVideoMapper;

    /**
     * The parameter is a view id: all links of that view are removed, and the videos themselves
     * are left alone.
     */
    public void deleteMonitorViewVideo(Long id) {
        monitorViewVideoMapper.delete(new LambdaQueryWrapper<MonitorViewVideo>().eq(MonitorViewVideo::getViewId, id));
    }

    public List<MonitorViewVideoDto> queryAllForList() {
        return monitorViewVideoMapper.selectList(new LambdaQueryWrapper<MonitorViewVideo>()
                .orderByAsc(MonitorViewVideo::getCreateDate)).stream().map(this::toDto).collect(Collectors.toList());
    }

    public List<MonitorViewVideoDto> queryForListByViewId(Long id) {
        return monitorViewVideoMapper.selectList(new LambdaQueryWrapper<MonitorViewVideo>()
                .eq(MonitorViewVideo::getViewId, id).orderByAsc(MonitorViewVideo::getCreateDate))
                .stream().map(this::toDto).collect(Collectors.toList());
    }

    /**
     * A null id drops the view condition, so the page covers the links of every view.
     */
    public Page<MonitorViewVideoDto> queryForPage(Page page, Long id) {
        Page<MonitorViewVideo> links = monitorViewVideoMapper.selectPage(new Page<>(page.getCurrent(), page.getSize()),
                new LambdaQueryWrapper<MonitorViewVideo>().eq(id != null, MonitorViewVideo::getViewId, id)
                        .orderByAsc(MonitorViewVideo::getCreateDate));
        Page<MonitorViewVideoDto> result = new Page<>(links.getCurrent(), links.getSize(), links.getTotal());
        result.setRecords(links.getRecords().stream().map(this::toDto).collect(Collectors.toList()));
        return result;
    }

    /**
     * Links the videos to the view (after removing the view's former links).
     */
    public void saveViewVideos(Long viewId, List<Long> videoIds) {
        // Clearing first makes this a full replacement rather than a merge, and also leaves the
        // view with no links when the list is null.
        deleteMonitorViewVideo(viewId);
        if (videoIds == null) {
            return;
        }
        // Duplicate ids are collapsed first, so [4, 4, 7] inserts two links. Each link gets its
        // own creation time, so later reads in creation order keep this insertion order.
        for (Long videoId : videoIds.stream().distinct().collect(Collectors.toList())) {
            MonitorViewVideo link = new MonitorViewVideo();
            link.setViewId(viewId);
            link.setVideoId(videoId);
            link.setCreateDate(new Date());
            monitorViewVideoMapper.insert(link);
        }
    }

    /**
     * Videos linked to no view.
     */
    public List<VideoListVo> queryUncheckedVideos() {
        return monitorViewVideoMapper.selectUncheckedVideos();
    }

    /**
     * Videos of one view, by page, optionally filtered by device name.
     */
    public Page<VideoListVo> queryVideoPage(Page<VideoListVo> page, Long viewId, String deviceName) {
        return monitorViewVideoMapper.selectVideoPageByViewId(page, viewId, deviceName);
    }

    private MonitorViewVideoDto toDto(MonitorViewVideo link) {
        MonitorViewVideoDto dto = new MonitorViewVideoDto();
        dto.setId(link.getId());
        dto.setVideoId(link.getVideoId());
        dto.setViewId(link.getViewId());
        dto.setCreateDate(link.getCreateDate());
        return dto;
    }
}
