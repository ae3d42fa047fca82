/*
 * Holds one alarm-call record as a plain data holder. Lombok generates getters, setters, equals,
 * hashCode and toString from the fields, and Swagger annotations expose them in API docs. Several
 * values come as a text and code pair: alarm type, response level, alert source, alert type and
 * system source.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * <p>
 * 拨警信息实体类
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
public class AlertCalled {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty
	private Boolean alertStatus;

	@ApiModelProperty
	private String type;

	@ApiModelProperty
	private String alertStage;

	@ApiModelProperty
	private String alarmType;

	@ApiModelProperty
	private String responseLevelCode;

	@ApiModelProperty
	private String responseLevel;

	@ApiModelProperty
	private String alarmTypeCode;

	@ApiModelProperty
	private Integer callRecordId;

	/**
	 * Kept apart from the Boolean isFatherAlert below; nothing in this class derives one from the
	 * other.
	 */
	@ApiModelProperty
	private Long fatherAlert;

	@ApiModelProperty
	private String contactUser;

	@ApiModelProperty
	private String contactPhone;

	@ApiModelProperty
	private Date callTime;

	@ApiModelProperty
	private Double callTimeNum;

	@ApiModelProperty
	private String alertSource;

	@ApiModelProperty
	private String alertSourceCode;

	@ApiModelProperty
	private String alertType;

	@ApiModelProperty
	private String alertTypeCode;

	@ApiModelProperty
	private String unitInvolved;

	@ApiModelProperty
	private Integer trappedNum;

	@ApiModelProperty
	private Integer casualtiesNum;

	@ApiModelProperty
	private String address;

	@ApiModelProperty
	private String rescueGrid;

	/**
	 * Double coordinates sit beside the String longitude and latitude below, and this class keeps
	 * both sets independently.
	 */
	@ApiModelProperty
	private Double coordinateX;

	@ApiModelProperty
	private Double coordinateY;

	@ApiModelProperty
	private Date updateTime;

	@ApiModelProperty
	private String remark;

	@ApiModelProperty
	private String recordUrl;

	/**
	 * Stored as Strings, unlike the Date callTime, so nothing here parses or checks their format.
	 */
	@ApiModelProperty
	@TableField
	private String callTimeStart;

	@ApiModelProperty
	@TableField
	private String callTimeEnd;

	@ApiModelProperty
	@TableField
	private String longitude;

	@ApiModelProperty
	@TableField
	private String latitude;

	@TableField
	@ApiModelProperty
	private Boolean isFatherAlert;

	@TableField
	@ApiModelProperty
	private String companyName;

	@TableField
	@ApiModelProperty
	private String alertSourceCodeStr;

	/**
	 * A String form held beside the Boolean alertStatus and set separately from it.
	 */
	@TableField
	@ApiModelProperty
	private String alertStatusStr;

	@ApiModelProperty
	private String systemSource;

	@ApiModelProperty
	private String systemSourceCode;


}
