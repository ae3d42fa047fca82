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
}
