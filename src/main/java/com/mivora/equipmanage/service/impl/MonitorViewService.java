package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Autowired;
import unnamed.Component;
import unnamed.IVideoService;
import unnamed.List;
import unnamed.MonitorViewDto;
import unnamed.MonitorViewTreeDto;
import unnamed.Page;
import unnamed.VideoListVo;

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
