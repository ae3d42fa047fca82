/*
 * Holds one fire-fighting facility system of a station as a MyBatis-Plus entity, with each field
 * bound to a column; type and url carry no column annotation, so they fall back to the default
 * name mapping.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.experimental.Accessors;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code compare only the fields declared here, not inherited ones, and each
 * setter returns this so setters can be chained.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class FireFightingSystem extends BaseEntity{
    private static final long serialVersionUID = 1L;
    /**站点名称*/
    @TableField("station_name")
    private String stationName;
    /**站点编号*/
    @TableField("station_code")
    private String stationCode;
    /**消防设施系统名称*/
    @TableField("system_name")
    private String name;
    /**
     * The model_id column is read into mrid, not a field named after it.
     */
    @TableField("model_id")
    private String mrid;
    /**安装时间*/
    @TableField("install_date")
    private String installDate;
    /**负责人*/
    @TableField("charge_person")
    private String chargePerson;
    /**负责人电话*/
    @TableField("charge_person_phone")
    private String chargePersonPhone;
    /**施工单位*/
    @TableField("construction_unit")
    private String constructionUnit;
    /**维保单位*/
    @TableField("maintenance_unit")
    private String maintenanceUnit;
    /**首次维修时间*/
    @TableField("first_maintenance_date")
    private Date firstMaintenanceDate;
    /**维修频次*/
    @TableField("maintenance_frequency")
    private String maintenanceFrequency;
    /**维修人电话*/
    @TableField("maintenance_phone")
    private String maintenancePhone;
    /**更新日期*/
    @TableField("update_date")
    private Date updateDate;
    /**经纬度*/
    @TableField("gps_x")
    private String lng;
    /**
     * Coordinates are kept as strings: gps_x is read into lng and gps_y into lat.
     */
    @TableField("gps_y")
    private String lat;

    /**
     * 系统类型
     */
    private String type;

    /**
     * 系统页面地址
     */
    private String url;
}
