package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import java.util.List;
import com.mivora.equipmanage.common.entity.dto.MonitorViewVideoDto;
import com.mivora.equipmanage.mapper.MonitorViewVideoMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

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
