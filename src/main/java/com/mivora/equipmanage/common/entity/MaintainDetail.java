/*
 * Maps one line of a maintenance bill to table t_maintain_detail, tying a vehicle or stock item,
 * its cost and its upkeep cycle to a header bill through maintainId. Like the header, it gets
 * Lombok accessors with chained setters, and its equality ignores inherited fields.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * <p>
 * 车辆保养单明细表
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="Company对象", description="车辆保养单明细表")
@TableName("t_maintain_detail")
public class MaintainDetail extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "库存明细Id")
    private Long stockDetailId;

    @ApiModelProperty(value = "车辆ID")
    private Long carId;

    @ApiModelProperty(value = "保养内容")
    private String content;

    @ApiModelProperty(value = "费用(元)")
    private Double amount;

    /**
     * Being a primitive int, the cycle is never null and reads as 0 when no value has been set.
     */
    @ApiModelProperty(value = "保养周期")
    private int cycle;

    @ApiModelProperty(value = "下一次保养时间")
    private Date nextTime;

    @ApiModelProperty(value = "车辆保养单ID")
    private Long maintainId;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "物资名称")
    private String stuffName;

    @ApiModelProperty(value = "所属单据id")
    private Long hostBill;

    @ApiModelProperty(value = "单据状态(1:养护中)")
    private Short hostClass;

    /**
     * Unlike the header's operation time, this one is held as text, so nothing here parses it or
     * checks it as a date.
     */
    @ApiModelProperty(value = "操作时间")
    private String operateTime;

    @ApiModelProperty(value = "车辆id(养护车辆时)")
    private Long subclassTypeId;

}
