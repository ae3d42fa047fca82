package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

/**
 * Instance id and organisation code of one equipment instance.
 */
@Data
public class FireEquipmentVO {

    private Long id;

    private Long instanceId;

    private String orgCode;

    private String bizOrgCode;
}
