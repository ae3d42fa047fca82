/*
 * Carries one organisation-user record between layers, and Swagger describes it as an API model.
 * It holds the organisation's name, code and type, its id and code in the amos system, and its
 * parent id. It also holds a linked building, police-station code and name, eight free extension
 * attributes, a legacy source code, a contract id and the last operator's name. Dynamic-form
 * answers come in two lists: one of DynamicFormInstance entities and one of
 * DynamicFormInstanceDto. Lombok's @Data already generates every getter, setter, equals, hashCode
 * and toString, so the per-field @Getter and @Setter add nothing. Unlike OrgUsrAuthDto, equality
 * here includes the inherited BaseDto fields. Only recUserName is marked for MyBatis-Plus fill on
 * insert and update.
 */
package com.mivora.amos.boot.module.common.api.dto;

import java.util.List;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.mivora.amos.boot.module.common.api.entity.DynamicFormInstance;

/**
 * <p>
 * 标准组织用户表(OrgUsr)  dto
 * </p>
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
@io.swagger.annotations.ApiModel()
public class OrgUsrDto extends com.mivora.amos.boot.biz.common.bo.BaseDto {
	/**
	 * A fixed serial version, so Java serialization does not compute one from the class's shape.
	 * Adding or removing fields keeps this value, and serialization still matches fields by name.
	 * Only a stream carrying a different serialVersionUID is rejected with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
    /**
     *组织名称
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  bizOrgName;// type:String
    /**
     *组织编码
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  bizOrgCode;// type:String
    /**
     *组织id(来自amos体系)
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  amosOrgId;// type:String
    /**
     *组织code(来自amos体系)
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  amosOrgCode;// type:String
    /**
     *基础组织
     大队
     中队
     场所
     社会
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  bizOrgType;// type:String
    /**
     *建筑物名称
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  buildName;// type:String
    /**
     *建筑物id
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  buildId;// type:String

    /**
     *父节点id
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  parentId;

    /**
     *组织扩展字段 1 首长负责制字段
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  orgExpandAttr1;// type:String
    /**
     *组织扩展字段 2 周届检查负责人
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  orgExpandAttr2;// type:String
    /**
     *组织扩展字段  无
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  orgExpandAttr3;// type:String
    /**
     *组织扩展字段  无
     */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  orgExpandAttr4;// type:String
	/**
	 *组织扩展字段  无
	 */
	@lombok.Getter
	@lombok.Setter
	private String  orgExpandAttr5;// type:String
	/**
	 *组织扩展字段  无
	 */
	@lombok.Getter
	@lombok.Setter
	private String  orgExpandAttr6;// type:String
	/**
	 *组织扩展字段  无
	 */
	@lombok.Getter
	@lombok.Setter
	private String  orgExpandAttr7;// type:String
	/**
	 *组织扩展字段  无
	 */
	@lombok.Getter
	@lombok.Setter
	private String  orgExpandAttr8;// type:String
    /**
     *最近操作人员名称
     */
	@lombok.Getter
	@lombok.Setter
	@TableField(fill= FieldFill.INSERT_UPDATE)
	@io.swagger.annotations.ApiModelProperty()
	private String  recUserName;// type:String
    /**
     * 动态表单数据
     */
    @lombok.Getter
    @lombok.Setter
    @io.swagger.annotations.ApiModelProperty()
    private List<DynamicFormInstance> dynamicFormValue;
    /**
     * 动态表单实例-非营业场所
     */
    @lombok.Getter
    @lombok.Setter
    @io.swagger.annotations.ApiModelProperty()
    private List<DynamicFormInstanceDto> dynamicFormValueDto;
    /**
     * 派出所code
     */
    @lombok.Getter
    @lombok.Setter
    @io.swagger.annotations.ApiModelProperty()
    private String pczCode;
    /**
     * 派出所名称
     */
    @lombok.Getter
    @lombok.Setter
    @io.swagger.annotations.ApiModelProperty()
    private String pczName;
	/**
	 * 数据来源， 老系统编码
	 */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private String  code;
	/**
	 * 合同id
	 */
	@lombok.Getter
	@lombok.Setter
	@io.swagger.annotations.ApiModelProperty()
	private Long contractId;
}
