/*
 * Carries one property entry: a named value with unit, IoT flag, sort order and owning ids. Lombok
 * @Data generates the accessors, equals, hashCode and toString, and there is no other logic.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

@Data
public class CarPropertyVo {

    @ApiModelProperty
    private Long id;
    @ApiModelProperty
    private Long carId;
    @ApiModelProperty
    private String name;
    @ApiModelProperty
    private String nameKey;
    @ApiModelProperty
    private String value;
    @ApiModelProperty
    private String unit;
    @ApiModelProperty
    private Integer isIot;
    @ApiModelProperty
    private Integer sort;
    @ApiModelProperty
    private Date createDate;
    /**
     * Lombok names the accessors getMRid and setMRid, so accessor-based JSON naming, such as
     * Jackson's default, may expose a property spelled differently from the field.
     */
    @ApiModelProperty
    private String mRid;

    /** 物联上报的属性值 */
    private Long vid;
    private String accessValue;
    private String categoryCode;
    private String codeValue;
    private String dids;
    /**
     * Boxed Boolean, so Lombok generates getEditable rather than isEditable, and the value can be
     * null.
     */
    private Boolean editable;
    private Long fireBrigadeId;
    private Long institutionId;
    private Date lastModifyTime;
    private String propertyClass;
    private Long userId;
    /** 属性 key */
    private String propertyKey;
    /** 值名称 */
    private String valueName;
}
