/*
 * Lombok generates the accessors, and nodes nest recursively through child.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门人员树（app）：单位、部门和人员节点；userStatus 为 1 表示当前用户属于该部门
 */
@Data
public class DepartmentUserTreeAppVo {

    private Long id;

    private String orgCode;

    private String name;

    /** "company", "dept" or "user". */
    private String type;

    private String mobilePhone;

    /**
     * A primitive, so a node whose status is never set reads 0.
     */
    private int userStatus;

    /**
     * Starts empty, so callers can add sub-nodes without a null check.
     */
    private List<DepartmentUserTreeAppVo> child = new ArrayList<>();
}
