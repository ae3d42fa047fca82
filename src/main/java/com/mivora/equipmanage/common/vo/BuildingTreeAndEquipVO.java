/*
 * Describes one node of a tree that mixes buildings and equipment, with Lombok's @Data supplying
 * the accessors and children nesting further nodes of the same type.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import java.util.List;

@Data
public class BuildingTreeAndEquipVO {
    private Long id;
    private Long parentId;
    private String name;
    private String type;
    private List<BuildingTreeAndEquipVO> children;
}
