/*
 * Holds one fire-fighting system record, which MyBatis-Plus maps to the f_fire_fighting_system
 * table, with Swagger annotations describing each field for API documentation. Lombok generates
 * the accessors, equals, hashCode and toString, and chain-style setters return the entity itself
 * so several can be called in one expression. Fields flagged as not existing in the table travel
 * with the object but are never read from or written to the database.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import org.springframework.context.annotation.Configuration;
import lombok.Data;
import java.util.Date;
import com.mivora.equipmanage.common.vo.FileUploadVo;
import java.util.List;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

@Data
@Accessors(chain = true)
@ApiModel
@Configuration
@TableName("f_fire_fighting_system")
public class FireFightingSystemEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * The primary key MyBatis-Plus uses for lookups, updates and deletes by id.
	 */
	@TableId
	@ApiModelProperty(value = "主键id")
	private Long id;

	@ApiModelProperty(value = "系统名称")
	private String name;

	@ApiModelProperty(value = "系统编号")
	private String code;

	/**
	 * Stores a dictionary code from the FIRECONTROLSYSTEM dictionary, not a display label.
	 */
	@ApiModelProperty(value = "系统类型，dic:FIRECONTROLSYSTEM")
	private String systemType;

	@ApiModelProperty(value = "表单组ID")
	private Long formGroupId;

	@ApiModelProperty(value = "安装日期")
	private Date installDate;

	@ApiModelProperty(value = "系统负责人登录名")
	private String chargePerson;

	@ApiModelProperty(value = "系统负责人用户名")
	private String chargePersonName;

	@ApiModelProperty(value = "系统负责人电话")
	private String chargePersonPhone;

	@ApiModelProperty(value = "施工单位")
	private String constructionUnit;

	@ApiModelProperty(value = "维保单位")
	private String maintenanceUnit;

	@ApiModelProperty(value = "维保单位联系电话")
	private String maintenancePhone;

	/**
	 * The yearly count is kept as a String, so callers that need a number must parse it and handle
	 * blank or non-numeric values.
	 */
	@ApiModelProperty(value = "每年维保次数")
	private String maintenanceFrequency;

	@ApiModelProperty(value = "首次维保日期")
	private Date firstMaintenanceDate;

	@ApiModelProperty(value = "记录人")
	private String recUserId;

	@ApiModelProperty(value = "记录时间")
	private Date recDate;

	@ApiModelProperty(value = "备注")
	private String remark;

	@ApiModelProperty(value = "")
	private String orgCode;

	@ApiModelProperty(value = "")
	private String sort;

	@ApiModelProperty(value = "所属场景")
	private Long sceneId;

	@ApiModelProperty(value = "控制箱建设单位")
	private String controBoxBuild ;

	@ApiModelProperty(value = "工程项目")
	private String proObject ;

	@ApiModelProperty(value = "工程编号")
	private String proCode ;

	@ApiModelProperty(value = "主机厂家")
	private String factory ;

	@ApiModelProperty(value = "所属业务工作流id")
	private Long instanceId;

	@ApiModelProperty(value = "控制箱安装位置")
	private String controBoxAddress;

	/**
	 * Several component ids are packed into one string, and nothing here fixes the separator.
	 */
	@ApiModelProperty(value = "系统核心部件ids")
	private String coreComponentIds;

	/**
	 * This field, the next one and systemimg are excluded from SQL mapping, so they stay null
	 * unless a caller fills them after a query.
	 */
	@TableField(exist = false)
	private String detailPaneApi;
	@TableField(exist = false)
	private String detailListPaneApi;

	@TableField(exist = false)
	List<FileUploadVo> systemimg;

	/**
	 * These three fields carry no exclusion, so MyBatis-Plus still maps them to table columns.
	 */
	private String systemTypeCode;

	private String bizOrgName;
	private String bizOrgCode;

	@ApiModelProperty(value = "分析指标系统key")
	private String analysisIndexKey;

	@ApiModelProperty(value = "设计单位")
	private String designOrg;

	@ApiModelProperty(value = "设计单位联系方式")
	private String designOrgTelephone;

	@ApiModelProperty(value = "设计负责人")
	private String leadDesigner;

	@ApiModelProperty(value = "系统状态")
	private String systemStatus;
}
