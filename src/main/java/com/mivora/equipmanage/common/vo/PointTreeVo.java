package com.mivora.equipmanage.common.vo;

import lombok.Data;

import java.util.List;

/**
 * Node of a point tree (buildings, systems, equipment points) shown on a scene: id, parent,
 * name, the system it belongs to, the editor level of its type and its children.
 */
@Data
public class PointTreeVo {
    private String id;
    private String parentId;
    private String name;
    private String code;
    private String type;
    private String typeName;
    /**
     * Editor level of the point's type: 0 detection/video, 1 alarm input, 2 other.
     */
    private Integer editor;
    private String systemId;
    private String sceneId;
    private String buildId;
    private List<PointTreeVo> children;
}
