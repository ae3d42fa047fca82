/*
 * Pages FireVideoDto results for a relation mrid, taking and returning a MyBatis-Plus Page.
 */
package com.mivora.amos.boot.module.ccs.api.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.ccs.api.dto.FireVideoDto;

/**
 * 视频 服务类
 */
public interface IFireVideoService {

    Page<FireVideoDto> listByRelationMrid(Page page, String relationMrid);
}
