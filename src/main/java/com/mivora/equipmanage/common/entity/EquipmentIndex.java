/*
 * Holds one indicator (performance quota) row of an equipment item, mapped by MyBatis-Plus to
 * t_equipment_index, with each field bound to the column named in its @TableField. Lombok
 * generates the accessors, and setters return the object so calls can be chained. Equality and
 * hash code use only this class's own fields and leave out those inherited from BaseEntity.
 * Alongside the definition fields, it carries live-state fields such as the current value, alarm
 * level and level colour. getEquipId exposes the equipment reference, which is stored as text, as
 * a number.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import org.springframework.data.annotation.Transient;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("t_equipment_index")
@ApiModel(value = "EquipmentIndex对象", description = "设备指标表")
public class EquipmentIndex extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @TableField("id")
    private Long id;

    @TableField("equipment_id")
    private String equipmentId;

    @TableField("perfQuotaName")
    private String perfQuotaName;

    @TableField("perf_quota_definition_id")
    private String perfQuotaDefinitionId;

    @TableField("unitName")
    private String unitName;

    @TableField("value_enum")
    private String valueEnum;

    @TableField("is_iot")
    private Boolean isIot;

    @TableField("typeName")
    private String typeName;

    @TableField("typeCode")
    private String typeCode;

    @TableField("group_name")
    private String groupName;

    @TableField("index_id")
    private String indexId;

    @TableField("is_importent_parameter")
    private Boolean isImportentParameter;

    @TableField("perf_group_code")
    private String perfGroupCode;

    @TableField("sort_num")
    private Integer sortNum;

    @TableField("type")
    private Integer type;

    @TableField("perfValue")
    private String perfValue;
    
    /**
     * 实时值
     */
    @Transient
    @TableField("perfQuotaStr")
    private String perfQuotaStr;
    
    /**
     * 是否有控制
     */
    @TableField("is_trend")
    private Boolean isTrend;
    /**
     * 保存当前设备属性的警情等级色值
     */
    @TableField("emergencyLevelColor")
    private String emergencyLevelColor;
    
    /**
     * 是否报警
     */
    @TableField("isAlarm")
    private Integer isAlarm;
    /**
     * 当前等级
     */
    @TableField("emergencyLevel")
    private String emergencyLevel;
    /**
     * 当前报警值描述
     */
    @TableField("emergencyLevelDescribe")
    private String emergencyLevelDescribe;
    /**
     * 参数单位
     */
    @TableField("unit")
    private String unit;
    

    @ApiModelProperty(value = "指标名称")
    @TableField("name")
    private String name;

    @ApiModelProperty(value = "指标键")
    @TableField("name_key")
    private String nameKey;

    @ApiModelProperty(value = "值类型（信号分类名称）")
    @TableField("val_type")
    private String valType;

    @ApiModelProperty(value = "值名称")
    @TableField("val_name")
    private String valName;

    @ApiModelProperty(value = "是否分组节点")
    @TableField("is_group")
    private Boolean isGroup;

    @ApiModelProperty(value = "上级指标id，顶级为0")
    @TableField("parent_id")
    private Long parentId;

    @ApiModelProperty(value = "层级，顶级为0")
    @TableField("level")
    private Long level;

    @ApiModelProperty(value = "装备类型id")
    @TableField("equipment_type_id")
    private Long equipmentTypeId;

    @ApiModelProperty(value = "信号分类id")
    @TableField("signal_classify")
    private Long signalClassify;

    @ApiModelProperty(value = "计量单位id")
    @TableField("unit_id")
    private Long unitId;

    @ApiModelProperty(value = "创建人")
    @TableField("create_user")
    private String createUser;

    /**
     * The Java name differs from the column delete_flag, so the Lombok getter is getIsDelete while
     * query conditions must still name delete_flag.
     */
    @ApiModelProperty(value = "删除标记")
    @TableField("delete_flag")
    private Boolean isDelete;

    /**
     * 指标所属装备 id（equipmentId 的数字形式）
     */
    public Long getEquipId() {
        // The text is trimmed before it is tested and parsed, so " 42 " yields 42L. Null, empty or
        // whitespace-only text yields null rather than an exception, while non-numeric text such
        // as "A1" makes Long.valueOf throw NumberFormatException.
        return equipmentId == null || equipmentId.trim().isEmpty() ? null : Long.valueOf(equipmentId.trim());
    }
}
