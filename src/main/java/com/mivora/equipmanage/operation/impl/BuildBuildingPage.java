/*
 * Pages building records for a building search, then passes each record through the building
 * service's sourceBuild before returning the same page object.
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

public class BuildBuildingPage implements PageOperation {
    public BuildBuildingPage() {
        // stateless: the services are looked up when applied
    }

    @Override
    public Page apply(Page page, BuildSearchDTO buildBuildingSearch) {
        // Buildings of the area with their floor count, then each building's figures (rooms, equipment).
        IFormInstanceService formInstanceService = SpringContextHolder.getBean(IFormInstanceService.class);
        // Both services are fetched from the Spring context on every call, so the class holds no
        // fields and one shared instance can serve all lookups.
        IBuilldService buildingService = SpringContextHolder.getBean(IBuilldService.class);
        Page result = formInstanceService.queryPage(page, buildBuildingSearch);
        List<Map<String, Object>> records = result.getRecords();
        // A null or empty record list skips the enrichment, and the page goes back exactly as
        // queried.
        if (CollectionUtils.isNotEmpty(records)) {
            // sourceBuild runs on each record map in list order. The page itself is returned
            // unchanged, so any figures it adds must be written into those maps.
            records.forEach(buildingService::sourceBuild);
        }
        return result;
    }
}
