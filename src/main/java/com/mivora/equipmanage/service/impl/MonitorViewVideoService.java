package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Autowired;
import unnamed.Component;
import unnamed.List;
import unnamed.MonitorViewVideoDto;
import unnamed.MonitorViewVideoMapper;
import unnamed.Page;

/**
 * MonitorViewService field-injects this class. Keep it a Spring component so that bean can still
 * be wired.
 */
@Component
public class MonitorViewVideoService {

    @Autowired
    private MonitorViewVideoMapper monitorViewVideoMapper;

    public void deleteMonitorViewVideo(Long id) {
    }

    public List<MonitorViewVideoDto> queryAllForList() {
        return null;
    }

    public List<MonitorViewVideoDto> queryForListByViewId(Long id) {
        return null;
    }

    public Page<MonitorViewVideoDto> queryForPage(Page page, Long id) {
        return null;
    }
}
