/*
 * Maps one row of table wl_car_conf to an object for MyBatis-Plus, tying a configuration entry
 * (code, params, coefficient, unit, ordering) to a car by carId and carCode. Lombok generates the
 * accessors and the equals/hashCode pair, which ignores superclass fields, and setters return this
 * so calls can be chained. On insert with a null id, MyBatis-Plus fills id through ASSIGN_ID.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * 车辆配置实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel
@TableName("wl_car_conf")
public class CarConf {

    /**
     * Being static, this field gets no Lombok accessor and is not mapped to a table column.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    /**
     * 车辆Id
     */
    @ApiModelProperty
    private Long carId;

    /**
     * 车辆编码
     */
    @ApiModelProperty
    private String carCode;

    /**
     * 是否启用
     */
    @ApiModelProperty
    private Long enable;

    /**
     * 参数
     */
    @ApiModelProperty
    private String params;
    /**
     * 计量系数
     */
    @ApiModelProperty
    private BigDecimal coefficient;
    /**
     * 创建时间
     */
    @ApiModelProperty
    private Date dateCreated;
    /**
     * 排序
     */
    @ApiModelProperty
    private Integer orders;
    /**
     * 类型
     */
    @ApiModelProperty
    private String type;

    /**
     * 描述
     */
    @ApiModelProperty
    private String description;

    /**
     * 编码
     */
    @ApiModelProperty
    private String code;

    /**
     * 别名
     */
    @ApiModelProperty
    private String alias;

    /**
     * 单位名称
     */
    @ApiModelProperty
    private String unitName;

}
