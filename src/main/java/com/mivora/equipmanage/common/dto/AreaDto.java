package com.mivora.equipmanage.common.dto;

import lombok.Data;

/**
 * 区域信息
 */
@Data
public class AreaDto {
    private String name;//区域名称

    private String code;//区域标识码

    /**
     * Lombok names the accessors getMRid and setMRid, which getter-based mappers may not map back
     * to mRid.
     */
    private String mRid;//区域代码

    private Long id;//区域id

    private Integer tier;//层级

    private Long parentId;//父区域id

    private String label;//显示名称

    private java.util.List<AreaDto> children;//下级区域
}
