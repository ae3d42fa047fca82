/*
 * Maps one line of a scrap bill to t_scrap_detail, tied to its parent bill through scrapId and to
 * stock, vehicle and equipment records through their id columns. The StockDetail, Car and
 * EquipmentDetail objects and img are not table columns, so they are present only when filled in
 * after a query.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * As with the parent bill, equality ignores inherited BaseEntity fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="ScrapDetail对象", description="")
@TableName("t_scrap_detail")
public class ScrapDetail extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "报废单id")
    private Long scrapId;

    @ApiModelProperty(value = "配件库存id")
    private Long stockDetailId;

    @TableField(exist = false)
    private StockDetail stockDetail;

    @TableField(exist = false)
    private Car car;

    /**
     * A primitive double, so it can never be null and reads 0.0 on a new object that was never
     * given an amount.
     */
    @ApiModelProperty(value = "配件数量")
    private double amount;

    @ApiModelProperty(value = "车id")
    private Long carId;

    @ApiModelProperty(value = "拆件报废原因")
    private String reason;

    @TableField(exist = false)
    private String img;

    @ApiModelProperty(value = "报废单号")
    private String billNo;

    @ApiModelProperty(value = "备注(原因:说明)")
    private String remark;

    @ApiModelProperty(value = "说明")
    private String memo;

    @ApiModelProperty(value = "创建人id")
    private String createId;

    @ApiModelProperty(value = "物资类型(装备/车辆)")
    private String equipType;

    /**
     * Several ids are packed into this one column as a comma-separated string, so callers must
     * split on commas to use them individually.
     */
    @ApiModelProperty(value = "物资id, 多个以逗号分隔")
    private String equipId;

    @ApiModelProperty(value = "物资分类")
    private String category;

    @ApiModelProperty(value = "物资名称")
    private String blankName;

    @ApiModelProperty(value = "库存明细id")
    private Long stockId;

    @ApiModelProperty(value = "来源(所在位置)")
    private String source;

    @ApiModelProperty(value = "来源简称")
    private String sourceShortName;

    @ApiModelProperty(value = "配件id(库存明细)")
    private Long partsId;

    @ApiModelProperty(value = "装备id(装备定义)")
    private Long equipmentId;

    @TableField(exist = false)
    private EquipmentDetail equipmentDetail;


}
