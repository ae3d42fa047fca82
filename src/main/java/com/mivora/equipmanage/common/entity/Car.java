/*
 * Maps one fire vehicle from wl_car with its plate, IoT binding, owning unit, position and
 * mileage. In fields with no column it also carries its attachments, on-board equipment,
 * properties and info forms. The builder needs the all-argument constructor, while the no-argument
 * one lets MyBatis-Plus and Jackson create empty instances, and setters chain. Status codes are 1
 * in use, 2 stopped and 3 deleted, and commStatus uses 01 to 04 for fault, hazard, normal and
 * unmanaged.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

/**
 * 消防车辆（车辆台账）
 * status: 1 在用, 2 停用, 3 删除; commStatus/state: 01 故障, 02 隐患, 03 正常, 04 脱管.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@ApiModel(value = "Car对象", description = "消防车辆")
@TableName("wl_car")
public class Car implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID makes MyBatis-Plus generate the id on insert when it is null. The string
     * serializer writes it as a JSON string, so values above 2^53 keep all their digits in
     * JavaScript clients.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "车辆名称")
    private String name;

    @ApiModelProperty(value = "车牌号")
    private String vid;

    @ApiModelProperty(value = "类型（car）")
    private String type;

    @ApiModelProperty(value = "装备类型")
    private String equipType;

    @ApiModelProperty(value = "车辆分类")
    private Integer classType;

    @ApiModelProperty(value = "设备id（车载终端编号）")
    private String deviceId;

    @ApiModelProperty(value = "物联编码")
    private String iotCode;

    @ApiModelProperty(value = "物联实例id")
    private Long instanceId;

    @ApiModelProperty(value = "二维码")
    private String qrId;

    @ApiModelProperty(value = "车辆来源")
    private String carSource;

    @ApiModelProperty(value = "车辆图片")
    private String carImg;

    @ApiModelProperty(value = "状态：1 在用 2 停用 3 删除")
    private Integer status;

    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;

    @ApiModelProperty(value = "车况：故障/隐患/正常/脱管")
    private String state;

    @ApiModelProperty(value = "车况编码：01/02/03/04")
    private String commStatus;

    @ApiModelProperty(value = "主题色")
    private String themeColor;

    @ApiModelProperty(value = "数据上报频率")
    private String dataUploadFrequency;

    @ApiModelProperty(value = "所属单位编码")
    private String orgCode;

    @ApiModelProperty(value = "所属单位名称")
    private String orgName;

    @ApiModelProperty(value = "上级编码")
    private String parentCode;

    @ApiModelProperty(value = "当前单位")
    private String currentUnitId;

    /**
     * IGNORED makes updates by entity write this column even when the value is null, so setting
     * null clears the stored unit. Other fields keep the default strategy and are skipped when
     * null.
     */
    @ApiModelProperty(value = "消防编号（保护单位）")
    @TableField(updateStrategy = com.baomidou.mybatisplus.annotation.FieldStrategy.IGNORED)
    private String protectionUnitId;

    @ApiModelProperty(value = "所属站点")
    private Long stationId;

    @ApiModelProperty(value = "经度")
    private Double longitude;

    @ApiModelProperty(value = "纬度")
    private Double latitude;

    @ApiModelProperty(value = "累计里程")
    private Double totalTravel;

    @ApiModelProperty(value = "创建人id")
    private String createUserId;

    @ApiModelProperty(value = "创建人")
    private String createUserName;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createDate;

    @ApiModelProperty(value = "修改时间")
    private Date lastModifiedDate;

    @ApiModelProperty(value = "删除标记")
    private Integer deleted;

    /**
     * Fields marked exist = false have no column: MyBatis-Plus leaves them out of inserts, updates
     * and selects, and they are only set by code that fills them after loading the car.
     */
    @ApiModelProperty(value = "负责人")
    @TableField(exist = false)
    private String userName;

    @TableField(exist = false)
    private List<UploadFile> imageList;

    @TableField(exist = false)
    private List<UploadFile> registrationFileList;

    @TableField(exist = false)
    private List<UploadFile> vehicleLicenseFileList;

    @ApiModelProperty(value = "车辆耗材（车载器材）")
    @TableField(exist = false)
    private List<EquipmentDetail> extinguishantOnCar;

    @ApiModelProperty(value = "车载器材")
    @TableField(exist = false)
    private List<EquipmentDetail> equipmentOnCar;

    @TableField(exist = false)
    private List<CarProperty> carProperty;

    @TableField(exist = false)
    private List<CarInfo> carInfo;

    /** 车牌号（即 vid）。 */
    public String getCarNumber() {
        // Same value as vid under a second name. As a public getter it is also written by Jackson
        // as carNumber, so answers carry the plate more than once.
        return vid;
    }

    /** 车牌号（即 vid）。 */
    public String getPlateNumber() {
        // A third name for vid, written by Jackson as plateNumber.
        return vid;
    }
}
