package com.mivora.equipmanage.common.vo;

import lombok.Data;

import java.util.List;

/**
 * 部门人员树（web）：单位、部门和人员节点；type 为 "user" 的是人员
 */
@Data
public class DepartmentUserTreeWebVo {

    private Long id;

    private String orgCode;

    private String label;

    /** "company", "dept" or "user". */
    private String type;

    private List<DepartmentUserTreeWebVo> children;
}
