/*
 * Manages monitoring views, each a named group of videos with a polling period, and delegates the
 * links between views and videos to MonitorViewVideoService. Create and update validate the view,
 * write the view row, and then rewrite its video links in the same transaction. Every DTO built
 * here reads the view's video ids back from the link table. Reads offer one view, the videos of
 * one view by page, the videos in no view, and a two-level tree of views under a single root.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import com.mivora.equipmanage.service.IVideoService;
import java.util.List;
import com.mivora.equipmanage.common.entity.dto.MonitorViewDto;
import com.mivora.equipmanage.common.entity.dto.MonitorViewTreeDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.vo.VideoListVo;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.mivora.equipmanage.common.entity.MonitorView;
import com.mivora.equipmanage.common.entity.dto.MonitorViewVideoDto;
import com.mivora.equipmanage.mapper.MonitorViewMapper;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.stream.Collectors;

@Component
public class MonitorViewService {

    @Autowired
    private MonitorViewVideoService monitorViewVideoService;

    @Autowired
    private IVideoService videoService;

    @Autowired
    private MonitorViewMapper monitorViewMapper;

    /** A view needs a name unique among views, and a polling period. */
    private void checkView(MonitorViewDto dto, Long id) {
        if (dto == null || StringUtils.isBlank(dto.getViewName())) {
            throw new BadRequest("视图名称不能为空");
        }
        if (dto.getPollingPeriod() == null || dto.getPollingPeriod() <= 0) {
            throw new BadRequest("轮询周期不能为空");
        }
        LambdaQueryWrapper<MonitorView> wrapper = new LambdaQueryWrapper<MonitorView>().eq(MonitorView::getViewName, dto.getViewName());
        // On update, the view's own row is excluded so that keeping its current name does not
        // count as a duplicate.
        if (id != null) {
            wrapper.ne(MonitorView::getId, id);
        }
        if (monitorViewMapper.selectCount(wrapper) > 0) {
            throw new BadRequest("视图名称已存在");
        }
    }

    /**
     * Issues one link query per view to collect its video ids, in link creation order.
     */
    private MonitorViewDto toDto(MonitorView view) {
        MonitorViewDto dto = new MonitorViewDto();
        dto.setId(view.getId());
        dto.setViewName(view.getViewName());
        dto.setPollingPeriod(view.getPollingPeriod());
        dto.setCreateDate(view.getCreateDate());
        dto.setVideoIds(monitorViewVideoService.queryForListByViewId(view.getId()).stream()
                .map(MonitorViewVideoDto::getVideoId).collect(Collectors.toList()));
        return dto;
    }

    @Transactional(rollbackFor = Exception.class)
    public MonitorViewDto createMonitorView(MonitorViewDto monitorViewDto) {
        // Validation runs before any write, so a bad name or period leaves nothing to roll back.
        checkView(monitorViewDto, null);
        MonitorView view = new MonitorView();
        view.setViewName(monitorViewDto.getViewName());
        view.setPollingPeriod(monitorViewDto.getPollingPeriod());
        view.setCreateDate(new Date());
        monitorViewMapper.insert(view);
        // Depends on the insert having set the view's id, since the links are keyed by it. A
        // failure here rolls back the view insert.
        monitorViewVideoService.saveViewVideos(view.getId(), monitorViewDto.getVideoIds());
        return toDto(view);
    }

    @Transactional(rollbackFor = Exception.class)
    public MonitorViewDto udpateMonitorView(MonitorViewDto monitorViewDto, Long lastUser) {
        MonitorView view = monitorViewDto == null || monitorViewDto.getId() == null ? null : monitorViewMapper.selectById(monitorViewDto.getId());
        if (view == null) {
            throw new BadRequest("视图不存在");
        }
        checkView(monitorViewDto, view.getId());
        view.setViewName(monitorViewDto.getViewName());
        view.setPollingPeriod(monitorViewDto.getPollingPeriod());
        monitorViewMapper.updateById(view);
        // A null video list keeps the existing links. An empty list clears them all, because
        // saveViewVideos deletes first and then has nothing to insert.
        if (monitorViewDto.getVideoIds() != null) {
            monitorViewVideoService.saveViewVideos(view.getId(), monitorViewDto.getVideoIds());
        }
        MonitorViewDto result = toDto(view);
        // lastUser appears only on the returned DTO; the updated entity does not carry it.
        result.setLastUser(lastUser);
        return result;
    }

    public MonitorViewDto queryById(Long id) {
        MonitorView view = id == null ? null : monitorViewMapper.selectById(id);
        if (view == null) {
            throw new BadRequest("视图不存在");
        }
        return toDto(view);
    }

    @Transactional(rollbackFor = Exception.class)
    public List<Long> deleteMonitorView(String ids) {
        if (StringUtils.isBlank(ids)) {
            throw new BadRequest("ids不能为空");
        }
        List<Long> deleted = new ArrayList<>();
        // Takes comma-separated ids and skips blank pieces, so "3, ,5" deletes 3 and 5. A token
        // that is not a number aborts the call, and the transaction undoes earlier deletions.
        // Links are removed and the id is reported only when its view row was actually deleted, so
        // "3,3" lists 3 once.
        for (String s : ids.split(",")) {
            if (StringUtils.isBlank(s)) {
                continue;
            }
            Long id;
            try {
                id = Long.valueOf(s.trim());
            } catch (NumberFormatException e) {
                throw new BadRequest("无效的id: " + s);
            }
            if (monitorViewMapper.deleteById(id) > 0) {
                monitorViewVideoService.deleteMonitorViewVideo(id);
                deleted.add(id);
            }
        }
        return deleted;
    }

    public List<VideoListVo> queryUncheckedVideoList() {
        return monitorViewVideoService.queryUncheckedVideos();
    }

    public Page<VideoListVo> queryVideoPageByViewId(Page<VideoListVo> page, Long viewid, String devicename) {
        // The view's existence is checked first, so an unknown id fails instead of returning an
        // empty page.
        if (viewid == null || monitorViewMapper.selectById(viewid) == null) {
            throw new BadRequest("视图不存在");
        }
        return monitorViewVideoService.queryVideoPage(page, viewid, devicename);
    }

    public List<MonitorViewTreeDto> queryForViewTree() throws Exception {
        // one root holding every view, each view with its number of videos
        Map<Long, Long> counts = monitorViewVideoService.queryAllForList().stream()
                .collect(Collectors.groupingBy(MonitorViewVideoDto::getViewId, Collectors.counting()));
        List<MonitorViewTreeDto> views = new ArrayList<>();
        int total = 0;
        for (MonitorView view : monitorViewMapper.selectList(new LambdaQueryWrapper<MonitorView>().orderByAsc(MonitorView::getCreateDate))) {
            MonitorViewTreeDto node = new MonitorViewTreeDto();
            node.setId(view.getId());
            node.setTreeName(view.getViewName());
            node.setType("view");
            node.setTotal(counts.getOrDefault(view.getId(), 0L).intValue());
            node.setChildren(new ArrayList<>());
            total += node.getTotal();
            views.add(node);
        }
        // A synthetic root with id 0 groups every view; it is not stored.
        MonitorViewTreeDto root = new MonitorViewTreeDto();
        root.setId(0L);
        root.setTreeName("全部视图");
        root.setType("root");
        root.setTotal(total);
        root.setChildren(views);
        List<MonitorViewTreeDto> tree = new ArrayList<>();
        tree.add(root);
        return tree;
    }
}
