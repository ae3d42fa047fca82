/*
 * Pages fire-video records, either through the inherited generic page query with filter values or
 * through a dedicated mapper query by relation mrid.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.ccs.api.dto.FireVideoDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireVideo;
import com.mivora.amos.boot.module.ccs.api.mapper.FireVideoMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireVideoService;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import org.typroject.tyboot.core.rdbms.annotation.Operator;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import java.util.List;

@Service
public class FireVideoServiceImpl extends BaseService<FireVideoDto, FireVideo, FireVideoMapper> implements IFireVideoService {


    /**
     * The four filters carry like, none, in and eq conditions respectively and are forwarded in
     * declared order after a null and a false.
     */
    public Page<FireVideoDto> queryForFireVideoPage(Page<FireVideoDto> page, @Condition(Operator.like) String name, String stationCode, @Condition(Operator.in) List<String> relationMrids, @Condition(Operator.eq) String type) {
        return this.queryForPage(page, null, false, name, stationCode, relationMrids, type);
    }

    @Override
    public Page<FireVideoDto> listByRelationMrid(Page page, String relationMrid) {
        // This bypasses the generic helpers and hands the raw page and relationMrid straight to
        // the mapper's own query.
        return baseMapper.listByRelationMrid(page, relationMrid);
    }
}
