/*
 * Describes one row of the fire vehicle table for MyBatis-Plus, in the same way as the
 * fire-fighting system entity. @TableId binds id to the primary key, and each @TableField binds a
 * property to its column. Lombok @Data with chained accessors supplies setters that return the
 * instance, and Swagger annotations label the properties. Every property here is persisted, and
 * none is marked exist = false. Unlike in the fire-fighting system entity, type here is a real
 * column holding the vehicle model, so code that reads type from both classes gets different kinds
 * of value. Odometer reading time, cumulative mileage, first maintenance date and maintenance
 * frequency are held as strings. Numeric or date logic must therefore parse them first, and this
 * class does not reject empty or malformed text.
 */
package com.mivora.equipmanage.common.datasync.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

/**
 * 消防车表
 *
 */
@Data
@Accessors(chain = true)
@ApiModel
public class FireVehicle {
    /**
     * As a static constant it gets no Lombok accessor and no column mapping, and it is left out of
     * equals, hashCode and toString.
     */
    private static final long serialVersionUID = 5045486925866796088L;
    /**
     * rid
     */
    @ApiModelProperty(value = "rid")
    @TableId("id")
    private String id;
    /**
     * mrid
     */
    @ApiModelProperty(value = "mrid")
    @TableField(value = "m_rid", exist = true)
    private String mRid;
    /**
     * 消防站名称
     */
    @ApiModelProperty(value = "消防站名称")
    @TableField(value = "station_name", exist = true)
    private String stationName;
    /**
     * 消防站id
     */
    @ApiModelProperty(value = "消防站id")
    @TableField(value = "station_code", exist = true)
    private String stationCode;
    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    @TableField(value = "name", exist = true)
    private String name;
    /**
     * 车牌号
     */
    @ApiModelProperty(value = "车牌号")
    @TableField(value = "number", exist = true)
    private String number;
    /**
     * 型号
     */
    @ApiModelProperty(value = "型号")
    @TableField(value = "type", exist = true)
    private String type;
    /**
     * 标准
     */
    @ApiModelProperty(value = "标准")
    @TableField(value = "standard", exist = true)
    private String standard;
    /**
     * 生产单位
     */
    @ApiModelProperty(value = "生产单位")
    @TableField(value = "manufacturer", exist = true)
    private String manufacturer;
    /**
     * 品牌
     */
    @ApiModelProperty(value = "品牌")
    @TableField(value = "brand", exist = true)
    private String brand;
    /**
     * 生产国
     */
    @ApiModelProperty(value = "生产国")
    @TableField(value = "country", exist = true)
    private String country;
    /**
     * 底盘生产国
     */
    @ApiModelProperty(value = "底盘生产国")
    @TableField(value = "chassis_country", exist = true)
    private String chassisCountry;
    /**
     * 底盘品牌
     */
    @ApiModelProperty(value = "底盘品牌")
    @TableField(value = "chassis_brand", exist = true)
    private String chassisBrand;
    /**
     * 物联网设备的code
     */
    @ApiModelProperty(value = "物联网设备的code")
    @TableField(value = "iot_code", exist = true)
    private String iotCode;
    /**
     * Status of the vehicle, stored in the state column as free text. The class limits it to no
     * fixed set of values, so whatever string a caller sets is what gets written.
     */
    @ApiModelProperty(value = "状态")
    @TableField(value = "state", exist = true)
    private String state;
    /**
     * 维保单位
     */
    @ApiModelProperty(value = "维保单位")
    @TableField(value = "maintenance_unit", exist = true)
    private String maintenanceUnit;
    /**
     * 首次保养时间
     */
    @ApiModelProperty(value = "首次保养时间")
    @TableField(value = "first_maintenancedate", exist = true)
    private String firstMaintenancedate;
    /**
     * 维保频率,含义为“次/月”
     */
    @ApiModelProperty(value = "维保频率,含义为“次/月”")
    @TableField(value = "maintenance_frequency", exist = true)
    private String maintenanceFrequency;
    /**
     * 维保单位电话
     */
    @ApiModelProperty(value = "维保单位电话")
    @TableField(value = "maintenance_phone", exist = true)
    private String maintenancePhone;
    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    @TableField(value = "create_date", exist = true)
    private Date createDate;
    /**
     * 修改时间
     */
    @ApiModelProperty(value = "修改时间")
    @TableField(value = "update_date", exist = true)
    private Date updateDate;
    /**
     * 别名
     */
    @ApiModelProperty(value = "别名")
    @TableField(value = "aliasname", exist = true)
    private String aliasname;
    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    @TableField(value = "description", exist = true)
    private String description;
    /**
     * 里程表读数定义的日期和时间
     */
    @ApiModelProperty(value = "里程表读数定义的日期和时间")
    @TableField(value = "odometerreaddatetime", exist = true)
    private String odometerreaddatetime;
    /**
     * 累计里程数
     */
    @ApiModelProperty(value = "累计里程数")
    @TableField(value = "odometerreading", exist = true)
    private String odometerreading;
    /**
     * 资产使用类型
     */
    @ApiModelProperty(value = "资产使用类型")
    @TableField(value = "usagekind", exist = true)
    private String usagekind;
    /**
     * 车辆种类
     */
    @ApiModelProperty(value = "车辆种类")
    @TableField(value = "typecode", exist = true)
    private String typecode;
}
