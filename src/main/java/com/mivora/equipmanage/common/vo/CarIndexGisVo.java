/*
 * Carries one vehicle attribute value for GIS use, with its vehicle, code, brigade and update
 * time; Lombok @Data generates all accessors.
 */
package com.mivora.equipmanage.common.vo;

import java.util.Date;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class CarIndexGisVo {

    /**
     * Primitive, so an unset id reads 0, not null.
     */
    private long id;

    private String iotCode;

    private String nameKey;

    private String value;


    /** 车辆 id */
    private Long vid;

    /** 属性编码 */
    private String categoryCode;

    /** 属性值 */
    private String accessValue;

    /** 所属消防队 */
    private Long fireBrigadeId;

    /** 最后更新时间 */
    private Date lastModifyTime;

    /** 属性所属系统 */
    private String systemName;
}
