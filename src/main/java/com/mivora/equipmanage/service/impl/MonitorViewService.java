package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import com.mivora.equipmanage.service.IVideoService;
import java.util.List;
import com.mivora.equipmanage.common.entity.dto.MonitorViewDto;
import com.mivora.equipmanage.common.entity.dto.MonitorViewTreeDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.vo.VideoListVo;

/**
 * Field-injects MonitorViewVideoService from this package, so that class must stay a Spring
 * component for this bean to be created.
 */
@Component
public class MonitorViewService {

    @Autowired
    private MonitorViewVideoService monitorViewVideoService;

    @Autowired
    private IVideoService videoService;

    public MonitorViewDto createMonitorView(MonitorViewDto monitorViewDto) {
        return null;
    }

    public MonitorViewDto udpateMonitorView(MonitorViewDto monitorViewDto, Long lastUser) {
        return null;
    }

    public MonitorViewDto queryById(Long id) {
        return null;
    }

    public List<Long> deleteMonitorView(String ids) {
        return null;
    }

    public List<VideoListVo> queryUncheckedVideoList() {
        return null;
    }

    public Page<VideoListVo> queryVideoPageByViewId(Page<VideoListVo> page, Long viewid, String devicename) {
        return null;
    }

    /**
     * This declares a checked Exception, so every caller must catch it or declare it too.
     */
    public List<MonitorViewTreeDto> queryForViewTree() throws Exception {
        return null;
    }
}
