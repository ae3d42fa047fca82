package com.mivora.equipmanage.common.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * type is an Integer, so it stays null when unset; check before unboxing.
 */
@Data
@EqualsAndHashCode
public class MaintenanceResourceDto {

    /**
     * 名称
     */
    private String name;

    /**
     * 编号
     */
    private String code;

    /**
     * 类型
     */
    private Integer type;
    
    /**
     * contractId
     */
    
    private String contractId;
}
