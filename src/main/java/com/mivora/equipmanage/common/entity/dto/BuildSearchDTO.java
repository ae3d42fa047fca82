package com.mivora.equipmanage.common.entity.dto;

import java.util.List;

import lombok.Data;

@Data
public class BuildSearchDTO {
    private String instanceId;
    private List<Long> instanceIds;
    private String fieldValue;
    private String groupType;
    private String bizOrgCode;
}
