/*
 * Holds one measurement record for a piece of fire equipment as a plain data carrier: identifiers,
 * the field name and label, the reading with its bounds, data type, unit, display order and
 * timestamps. Each setter assigns one field and returns the same instance, so a record can be
 * built in one chained expression. Nothing here validates, converts or defaults any value, so
 * every field stays null until its setter is called.
 */
package com.mivora.equipmanage.common.datasync.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok adds equals, hashCode and toString over all fields, so two records are equal only when
 * every field, including both dates, matches. Lombok skips any getter or setter whose name already
 * exists, so the hand-written accessors below are the ones in effect.
 */
@Data
@Accessors
@ApiModel
public class FireEquipMeasurement {

    private static final long serialVersionUID = -5884128682992773657L;

    @ApiModelProperty
    private String id;

    @ApiModelProperty
    private String fireEquipmentId;

    /**
     * The accessors for this field are named getMRid and setMRid, so callers and serializers that
     * rely on these method names see that spelling.
     */
    @ApiModelProperty
    private String mRid;

    @ApiModelProperty
    private String type;

    @ApiModelProperty
    private String fieldName;

    @ApiModelProperty
    private String fieldLabel;

    /**
     * The reading is kept as text whatever dataType says; this class never parses it or compares
     * it with valueMin or valueMax.
     */
    @ApiModelProperty
    private String value;

    @ApiModelProperty
    private String typeCode;

    @ApiModelProperty
    private String typeName;

    /**
     * The bounds are text and are not checked against each other, so valueMin "10" with valueMax
     * "5" is stored unchanged.
     */
    @ApiModelProperty
    private String valueMin;

    @ApiModelProperty
    private String valueMax;

    @ApiModelProperty
    private String dataType;

    @ApiModelProperty
    private String measureUnit;

    /**
     * A boxed Integer, so null means no order was set; any sorting by this value happens outside
     * this class.
     */
    @ApiModelProperty
    private Integer sort;

    /**
     * Not filled automatically; it stays null unless setCreateDate is called.
     */
    @ApiModelProperty
    private Date createDate;

    @ApiModelProperty
    private Date updateDate;

    public String getId() {
        return this.id;
    }

    public String getFireEquipmentId() {
        return this.fireEquipmentId;
    }

    public String getMRid() {
        return this.mRid;
    }

    public String getType() {
        return this.type;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public String getFieldLabel() {
        return this.fieldLabel;
    }

    public String getValue() {
        return this.value;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public String getValueMin() {
        return this.valueMin;
    }

    public String getValueMax() {
        return this.valueMax;
    }

    public String getDataType() {
        return this.dataType;
    }

    public String getMeasureUnit() {
        return this.measureUnit;
    }

    public Integer getSort() {
        return this.sort;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this record.
     */
    public Date getCreateDate() {
        return this.createDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    /**
     * @param id 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setId(String id) {
        this.id = id;
        // Returning this allows chaining: new FireEquipMeasurement().setId("a").setValue("3")
        // yields one object with both fields set.
        return this;
    }

    /**
     * @param fireEquipmentId 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setFireEquipmentId(String fireEquipmentId) {
        this.fireEquipmentId = fireEquipmentId;
        return this;
    }

    /**
     * @param mRid 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setMRid(String mRid) {
        this.mRid = mRid;
        return this;
    }

    /**
     * @param type 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * @param fieldName 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    /**
     * @param fieldLabel 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
        return this;
    }

    /**
     * @param value 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * @param typeCode 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    /**
     * @param typeName 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    /**
     * @param valueMin 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setValueMin(String valueMin) {
        this.valueMin = valueMin;
        return this;
    }

    /**
     * @param valueMax 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setValueMax(String valueMax) {
        this.valueMax = valueMax;
        return this;
    }

    /**
     * @param dataType 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    /**
     * @param measureUnit 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
        return this;
    }

    /**
     * @param sort 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setSort(Integer sort) {
        this.sort = sort;
        return this;
    }

    /**
     * @param createDate 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setCreateDate(Date createDate) {
        // Keeps the caller's Date reference rather than a copy, so later changes to that Date show
        // up in this record and in its equals and hashCode.
        this.createDate = createDate;
        return this;
    }

    /**
     * @param updateDate 参数
     *
     * @return FireEquipMeasurement
     */
    public FireEquipMeasurement setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
        return this;
    }
}
