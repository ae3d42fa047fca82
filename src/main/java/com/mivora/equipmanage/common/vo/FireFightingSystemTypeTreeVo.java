/*
 * Tree node of system types, nesting children of its own type under a parent id.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString; children stays null until set.
 */
@Data
public class FireFightingSystemTypeTreeVo {
    /**
     * 主键id
     */
    private String id;
    /**
     * 名称
     */
    private String name;
    /**
     * 分类名称
     */
    private String type;
    /**
     * 上级类型
     */
    private String parentId;

    /**
     * 总数
     */
    private String total;

    /**
     * 子类型
     */
    private List<FireFightingSystemTypeTreeVo> children;
}
