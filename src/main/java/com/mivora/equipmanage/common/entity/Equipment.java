/*
 * Maps one equipment definition from wl_equipment: its code, name, category, unit, model, brand
 * and maker, plus links to a detail and a car. create_date is marked for MyBatis-Plus to fill on
 * insert, while modified_date has no fill rule, so callers set it. The two category-name fields
 * have no column and stay null unless other code sets them.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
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
 * 装备定义（装备表）：一种装备的名称、编码、分类与计量单位。
 */
@Data
@Accessors(chain = true)
@TableName("wl_equipment")
@ApiModel(value = "Equipment对象", description = "装备定义")
public class Equipment implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 性能指标查询结果中修改日期的键 */
    public static final String MODIFIED_DATE = "modified_date";

    /**
     * ASSIGN_ID generates the id on insert when it is null, and serializing it as a string keeps
     * all its digits in JavaScript.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("装备编码")
    private String equipCode;

    @ApiModelProperty("装备名称")
    private String equipName;

    @ApiModelProperty("装备分类id")
    private Long equipCategoryId;

    @ApiModelProperty("计量单位id")
    private Long unitId;

    @ApiModelProperty("计量单位名称")
    private String unitName;

    @ApiModelProperty("规格型号")
    private String specses;

    @ApiModelProperty("计量单位（文字）")
    private String measureUnit;

    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("生产厂家id")
    private Long manufacturerId;

    @ApiModelProperty("图片地址")
    private String img;

    @ApiModelProperty("说明")
    private String description;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("来源")
    private String source;

    @ApiModelProperty("旧系统装备id")
    private Long equId;

    @ApiModelProperty("旧系统装备名称")
    private String equName;

    @ApiModelProperty("装备详情id")
    private Long detailId;

    @ApiModelProperty("所在车辆id")
    private Long carId;

    @ApiModelProperty("属性已更新")
    private Boolean updateFlag;

    /**
     * isDelete and deleted are separate columns. deleted uses 0 for a live row, the same value as
     * AppCode.STATUS_LOGIC_VALID_FALSE.
     */
    @ApiModelProperty("是否删除")
    private Boolean isDelete;

    @ApiModelProperty("删除标记（0 有效）")
    private Integer deleted;

    @ApiModelProperty("所属单位编码")
    private String orgCode;

    @ApiModelProperty("创建人")
    private String userId;

    @TableField(value = "create_date", fill = FieldFill.INSERT)
    private Date createDate;

    @TableField(value = "modified_date")
    private Date modifiedDate;

    @ApiModelProperty("上级分类名称")
    @TableField(exist = false)
    private String categoryParent;

    @ApiModelProperty("直接分类名称")
    @TableField(exist = false)
    private String categoryDirect;

    /**
     * 分类 id 的文字形式（没有分类时为 null）。
     */
    public String getCategory() {
        // Gives the category id as text, so 123 becomes "123". With no category it returns null
        // rather than the text "null", which String.valueOf would give for a null Long.
        return equipCategoryId == null ? null : String.valueOf(equipCategoryId);
    }
}
