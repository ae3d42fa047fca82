/*
 * Pages rooms for a search by handing the request straight to the building service's roomPage.
 */
package com.mivora.equipmanage.operation.impl;

import com.mivora.equipmanage.common.entity.dto.BuildSearchDTO;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.operation.PageOperation;
import com.mivora.equipmanage.context.SpringContextHolder;
import com.mivora.equipmanage.service.IBuilldService;

public class RoomPage implements PageOperation {
    public RoomPage() {
        // stateless: the service is looked up when applied
    }

    @Override
    public Page apply(Page page, BuildSearchDTO roomSearch) {
        // The service is looked up on each call, and its page is returned without post-processing,
        // so the records carry only what roomPage supplies.
        IBuilldService buildingService = SpringContextHolder.getBean(IBuilldService.class);
        return buildingService.roomPage(page, roomSearch);
    }
}
