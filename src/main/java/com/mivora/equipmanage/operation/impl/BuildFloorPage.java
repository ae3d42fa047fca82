/*
 * Pages the floors that match a search through the building service and makes sure the returned
 * page always carries a non-null record list.
 */
package com.mivora.equipmanage.operation.impl;

import com.mivora.equipmanage.common.entity.dto.BuildSearchDTO;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.operation.PageOperation;
import com.mivora.equipmanage.context.SpringContextHolder;
import com.mivora.equipmanage.service.IBuilldService;
import com.mivora.equipmanage.service.IFormInstanceService;
import java.util.List;
import java.util.Map;
import org.apache.commons.collections4.CollectionUtils;

public class BuildFloorPage implements PageOperation {
    public BuildFloorPage() {
        // stateless: the services are looked up when applied
    }

    @Override
    public Page apply(Page page, BuildSearchDTO buildFloorSearch) {
        // Floors of the building with their room and equipment counts.
        IBuilldService buildingService = SpringContextHolder.getBean(IBuilldService.class);
        // No per-record enrichment follows, unlike the building and building-floor pages, so the
        // records are exactly what floorPage returns.
        Page result = buildingService.floorPage(page, buildFloorSearch);
        // CollectionUtils.isEmpty is true for null as well as for an empty list. A null list is
        // therefore replaced with a fresh ArrayList, and callers can iterate the records without a
        // null check.
        if (CollectionUtils.isEmpty(result.getRecords())) {
            result.setRecords(new java.util.ArrayList<>());
        }
        return result;
    }
}
