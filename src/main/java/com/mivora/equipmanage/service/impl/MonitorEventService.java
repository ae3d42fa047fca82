package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.AgencyUserModel;
import unnamed.Autowired;
import unnamed.Component;
import unnamed.Date;
import unnamed.IVideoService;
import unnamed.IVideoSourceService;
import unnamed.JcsFeign;
import unnamed.MonitorEventDto;
import unnamed.MonitorEventMapper;
import unnamed.Page;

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
