/*
 * Holds one node of a tree of same-typed nodes, linked upward by parentId and downward by
 * children. Lombok generates accessors, chained setters that return this, and a seven-argument
 * constructor in field order.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.experimental.Accessors;
import lombok.AllArgsConstructor;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import java.util.List;

@Data
@AllArgsConstructor
@Accessors(chain = true)
@ApiModel
public class OrgUsrDto {

private String id;

private String name;

private String parentId;

/**
 * Left null by the six-argument and no-argument constructors.
 */
private List<OrgUsrDto> children;

private String bizOrgCode;

private String code;

public Boolean canClick;

// Everything except the child list
public OrgUsrDto(String id, String name, String parentId, String bizOrgCode, String code, Boolean canClick) {
    this.id = id;
    this.name = name;
    this.parentId = parentId;
    this.bizOrgCode = bizOrgCode;
    this.code = code;
    this.canClick = canClick;
}

/**
 * Needed because the declared constructors remove Java's implicit default one.
 */
public OrgUsrDto() {
}

}
