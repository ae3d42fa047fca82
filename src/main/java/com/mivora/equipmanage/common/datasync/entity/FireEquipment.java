/*
 * Holds one fire-equipment record for data sync, with Swagger labels on each field. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString, and @Accessors(chain = true) makes
 * each setter return this, so values can be set in one chained expression. Most fields are mapped
 * by MyBatis-Plus, but the last two are excluded from table mapping.
 */
package com.mivora.equipmanage.common.datasync.entity;

import lombok.Data;
import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.baomidou.mybatisplus.annotation.TableField;
import java.time.LocalDateTime;
import java.util.Date;

/**
 *
 * 消防装备信息实体
 */


@Data
@Accessors(chain = true)
@ApiModel
public class FireEquipment {

    private static final long serialVersionUID = 6211934226192730747L;

    @ApiModelProperty(value = "设备唯一id")
    private String id;

    @ApiModelProperty(value = "业务id")
    private String mRid;

    @ApiModelProperty(value = "物资id")
    private String materialObjectId;

    @ApiModelProperty(value = "设备名称")
    private String name;

    @ApiModelProperty(value = "设备代码")
    private String code;

    @ApiModelProperty(value = "设备类型名称")
    private String categoryName;

    @ApiModelProperty(value = "设备类型代码")
    private String categoryCode;

    @ApiModelProperty(value = "图片")
    private String img;

    @ApiModelProperty(value = "iot设备id")
    private String iotCode;

    @ApiModelProperty(value = "消防站")
    private String stationName;

    @ApiModelProperty(value = "消防站")
    private String stationCode;

    @ApiModelProperty(value = "作战辖区，字典：数据字典中区域字典表")
    private String workArea;

    @ApiModelProperty(value = "区域id")
    private String areaid;

    @ApiModelProperty(value = "建筑物id")
    private String buildId;

    @ApiModelProperty(value = "建筑物名称")
    private String buildName;

    /**
     * Kept as one String rather than a list, so checking whether a given system id is included
     * means splitting on commas: "a,b" yields two ids.
     */
    @ApiModelProperty(value = "所属消防系统id,多个以逗号隔开")
    private String fightingSystemIds;

    @ApiModelProperty(value = "摆放位置")
    private String position;

    /**
     * This is a LocalDateTime while createDate, updateDate and lifecycledate are java.util.Date,
     * so comparing them needs a conversion first.
     */
    @ApiModelProperty(value = "开始使用时间")
    private LocalDateTime inUseDate;

    @ApiModelProperty(value = "状态，字典：正常、未接收、报废、损坏、停用、闲置 (待领取、待训练、待维修、备用)")
    private String status;

    /**
     * Per its label, an unused state can be "--" or empty, not only null, so a null check alone
     * does not find unused equipment.
     */
    @ApiModelProperty(value = "使用状态，字典：备用、停用、在用、闲置、--(或空) 未使用")
    private String inUseState;

    @ApiModelProperty(value = "创建日期")
    private Date createDate;

    @ApiModelProperty(value = "更新日期")
    private Date updateDate;

    @ApiModelProperty(value = "别名")
    private String aliasname;

    @ApiModelProperty(value = "描述")
    private String description;

    @ApiModelProperty(value = "kind")
    private String kind;

    @ApiModelProperty(value = "资产性质")
    private String assetsnature;

    @ApiModelProperty(value = "资产来源")
    private String assetsource;

    /**
     * Boxed Boolean, so it can be null and unboxing it throws; Lombok names the getter
     * getCombinedequipment, not isCombinedequipment.
     */
    @ApiModelProperty(value = "是否组合设备")
    private Boolean combinedequipment;

    @ApiModelProperty(value = "出厂编号")
    private String factorynumber;

    @ApiModelProperty(value = "生产国家")
    private String manufacturecountry;

    @ApiModelProperty(value = "运行型号")
    private String operationmodel;

    @ApiModelProperty(value = "运行号")
    private String operationno;

    @ApiModelProperty(value = "验收测试")
    private String acceptancetest;

    @ApiModelProperty(value = "基线状态")
    private String baselinecondition;

    @ApiModelProperty(value = "基线寿命")
    private String baselinelossoflife;

    /**
     * Same as combinedequipment: nullable, and the getter is getCritical.
     */
    @ApiModelProperty(value = "是否关键设备")
    private Boolean critical;

    @ApiModelProperty(value = "电子业务地址")
    private String electronicaddress;

    @ApiModelProperty(value = "生命周期变更日期")
    private Date lifecycledate;

    @ApiModelProperty(value = "生命周期")
    private String lifecyclestate;

    @ApiModelProperty(value = "批次号")
    private String lotnumber;

    /**
     * Stored as a String, so sums or comparisons need parsing first.
     */
    @ApiModelProperty(value = "采购价格")
    private String purchaseprice;

    @ApiModelProperty(value = "报废原因")
    private String retiredreason;

    @ApiModelProperty(value = "序号")
    private String serialnumber;

    @ApiModelProperty(value = "类型")
    private String type;

    @ApiModelProperty(value = "utc号")
    private String utcnumber;

    @ApiModelProperty(value = "设备简介")
    private String fireequipmentinfo;

    /**
     * With exist = false, MyBatis-Plus leaves this field out of generated SQL, so it stays null
     * after a query until code fills it, and it is not saved.
     */
    @ApiModelProperty(value = "二维码")
    @TableField(exist = false)
    private String qrCode;

    @ApiModelProperty(value = "装备类型全名称")
    @TableField(exist = false)
    private String fullName;

}
