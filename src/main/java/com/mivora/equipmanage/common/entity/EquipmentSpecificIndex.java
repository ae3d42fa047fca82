/*
 * MyBatis-Plus entity for table t_equipment_specific_index, with Lombok generating its accessors
 * and Swagger annotations describing it in the API. Each field without @TableField(exist = false)
 * maps to a column. The other fields are not columns: the generated insert, update and select SQL
 * skips them, so they stay null (or zero) unless a custom query or the service layer fills them,
 * for example with joined equipment details or alarm data.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "EquipmentSpecificIndex对象", description = "")
@TableName("t_equipment_specific_index")
public class EquipmentSpecificIndex extends BaseEntity {
    @ApiModelProperty(value = "ID")
    private Long equipmentSpecificId;
    /**
     * The value is kept as a String whatever the index's data type, so readers must parse it
     * themselves.
     */
    @ApiModelProperty(value = "表达式value")
    private String value;
    @ApiModelProperty(value = "表达式label")
    private String valueLabel;
    @ApiModelProperty(value = "指标id")
    private Long equipmentIndexId;
    @ApiModelProperty(value = "修改时间")
    private Date updateDate;
    @ApiModelProperty(value = "特种设备名称")
    private String equipmentSpecificName;
    @ApiModelProperty(value = "指标名称")
    private String equipmentIndexName;
    @ApiModelProperty(value = "指标名称")
    private String equipmentIndexKey;
    /**
     * This and the following exist = false fields are filled only by the code that reads this
     * entity, never by the generated table mapping.
     */
    @TableField(exist = false)
    private String emergencyLevelColor;
    @TableField(exist = false)
    private Integer isAlarm;

    @TableField(exist = false)
    private String emergencyLevel;

    @TableField(exist = false)
    private String emergencyLevelDescribe;

    @ApiModelProperty(value = "历史轨迹追踪ID")
    private String traceId;
    //关联设备公共信息TABLE字段
    @TableField(exist = false)
    private String nameKey;
    @TableField(exist = false)
    private String code;
    @TableField(exist = false)
    private String iotCode;
    @TableField(exist = false)
    private String type;
    @TableField(exist = false)
    private String orgCode;
    @TableField(exist = false)
    @ApiModelProperty(value = "型号")
    private String typeCode;
    @TableField(exist = false)
    private String typeName;
    @TableField(exist = false)
    private String indexName;

    @TableField(exist = false)
    private String equipmentSpecificIndexName;

    @TableField(exist = false)
    private String indexUnitName;

    @TableField(exist = false)
    private String qrCode;

    @TableField(exist = false)
    private String equipmentCode;

    @TableField(exist = false)
    private Long equipmentId;

    @TableField(exist = false)
    private Long equipmentDetailId;

    @TableField(exist = false)
    private String alamReason;


    @TableField(exist=false)
    @ApiModelProperty(value = "设备编号")
    private String equipmentSpecificCode;
    @TableField(exist=false)
    @ApiModelProperty(value = "系统编号")
    private String systemId;
    @TableField(exist=false)
    @ApiModelProperty(value = "部位")
    private String location;
    @TableField(exist=false)
    @ApiModelProperty(value = "楼栋")
    private String buildId;
    @TableField(exist=false)
    @ApiModelProperty(value = "是否是趋势图")
    private Integer isTrend;

    /**
     * Because this is a primitive int, it defaults to 0 rather than null when nothing sets it, so
     * a zero count cannot be told apart from an unset one.
     */
    @ApiModelProperty(value = "有效数据条数")
    @TableField(exist = false)
    private int num;

    @TableField(exist = false)
    private String bizOrgName;
    @TableField(exist = false)
    private String bizOrgCode;

    //参数
    @ApiModelProperty(value = "设备编号")
    @TableField(exist=false)
    private String specificCode;
    @ApiModelProperty(value = "设备名称")
    @TableField(exist=false)
    private String equipmentName;
    @TableField(exist=false)
    private String equipmentType;
    /**
     * With this field name, Lombok generates the accessors getUUID and setUUID.
     */
    @TableField(exist=false)
    private String UUID;
    @TableField(exist=false)
    private String unit;
    @ApiModelProperty(value = "点位")
    @TableField(exist=false)
    private String indexAddress;
    @ApiModelProperty(value = "质量戳")
    @TableField(exist=false)
    private String quality;
    @ApiModelProperty(value = "数据类型")
    @TableField(exist=false)
    private String dataType;
    @ApiModelProperty(value = "时间戳")
    @TableField(exist=false)
    private String timeStamp;
    /**
     * Unlike its neighbours, this field has no exist = false, so it is read and written as a table
     * column.
     */
    @ApiModelProperty(value = "枚举内容")
    private String valueEnum;
    @ApiModelProperty(value = "网关")
    @TableField(exist=false)
    private String gatewayId;
    /**
     * For a Boolean wrapper field, Lombok names the getter getIsDelete rather than isIsDelete. The
     * value may be null as well as true or false.
     */
    @ApiModelProperty(value = "是否删除")
    private Boolean isDelete;
}
