package com.mivora.amos.boot.module.common.api.entity;

import java.util.Date;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 消防水源: the common record of a water resource; the kind-specific values are kept in the hydrant, crane,
 * natural, pool and IoT records whose resourceId names it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("water_resource")
public class WaterResource extends BaseEntity<WaterResource> {

    private static final long serialVersionUID = 1L;

    /** 所属机构名称 */
    private String bizOrgName;

    /** 所属机构编码 */
    private String bizOrgCode;

    /** 名称 */
    private String name;

    /** 地址 */
    private String address;

    /** 资源类型 */
    private String resourceType;

    /** 资源类型名称 */
    private String resourceTypeName;

    /** 所属建筑id */
    private Long belongBuildingId;

    /** 所属建筑 */
    private String belongBuilding;

    /** 所属消防系统id */
    private Long belongFightingSystemId;

    /** 所属消防系统 */
    private String belongFightingSystem;

    /** 管理单位id */
    private Long managementUnitId;

    /** 管理单位 */
    private String managementUnit;

    /** 维保单位id */
    private Long maintenanceUnitId;

    /** 维保单位 */
    private String maintenanceUnit;

    /** 建造日期 */
    private Date buildDate;

    /** 启用日期 */
    private Date enableDate;

    /** 方位图 */
    private String orientationImg;

    /** 实景图 */
    private String realityImg;

    /** 联系人 */
    private String contactUser;

    /** 联系人id */
    private String contactUserId;

    /** 联系电话 */
    private String contactPhone;

    /** 是否物联 */
    private Boolean isIot;

    /** 救援机构编码 */
    private String rescueOrgCode;

    /** 行政区划编码 */
    private String administrativeCode;

    /** 机构编码 */
    private String orgCode;

    /** 装备id */
    private Long equipId;

    /** 装备名称 */
    private String equipName;

    /** 装备分类id */
    private Long equipCategoryId;

    /** 装备分类名称 */
    private String equipCategoryName;

    /** 装备分类编码 */
    private String equipCategoryCode;

    /** 装备编码 */
    private String equipCode;

    /** 维保周期 */
    private String maintenancePeriod;

    /** 经度 */
    private Double longitude;

    /** 纬度 */
    private Double latitude;

    /** 消火栓类型 */
    private String hydrantType;

    /** 类型（资源小类，如 hydrant、craneStation） */
    private String type;

    /** 状况 */
    private String status;

    /** 所属类型记录的 id（类型也是一条水源记录） */
    private Long typeId;

    /** 类型标识：类型记录按它分出水源地、增压站 */
    private String flag;

    /** 类型名称 */
    private String typeName;

    /** 来源类型 */
    private String sourceType;

    /** 建设单位 */
    private String initUnit;

    /** 运营单位 */
    private String operateUnit;

    /** 管理员 */
    private String administrator;

    /** 负责单位：有运营单位时为运营单位，否则为建设单位 */
    private String unit;

    /** 编码 */
    private String code;

    /** 上级记录 id */
    private Long parentId;

    /** 标签 */
    private String tags;

    /** 所属机构 id */
    private Long orgId;

    /** 分类记录（消防水鹤、消火栓、天然水源、消防水池）的 id */
    private Long typeRefId;

    /** 物联记录的 id */
    private Long iotId;

}
