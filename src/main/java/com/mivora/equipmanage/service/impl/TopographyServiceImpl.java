/*
 * Serves the topography graph tree and single index values shown on the graphs. webTree loads
 * every live tree row, links rows in memory by parentCode -> code, and sorts each level
 * recursively. getTimeCy finds an equipment instance by id or by code, then returns its most
 * recently updated value for one index key, using "0" as the fallback.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.common.entity.TopographyTree;
import com.mivora.equipmanage.common.entity.dto.TopographyTreeDTO;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.mapper.TopographyTreeMapper;
import com.mivora.equipmanage.service.TopographyService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Topography graphs: the tree of graphs (BIZ_TOPOGRAPHY_TREE) and the index values shown on them.
 */
@Service
public class TopographyServiceImpl implements TopographyService {

    @Autowired
    private TopographyTreeMapper topographyTreeMapper;

    @Autowired
    private EquipmentSpecificMapper equipmentSpecificMapper;

    /**
     * Holds the per-equipment index values read by getTimeCy.
     */
    @Autowired
    private EquipmentSpecificIndexMapper equipmentSpecificIndexMapper;

    /**
     * Every graph that is not deleted, nested by parentCode -> code; nodes whose parent is not in
     * the list are roots. Siblings are ordered by code.
     */
    @Override
    public ResponseModel<Collection<TopographyTreeDTO>> webTree() {
        // As in the node queries, a null is_delete counts as not deleted.
        List<TopographyTree> rows = topographyTreeMapper.selectList(new QueryWrapper<TopographyTree>()
                .and(w -> w.isNull("is_delete").or().eq("is_delete", false)));
        // If two rows share a code, the later row replaces the earlier one here, so children
        // attach to the later row only.
        Map<String, TopographyTreeDTO> byCode = new LinkedHashMap<>();
        List<TopographyTreeDTO> all = new ArrayList<>();
        for (TopographyTree row : rows) {
            TopographyTreeDTO dto = new TopographyTreeDTO();
            BeanUtils.copyProperties(row, dto);
            dto.setChildren(new ArrayList<>());
            all.add(dto);
            // Rows without a code can never be parents, but they are still placed in the tree.
            if (dto.getCode() != null) {
                byCode.put(dto.getCode(), dto);
            }
        }
        List<TopographyTreeDTO> roots = new ArrayList<>();
        for (TopographyTreeDTO dto : all) {
            TopographyTreeDTO parent = dto.getParentCode() == null ? null : byCode.get(dto.getParentCode());
            // A row naming its own code as parent stays a root rather than being added to its own
            // children.
            if (parent == null || parent == dto) {
                roots.add(dto);
            } else {
                parent.getChildren().add(dto);
            }
        }
        // Sorting happens after all linking, so every level is complete when it is ordered.
        sort(roots);
        return ResponseModel.successData(roots);
    }

    /**
     * Uses the DTO's natural ordering through Collections.sort and descends into every node's
     * children.
     */
    private void sort(Collection<TopographyTreeDTO> nodes) {
        // Only a List can be sorted in place. Any other collection keeps its order, but its
        // children are still visited.
        if (nodes instanceof List) {
            Collections.sort((List<TopographyTreeDTO>) nodes);
        }
        for (TopographyTreeDTO node : nodes) {
            if (node.getChildren() != null) {
                sort(node.getChildren());
            }
        }
    }

    /**
     * The current value of index {@code key} of the equipment instance {@code equipmentId} (its id,
     * or else its IoT code or code); "0" when the equipment or the index is unknown or has no value.
     */
    @Override
    public String getTimeCy(String timeType, String type, Date date, String indexCode, String equipmentId, String key, List<String> timeList) {
        // Only equipmentId and key are read. The time and type parameters do not affect the
        // result.
        if (StringUtils.isBlank(equipmentId) || StringUtils.isBlank(key)) {
            return "0";
        }
        EquipmentSpecific specific = null;
        // A numeric string is tried as the primary key first. "1024" looks up id 1024, and if no
        // row has that id, the same text is then matched against iot_code and code. A digit string
        // too long for a long makes Long.valueOf throw.
        if (StringUtils.isNumeric(equipmentId)) {
            specific = equipmentSpecificMapper.selectById(Long.valueOf(equipmentId));
        }
        if (specific == null) {
            List<EquipmentSpecific> byCode = equipmentSpecificMapper.selectList(new QueryWrapper<EquipmentSpecific>()
                    .and(w -> w.eq("iot_code", equipmentId).or().eq("code", equipmentId)));
            // If several instances match the code, the first row returned is used.
            specific = byCode.isEmpty() ? null : byCode.get(0);
        }
        if (specific == null) {
            return "0";
        }
        // Newest update_date first, so element 0 is the latest value.
        List<EquipmentSpecificIndex> values = equipmentSpecificIndexMapper.selectList(new QueryWrapper<EquipmentSpecificIndex>()
                .eq("equipment_specific_id", specific.getId())
                .eq("equipment_index_key", key)
                .orderByDesc("update_date"));
        // A blank stored value is reported as "0", the same as a missing one.
        if (values.isEmpty() || StringUtils.isBlank(values.get(0).getValue())) {
            return "0";
        }
        return values.get(0).getValue();
    }
}
