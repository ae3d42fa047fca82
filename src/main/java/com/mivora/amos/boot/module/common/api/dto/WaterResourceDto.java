/*
 * Carries one water resource record through the API's JSON, the Excel import and export, and the
 * database mapping. Many values come in pairs: a code or id field marked ExcelIgnore, and a
 * readable name marked ExcelProperty that becomes the spreadsheet column. Most of these name
 * columns carry an ExplicitConstraint that names a method on CommonExplicitConstraint. Lombok's
 * @Data generates the accessors. The delete flag's accessors are overridden so that either an int
 * or a Boolean can set the flag inherited from BaseDto.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import com.mivora.amos.boot.module.common.api.enums.CommonExplicitConstraint;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@EqualsAndHashCode
@ApiModel
public class WaterResourceDto extends BaseDto {
	/**
	 * 所属单位相关信息
	 */
	@ExcelIgnore
	@ApiModelProperty()
	private String bizOrgName;
	/**
	 * Hidden from Excel like bizOrgName, so the owning unit is never read from a sheet and must be
	 * set some other way.
	 */
	@ExcelIgnore
	@ApiModelProperty()
	private String bizOrgCode;

	/**
	 * Because the field is static, Lombok generates no accessor for it and it is not part of the
	 * record's state; it only fixes the class's serialization version.
	 */
	@ExcelIgnore
	private static final long serialVersionUID = 1L;

	/**
	 * Fields marked ExcelProperty, in this class and its subclasses, form the spreadsheet columns,
	 * and each ExcelIgnore field is left out.
	 */
	@ExcelProperty
	@ApiModelProperty()
	private String name;
	@ExcelProperty
	@ApiModelProperty()
	private String address;

	/**资源类型*/
	@ExcelIgnore
	@ApiModelProperty()
	private String resourceType;
	/**
	 * Constraints on name columns backed by dictionary codes name getKeyByName, while those backed
	 * by ids, such as units, contact and equipment, name getIdByName or getIdByBuildingName.
	 */
	@ExplicitConstraint(
		sourceClass = CommonExplicitConstraint.class,
		sourceMethod = "getKeyByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String resourceTypeName;
	/** 所属建筑Id **/
	@ExcelIgnore
	@ApiModelProperty()
	private Long belongBuildingId;
	/**
	 * belongBuildingId holds the id and this field holds the text that appears in the sheet.
	 */
	@ExplicitConstraint(sourceClass = CommonExplicitConstraint.class, sourceMethod = "getIdByBuildingName")
	@ExcelProperty
	@ApiModelProperty()
	private String belongBuilding;
	/** 所属消防系统Id **/
	@ExcelIgnore
	@ApiModelProperty()
	private Long belongFightingSystemId;
	/**
	 * This field names the same sourceMethod as belongBuilding, not a method of its own.
	 */
	@ExplicitConstraint(sourceClass = CommonExplicitConstraint.class, sourceMethod = "getIdByBuildingName")
	@ExcelProperty
	@ApiModelProperty()
	private String belongFightingSystem;

	/** 管理单位id **/
	@ExcelIgnore
	@ApiModelProperty()
	private Long managementUnitId;
	/**
	 * The management unit and the maintenance unit below both pair a hidden Long id with a name
	 * column that names getIdByName.
	 */
	@ExplicitConstraint(
			sourceClass = CommonExplicitConstraint.class,
			sourceMethod = "getIdByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String managementUnit;

	/** 维保单位id **/
	@ExcelIgnore
	@ApiModelProperty()
	private Long maintenanceUnitId;
	@ExplicitConstraint(
			sourceClass = CommonExplicitConstraint.class,
			sourceMethod = "getIdByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String maintenanceUnit;
	@ExcelProperty
	@ApiModelProperty()
	private Date buildDate;
	@ExcelProperty
	@ApiModelProperty()
	private Date enableDate;
	/**
	 * Both the list form and the single-string form of each image are kept, none of them goes to
	 * Excel, and nothing in this class keeps the two forms in step.
	 */
	@ExcelIgnore
	@ApiModelProperty()
	private List<Object> orientationImgList;
	@ExcelIgnore
	@ApiModelProperty()
	private List<Object> realityImgList;
	@ExcelIgnore
	@ApiModelProperty()
	private String orientationImg;
	@ExcelIgnore
	@ApiModelProperty()
	private String realityImg;
	/**
	 * Only the contact's name appears in the sheet; its id is in contactUserId, which Excel never
	 * fills.
	 */
	@ExplicitConstraint(
		sourceClass = CommonExplicitConstraint.class,
		sourceMethod = "getIdByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String contactUser;
	/**
	 * Unlike the other ids, which are Long, this id is a String.
	 */
	@ExcelIgnore
	private String contactUserId;
	@ExcelProperty
	@ApiModelProperty()
	private String contactPhone;

	/**
	 * A wrapper Boolean, so null (not set) can be told apart from false.
	 */
	@ExcelIgnore
	@ApiModelProperty()
	private Boolean isIot;
	/** 救援机构code**/
	@ExcelIgnore
	@ApiModelProperty()
	private String rescueOrgCode;
	/** 行政区划编号*/
	@ExcelIgnore
	@ApiModelProperty()
	private String administrativeCode;
	/** 录入人 **/
	@ExcelIgnore
	@ApiModelProperty()
	private String recUserName;
	/** 机构code **/
	@ExcelIgnore
	@ApiModelProperty()
	private String orgCode;

	/******************* 消防水鹤专属字段 start *********************************/
	@ExcelIgnore
	@ApiModelProperty()
	private Long resourceId;
	/**
	 * height and the other float measures, and parkingNum, are primitives, so a missing value
	 * stays 0 and cannot be told apart from an entered 0.
	 */
	@ExcelProperty
	@ApiModelProperty()
	private float height;
	/** 状况code**/
	@ExcelIgnore
	@ApiModelProperty()
	private String statusCode;
	/** 状况 */
	@ExplicitConstraint(
		sourceClass = CommonExplicitConstraint.class,
		sourceMethod = "getKeyByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String status;
	/** 位置区段**/
	@ExcelProperty
	@ApiModelProperty()
	private String section;
	/** 消防给水管网**/
	@ExcelProperty
	@ApiModelProperty()
	private String pipeNetwork;
	/** 管道类型code**/
	@ExcelIgnore
	@ApiModelProperty()
	private String pipeTypeCode;
	/** 管道类型**/
	@ExplicitConstraint(
		sourceClass = CommonExplicitConstraint.class,
		sourceMethod = "getKeyByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String pipeTypeName;
	/** 管道直径**/
	@ExcelProperty
	@ApiModelProperty()
	private float pipeDiameter;
	/** 进水管管径**/
	@ExcelProperty
	@ApiModelProperty()
	private float inletPipeDiameter;
	/** 出水管管径**/
	@ExcelProperty
	@ApiModelProperty()
	private float outletPipeDiameter;
	/** 充水车道数量 **/
	@ExcelProperty
	@ApiModelProperty()
	private Integer waterfillingLaneNum;
	/** 设施概述**/
	@ExcelProperty
	@ApiModelProperty()
	private String waterSupplyName;
	/** 消防水鹤类型**/
	@ExplicitConstraint(
		sourceClass = CommonExplicitConstraint.class,
		sourceMethod = "getKeyByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String systemType;
	/** 消防水鹤code **/
	@ExcelIgnore
	@ApiModelProperty()
	private String systemTypeCode;
	/** 设施类别**/
	@ExcelProperty
	@ApiModelProperty()
	private String facilitiesCategory;
	/** 设施类别code **/
	@ExcelIgnore
	@ApiModelProperty()
	private String facilitiesCategoryCode;
	/** 道路连接点信息**/
	@ExcelProperty
	@ApiModelProperty()
	private String roadJunctionInfo;
	/** 设置形式 **/
	@ExplicitConstraint(
			sourceClass = CommonExplicitConstraint.class,
			sourceMethod = "getKeyByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String placeForm;
	/** 设置形式 code **/
	@ExcelIgnore
	@ApiModelProperty()
	private String placeFormCode;
	/** 连接形式**/
	@ExplicitConstraint(
		sourceClass = CommonExplicitConstraint.class,
		sourceMethod = "getKeyByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String hoseConnection;
	/** 连接形式 code**/
	@ExcelIgnore
	@ApiModelProperty()
	private String hoseConnectionCode;
	/** 取水形式**/
	@ExplicitConstraint(
		sourceClass = CommonExplicitConstraint.class,
		sourceMethod = "getKeyByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String intakeForm;
	/** 类型 code**/
	@ExcelIgnore
	@ApiModelProperty()
	private String typeCode;
	/** 类型 **/
	@ExplicitConstraint(
		sourceClass = CommonExplicitConstraint.class,
		sourceMethod = "getKeyByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String type;
	/** 容量**/
	@ExcelProperty
	@ApiModelProperty()
	private float volume;
	/** 占地面积**/
	@ExcelProperty
	@ApiModelProperty()
	private float area;
	/** 水质情况**/
	@ExcelProperty
	@ApiModelProperty()
	private String qualitySituationInfo;
	/** 季节性变化情况**/
	@ExcelProperty
	@ApiModelProperty()
	private String seasonChangeInfo;
	/** 是否有枯水期**/
	@ExcelIgnore
	@ApiModelProperty()
	private Boolean hasDrySeason;
	/** 是否存在枯水期型**/
	@ExplicitConstraint(
		sourceClass = CommonExplicitConstraint.class,
		sourceMethod = "getKeyByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	private String hasDrySeasonType;
	/** 枯水期范围信息**/
	@ExcelProperty
	@ApiModelProperty()
	private String dryPeriodSpan;
	/** 吸水高度**/
	@ExcelProperty
	@ApiModelProperty()
	private float intakeHeight;
	/** 高程差**/
	@ExcelProperty
	@ApiModelProperty()
	private float elevationDifference;
	/** 设置方位**/
	@ExcelProperty
	@ApiModelProperty()
	private String parkingPosition;
	/** 停靠车辆数 **/
	@ExcelProperty
	@ApiModelProperty()
	private int parkingNum;

	/** ********** iot 设备绑定 *********************/

	@ExcelIgnore
	@ApiModelProperty()
	private String iotWaterStorage;
	/**
	 * The iot fields are all Strings hidden from Excel, while waterResourceIotDto holds values
	 * keyed by name in a map, so they are filled only through JSON or code.
	 */
	@ExcelIgnore
	@ApiModelProperty()
	private String iotFlowRate;
	@ExcelIgnore
	@ApiModelProperty()
	private String iotStatus;
	@ExcelIgnore
	@ApiModelProperty()
	private String iotPipePressure;
	/** ********* E iot *******************************/
	@ExcelIgnore
	@ApiModelProperty()
	private Map<String, Object> waterResourceIotDto;
	/******************* 消防水鹤专属字段 end *********************************/

	/***************************************
	 *    关联设备逻辑
	 ***************************************/
	@ExcelIgnore
	private Long equipId;
	/**
	 * Of the equipment fields, only equipName and maintenancePeriod appear as sheet columns; the
	 * id, category and code stay hidden.
	 */
	@ExplicitConstraint (sourceClass = CommonExplicitConstraint.class , sourceMethod="getIdByName")
	@ExcelProperty
	private String equipName;
	@ExcelIgnore
	private Long equipCategoryId;
	@ExcelIgnore
	private String equipCategoryName;
	@ExcelIgnore
	private String equipCategoryCode;
	@ExcelIgnore
	private String equipCode;
	@ExcelProperty
	private String maintenancePeriod;

	/**
	 * Coordinates use Double wrappers, so unlike the float measures they may be null when no
	 * position is known.
	 */
	@ApiModelProperty()
	@ExcelProperty
	private Double longitude;
	@ApiModelProperty()
	@ExcelProperty
	private Double latitude;

	/** 消火栓类型**/
	@ExplicitConstraint(
			sourceClass = CommonExplicitConstraint.class,
			sourceMethod = "getKeyByName"
	)
	@ExcelProperty
	@ApiModelProperty()
	@TableField
	private String hydrantType;


	/** 关联附件数据 **/
	@ExcelIgnore
	@ApiModelProperty()
	@TableField
	private Map<String, List<AttachmentDto>> attachments;

	/******************* 水源信息（WaterResourceController） *********************************/
	@ExcelIgnore
	private Long typeId;

	/**
	 * From here through iotId, every field is ExcelIgnore and has no ApiModelProperty.
	 */
	@ExcelIgnore
	private String flag;

	@ExcelIgnore
	private String typeName;

	@ExcelIgnore
	private String sourceType;

	@ExcelIgnore
	private String initUnit;

	@ExcelIgnore
	private String operateUnit;

	@ExcelIgnore
	private String administrator;

	@ExcelIgnore
	private String unit;

	@ExcelIgnore
	private String code;

	@ExcelIgnore
	private Long parentId;

	@ExcelIgnore
	private String tags;

	@ExcelIgnore
	private Long orgId;

	@ExcelIgnore
	private Long typeRefId;

	@ExcelIgnore
	private Long iotId;

	/**
	 * Sets the delete flag from a number: 0 is not deleted, any other value deleted. JSON still reads and
	 * writes the Boolean of the superclass.
	 */
	@JsonIgnore
	public void setIsDelete(int isDelete) {
		// Any nonzero value, such as 1, 2 or -1, gives true, and only 0 gives false, so callers
		// holding a numeric flag need no mapping of their own.
		setIsDelete(Boolean.valueOf(isDelete != 0));
	}

	/**
	 * Only delegates; the override exists to pin the JSON property name "isDelete" on the getter.
	 */
	@Override
	@JsonProperty("isDelete")
	public Boolean getIsDelete() {
		return super.getIsDelete();
	}

	/**
	 * With the int overload hidden by JsonIgnore, Jackson binds "isDelete" in incoming JSON to
	 * this Boolean setter alone, so a JSON true, false or null is passed as it stands to the
	 * superclass.
	 */
	@Override
	@JsonProperty("isDelete")
	public void setIsDelete(Boolean isDelete) {
		super.setIsDelete(isDelete);
	}

}
