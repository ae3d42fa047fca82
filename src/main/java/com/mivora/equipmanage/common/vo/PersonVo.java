package com.mivora.equipmanage.common.vo;

import lombok.Data;

/**
 * A person of an organisation shown on the risk-source scene.
 */
@Data
public class PersonVo {

    private String id;

    private String name;

    private String mobile;

    private String orgCode;

    private String departmentName;
}
