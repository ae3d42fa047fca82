/*
 * A serializable risk-source tree node; Lombok @Data generates its accessors, equals, hashCode and
 * toString, and children holds nested nodes.
 */
package com.mivora.equipmanage.remote;

import lombok.Data;
import java.util.List;
import java.io.Serializable;

@Data
public class RiskSource implements Serializable {
    /** id */
    private Long id;
    /** code */
    private String code;
    /** 名称 */
    private String name;
    /** 父节点id */
    private Long parentId;
    /** 子节点 */
    private List<RiskSource> children;
}
