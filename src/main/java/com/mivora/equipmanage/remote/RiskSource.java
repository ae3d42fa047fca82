package com.mivora.equipmanage.remote;

import unnamed.Data;
import unnamed.List;
import unnamed.Serializable;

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
