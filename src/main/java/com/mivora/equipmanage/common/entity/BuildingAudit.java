/*
 * Maps one row of the wl_building_audit table to a MyBatis-Plus entity that records an audit: its
 * type, auditing unit, date, owning unit and creator. With @Accessors(chain = true), each
 * generated setter returns the entity, so setter calls can be chained.
 * @EqualsAndHashCode(callSuper = false) limits equality to the fields declared here.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel
@TableName("wl_building_audit")
public class BuildingAudit extends BaseEntity {

    private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "审验类别ID")
	@TableField(value = "AUDIT_TYPE_ID")
    private String auditTypeId;

	@ApiModelProperty(value = "审验类别名称")
	@TableField(value = "AUDIT_TYPE_NAME")
    private String auditTypeName;

	@ApiModelProperty(value = "审验单位")
	@TableField(value = "AUDIT_UNIT")
    private String auditUnit;

	@ApiModelProperty(value = "所属单位ID")
	@TableField(value = "BUILDING_ID")
    private Long buildingId;

	@ApiModelProperty(value = "所属单位名称")
	@TableField(value = "BUILDING_NAME")
    private String buildingName;

	@ApiModelProperty(value = "审验时间")
	@TableField(value = "AUDIT_TIME")
	@JsonFormat(pattern = "yyyy-MM-dd")
    private Date auditTime;

	@ApiModelProperty(value = "是否删除 0 未删除 1已删除")
    private Boolean isDelete;

	@ApiModelProperty(value = "组织机构代码")
	@TableField(value = "ORG_CODE")
    private String orgCode;

	@ApiModelProperty(value = "创建人ID")
	@TableField(value = "CREATOR_ID")
    private Long creatorId;

	@ApiModelProperty(value = "名称")
	private String name;

	@ApiModelProperty(value = "位置")
	private String location;

	@ApiModelProperty(value = "装置")
	private String plant;

	@ApiModelProperty(value = "风向")
	private String windDirection;

	@ApiModelProperty(value = "楼层数")
	private String floorNumber;

	@ApiModelProperty(value = "表单版本")
	private String formVersion;

	@ApiModelProperty(value = "分类")
	private String category;

}
