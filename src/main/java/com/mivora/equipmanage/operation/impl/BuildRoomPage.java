/*
 * Pages room records, runs each one through sourceBuild and stamps it with an absolutePosition
 * text looked up by the record's id. The position map is fetched once per page and shared by all
 * of its records.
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

public class BuildRoomPage implements PageOperation {
    public BuildRoomPage() {
        // stateless: the services are looked up when applied
    }

    @Override
    public Page apply(Page page, BuildSearchDTO buildRoomSearch) {
        // Rooms of the floors of a building: each with its equipment count and its place (building-floor).
        IFormInstanceService formInstanceService = SpringContextHolder.getBean(IFormInstanceService.class);
        IBuilldService buildingService = SpringContextHolder.getBean(IBuilldService.class);
        // The room query goes to the form instance service, while the enrichment and the positions
        // come from the building service.
        Page result = formInstanceService.roomPage(page, buildRoomSearch);
        List<Map<String, Object>> records = result.getRecords();
        if (CollectionUtils.isNotEmpty(records)) {
            // Fetched only when there are records, so an empty page costs no position lookup.
            Map<Long, String> positions = buildingService.getBuildingAbsolutePosition();
            for (Map<String, Object> record : records) {
                buildingService.sourceBuild(record);
                // The id becomes a Long through its text form, so an Integer 42, a Long 42 or the
                // string "42" all match key 42L. A non-numeric id would throw
                // NumberFormatException.
                Object id = record.get("id");
                StringBuffer place = new StringBuffer();
                if (id != null && positions.get(Long.valueOf(String.valueOf(id))) != null) {
                    place.append(positions.get(Long.valueOf(String.valueOf(id))));
                }
                // Every record gets absolutePosition: the mapped text when one is found, otherwise
                // an empty string, for example when the id is null or missing from the map.
                record.put("absolutePosition", place.toString());
            }
        }
        return result;
    }
}
