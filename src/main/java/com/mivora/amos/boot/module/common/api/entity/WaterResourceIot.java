/*
 * Holds one row of the water_resource_iot table, tied to a resource by its type and id. It keeps
 * the stored water, flow rate, status and pipe pressure readings as text. All fields are read and
 * written through chained accessors.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * With callSuper = false, equals and hashCode compare only the six fields declared here, so fields
 * inherited from BaseEntity play no part; Lombok generates no getter or setter that is already
 * written below.
 */
@Data
@EqualsAndHashCode(callSuper = false)  
@Accessors(chain = true)
@TableName("water_resource_iot")
public class WaterResourceIot extends BaseEntity<WaterResourceIot> {

    private static final long serialVersionUID = 1L;
    /**
     * 资源类型
     */
     private String resourceType;
    /**
     * 资源Id
     */
     private Long resourceId;
    /**
     * 活水量
     */
     private String iotWaterStorage;
    /**
     * 流量
     */
     private String iotFlowRate;
    /**
     * 状态
     */
     private String iotStatus;
    /**
     * 管道压力
     */
     private String iotPipePressure;

    public String getResourceType() {
          return resourceType;
     }

    public Long getResourceId() {
          return resourceId;
     }

    public String getIotWaterStorage() {
          return iotWaterStorage;
     }

    public String getIotFlowRate() {
          return iotFlowRate;
     }

    public String getIotStatus() {
          return iotStatus;
     }

    public String getIotPipePressure() {
          return iotPipePressure;
     }

    /**
     * Each setter returns this so calls chain, e.g. new
     * WaterResourceIot().setResourceType(t).setResourceId(5L) yields one object with both fields
     * set; values are stored exactly as given, with no check, trimming or conversion.
     */
    public WaterResourceIot setResourceType(String resourceType) {
          this.resourceType = resourceType;
          return this;
     }

    public WaterResourceIot setResourceId(Long resourceId) {
          this.resourceId = resourceId;
          return this;
     }

    public WaterResourceIot setIotWaterStorage(String iotWaterStorage) {
          this.iotWaterStorage = iotWaterStorage;
          return this;
     }

    public WaterResourceIot setIotFlowRate(String iotFlowRate) {
          this.iotFlowRate = iotFlowRate;
          return this;
     }

    public WaterResourceIot setIotStatus(String iotStatus) {
          this.iotStatus = iotStatus;
          return this;
     }

    public WaterResourceIot setIotPipePressure(String iotPipePressure) {
          this.iotPipePressure = iotPipePressure;
          return this;
     }
}
