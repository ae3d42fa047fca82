/*
 * Holds a single water-resource record as a flat bag of nullable fields: location, owning
 * building, system and units, dates, images, contact details, physical and pipe attributes, and
 * IoT readings. Lombok's @Data generates the accessors, equals, hashCode and toString, so the
 * class contains no logic and validates nothing.
 */
package com.mivora.equipmanage.common.dto;

import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class WaterResourceDto {

    /**
     * 通用字段
     */
    @ApiModelProperty
    protected Long sequenceNbr;

    /**
     * A java.util.Date is mutable, and the generated getter returns the stored reference, so
     * changing the returned object changes this DTO as well.
     */
    @ApiModelProperty
    protected Date recDate;

    @ApiModelProperty
    protected String recUserId;

    /**
     * For a wrapper Boolean, Lombok names the accessors getIsDelete and setIsDelete, and null
     * stays distinct from false.
     */
    @ApiModelProperty
    private Boolean isDelete;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String address;

    /**
     * Both coordinates are wrapper Doubles, so a record with no position holds null rather than
     * zero.
     */
    @ApiModelProperty
    private Double longitude;

    @ApiModelProperty
    private Double latitude;

    @ApiModelProperty
    private String resourceType;

    @ApiModelProperty
    private String resourceTypeName;

    /**
     * Each id field and its matching text field are set independently, and nothing in this class
     * keeps the two consistent.
     */
    @ApiModelProperty
    private Long belongBuildingId;

    @ApiModelProperty
    private String belongBuilding;

    @ApiModelProperty
    private Long belongFightingSystemId;

    @ApiModelProperty
    private String belongFightingSystem;

    @ApiModelProperty
    private Long managementUnitId;

    @ApiModelProperty
    private String managementUnit;

    @ApiModelProperty
    private Long maintenanceUnitId;

    @ApiModelProperty
    private String maintenanceUnit;

    @ApiModelProperty
    private Date buildDate;

    @ApiModelProperty
    private Date enableDate;

    /**
     * The list fields and the single-string fields at orientationImg and realityImg are stored
     * separately, and neither is derived from the other here.
     */
    @ApiModelProperty
    private List<Object> orientationImgList;

    @ApiModelProperty
    private List<Object> realityImgList;

    @ApiModelProperty
    private String orientationImg;

    @ApiModelProperty
    private String realityImg;

    @ApiModelProperty
    private String contactUser;

    @ApiModelProperty
    private String contactPhone;

    @ApiModelProperty
    private Boolean isIot;

    /**
     * 救援力量编码
     */
    @ApiModelProperty
    private String rescueOrgCode;

    /**
     * 行政区划编码
     */
    @ApiModelProperty
    private String administrativeCode;

    @ApiModelProperty
    private String recUserName;

    @ApiModelProperty
    private String orgCode;

    @ApiModelProperty
    private Long resourceId;

    @ApiModelProperty
    private Float height;

    @ApiModelProperty
    private String statusCode;

    @ApiModelProperty
    private String status;

    @ApiModelProperty
    private String section;

    @ApiModelProperty
    private String pipeNetwork;

    @ApiModelProperty
    private String pipeTypeCode;

    @ApiModelProperty
    private String pipeTypeName;

    @ApiModelProperty
    private Float pipeDiameter;

    @ApiModelProperty
    private Float inletPipeDiameter;

    @ApiModelProperty
    private Float outletPipeDiameter;

    /**
     * Integer and Float fields may be null, so unboxing them without a null check throws
     * NullPointerException.
     */
    @ApiModelProperty
    private Integer waterfillingLaneNum;

    @ApiModelProperty
    private String waterSupplyName;

    @ApiModelProperty
    private String systemType;

    @ApiModelProperty
    private String systemTypeCode;

    @ApiModelProperty
    private String facilitiesCategory;

    @ApiModelProperty
    private String facilitiesCategoryCode;

    @ApiModelProperty
    private String roadJunctionInfo;

    @ApiModelProperty
    private String placeForm;

    @ApiModelProperty
    private String placeFormCode;

    @ApiModelProperty
    private String hoseConnection;

    @ApiModelProperty
    private String hoseConnectionCode;

    @ApiModelProperty
    private String intakeForm;

    @ApiModelProperty
    private String typeCode;

    @ApiModelProperty
    private String type;

    @ApiModelProperty
    private Float volume;

    @ApiModelProperty
    private Float area;

    @ApiModelProperty
    private String qualitySituationInfo;

    @ApiModelProperty
    private String seasonChangeInfo;

    @ApiModelProperty
    private Boolean hasDrySeason;

    @ApiModelProperty
    private String dryPeriodSpan;

    @ApiModelProperty
    private Float intakeHeight;

    @ApiModelProperty
    private Float elevationDifference;

    @ApiModelProperty
    private String parkingPosition;

    @ApiModelProperty
    private Integer parkingNum;

    /**
     * The IoT readings are plain Strings and are not tied to the isIot flag in this class.
     */
    @ApiModelProperty
    private String iotWaterStorage;

    @ApiModelProperty
    private String iotFlowRate;

    @ApiModelProperty
    private String iotStatus;

    @ApiModelProperty
    private String iotPipePressure;

    /**
     * 关联设备
     */
    private Long equipId;

    private String equipCode;

    private String equipName;

}
