package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="ScrapDetail对象", description="")
public class ScrapDetail {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "报废单id")
    private Long scrapId;

    @ApiModelProperty(value = "配件库存id")
    private Long stockDetailId;

    /**
     * These are not columns. Only stockDetailId and carId are stored, so these objects stay null
     * unless loaded separately.
     */
    @TableField(exist = false)
    private StockDetail stockDetail;

    @TableField(exist = false)
    private Car car;

    /**
     * A primitive double, so an unset amount reads as 0, never null.
     */
    @ApiModelProperty(value = "配件数量")
    private double amount;

    @ApiModelProperty(value = "车id")
    private Long carId;

    @ApiModelProperty(value = "拆件报废原因")
    private String reason;

    @TableField(exist = false)
    private String img;


}
