/*
 * Holds one indicator value of a vehicle, stored as a row of t_car_property through MyBatis-Plus
 * on top of BaseEntity. Lombok generates the accessors, setters that return the object for
 * chaining, a builder, and no-arg and all-args constructors. equals and hashCode ignore the
 * superclass fields. The value and equipmentIndexId columns use the IGNORED update strategy, so an
 * update writes a null there and clears the column. Fields marked exist = false are not columns:
 * generated SQL skips them, and they only carry data alongside the stored values.
 */
package com.mivora.equipmanage.common.entity;

import java.util.Date;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import java.util.List;

/**
 * 指标值
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("t_car_property" )
@ApiModel(value="CarProperty对象", description="CarProperty对象")
public class CarProperty extends  BaseEntity  {

    /**
     * Fixed serialization id, so it does not change when fields are added or removed.
     */
    private static final long serialVersionUID=1L;

    /**
     * 车ID
     */
    private Long carId;

    /**
     * 值
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String value;
    /**
     * 备注
     */
    private String remark;

    /**
     * 指标ID
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long equipmentIndexId;

    /**
     * 指标名称
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private String equipmentIndexName;

    /**
     * 指标key
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private String equipmentIndexKey;
    /**
     * 等级颜色
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private String emergencyLevelColor;
    /**
     * 是否报警：0=否，1=是
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private Integer isAlarm;

    /**
     * 等级
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private String emergencyLevel;

    /**
     * 等级描述
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private String emergencyLevelDescribe;
    /**
     * 更新时间搜索起始
     */
    @ApiModelProperty
    private Date updateDate;
    /**
     * 单位
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private String unitName;
    /**
     * 标签名
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private String perfQuotaName;
    /**
     * 分组名称
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private String groupName;
    /**
     * 车key
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private String nameKey;
    /**
     * 车code
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED, exist = false)
    private String iotCode;

    /**
     * 属性key
     */
    private String propertyKey;

    /**
     * 值名称
     */
    private String valueName;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 删除标记 0 有效 1 删除
     */
    private Integer deleted;

    /**
     * 附件
     */
    @TableField(exist = false)
    private List<UploadFile> imageList;

    /**
     * 物联上报的属性值（来自物联数据，不入库）
     */
    @TableField(exist = false)
    private Long vid;
    /**
     * accessValue through userId, like vid above, are exist = false, so inserts, updates and
     * generated selects leave them out. They stay null unless code sets them directly or through
     * the builder.
     */
    @TableField(exist = false)
    private String accessValue;
    @TableField(exist = false)
    private String categoryCode;
    @TableField(exist = false)
    private String codeValue;
    @TableField(exist = false)
    private String dids;
    /**
     * A Boolean wrapper, so it can be null as well as true or false, and unboxing it without a
     * null check can throw.
     */
    @TableField(exist = false)
    private Boolean editable;
    @TableField(exist = false)
    private Long fireBrigadeId;
    @TableField(exist = false)
    private Long institutionId;
    /**
     * Kept as a String, unlike updateDate which is a Date, so nothing here parses or orders it as
     * a time.
     */
    @TableField(exist = false)
    private String lastModifyTime;
    @TableField(exist = false)
    private String propertyClass;
    @TableField(exist = false)
    private String unit;
    /**
     * The builder and all-args constructor cover every field declared in this class, in
     * declaration order and including these, but none of the BaseEntity fields.
     */
    @TableField(exist = false)
    private String userId;
}
