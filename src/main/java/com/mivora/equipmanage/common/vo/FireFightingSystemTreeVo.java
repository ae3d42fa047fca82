/*
 * Holds one node of a fire-fighting system tree, which nests by holding its child nodes in
 * children and also records its parent's id.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import java.util.List;

/**
 * Lombok's generated equals, hashCode and toString recurse through children, so a node that is its
 * own descendant would recurse without end.
 */
@Data
public class FireFightingSystemTreeVo {

    /**
     * 主键id
     */
    private String id;
    /**
     * 节点名称
     */
    private String name;
    /**
     * 节点类型
     */
    private String type;
    /**
     * 编码
     */
    private  String bizOrgCode;
    /**
     * 父节点id
     */
    private String parentId;

    /**
     * 子节点
     */
    private List<FireFightingSystemTreeVo> children;
}
