package com.mivora.amos.boot.module.jcs.api.dto;

import java.util.List;

import lombok.Data;

/**
 * Organisation (company or department) as the JCS service answers it.
 */
@Data
public class OrgUsrDto {

    private Long sequenceNbr;

    private String bizOrgName;

    private String bizOrgCode;

    private String bizOrgType;

    private Long parentId;

    private String amosOrgId;

    private String amosOrgCode;

    private List<OrgUsrDto> children;
}
