package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import org.springframework.data.annotation.Transient;

/**
 * Equality and hash code cover only the fields declared here, not those inherited from BaseEntity.
 * Setters return this, so calls can be chained.
 */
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

    /**
     * Column names are given literally and mix camelCase and snake_case, so each must match the
     * table exactly rather than follow one naming rule.
     */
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

    /**
     * The column name must stay spelled exactly as here to match the table.
     */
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
    
}
