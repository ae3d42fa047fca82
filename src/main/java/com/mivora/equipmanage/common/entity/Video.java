/*
 * MyBatis-Plus entity for the wl_video table, where each row describes one camera: how to reach it
 * (IP, port, account, channel), its stream and playback addresses, where it is (3D coordinates,
 * longitude/latitude, area and point) and which company, department and unit own it. Lombok @Data
 * generates the getters and setters, and callSuper = true makes equals and hashCode also compare
 * the fields inherited from BaseEntity. Each @TableField here has no column name, so MyBatis-Plus
 * maps the field by its naming rules. The Swagger annotations describe the model in the API docs.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import lombok.EqualsAndHashCode;

/**
 * 摄像头表
 *
 */
@ApiModel

@Data
@EqualsAndHashCode(callSuper = true)
@TableName("wl_video")
public class Video extends BaseEntity {

	/**
	 * 编号
	 */
	@ApiModelProperty
	@TableField
	private String code;

	/**
	 * 分类code
	 */
	@ApiModelProperty
	@TableField
	private String typeCode;

	/**
	 * 分类类型
	 */
	@ApiModelProperty
	@TableField
	private String type;

	/**
	 * IP
	 */
	@ApiModelProperty
	@TableField
	private String ip;

	/**
	 * 账号
	 */
	@ApiModelProperty
	@TableField
	private String account;

	/**
	 * 密码
	 */
	@ApiModelProperty
	@TableField
	private String password;

	/**
	 * 端口
	 */
	@ApiModelProperty
	@TableField
	private String port;

	/**
	 * 通道号
	 */
	@ApiModelProperty
	@TableField
	private String tube;

	/**
	 * 创建人ID
	 */
	@ApiModelProperty
	@TableField
	private Long creatorId;

	/**
	 * 创建人名称
	 */
	@ApiModelProperty
	@TableField
	private String creatorName;

	/**
	 * 创建人所在公司名称
	 */
	@ApiModelProperty
	@TableField
	private String companyName;

	/**
	 * 创建人所在公司orgCode
	 */
	@ApiModelProperty
	@TableField
	private String orgCode;

	/**
	 * 创建人部门名称
	 */
	@ApiModelProperty
	@TableField
	private String departmentName;

	/**
	 * 创建人部门orgCode
	 */
	@ApiModelProperty
	@TableField
	private String departmentOrgcode;

	/**
	 * rtsp地址
	 */
	@ApiModelProperty
	@TableField
	private String rtspAddress;

	/**
	 * 视频播放地址
	 */
	@ApiModelProperty
	@TableField
	private String url;

	/**
	 * 摄像头类型
	 */
	@ApiModelProperty
	@TableField
	private String carmeraType;

	/**
	 * 3D坐标
	 */
	@ApiModelProperty
	@TableField
	private String position3d;

	/**
	 * 视频标识符
	 */
	@ApiModelProperty
	@TableField
	private String token;

	/**
	 * 名称
	 */
	@ApiModelProperty
	@TableField
	private String name;

	/**
	 * 描述
	 */
	@ApiModelProperty
	@TableField
	private String remark;

	/**
	 * 缩略图
	 */
	@ApiModelProperty
	@TableField
	private String img;

	/**
	 * 位置描述信息
	 */
	@ApiModelProperty
	@TableField
	private String address;

	/**
	 * 经度
	 */
	@ApiModelProperty
	@TableField
	private Double longitude;

	/**
	 * 纬度
	 */
	@ApiModelProperty
	@TableField
	private Double latitude;

	/**
	 * 当前位置标记坐标状态
	 */
	@ApiModelProperty
	@TableField
	private String presetPosition;

	/**
	 * 设备状态
	 */
	@ApiModelProperty
	@TableField
	private String status;

	/**
	 * 所属区域id
	 */
	@ApiModelProperty
	@TableField
	private String belongAreaId;

	/**
	 * 所属部门Code
	 */
	@ApiModelProperty
	@TableField
	private String bizOrgCode;
	/**
	 * 所属部门名称
	 */
	@ApiModelProperty
	@TableField
	private String bizOrgName;
	/**
	 * 摄像头类型
	 */
	@ApiModelProperty
	@TableField
	private String videoType;



	/**
	 * 单位名称 / 单位编码 (the signed-in unit of the saver)
	 */
	@TableField
	private String unitName;

	@TableField
	private String unitCode;

	/**
	 * 行政区划编码
	 */
	@TableField
	private String adminReginCode;

	/**
	 * 点位 id / 区域 id
	 */
	@TableField
	private Double pointId;

	/**
	 * As with pointId, the boxed Double stays null rather than 0 when the column has no value, so
	 * callers must null-check before unboxing.
	 */
	@TableField
	private Double areaId;
}
