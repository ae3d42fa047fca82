/*
 * Describes one attribute of a fire-protection device, linked to it by fireEquipmentId: its code
 * and label, its value, the value's data type and unit, whether it is required, and its sort
 * position. Lombok generates accessors, and the setters are chained.
 */
package com.mivora.equipmanage.common.datasync.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

/**
 * <p>
 * 消防设施信息表
 * </p>
 *
 */

@Data
@Accessors(chain = true)
@ApiModel
public class FireEquipmentInfo{

    /**
     * Being static, this is skipped by Lombok's generated accessors, equals and hashCode. The
     * value field below is always a String whatever dataType says, so readers must convert it
     * themselves.
     */
    private static final long serialVersionUID = -4107266219601058797L;


    /**
     * ID
     */
    @ApiModelProperty()
    private String id;

    /**
     * 设施ID
     */
    @ApiModelProperty()
    private String fireEquipmentId;

    /**
     * 字段编码
     */
    @ApiModelProperty()
    private String fieldName;

    /**
     * 字段名称
     */
    @ApiModelProperty()
    private String fieldLabel;

    /**
     * 字段值
     */
    @ApiModelProperty()
    private String value;

    /**
     * 字段赋值类型
     */
    @ApiModelProperty()
    private String dataType;

    /**
     * 计量单位
     */
    @ApiModelProperty()
    private String measureUnit;

    /**
     * 是否必填
     */
    @ApiModelProperty()
    private Boolean isMust;

    /**
     * 排序
     */
    @ApiModelProperty()
    private Integer sort;

    /**
     * 数据新增时间
     */
    @ApiModelProperty()
    private Date createDate;

    /**
     * 数据更新时间
     */
    @ApiModelProperty()
    private Date updateDate;

    /**
     * 主键ID
     */
    @ApiModelProperty()
    private String mrid;

    /**
     * 逻辑标识
     */
    @ApiModelProperty()
    private String name;

    /**
     * 数据别名
     */
    @ApiModelProperty()
    private String aliasname;

    /**
     * 数据描述
     */
    @ApiModelProperty()
    private String description;

}
