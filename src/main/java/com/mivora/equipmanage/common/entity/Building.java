/*
 * Maps one row of the wl_building table to a MyBatis-Plus entity. Each field is bound to an
 * explicitly named upper-case column through @TableField, and @ApiModelProperty describes it for
 * the Swagger API docs. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString. Because callSuper is not set, equality compares only the fields declared here and
 * ignores those inherited from BaseEntity.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@ApiModel
@TableName("wl_building")
public class Building extends BaseEntity {

	@ApiModelProperty(value = "单位编号")
	@TableField(value = "CODE")
    private String code;
	
	@ApiModelProperty(value = "单位名称")
	@TableField(value = "NAME")
    private String name;
	
	@ApiModelProperty(value = "单位详细地址")
	@TableField(value = "ADDRESS")
    private String address;
	
	@ApiModelProperty(value = "单位编号")
	@TableField(value = "EQUIPMENT_CODE")
    private String equipmentCode;
	
	@ApiModelProperty(value = "消防设施")
	@TableField(value = "SYSTEM_ID")
    private Long systemId;
	
	@ApiModelProperty(value = "面积")
	@TableField(value = "AREA_MEASURE")
    private Double areaMeasure;
	
	@ApiModelProperty(value = "高度")
	@TableField(value = "HEIGHT")
    private Double height;
	
	/**
	 * The floor count is read from the LOW column and held as a Double, so a whole number of
	 * floors comes back in the form 6.0 rather than 6.
	 */
	@ApiModelProperty(value = "建筑层数")
	@TableField(value = "LOW")
    private Double low;
	
	@ApiModelProperty(value = "容纳人数")
	@TableField(value = "DESIGN_CAPACITY")
    private Double designCapacity;
	
	@ApiModelProperty(value = "预警高度")
	@TableField(value = "WARN_HEIGHT")
    private Double warnHeight;
	
	/**
	 * The region id and the region name sit in separate columns and nothing here ties one to the
	 * other, so code that changes the region must set both.
	 */
	@ApiModelProperty(value = "单位地址ID")
	@TableField(value = "REGION_ID")
	private Long regionId;
	
	@ApiModelProperty(value = "注册地安全监督部门")
	@TableField(value = "REGION_NAME")
    private String regionName;

	/**
	 * These creator and organisation fields record who made the row and under which company and
	 * department; the entity only carries them.
	 */
	@ApiModelProperty(value = "创建人ID")
	@TableField(value = "CREATOR_ID")
    private Long creatorId;
	
	@ApiModelProperty(value = "创建人（用户名）")
	@TableField(value = "CREATOR_NAME")
    private String creatorName;
	
	@ApiModelProperty(value = "创建单位名称")
	@TableField(value = "COMPANY_NAME")
    private String companyName;
	
	@ApiModelProperty(value = "所属组织机构代码")
	@TableField(value = "ORG_CODE")
    private String orgCode;
	
	@ApiModelProperty(value = "创建部门名称")
	@TableField(value = "DEPARTMENT_NAME")
    private String departmentName;
	
	@ApiModelProperty(value = "创建部门组织机构码")
	@TableField(value = "DEPARTMENT_ORGCODE")
    private String departmentOrgcode;
	
	@ApiModelProperty(value = "单位性质名称")
	@TableField(value = "EQUIPMENT_CATEGORY_NAME")
    private String equipmentCategoryName;

}
