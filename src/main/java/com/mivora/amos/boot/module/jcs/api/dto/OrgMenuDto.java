package com.mivora.amos.boot.module.jcs.api.dto;

import java.util.List;

import lombok.Data;

/**
 * Node of the company/department tree as the JCS service answers it.
 */
@Data
public class OrgMenuDto {

    private Long key;

    private Long value;

    private String title;

    private String name;

    private Long parentId;

    private Boolean leaf;

    private String bizOrgType;

    private String bizOrgCode;

    private List<OrgMenuDto> children;
}
