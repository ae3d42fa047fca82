package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import java.util.Date;
import com.mivora.equipmanage.service.IVideoService;
import com.mivora.equipmanage.service.IVideoSourceService;
import com.mivora.equipmanage.fegin.JcsFeign;
import com.mivora.equipmanage.common.entity.dto.MonitorEventDto;
import com.mivora.equipmanage.mapper.MonitorEventMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * Spring bean whose four collaborators are field-injected; each one must exist as a bean in the
 * context, or the context fails to start.
 */
@Component
public class MonitorEventService {

    @Autowired
    private IVideoService videoService;

    @Autowired
    private MonitorEventMapper monitorEventMapper;

    @Autowired
    private JcsFeign jcsFeign;

    @Autowired
    private IVideoSourceService videoSourceService;

    public MonitorEventDto createMonitorEvent(MonitorEventDto monitorEventDto) {
        return null;
    }

    public MonitorEventDto udpateMonitorEvent(MonitorEventDto monitorEventDto, AgencyUserModel userModel) {
        return null;
    }

    public MonitorEventDto udpateMonitorView(MonitorEventDto monitorEventDto, Long id) {
        return null;
    }

    public MonitorEventDto queryById(Long id) {
        return null;
    }

    /**
     * This overloads the Date[] form below. A call that passes a bare null as the last argument is
     * ambiguous and will not compile, so cast it to Date or Date[].
     */
    public Page<MonitorEventDto> queryPage(Page<MonitorEventDto> page, String eventCode, String devicename, String no, Date beginDate) {
        return null;
    }

    public Page<MonitorEventDto> queryPage(Page<MonitorEventDto> page, String eventCode, String devicename, String no, Date[] sDate) {
        return null;
    }

}
