/*
 * Maps rows of table t_equipment_specific through MyBatis-Plus and inherits its shared fields from
 * BaseEntity. Lombok @Data generates all accessors, and equality also compares the BaseEntity
 * fields. Some fields are marked TableField(exist = false): fullqrCode, stock, stockDetail,
 * equipId, and the block from uuid to carId. The default table mapping never reads or writes them,
 * so they hold only values that other code attaches to the object. All remaining fields are
 * persisted as columns.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, two instances are equal only when these fields and the BaseEntity fields
 * all match.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel
@TableName("t_equipment_specific")
public class EquipmentSpecific extends BaseEntity {

    /**
     * 装备明细表id
     *
     */
    @ApiModelProperty
    private Long equipmentDetailId;


    /**
     * Stored column. The fullqrCode field further down is not stored, so after a plain select it
     * stays null until some other code fills it.
     */
    @ApiModelProperty
    private String qrCode;


    /**
     * 是否单个
     *
     */
    @ApiModelProperty
    private Boolean single;

    /**
     * 装备信息ID
     *
     */
    @ApiModelProperty
    private String systemId;

    /**
     * 物联网编码
     *
     */
    @ApiModelProperty
    private String iotCode;

    /**
     * 数量
     */
    @TableField
    @ApiModelProperty
    private Integer num;

    /**
     * 机构编码
     *
     */
    @ApiModelProperty
    private String orgCode;


    /**
     * 装备编号
     *
     */
    @ApiModelProperty
    private String code;

    /**
     * 录入方式
     *
     */
    @ApiModelProperty
    private Integer inputWay;

    /**
     * 创建机构
     *
     */
    @ApiModelProperty
    private String agencyId;

    /**
     * 创建机构名称
     *
     */
    @ApiModelProperty
    private String agencyName;

    @ApiModelProperty
    private String teamId;

    @ApiModelProperty
    private String teamName;

    /**
     * The realtime IoT index fields have no exclusion, so they are ordinary persisted columns of
     * this table.
     */
    @ApiModelProperty
    private String realtimeIotIndexName;

    @ApiModelProperty
    private String realtimeIotIndexKey;

    @ApiModelProperty
    private String realtimeIotIndexValue;

    @ApiModelProperty
    private Long realtimeIotEsIndexId;

    @ApiModelProperty
    private Long realtimeIotIndexId;

    @ApiModelProperty
    private Date realtimeIotIndexUpdateDate;
    /**
     * 装备状态
     *
     */
    @ApiModelProperty
    private String equipStatus;

    /**
     * 带localhost和端口号的二维码
     *
     */
    @ApiModelProperty
    @TableField(exist = false)
    private String fullqrCode;

    /**
     * 装备库存信息
     *
     */
    @TableField(exist = false)
    private Stock stock;

    /**
     * 装备库存详细信息
     *
     */
    @TableField(exist = false)
    private StockDetail stockDetail;

    /**
     * 业务机构名
     *
     */
    @ApiModelProperty
    private String bizOrgName;

    /**
     * 业务机构编号
     *
     */
    @ApiModelProperty
    private String bizOrgCode;


    private Long departmentId;

    /**
     * A TableField with no arguments behaves like no annotation: the column name is derived from
     * the field name.
     */
    @TableField
    private Long areaId;

    private String name;

    /**
     * 位置
     */
    private String position;

    /**
     * 装备编码
     */
    private String equipmentCode;

    /**
     * 仓库id
     */
    private Long warehouseStructureId;

    /**
     * 是否启用，1.是，2.否
     */
    @ApiModelProperty
    @TableField
    private Integer status;

    /**
     * 车辆所属系统
     */
    @ApiModelProperty
    @TableField
    private String systemName;

    @ApiModelProperty
    private String valueLabel;

    /**
     * 保修信息
     */
    @ApiModelProperty
    private String warrantyInfo;


    /**
     * 保修期
     */
    @ApiModelProperty
    @JsonFormat
    private Date warrantyPeriod;

    /**
     * 装备状态
     */
    @TableField
    private String equipCondition;

    /**
     * A Boolean wrapper, so it can be null, and Lombok names its accessors getIsTrend and
     * setIsTrend.
     */
    @TableField
    @ApiModelProperty
    private Boolean isTrend;

    /**
     * 单位
     */
    @ApiModelProperty
    @TableField
    private String unit;

    /**
     * 所属系统编码
     */
    private String systemCode;

    /**
     * 是否删除
     */
    private Boolean isDelete;

    /**
     * 物联网消息主题（MQTT_PRO + 系统/其余部分）
     */
    private String topic;

    /**
     * 装备定义id（经装备明细得出，非列）
     */
    @TableField(exist = false)
    private Long equipId;

    /**
     * 装备定义id
     */
    private Long equipmentId;

    /**
     * 装备种类（装备定义的分类编码）
     */
    private String equipSpecies;

    /**
     * This field and all fields after it are excluded from the table mapping. carId here is
     * therefore not a column, unlike EquipmentQrcode.carId, which is persisted.
     */
    @TableField(exist = false)
    private String uuid;

    @TableField(exist = false)
    private String devName;

    @TableField(exist = false)
    private String serialNumber;

    @TableField(exist = false)
    private String model;

    @TableField(exist = false)
    private Long categoryId;

    @TableField(exist = false)
    private String categoryModelCode;

    @TableField(exist = false)
    private Long carId;

}
