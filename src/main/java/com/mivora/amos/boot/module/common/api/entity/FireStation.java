/*
 * Holds one fire station record mapped onto the fire_station table. Unlike entities built on
 * BaseEntity, it declares its own id, delete flag and record-keeping columns. It relies on
 * MyBatis-Plus fill rules to set the recorder and timestamp fields when rows are inserted or
 * updated. Lombok generates chained setters and equality over every field here, the id included.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel(value="FireStation对象", description="消防站库")
@TableName("fire_station")
public class FireStation {

    private static final long serialVersionUID = 1L;

    /** Id (snowflake, written to JSON as text). */
    @TableId(value = "sequence_nbr", type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long sequenceNbr;

    /** 1 while the station is in use; other values mark it deleted (the lookups keep is_delete = 1). */
    @TableField("is_delete")
    private Integer isDelete;

    @ApiModelProperty(value = "编码")
    private String code;

    @ApiModelProperty(value = "所属单位id")
    private Long belongCompany;

    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;

    /**
     * With INSERT_UPDATE fill, a registered MyBatis-Plus meta-object handler may set this column
     * on both insert and update, so a value set by the caller can be replaced; the two recorder
     * fields below follow the same rule.
     */
    @ApiModelProperty(value = "记录时间")
    @TableField(value = "rec_date", fill = FieldFill.INSERT_UPDATE)
    private Date recDate;

    @ApiModelProperty(value = "记录人id")
    @TableField(value = "rec_user_id", fill = FieldFill.INSERT_UPDATE)
    private String recUserId;

    @ApiModelProperty(value = "记录人")
    @TableField(value = "rec_user_name", fill = FieldFill.INSERT_UPDATE)
    private String recUserName;
    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "所在建筑物id")
    private String whereBuildingId;

    @ApiModelProperty(value = "所在建筑物")
    private String whereBuilding;

    private String parentBuildingId;

    @ApiModelProperty(value = "配备情况简述")
    private String equipmentBrief;

    @ApiModelProperty(value = "地址")
    private String address;

    /**
     * Coordinates are boxed Doubles, so a station with no position keeps null rather than 0.0, and
     * readers must check for null before doing arithmetic.
     */
    @ApiModelProperty(value = "经度")
    private Double longitude;

    @ApiModelProperty(value = "纬度")
    private Double latitude;

    @ApiModelProperty(value = "行政区划")
    private String administrativeDivisions;

    @ApiModelProperty(value = "行政区划code")
    private String administrativeDivisionsCode;

    @ApiModelProperty(value = "值班电话")
    private String dutyRoomTelephone;

    @ApiModelProperty(value = "消防站负责人姓名")
    private String personChargeName;

    @ApiModelProperty(value = "消防站负责人Id")
    private String personChargeId;

    @ApiModelProperty(value = "负责人电话")
    private String personChargeTelephone;

    @ApiModelProperty(value = "所属消防救援队伍Id")
    private Long bizCompanyId;

    @ApiModelProperty(value = "所属消防救援队伍")
    private String bizCompany;

    @ApiModelProperty(value = "所属消防救援队伍Code")
    private String bizCompanyCode;

    /**
     * DateTimeFormat governs how Spring binds request parameters, so a form or query value must
     * follow the year-month-day pattern; it does not change how Jackson writes the field in JSON.
     */
    @ApiModelProperty(value = "建成日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date buildTime;

    @ApiModelProperty(value = "启用日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date enableTime;

    @ApiModelProperty(value = "消防站的图片")
    private String img;

    /**
     * The column is named exactly updateTime, and update="now()" puts now() into the SET part of
     * update SQL, so the database clock supplies the time; fill = UPDATE also lets the fill
     * handler provide a value on update.
     */
    @ApiModelProperty(value = "更新时间")
    @TableField(value = "updateTime", update="now()",fill = FieldFill.UPDATE)
    private Date updateTime;
    @ApiModelProperty(value = "所属组织")
    private String bizOrgName;
    @ApiModelProperty(value = "所属组织")
    private String bizOrgCode;

}
