/*
 * Holds one row of the water_resource_natural table, describing a natural water body linked by
 * resourceId. It keeps depth, volume and area as floats, and the water type and status each as a
 * code plus its text. It also holds notes on water quality and seasons, and dry-season data. All
 * fields are reached through chained accessors that store values unchanged.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * As in the IoT entity, equals and hashCode cover only fields declared here, and the hand-written
 * accessors below take the place of those Lombok would otherwise generate.
 */
@Data
@EqualsAndHashCode(callSuper = false)  
@Accessors(chain = true)
@TableName("water_resource_natural")
public class WaterResourceNatural extends BaseEntity<WaterResourceNatural> {

    private static final long serialVersionUID = 1L;
    /**
     * 资源id
     */
     private Long resourceId;
    /**
     * 水深
     */
     private float height;
    /**
     * 水质类型CODE
     */
     private String typeCode;
    /**
     * 水质类型
     */
     private String type;
    /**
     * 水量
     */
     private float volume;
    /**
     * 面积
     */
     private float area;
    /**
     * 水质
     */
     private String qualitySituationInfo;
    /**
     * 季节变化信息
     */
     private String seasonChangeInfo;
    /**
     * 状态CODE
     */
     private String statusCode;
    /**
     * 状态
     */
     private String status;
    /**
     * 有无干季
     */
     private Boolean hasDrySeason;
    /**
     * 干季时间段
     */
     private String dryPeriodSpan;

    public Long getResourceId() {
          return resourceId;
     }

    /**
     * height, volume and area are primitive floats, so an unset value reads as 0 and cannot be
     * told apart from a measured 0.
     */
    public float getHeight() {
          return height;
     }

    public String getTypeCode() {
          return typeCode;
     }

    public String getType() {
          return type;
     }

    public float getVolume() {
          return volume;
     }

    public float getArea() {
          return area;
     }

    public String getQualitySituationInfo() {
          return qualitySituationInfo;
     }

    public String getSeasonChangeInfo() {
          return seasonChangeInfo;
     }

    public String getStatusCode() {
          return statusCode;
     }

    public String getStatus() {
          return status;
     }

    /**
     * hasDrySeason is a boxed Boolean and returns null when never set, so a caller that unboxes it
     * directly, as in if (getHasDrySeason()), gets a NullPointerException.
     */
    public Boolean getHasDrySeason() {
          return hasDrySeason;
     }

    public String getDryPeriodSpan() {
          return dryPeriodSpan;
     }

    public WaterResourceNatural setResourceId(Long resourceId) {
          this.resourceId = resourceId;
          return this;
     }

    public WaterResourceNatural setHeight(float height) {
          this.height = height;
          return this;
     }

    /**
     * typeCode and type are set independently; nothing here keeps the code matched to its text,
     * and the same holds for statusCode and status.
     */
    public WaterResourceNatural setTypeCode(String typeCode) {
          this.typeCode = typeCode;
          return this;
     }

    public WaterResourceNatural setType(String type) {
          this.type = type;
          return this;
     }

    /**
     * A float keeps only about seven significant digits, so setVolume(12345678.9f) stores
     * 12345679.0.
     */
    public WaterResourceNatural setVolume(float volume) {
          this.volume = volume;
          return this;
     }

    public WaterResourceNatural setArea(float area) {
          this.area = area;
          return this;
     }

    public WaterResourceNatural setQualitySituationInfo(String qualitySituationInfo) {
          this.qualitySituationInfo = qualitySituationInfo;
          return this;
     }

    public WaterResourceNatural setSeasonChangeInfo(String seasonChangeInfo) {
          this.seasonChangeInfo = seasonChangeInfo;
          return this;
     }

    public WaterResourceNatural setStatusCode(String statusCode) {
          this.statusCode = statusCode;
          return this;
     }

    public WaterResourceNatural setStatus(String status) {
          this.status = status;
          return this;
     }

    public WaterResourceNatural setHasDrySeason(Boolean hasDrySeason) {
          this.hasDrySeason = hasDrySeason;
          return this;
     }

    public WaterResourceNatural setDryPeriodSpan(String dryPeriodSpan) {
          this.dryPeriodSpan = dryPeriodSpan;
          return this;
     }
}
