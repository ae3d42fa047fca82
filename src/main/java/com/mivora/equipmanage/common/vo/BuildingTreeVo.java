/*
 * Holds one node of a building tree as a Lombok data object, with child nodes of the same type
 * nested in children so that a whole tree travels as one value.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import java.util.List;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * 建筑物树
 */
@Data
public class BuildingTreeVo {
    private Long id;

    private String name;

    private Long instanceId;

    private String instanceName;

    private String groupCode;

    private String groupType;

    /**
     * This is a String while id is a Long, so matching a child to its parent needs a conversion.
     */
    private String parentId;

    private String isRisk;

    private Long sceneId;

    private Long total;

    private String detailPaneApi;
    private String apiUrl;

    private List<BuildingTreeVo> children;

    @TableField
    private String detailListPaneApi;
    @TableField
    private String absolutePosition;
    private String address;

    private String bizOrgCode;

    private String bizOrgName;

    private String type;
}
