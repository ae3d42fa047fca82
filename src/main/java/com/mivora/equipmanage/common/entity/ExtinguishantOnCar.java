/*
 * Maps wl_extinguishant_on_car: a quantity of extinguishing agent loaded from one stock detail
 * onto one car, tracked with the amount since lost. It does not extend BaseEntity, so it declares
 * its own id, deletion flag and creation time. Setters return this.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 车载灭火剂存量：一次装载（loadingId）从一条库存明细装到车上的数量及其耗损
 * (no static fields: the list endpoint turns every declared field into a condition)
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "ExtinguishantOnCar对象", description = "车载灭火剂存量")
@TableName("wl_extinguishant_on_car")
public class ExtinguishantOnCar implements Serializable {

    /**
     * On insert MyBatis-Plus fills a null id from its id generator. JSON writes the id as a
     * string, so clients that hold numbers as doubles keep every digit.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "车辆id")
    private Long carId;

    @ApiModelProperty(value = "库存明细id")
    private Long stockDetailId;

    /**
     * count and lossCount are both Double, so fractional quantities are allowed and either can be
     * null on a new object.
     */
    @ApiModelProperty(value = "装载数量")
    private Double count;

    @ApiModelProperty(value = "已耗损数量")
    private Double lossCount;

    @ApiModelProperty(value = "装载批次id")
    private String loadingId;

    /**
     * Kept as raw JSON text; this class never parses it.
     */
    @ApiModelProperty(value = "耗损单据（JSON）")
    private String lossExtinguishants;

    @ApiModelProperty(value = "删除标记 0 有效 1 删除")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createDate;
}
