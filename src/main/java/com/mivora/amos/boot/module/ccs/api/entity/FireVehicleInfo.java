/*
 * Holds one named attribute of a fire vehicle, tied to it by fireVehicleMrid, with label, text
 * value, type, unit, required flag, sort key and update time. The hand-written accessors replace
 * the ones Lombok would generate, so each setter returns this and calls can be chained. Lombok
 * still supplies equals, hashCode and toString over these fields only, ignoring those inherited
 * from BaseEntity.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors
public class FireVehicleInfo extends BaseEntity {

    /**
     * Fixed so serialized instances stay readable after compatible class changes; changing it
     * makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String fireVehicleMrid;
    private String fieldName;
    private String fieldLabel;
    /**
     * Kept as text whatever dataType says, so callers must convert it themselves.
     */
    private String value;
    private String dataType;
    private String measureUnit;
    /**
     * Boxed, so it can be null, and unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean isMust;
    private Integer sort;
    private Date updateDate;


    public String getFireVehicleMrid() {
        return fireVehicleMrid;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public String getValue() {
        return value;
    }

    public String getDataType() {
        return dataType;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public Boolean getIsMust() {
        return isMust;
    }

    public Integer getSort() {
        return sort;
    }

    /**
     * Returns the stored Date itself, so changing it through this reference alters the entity.
     */
    public Date getUpdateDate() {
        return updateDate;
    }

    public FireVehicleInfo setFireVehicleMrid(String fireVehicleMrid) {
        this.fireVehicleMrid = fireVehicleMrid;
        return this;
    }

    public FireVehicleInfo setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public FireVehicleInfo setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
        return this;
    }

    public FireVehicleInfo setValue(String value) {
        this.value = value;
        return this;
    }

    public FireVehicleInfo setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public FireVehicleInfo setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
        return this;
    }

    public FireVehicleInfo setIsMust(Boolean isMust) {
        this.isMust = isMust;
        return this;
    }

    public FireVehicleInfo setSort(Integer sort) {
        this.sort = sort;
        return this;
    }

    public FireVehicleInfo setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
        return this;
    }
}
